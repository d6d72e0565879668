/*
 * A plain stand-in for the tracker device (and for a peripheral in its loader), for running the app
 * under Robolectric. It is not the device's firmware and shares no code with the app: it advertises,
 * takes a GATT connection and answers the app's request frames from the state it holds, all through
 * Robolectric's Bluetooth shadows (ShadowBluetoothDevice, ShadowBluetoothGatt,
 * ShadowBluetoothLeScanner, ShadowBluetoothAdapter). Callbacks reach the app on the main looper, one
 * message each, as the platform's GATT callbacks come one at a time; advertising repeats every second
 * of the looper's clock while the device is in range and not connected.
 *
 * Frames (from the app's request and response makers): request 02 | len LE16 | cmd | data | crc LE16,
 * reply 02 | len LE16 | cmd|0x80 | error LE16 | data | crc LE16; crc is CRC-16/CCITT-FALSE over all
 * bytes between STX and the crc. Replies go out as TX notifications of at most 20 bytes.
 * Loader frames (request 0x01) carry PIN(2) | index LE16 | count LE16 | payload: the loader takes them
 * in order only, keeps the payloads in {@link #firmware}, and after the last one leaves loader mode and
 * drops the link (a restart).
 */
package stubs.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * Install one per device in range: {@code StandInTracker dev = StandInTracker.install(address, name,
 * type, version, paired)}. Settings and state are public fields; telemetry pages are byte arrays in
 * the layout the device sends after the page byte, at the offsets the app's Telemetry mappers read
 * (read or change them with {@link #get}/{@link #set}/{@link #text}/{@link #setText}).
 */
public class StandInTracker {
    static final UUID INFO = uuid("180a"), PNP = uuid("2a50"), CCC = uuid("2902");
    static final UUID COM = UUID.fromString("00000004-cb9e-c5be-2316-6278917f8a2f");
    static final UUID TX = UUID.fromString("00004001-cb9e-c5be-2316-6278917f8a2f");
    static final UUID RX = UUID.fromString("00004002-cb9e-c5be-2316-6278917f8a2f");

    /** Initial state: {page, offset, bytes, value}; a String value is ASCII, zero padded. */
    private static final Object[][] INITIAL = {
            {1, 0, 4, 0x1604}, {1, 4, 2, 60}, {1, 6, 2, 720}, {1, 8, 1, 3}, {1, 9, 1, 5}, {1, 10, 1, 10},
            {1, 11, 2, 180}, {1, 13, 8, "*100#"}, {1, 21, 32, "internet"}, {1, 53, 16, "user"},
            {1, 69, 16, "pass"}, {1, 86, 1, 7}, {1, 87, 1, 3}, {1, 88, 2, 60}, {1, 99, 1, 1},
            {2, 0, 16, "+70000000001"}, {2, 80, 16, "+70000000000"},
            {3, 0, 1, 0x41}, {3, 1, 4, 1}, {3, 5, 4, 760000000}, {3, 9, 2, 180}, {3, 11, 4, 55751244},
            {3, 15, 4, 37618423}, {3, 21, 2, 90}, {3, 23, 2, 5}, {3, 25, 2, 4100}, {3, 27, 1, 21},
            {3, 28, 2, 60}, {3, 31, 2, 250}, {3, 33, 1, 1}, {3, 34, 2, 1234}, {3, 36, 4, 5678},
            {4, 0, 16, "100.00"},
            {5, 0, 4, 0x1604}, {5, 4, 1, -70}, {5, 5, 1, -80}, {5, 6, 2, 500},
            {6, 1, 1, 3}, {6, 5, 6, 0xA1B2C3D4E5F6L}, {6, 29, 1, -60}, {6, 33, 2, 3000},
            {6, 41, 1, 1}, {6, 43, 6, 0x112233445566L}, {6, 55, 1, -70}, {6, 57, 2, 12000},
            {7, 1, 1, 1}, {7, 2, 1, 20}, {7, 3, 2, 12500}, {7, 7, 1, 1}, {7, 8, 1, 5},
            {8, 0, 1, 1}, {8, 35, 2, 30}, {8, 37, 1, 20}};
    /** Set commands that store their data at {command, page, offset}. */
    private static final int[][] WRITES = {{0x04, 1, 0}, {0x04, 5, 0}, {0x05, 1, 4}, {0x06, 1, 8},
            {0x07, 1, 10}, {0x08, 1, 11}, {0x0A, 1, 21}, {0x0D, 1, 53}, {0x0E, 1, 69}, {0x11, 3, 5},
            {0x12, 1, 85}, {0x1A, 2, 80}, {0x1B, 3, 28}, {0x1D, 1, 86}, {0x1F, 1, 87}, {0x20, 1, 88},
            {0x21, 5, 4}, {0x24, 1, 98}, {0x24, 3, 30}, {0x29, 5, 6}, {0x2C, 1, 99}, {0x2C, 7, 1},
            {0x2C, 8, 0}, {0x2F, 8, 0}};
    /** Page 6 peripherals: {status offset, address offset} of 4 tags, 2 relays and the RHM. */
    private static final int[][] PERIPHERALS = {{1, 5}, {2, 11}, {3, 17}, {4, 23}, {41, 43}, {42, 49}, {61, 62}};

    // settings
    public final String address;
    public String name;
    /** Advertised device type (0x07, 0x13, 0x19 navigation; 0x00, 0x01, 0x06 peripherals). */
    public int type;
    /** Production version in the PnP ID. */
    public int version;
    public int rssi = -60;
    public boolean inRange = true;
    // state
    /** Work mode: true = loader (GET_WORK_MODE answers 0, advertised state bit0 = 0). */
    public boolean loader;
    /** The device holds the phone's context (advertised state bit2). */
    public boolean paired;
    public final byte[][] pages = {null, new byte[100], new byte[96], new byte[41], new byte[16],
            new byte[8], new byte[70], new byte[13], new byte[38]};
    public String serial = "0000012345", firmwareModel, deviceModel, loaderVersion = "1.0", baseVersion = "2.15";
    public int productionTime = 700000000, compileTime = 720000000;
    /** History records, 28 bytes each, oldest first; the point id is the index. */
    public final List<byte[]> history = new ArrayList<>();
    /** Payloads of the loader frames taken, in order; frames = how many, framesTotal = announced. */
    public final ByteArrayOutputStream firmware = new ByteArrayOutputStream();
    public int frames, framesTotal;
    /** What happened, in order: "connected", "read 2a50", "notify on", "cmd 17 0000", "disconnected"... */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private final BluetoothDevice device;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream rx = new ByteArrayOutputStream();
    private Link link;
    private boolean notifying;
    private int bond;

    public static StandInTracker install(String address, String name, int type, int version, boolean paired) {
        return new StandInTracker(address, name, type, version, paired);
    }

    private StandInTracker(String address, String name, int type, int version, boolean paired) {
        this.address = address;
        this.name = name;
        this.type = type;
        this.version = version;
        this.paired = paired;
        firmwareModel = deviceModel = name;
        for (Object[] v : INITIAL) {
            if (v[3] instanceof String) setText((int) v[0], (int) v[1], (int) v[2], (String) v[3]);
            else set((int) v[0], (int) v[1], (int) v[2], ((Number) v[3]).longValue());
        }
        for (int i = 0; i < 4; i++) {
            addPoint(i < 3 ? 1 : 0xFFFF, 1 | (i == 0 ? 4 : i == 2 ? 8 : 0), 759990000 + 600 * i, 55.75 + i / 1e3, 37.61 + i / 1e3);
        }
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.setCreatedBond(true); // accepts pairing
        bond = paired ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE;
        shadow.setBondState(bond);
        bonded(paired);
        shadow.setGattConnectionInterceptor(gatt -> {
            Link l = new Link(gatt);
            main.post(() -> accept(l));
        });
        main.post(this::advertise);
    }

    public BluetoothDevice device() {
        return device;
    }

    public long get(int page, int offset, int bytes) {
        return le(pages[page], offset, bytes);
    }

    public void set(int page, int offset, int bytes, long value) {
        for (int i = 0; i < bytes; i++) pages[page][offset + i] = (byte) (value >> 8 * i);
    }

    public String text(int page, int offset, int size) {
        return new String(pages[page], offset, size, StandardCharsets.US_ASCII).replace("\0", "");
    }

    public void setText(int page, int offset, int size, String s) {
        Arrays.fill(pages[page], offset, offset + size, (byte) 0);
        copy(page, offset, s.getBytes(StandardCharsets.US_ASCII), 0, size);
    }

    /** Adds a history record: flags bit0 valid, bit2 track start, bit3 track end; trackId 0xFFFF = single point. */
    public void addPoint(int trackId, int flags, long time, double lat, double lon) {
        byte[] r = new byte[28];
        long[][] fields = {{0, 4, history.size()}, {4, 2, trackId}, {6, 1, flags}, {7, 4, time},
                {11, 2, 180}, {13, 4, Math.round(lat * 1e6)}, {17, 4, Math.round(lon * 1e6)}, {21, 2, 10},
                {23, 2, 90}, {25, 2, 5}, {27, 1, 20}};
        for (long[] f : fields) for (int i = 0; i < f[1]; i++) r[(int) f[0] + i] = (byte) (f[2] >> 8 * i);
        history.add(r);
    }

    /** The device drops the link (reset, out of range); the app sees a disconnection. */
    public void drop() {
        Link l = link;
        if (l != null) {
            link = null;
            log.add("dropped");
            ((ShadowBluetoothGatt) Shadow.extract(l.gatt)).notifyDisconnection(address);
        }
    }

    private void accept(Link l) {
        ShadowBluetoothGatt gatt = Shadow.extract(l.gatt);
        if (!inRange || gatt.isClosed()) return; // nobody answers
        BluetoothGattService info = new BluetoothGattService(INFO, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic pnp = new BluetoothGattCharacteristic(PNP,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        byte[] id = new byte[7];
        id[0] = 1;
        System.arraycopy(Arrays.copyOf(deviceModel.getBytes(StandardCharsets.US_ASCII), 4), 0, id, 1, 4);
        id[5] = (byte) version;
        id[6] = (byte) (version >> 8);
        pnp.setValue(id);
        info.addCharacteristic(pnp);
        BluetoothGattService com = new BluetoothGattService(COM, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        l.tx.addDescriptor(new BluetoothGattDescriptor(CCC,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        com.addCharacteristic(l.tx);
        com.addCharacteristic(new BluetoothGattCharacteristic(RX, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        gatt.addDiscoverableService(info);
        gatt.addDiscoverableService(com);
        gatt.allowCharacteristicNotification(l.tx);
        link = l;
        notifying = false;
        rx.reset();
        log.add("connected");
        gatt.notifyConnection(address);
    }

    /** Advertises once a second (looper clock) to every scan whose filters match (none = all); also plays the
     *  phone's bond broadcasts when the app bonds or unbonds this device. */
    private void advertise() {
        main.postDelayed(this::advertise, 1000);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (device.getBondState() != bond) {
            int previous = bond;
            bond = device.getBondState();
            if (bond == BluetoothDevice.BOND_BONDED) {
                paired = true;
                bondBroadcast(BluetoothDevice.BOND_BONDING, previous);
                bondBroadcast(bond, BluetoothDevice.BOND_BONDING);
            }
            bonded(bond == BluetoothDevice.BOND_BONDED);
        }
        if (link != null && ((ShadowBluetoothGatt) Shadow.extract(link.gatt)).isClosed()) {
            link = null;
            log.add("disconnected");
        }
        BluetoothLeScanner scanner = adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (!inRange || link != null || scanner == null) return;
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer adv = ByteBuffer.allocate(31 + n.length).order(ByteOrder.LITTLE_ENDIAN)
                .put(new byte[]{2, 1, 6, 17, 7}).putLong(COM.getLeastSignificantBits()).putLong(COM.getMostSignificantBits())
                .put(new byte[]{7, -1, -1, -1, 0x10, (byte) type, 0x11, (byte) ((loader ? 0 : 1) | (paired ? 4 : 0))})
                .put((byte) (n.length + 1)).put((byte) 9).put(n);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(adv.array()), rssi, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner shadow = Shadow.extract(scanner);
        for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadow.getActiveScans())) {
            if (scan.scanCallback() != null && (scan.scanFilters().isEmpty() || scan.scanFilters().stream().anyMatch(f -> f.matches(result)))) {
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    private void bonded(boolean bonded) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> set = adapter.getBondedDevices() == null ? new HashSet<>() : new HashSet<>(adapter.getBondedDevices());
        if (bonded) set.add(device); else set.remove(device);
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setBondedDevices(set);
    }

    private void bondBroadcast(int state, int previous) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous));
    }

    /** One RX chunk; a whole request frame is answered. */
    private void receive(byte[] chunk) {
        if (rx.size() == 0 && (chunk.length == 0 || chunk[0] != 2)) return;
        rx.write(chunk, 0, chunk.length);
        byte[] f = rx.toByteArray();
        if (f.length < 3 || f.length < le(f, 1, 2) + 6) return;
        rx.reset();
        int n = (int) le(f, 1, 2);
        if (f.length != n + 6 || crc(f, n + 4) != le(f, n + 4, 2)) {
            log.add("bad frame " + hex(f));
            return;
        }
        answer(f[3] & 0xFF, Arrays.copyOfRange(f, 4, n + 4));
    }

    private void answer(int cmd, byte[] d) {
        log.add(String.format("cmd %02x %s", cmd, hex(d)));
        byte[] out = {};
        int error = 0;
        boolean restart = false;
        try {
            switch (cmd) {
                case 0x17: // GET_WORK_MODE
                    out = new byte[]{(byte) (loader ? 0 : 1)};
                    break;
                case 0x03: // GET_TELEMETRY
                    out = new byte[pages[d[0]].length + 1];
                    out[0] = d[0];
                    System.arraycopy(pages[d[0]], 0, out, 1, out.length - 1);
                    break;
                case 0x19: // GET_MANUFACTURE
                    out = new byte[66];
                    Object[][] fields = {{0, 10, serial}, {10, 16, firmwareModel}, {26, 16, deviceModel},
                            {42, 4, productionTime}, {46, 8, loaderVersion}, {54, 8, baseVersion}, {62, 4, compileTime}};
                    for (Object[] f : fields) {
                        byte[] v = f[2] instanceof String ? ((String) f[2]).getBytes(StandardCharsets.US_ASCII)
                                : ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt((int) f[2]).array();
                        System.arraycopy(v, 0, out, (int) f[0], Math.min(v.length, (int) f[1]));
                    }
                    break;
                case 0x13: // GET_LAST_POS_ID
                    if (history.isEmpty()) error = 20011;
                    else out = Arrays.copyOf(history.get(history.size() - 1), 4);
                    break;
                case 0x14: // GET_POSITION_HISTORY: id LE32, count
                    ByteArrayOutputStream points = new ByteArrayOutputStream();
                    points.write(28);
                    for (int id = (int) Math.min(le(d, 0, 4), history.size() - 1), k = 0; id >= 0 && k < (d[4] & 0xFF); id--, k++) {
                        points.write(history.get(id), 0, 28);
                    }
                    if (points.size() == 1) error = 20011;
                    else out = points.toByteArray();
                    break;
                case 0x01: // firmware frame
                    if (!loader || d.length < 6 || le(d, 2, 2) != frames || (frames > 0 && le(d, 4, 2) != framesTotal)) {
                        log.add("frame out of order");
                        error = 21001;
                        break;
                    }
                    framesTotal = (int) le(d, 4, 2);
                    firmware.write(d, 6, d.length - 6);
                    if (++frames >= framesTotal) {
                        loader = false;
                        restart = true;
                        log.add("firmware installed");
                    }
                    break;
                case 0x09: // SET_BALANCE_NUMBER: 8 bytes, or 16 with the tail kept at page 1 offset 90
                    copy(1, 13, d, 0, 8);
                    copy(1, 90, d, 8, 8);
                    break;
                case 0x0F: // SET_OWNER_NUMBER: slot, number
                    copy(2, d[0] * 16, d, 1, 16);
                    break;
                case 0x22: // ENABLE / DISABLE_PAIRING_MODE
                case 0x23:
                    bit(6, 0, cmd == 0x22);
                    bit(3, 3, cmd == 0x22);
                    break;
                case 0x25: // SET_STATUS_OUTPUT_STATE
                    bit(3, 4, d[0] != 0);
                    break;
                case 0x2B: // SET_PREHEATER_STATE
                    if (pages[7][1] == 0) { // no heater type selected
                        error = 20046;
                        break;
                    }
                    bit(7, 0, d[0] != 0);
                    bit(3, 7, d[0] != 0);
                    break;
                case 0x2E: // CLEAR_PREHEATER_ERRORS
                    pages[7][7] = 0;
                    break;
                case 0x28: // UPDATE_DEVICE: a connected peripheral (address as stored) restarts into its loader
                    error = 21001;
                    for (int[] p : PERIPHERALS) {
                        if ((pages[6][p[0]] & 2) != 0 && Arrays.equals(Arrays.copyOfRange(pages[6], p[1], p[1] + 6), d)) {
                            pages[6][p[0]] &= ~2;
                            error = 0;
                        }
                    }
                    break;
                case 0x2A: // DELETE_DEVICE: address as stored
                    for (int[] p : PERIPHERALS) {
                        if (Arrays.equals(Arrays.copyOfRange(pages[6], p[1], p[1] + 6), d)) pages[6][p[0]] = 0;
                    }
                    break;
                default:
                    for (int[] w : WRITES) if (w[0] == cmd) copy(w[1], w[2], d, 0, d.length);
                    if (cmd == 0x04) bit(3, 2, (d[1] & 0x10) != 0); // tracking (mode bit 12) shows in page 3's flags
            }
        } catch (RuntimeException e) { // a request the device can't take (no such page, short data)
            log.add("rejected " + e);
            out = new byte[0];
            error = 21001;
        }
        byte[] f = new byte[out.length + 8];
        f[0] = 2;
        f[1] = (byte) out.length;
        f[2] = (byte) (out.length >> 8);
        f[3] = (byte) (cmd | 0x80);
        f[4] = (byte) error;
        f[5] = (byte) (error >> 8);
        System.arraycopy(out, 0, f, 6, out.length);
        int crc = crc(f, out.length + 6);
        f[out.length + 6] = (byte) crc;
        f[out.length + 7] = (byte) (crc >> 8);
        for (int i = 0; i < f.length; i += 20) notifyChunk(Arrays.copyOfRange(f, i, Math.min(f.length, i + 20)));
        if (restart) main.post(this::drop);
    }

    private void notifyChunk(byte[] chunk) {
        main.post(() -> {
            Link l = link;
            if (l == null || !notifying) return;
            l.tx.setValue(chunk);
            l.app.onCharacteristicChanged(l.gatt, l.tx, chunk);
        });
    }

    private void copy(int page, int offset, byte[] src, int from, int n) {
        n = Math.min(n, Math.min(src.length - from, pages[page].length - offset));
        if (n > 0) System.arraycopy(src, from, pages[page], offset, n);
    }

    private void bit(int page, int bit, boolean on) {
        pages[page][0] = (byte) (on ? pages[page][0] | 1 << bit : pages[page][0] & ~(1 << bit));
    }

    private static long le(byte[] b, int offset, int bytes) {
        long v = 0;
        for (int i = bytes - 1; i >= 0; i--) v = v << 8 | b[offset + i] & 0xFF;
        return v;
    }

    /** CRC-16/CCITT-FALSE of b[1 .. end). */
    private static int crc(byte[] b, int end) {
        int c = 0xFFFF;
        for (int i = 1; i < end; i++) {
            c ^= (b[i] & 0xFF) << 8;
            for (int k = 0; k < 8; k++) c = (c & 0x8000) != 0 ? c << 1 ^ 0x1021 : c << 1;
        }
        return c & 0xFFFF;
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static UUID uuid(String short16) {
        return UUID.fromString("0000" + short16 + "-0000-1000-8000-00805f9b34fb");
    }

    /** Stands between the phone's GATT (the shadow) and the app's callback: the device sees what the
     *  phone writes, and each callback reaches the app later on the main looper, not inside the call. */
    private class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        final BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(TX,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);

        Link(BluetoothGatt gatt) {
            this.gatt = gatt;
            ShadowBluetoothGatt shadow = Shadow.extract(gatt);
            app = shadow.getGattCallback();
            shadow.setGattCallback(this);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
            main.post(() -> {
                if (state == BluetoothProfile.STATE_DISCONNECTED && link == this) {
                    link = null;
                    log.add("disconnected");
                }
                app.onConnectionStateChange(g, status, state);
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            main.post(() -> {
                log.add("read " + c.getUuid().toString().substring(4, 8));
                app.onCharacteristicRead(g, c, value, status);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            boolean on = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            main.post(() -> {
                if (link == this) notifying = on;
                log.add(on ? "notify on" : "notify off");
                app.onDescriptorWrite(g, d, status);
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] chunk = c.getValue().clone();
            main.post(() -> {
                if (link == this && RX.equals(c.getUuid())) receive(chunk);
                app.onCharacteristicWrite(g, c, status);
            });
        }
    }
}

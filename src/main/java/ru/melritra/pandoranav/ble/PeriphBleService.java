/*
 * Keeps one Bluetooth LE link to the peripheral stored in the session repository and exchanges
 * chunked command and response packages with it over the UUID_COM_PORT service's RX (write) and TX
 * (notify) characteristics. Setup runs as a chain of GATT callbacks: connect, service discovery,
 * reading the identifier characteristic, enabling TX notifications, then a work-mode request whose
 * reply moves the state to a ready mode. A disconnect watchdog is rearmed at each step and
 * cancelled by that reply. Outgoing commands wait in a FIFO queue and are written one chunk at a
 * time, each chunk triggered by the previous write's callback. Incoming notifications are
 * collected until a whole package is built, then routed to telemetry mappers, firmware upload or
 * error handling, and results go out as broadcast intents. The connection state, queue, current
 * command and timers are shared between GATT callback threads, RxJava io threads and the main
 * thread.
 */
package ru.melritra.pandoranav.ble;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.ByteOrder;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.data.manager.bleCommunication.BlePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.BlePackageBuffer;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleReceivePackageChecker;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetTelemetry;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetWorkMode;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.Ping;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetTime;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.FirmwareEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.firmware.IFirmware;
import ru.melritra.pandoranav.data.mapper.DeviceIdentifierMapper;
import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry2Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry3Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry4Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry5Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry6Mapper;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.domain.repository.DateRepository;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.util.Constants;
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.util.NotificationUtils;

/**
 * A started service; clients may also bind through LocalBinder to call connect, disconnect,
 * sendCommand and the firmware methods directly. Callbacks that check isAlive do nothing once
 * onDestroy has run.
 */
public class PeriphBleService extends Service {

    private final String BLE_CONNECTION_CHANNEL_ID = "Nav_" + "BLE_CONNECTION_CHANNEL_123123";
    /**
     * Every notify and startForeground call uses this id, so the single connection notification is
     * updated in place.
     */
    private final int BLE_CONNECTION_NOTIFICATION_ID = 999;

    /**
     * Codes put in mError carry the 0x1000 bit: ERROR_DEVICE_DISCONNECTED equals that bit and
     * ERROR_SERVICE_DISCOVERY_NOT_STARTED is that bit plus 5.
     */
    public static final int ERROR_MASK = 0x1000;

    public static final int ERROR_CONNECTION_MASK = 0x4000;

    public static final int ERROR_CONNECTION_STATE_MASK = 0x8000;

    public static final int ERROR_DEVICE_DISCONNECTED = 0x1000;
    public static final int ERROR_SERVICE_DISCOVERY_NOT_STARTED = 0x1005;

    private static final String TAG = PeriphBleService.class.getSimpleName();
    private String ANDROID_CHANNEL_NAME;

    private final IBinder mBinder = new LocalBinder();
    public Gson gson;
    private BluetoothGatt mBluetoothGatt;
    private String mBluetoothDeviceAddress;
    /**
     * Current step of the connection chain. connect() proceeds only from STATE_DISCONNECTED, so
     * every path that ends a link must set it back to that value.
     */
    private BleState bleDeviceState = BleState.STATE_DISCONNECTED;

    /**
     * Set only when service discovery cannot start; waitUntilDisconnected stops waiting once it is
     * non-zero.
     */
    private int mError;
    /**
     * Parsed from the identifier characteristic during setup and cleared by close(); the work-mode
     * reply reads its production version.
     */
    private DeviceIdentifier identifier;
    @Inject
    public DeviceIdentifierMapper deviceIdentifierMapper;
    /**
     * Taken from the session repository in onStartCommand; its device type is copied onto the
     * parsed identifier.
     */
    private SessionDevice sessionDevice;
    /**
     * After this many no-response writes in a row, the next write asks for a response; see
     * writeCurrentPackageToRxCharacteristic.
     */
    private final int CHECK_PACKAGE_COUNT = 20;
    /**
     * The first data byte of a telemetry response is compared with these to pick the mapper that
     * decodes it.
     */
    private final byte TELEMETRY_PAGE_1 = 0x1;
    private final byte TELEMETRY_PAGE_2 = 0x2;
    private final byte TELEMETRY_PAGE_3 = 0x3;
    private final byte TELEMETRY_PAGE_4 = 0x4;
    private final byte TELEMETRY_PAGE_5 = 0x5;
    private final byte TELEMETRY_PAGE_6 = 0x6;
    /**
     * Monitor used only for timed and conditional waits; it guards no data.
     */
    private final Object mLock = new Object();

    /**
     * Counts consecutive no-response writes, ranging from 0 to 21.
     */
    private int sendPackageCounter;
    /**
     * Collects notification chunks until a full package is present; cleared by close() and by the
     * receive timer.
     */
    private BlePackageBuffer blePackageBuffer;
    private BleReceivePackageChecker bleReceivePackageChecker;
    /**
     * Commands not yet started, in order; currentSendPackage is the one being written chunk by
     * chunk, or null when none is in flight.
     */
    private Queue<BaseCommand> sendPackagesQueue;
    private BaseCommand currentSendPackage;
    /**
     * When false, a dropped link is not reconnected. The public disconnect() clears it; service
     * start, a successful connection and any adapter state change set it back to true.
     */
    private boolean isExistUserConnectAccess;
    /**
     * Firmware upload set by clients through setIFirmware; while null, SEND_FIRMWARE replies are
     * ignored.
     */
    private IFirmware iFirmware;

    /**
     * All four are milliseconds: the watchdog period for setup steps, the time before a stalled
     * command is restarted, the time before a partial incoming package is dropped, and the ping
     * period once the device is ready.
     */
    private final int DISCONNECT_WAIT_TIMEOUT = 6000;
    public int SEND_WAIT_TIMEOUT = 6000;
    public int receiveTimeout = 6000;
    public int pingTimeout = 4000;

    @Inject
    public DateRepository dateRepository;

    @Inject
    public SessionRepository sessionRepository;

    @ApplicationContext
    @Inject
    public Context context;

    @Inject
    public Telemetry1Mapper telemetry1Mapper;

    @Inject
    public Telemetry2Mapper telemetry2Mapper;

    @Inject
    public Telemetry3Mapper telemetry3Mapper;

    @Inject
    public Telemetry4Mapper telemetry4Mapper;

    @Inject
    public Telemetry5Mapper telemetry5Mapper;

    @Inject
    public Telemetry6Mapper telemetry6Mapper;

    @Inject
    public NotificationUtils notificationUtils;

    /**
     * True between onCreate and onDestroy; callbacks, receivers and connect() check it so events
     * arriving after destruction do nothing.
     */
    public boolean isAlive;

    public PeriphBleService() {
    }

    /**
     * Appends without starting any write; callers that want the command sent now use sendCommand.
     * Returns false for null, so a missing command is simply not queued.
     */
    private synchronized boolean addCommandToCommandQueue(BaseCommand command) {
        if (command != null) {
            sendPackagesQueue.add(command);
            return true;
        }
        return false;
    }

    /**
     * Sends an app-wide broadcast whose extra key is the event's class name, so receivers look the
     * payload up by the class they expect.
     */
    private void broadcastUpdate(String action, Serializable newDataEvent) {
        final Intent intent = new Intent(action);
        intent.putExtra(newDataEvent.getClass().getName(), newDataEvent);
        sendBroadcast(intent);
    }

    /**
     * true also removes the notification; false drops foreground status and leaves the
     * notification visible.
     */
    private void cancelForeground(boolean withNotification) {
        PeriphBleService.this.stopForeground(withNotification);
    }

    /**
     * Resets all per-link state: the four timers, the partial receive buffer, queued and in-flight
     * commands, the identifier and any firmware upload, then clears the cached services and
     * releases the GATT handle. Exceptions are swallowed so teardown always runs to the end.
     * bleDeviceState is left untouched; callers set it themselves.
     */
    private void close(BluetoothGatt gatt) {
        try {
            stopConnectionDelay();
            stopReceivePackageTimer();
            stopSendPackageTimer();
            stopPingTimer();

            blePackageBuffer.clearBuffer();

            sendPackagesQueue.clear();
            currentSendPackage = null;

            identifier = null;

            iFirmware = null;

            // Local state is reset even when there is no GATT handle to release.
            if (gatt == null) {
                return;
            }
            refreshDeviceCache(gatt, true);
            gatt.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Only requests the disconnect and marks DISCONNECTING; the move to DISCONNECTED, cleanup and
     * any reconnect happen when onConnectionStateChange reports it. Skipped when already
     * disconnected, without a handle, or after destruction.
     */
    private void disconnect(BluetoothGatt gatt) {
        if (bleDeviceState != BleState.STATE_DISCONNECTED && gatt != null && isAlive) {
            bleDeviceState = BleState.STATE_DISCONNECTING;
            gatt.disconnect();
        }
    }

    /**
     * Called once from onCreate. Injection must come first because the context and notification
     * utilities used below are injected fields. The two receivers registered here are unregistered
     * in onDestroy.
     */
    private void initialize() {

        ((NavApp) getApplication()).getApplicationComponent().inject(this);

        IntentFilter bondFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(mBondStateBroadcastReceiver, bondFilter);

        IntentFilter adapterFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mBluetoothStateReceiver, adapterFilter);

        ANDROID_CHANNEL_NAME = context.getString(R.string.text_service_channel_name);


        // Notification channels exist only on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationUtils.createChannels(ANDROID_CHANNEL_NAME, BLE_CONNECTION_CHANNEL_ID, NotificationManager.IMPORTANCE_MIN, true, false, Color.YELLOW, Notification.VISIBILITY_PUBLIC);
        }

        blePackageBuffer = new BlePackageBuffer();
        bleReceivePackageChecker = new BleReceivePackageChecker();

        gson = new Gson();

        // reset user connect access after load service
        isExistUserConnectAccess = true;

        sendPackagesQueue = new LinkedList<>();
    }

    /**
     * Looks for this class and package in the running-services list; returns false when the
     * ActivityManager or the list is unavailable.
     */
    public static boolean isRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices;
        if (manager != null) {
            runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        } else {
            return false;
        }
        if (runningServices == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            if (PeriphBleService.class.getName().equals(service.service.getClassName())
                    && context.getPackageName().equals(service.service.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles a response with a non-zero error field. Ping replies are dropped entirely, with no
     * error broadcast. For the first group of codes the in-flight command is abandoned, so the
     * next sendDataToRxCharacteristic takes the next queued one; for the second group its chunk
     * counter is reset so it is written again from its first chunk. Any other code only produces
     * the DATA_TYPE_ERROR broadcast.
     */
    private void processError(BleResponsePackage brp) {

        if (brp.getCommandCode() == BleResponseCommand.PING) {
            return;
        }

        switch (brp.getError()) {
            case 0x4F4D:
            case 0x5209:
            case 0x520F:
            case 0x5211:
            case 0x5216:
            case 0x5218:
            case 0x5219:
                currentSendPackage = null;
                break;
            case 0x4E40:
            case 0x5015:
            case 0x5017:
            case 0x520D:
            case 0x521A:
                if (currentSendPackage != null) {
                    currentSendPackage.resetPackageCounter();
                }
                break;
        }
        broadcastUpdate("DATA_TYPE_ERROR", new ServiceDataEvent("DATA_TYPE_ERROR", brp.getError()));
    }

    /**
     * Each SEND_FIRMWARE reply advances the upload and queues the next message until
     * isFirmwareFinish is true. The queued message is written when processTxCharacteristic calls
     * sendDataToRxCharacteristic after this reply is handled.
     */
    private void processFirmwareResponse(BleResponsePackage brp) {
        if (iFirmware != null && !iFirmware.isFirmwareFinish()) {
            iFirmware.continueSending();
            sendFirmware();
        }
    }

    /**
     * Routes a complete package. Only error-free responses drive the state machine; every package,
     * including error replies and unhandled command codes, is then rebroadcast raw as
     * DATA_TYPE_RESPONSE.
     */
    private void processReceivePackages(BlePackage bp) {
        if (bp instanceof BleResponsePackage) {
            BleResponsePackage brp = (BleResponsePackage) bp;
            if (brp.getError() == 0) {
                switch (brp.getCommandCode()) {

                    case GET_WORK_MODE_RESPONSE:
                        // The reply ends the wait for the device that the descriptor write started.
                        stopConnectionDelay();
                        // first data byte 0 means the device is in loader mode
                        bleDeviceState = brp.getData()[0] == 0 ? BleState.STATE_READY_LOAD_MODE : BleState.STATE_READY_BASE_MODE;

                        // Base mode syncs the device clock, starts pinging and, for production
                        // version 8 or later, queues a request for telemetry page 5. SetTime goes
                        // through sendCommand; the page 5 request only enters the queue.
                        if (bleDeviceState == BleState.STATE_READY_BASE_MODE) {
                            // Seconds since the epoch as a 32-bit little-endian int; integer
                            // division truncates, so 1,234,567 ms becomes 1234.
                            byte[] timestamp = Converter.intToByteArray((int) (dateRepository.getMobileDate().getTime() / 1000L), ByteOrder.LITTLE_ENDIAN);
                            // Raw UTC offset in minutes as a little-endian short, without daylight
                            // saving; +3 h is 10,800,000 ms, giving 180, sent as bytes B4 00.
                            byte[] timeZone = Converter.shortToByteArray((short) (TimeZone.getDefault().getRawOffset() / 60000), ByteOrder.LITTLE_ENDIAN);
                            sendCommand(new SetTime(timestamp, timeZone));
                            startPingTimer();
                            if (getIdentifier() != null && getIdentifier().getProductionVersion() >= 8) {
                                addCommandToCommandQueue(new GetTelemetry(TELEMETRY_PAGE_5));
                            }
                        }
                        // Broadcast in both modes, so clients learn whether the device is in
                        // loader or base mode.
                        broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
                        break;
                    case SEND_FIRMWARE:
                        processFirmwareResponse(brp);
                        break;
                    case GET_TELEMETRY_RESPONSE:
                        processTelemetry(brp);
                        break;
                }
            } else {
                processError(brp);
            }
        }
        broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_RESPONSE", bp));
    }

    /**
     * Decodes a telemetry response by the page number in its first data byte; values outside 1 to
     * 6 produce no telemetry broadcast. Each page is mapped on an io thread and broadcast from the
     * main thread. Mapping errors are swallowed, so a page that fails to decode is skipped without
     * any broadcast.
     */
    @SuppressLint("CheckResult")
    private void processTelemetry(BleResponsePackage brp) {
        switch (brp.getData()[0]) {
            case TELEMETRY_PAGE_1:
                Observable.just(brp)
                        .map(responsePackage -> telemetry1Mapper.mapDirect(responsePackage))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(telemetry -> broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry)),
                                throwable -> {
                                });
                break;
            case TELEMETRY_PAGE_2:
                Observable.just(brp)
                        .map(responsePackage -> telemetry2Mapper.mapDirect(responsePackage))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(telemetry -> broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry)),
                                throwable -> {
                                });
                break;
            case TELEMETRY_PAGE_3:
                Observable.just(brp)
                        .map(responsePackage -> telemetry3Mapper.mapDirect(responsePackage))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(telemetry -> broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry)),
                                throwable -> {
                                });
                break;
            case TELEMETRY_PAGE_4:
                Observable.just(brp)
                        .map(responsePackage -> telemetry4Mapper.mapDirect(responsePackage))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(telemetry -> broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry)),
                                throwable -> {
                                });
                break;
            case TELEMETRY_PAGE_5:
                Observable.just(brp)
                        .map(responsePackage -> telemetry5Mapper.mapDirect(responsePackage))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(telemetry -> {
                                    // Page 5 decides foreground status: when
                                    // isEnableMobileUseLikeToken is true a connected notification
                                    // is posted and made foreground; otherwise foreground status
                                    // is dropped and the notification stays.
                                    if (telemetry.getModeStatus().isEnableMobileUseLikeToken()) {
                                        showConnectNotification(R.mipmap.ic_launcher, mBluetoothGatt.getDevice().getName(), getString(R.string.text_service_device_state_connected), BLE_CONNECTION_CHANNEL_ID, true);
                                    } else {
                                        cancelForeground(false);
                                    }
                                    broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY",
                                            telemetry));
                                },
                                throwable -> {
                                });
                break;
            case TELEMETRY_PAGE_6:
                Observable.just(brp)
                        .map(responsePackage -> telemetry6Mapper.mapDirect(responsePackage))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(telemetry -> broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry)),
                                throwable -> {
                                });
                break;
        }
    }

    /**
     * Runs for each TX notification or read. Chunks are appended until the buffer reports a full
     * package. The receive timer is stopped on each chunk and restarted while the package is
     * incomplete, so a package whose remaining chunks do not arrive within receiveTimeout is
     * discarded. Synchronized on the service, the same lock the receive timer takes to clear the
     * buffer.
     */
    private synchronized void processTxCharacteristic(BluetoothGattCharacteristic characteristic) {
        final byte[] data = characteristic.getValue();
        if (data.length > 0) {
            stopReceivePackageTimer();
            blePackageBuffer.addData(data);
            BlePackage blePackage;
            if (blePackageBuffer.isPackageBufferFull()) {
                // A null result means the assembled bytes failed the checker; the error broadcast
                // then carries only the last chunk.
                blePackage = bleReceivePackageChecker.makePackage(blePackageBuffer.getByteBuffer().array());
                if (blePackage != null) {
                    String message = "Receive data " + ArrayUtils.toHexString(blePackageBuffer.getByteBuffer().array());
                    processReceivePackages(blePackage);
                } else {
                    broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_ERROR", data));
                }
                // Each received package, valid or not, lets the send side continue: the next chunk
                // of the current command is written or the next queued command starts. Commands
                // queued while handling the package are sent from here.
                sendDataToRxCharacteristic();
            } else {
                startReceivePackageTimer();
            }
        }
    }

    /**
     * Step three of setup: parse the identifier, then enable TX notifications and rearm the
     * watchdog. A null parse or a failed descriptor setup ends the link.
     */
    private void readDeviceIdentifiers(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        identifier = deviceIdentifierMapper.mapDirect(characteristic.getValue());
        if (identifier != null) {
            identifier.setDeviceType(sessionDevice.getDeviceType());
            if (setDescriptor(gatt, GattAttributes.UUID_COM_PORT, GattAttributes.UUID_COM_PORT_TX, GattAttributes.UUID_COM_PORT_TX_DESC, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                startDisconnectDelay(DISCONNECT_WAIT_TIMEOUT);
                return;
            }
        }
        disconnect(gatt);
    }

    /**
     * Starts the read; the value arrives in onCharacteristicRead. Returns false if the service or
     * characteristic is absent or the read could not be queued.
     */
    private boolean readDeviceVersionCharacteristic(BluetoothGatt gatt, UUID serviceUUID, UUID characteristicUUID) {
        BluetoothGattService deviceIdentificationService = gatt.getService(serviceUUID);
        if (deviceIdentificationService == null) {
            return false;
        }
        BluetoothGattCharacteristic characteristic = deviceIdentificationService.getCharacteristic(characteristicUUID);
        if (characteristic == null) {
            return false;
        }
        String message = "DeviceVersionCharacteristic property- " + characteristic.getProperties();
        return gatt.readCharacteristic(characteristic);
    }

    /**
     * Does nothing unless force is true.
     */
    private void refreshDeviceCache(BluetoothGatt gatt, boolean force) {
        // Clears the services Android has cached for this device
        if (force) {
            // refresh() is hidden in BluetoothGatt, so it is called through reflection
            try {
                final Method refresh = gatt.getClass().getMethod("refresh");
                if (refresh != null) {
                    final boolean success = (Boolean) refresh.invoke(gatt);
                    Log.e(TAG, "Refreshing result: " + success);
                }
            } catch (Exception e) {
                Log.e(TAG, "An exception occurred while refreshing device", e);
            }
        }
    }

    /**
     * Advances the send side: writes the next chunk of the in-flight command if there is one,
     * then, if there is none or it is fully sent, takes the next queued command and writes its
     * first chunk. The DATA_TYPE_REQUEST broadcast with the whole command's bytes goes out only
     * when that first write returns true. Later chunks are driven by onCharacteristicWrite.
     */
    private synchronized void sendDataToRxCharacteristic() {
        if (currentSendPackage != null) {
            writeCurrentPackageToRxCharacteristic();
        }
        if (currentSendPackage == null || currentSendPackage.isFullySent()) {
            if (!sendPackagesQueue.isEmpty()) {
                BaseCommand command = currentSendPackage = sendPackagesQueue.remove();
                if (writeCurrentPackageToRxCharacteristic()) {
                    broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_REQUEST", command.getAllBytes()));
                }
            }
        }
    }

    /**
     * Queues the next firmware message only while sending is active and not finished, and
     * broadcasts progress as 0, total size and current message number. Nothing is written here;
     * the message goes out on the next sendDataToRxCharacteristic.
     */
    private void sendFirmware() {
        if (iFirmware != null && iFirmware.isFirmwareSending() && !iFirmware.isFirmwareFinish()) {
            addCommandToCommandQueue(iFirmware.sendMessage());
            broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_FIRMWARE", new FirmwareEvent(0, iFirmware.getSize(), iFirmware.getCurrentMessageNumber()));
        }
    }

    /**
     * Turns on local notification delivery for the characteristic, waits 1400 ms, then writes the
     * descriptor value; the result arrives in onDescriptorWrite. Returns false if the service,
     * characteristic or descriptor is missing or the write could not be queued. The wait blocks
     * the calling thread, which here is a GATT callback thread.
     */
    private boolean setDescriptor(BluetoothGatt gatt, UUID serviceUUID, UUID characteristicUUID, UUID descriptorUUID, byte[] value) {
        BluetoothGattService service = gatt.getService(serviceUUID);
        if (service == null) {
            return false;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUUID);
        if (characteristic == null) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(descriptorUUID);
        if (descriptor == null) {
            return false;
        }

        gatt.setCharacteristicNotification(characteristic, true);

        waitFor(1400);

        descriptor.setValue(value);
        return gatt.writeDescriptor(descriptor);
    }

    /**
     * Posts the notification under the shared id; with setForeground the service is also promoted
     * to the foreground with it.
     */
    private void showConnectNotification(int smallIconResId, String title, String text, String channelId, boolean setForeground) {

        Notification notification = notificationUtils.getNotification(smallIconResId, null, title, text, 2, 1, channelId);
        notificationUtils.notifyNotification(notification, BLE_CONNECTION_NOTIFICATION_ID);
        if (setForeground) {
            PeriphBleService.this.startForeground(BLE_CONNECTION_NOTIFICATION_ID, notification);
        }
    }

    /**
     * Returns true only when it called startService because the service was not running.
     */
    public static boolean start(Context context) {
        if (!isRunning(context)) {
            context.startService(new Intent(context, PeriphBleService.class));
            return true;
        }
        return false;
    }

    /**
     * Returns true only when it called stopService because the service was running.
     */
    public static boolean stop(Context context) {
        if (isRunning(context)) {
            context.stopService(new Intent(context, PeriphBleService.class));
            return true;
        }
        return false;
    }

    /**
     * Follows the adapter turning on and off. The watchdog is cancelled on every event, before the
     * isAlive check.
     */
    private final BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopConnectionDelay();

            final int previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.ERROR);
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (!isAlive) return;
            isExistUserConnectAccess = true;
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    // The previousState check keeps a repeated STATE_ON event from reconnecting;
                    // connect() also refuses unless the state is disconnected.
                    if (previousState != BluetoothAdapter.STATE_ON && state == BluetoothAdapter.STATE_ON) {
                        connect(mBluetoothDeviceAddress);
                    }
                    break;
                case BluetoothAdapter.STATE_OFF:
                    // The state is forced to DISCONNECTED here so that connect() succeeds when the
                    // adapter turns on again.
                    bleDeviceState = BleState.STATE_DISCONNECTED;
                    showConnectNotification(R.mipmap.ic_launcher, "Device", getString(R.string.text_service_device_state_disconnected), BLE_CONNECTION_CHANNEL_ID, false);

                    close(mBluetoothGatt);
                    broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
                    break;
            }
        }
    };

    /**
     * Rebroadcasts the current connection state when the stored device's bond state settles;
     * bonding-in-progress events and other devices are ignored.
     */
    private final BroadcastReceiver mBondStateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (!device.getAddress().equals(mBluetoothDeviceAddress)) {
                return;
            }
            if (!isAlive) {
                return;
            }
            int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
            if (bondState == BluetoothDevice.BOND_BONDING) {
                return;
            }
            broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
        }
    };

    /**
     * Every callback ignores events for a GATT whose device address differs from the stored one,
     * and most also ignore events after destruction.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (mBluetoothDeviceAddress == null || gatt == null
                    || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress()) || !isAlive) {
                return;
            }
            // Only TX notifications carry package data; other characteristics are ignored.
            if (characteristic.getUuid().equals(GattAttributes.UUID_COM_PORT_TX)) {
                processTxCharacteristic(characteristic);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (mBluetoothDeviceAddress == null || gatt == null
                    || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress()) || !isAlive) {
                return;
            }
            String directString = "Characteristic status - " + status;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (characteristic.getUuid().equals(GattAttributes.UUID_COM_PORT_TX)) {
                    processTxCharacteristic(characteristic);
                } else {
                    if (characteristic.getUuid().equals(GattAttributes.UUID_IDENTIFIES)) {
                        readDeviceIdentifiers(gatt, characteristic);
                    }
                }

            } else {
                disconnect(gatt);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (mBluetoothDeviceAddress == null || gatt == null
                    || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress()) || !isAlive) {
                return;
            }
            if (characteristic.getUuid().equals(GattAttributes.UUID_COM_PORT_RX)) {
                writeCurrentPackageToRxCharacteristic();
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            String outState = "Change Connection State: status- " + status + "; newState - " + newState;
            if (mBluetoothDeviceAddress == null || gatt == null
                    || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress())) {
                return;
            }
            stopConnectionDelay();
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    isExistUserConnectAccess = true;
                    bleDeviceState = BleState.STATE_CONNECTED;
                    // Blocks this callback thread for 1.6 s before starting discovery.
                    waitFor(1600);
                    boolean isDiscover = gatt.discoverServices();
                    if (!isAlive) {
                        return;
                    }
                    if (!isDiscover) {
                        mError = ERROR_SERVICE_DISCOVERY_NOT_STARTED;
                        disconnect(gatt);
                        bleDeviceState = BleState.STATE_DISCONNECTING;
                        broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
                    } else {
                        // The watchdog disconnects unless onServicesDiscovered arrives within
                        // DISCONNECT_WAIT_TIMEOUT.
                        startDisconnectDelay(DISCONNECT_WAIT_TIMEOUT);
                    }
                } else {
                    if (!isAlive) {
                        return;
                    }
                    // Connected with a failure status: request a disconnect and rearm the
                    // watchdog, which requests it again if no disconnect callback arrives in time.
                    disconnect(gatt);
                    startDisconnectDelay(DISCONNECT_WAIT_TIMEOUT);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (!isAlive) {
                    return;
                }
                // A drop after a finished firmware upload is reported first as
                // STATE_FINISH_FIRMWARE, then as DISCONNECTED.
                if (iFirmware != null && iFirmware.isFirmwareFinish()) {
                    bleDeviceState = BleState.STATE_FINISH_FIRMWARE;
                    broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
                }
                showConnectNotification(R.mipmap.ic_launcher, gatt.getDevice().getName(), getString(R.string.text_service_device_state_disconnected), BLE_CONNECTION_CHANNEL_ID, false);
                bleDeviceState = BleState.STATE_DISCONNECTED;

                broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
                close(gatt);

                // After a drop, the service reconnects on its own unless the user called
                // disconnect() or the status is GATT_FAILURE. It only reconnects after close(),
                // because connect() refuses any state but DISCONNECTED.
                if (status != BluetoothGatt.GATT_FAILURE && isExistUserConnectAccess) {
                    connect(mBluetoothDeviceAddress);
                }
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            String message = "onDescriptorRead status - " + status;
        }

        // Step four of setup. The watchdog is rearmed first so it also covers the work-mode reply,
        // which cancels it. Only a successful ENABLE write returns early in the set-COM-port
        // state; every other outcome, including a re-enable after DISABLE, ends in
        // STATE_CONNECTED_AND_NOT_SET_COM_PORT.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (mBluetoothDeviceAddress == null || gatt == null
                    || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress()) || !isAlive) {
                return;
            }
            String outState = "Descriptor: status - " + status;
            startDisconnectDelay(DISCONNECT_WAIT_TIMEOUT);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (descriptor.getValue() == BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) {
                    showConnectNotification(R.mipmap.ic_launcher, gatt.getDevice().getName(), getString(R.string.text_service_device_state_connected), BLE_CONNECTION_CHANNEL_ID, false);
                    bleDeviceState = BleState.STATE_CONNECTED_AND_SET_COM_PORT;

                    // The reply arrives as a GET_WORK_MODE_RESPONSE package and is handled in
                    // processReceivePackages.
                    sendCommand(new GetWorkMode(Constants.PIN));
                    return;
                } else if (descriptor.getValue() == BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE) {
                    // Notifications were turned off, so they are turned on again; the result comes
                    // back through another onDescriptorWrite.
                    if (!setDescriptor(gatt, GattAttributes.UUID_COM_PORT, GattAttributes.UUID_COM_PORT_TX, GattAttributes.UUID_COM_PORT_TX_DESC, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        disconnect(gatt);
                    }
                }
            } else {
                disconnect(gatt);
            }
            bleDeviceState = BleState.STATE_CONNECTED_AND_NOT_SET_COM_PORT;

        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            if (mBluetoothDeviceAddress == null || gatt == null
                    || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress())) {
                return;
            }
            String message = "onReadRemoteRssi rssi = " + rssi + "; status = " + status;
        }

        // Step two of setup: read the identifier characteristic and rearm the watchdog; a failed
        // discovery or a read that cannot start disconnects.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (mBluetoothDeviceAddress == null || gatt == null
                    || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress()) || !isAlive) {
                return;
            }
            String message = "Service discover: status - " + status;
            stopConnectionDelay();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                bleDeviceState = BleState.STATE_DISCOVER_SERVICES;
                boolean isReadVersion = readDeviceVersionCharacteristic(gatt, GattAttributes.UUID_DEVICE_INFO_SERVICE, GattAttributes.UUID_IDENTIFIES);
                if (isReadVersion) {
                    startDisconnectDelay(DISCONNECT_WAIT_TIMEOUT);
                    return;
                }
            }
            disconnect(gatt);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // isAlive is set before initialize so callbacks that follow are accepted.
        isAlive = true;
        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isAlive is cleared first so callbacks and receivers that still arrive do nothing while
        // close() releases the link.
        isAlive = false;
        close(mBluetoothGatt);
        unregisterReceiver(mBondStateBroadcastReceiver);
        unregisterReceiver(mBluetoothStateReceiver);

        cancelForeground(true);
        notificationUtils.clearNotification();

        stopSelf();
    }

    /**
     * Each start reloads the device from the session repository; without one the service stops
     * itself. START_NOT_STICKY means the system does not recreate the service after killing it.
     * connect() refuses while a link is in progress, so a repeated start only refreshes the
     * foreground notification.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (sessionRepository.getPeriphDevice() == null) {
            stop(context);
        } else {
            sessionDevice = sessionRepository.getPeriphDevice();
            mBluetoothDeviceAddress = sessionRepository.getPeriphDevice().getAddress();
            String name = sessionRepository.getPeriphDevice().getName();
            showConnectNotification(R.mipmap.ic_launcher, name == null ? "Device" : name, getString(R.string.text_service_device_state_disconnected), BLE_CONNECTION_CHANNEL_ID, true);
            connect(mBluetoothDeviceAddress);
        }
        return START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        close(mBluetoothGatt);
        bleDeviceState = BleState.STATE_DISCONNECTED;
        broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
        return super.onUnbind(intent);
    }

    /**
     * Gives in-process clients the service instance itself.
     */
    public class LocalBinder extends Binder {
        public PeriphBleService getService() {
            return PeriphBleService.this;
        }
    }

    /**
     * The result arrives in onCharacteristicRead, which only handles the TX and identifier
     * characteristics.
     */
    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.readCharacteristic(characteristic);
        }
    }

    /**
     * Queues the command and tries to advance the send side at once. If another command is still
     * in flight, this only writes that command's next chunk and the new one waits in the queue.
     * Exceptions are logged and dropped.
     */
    public void sendCommand(final BaseCommand baseCommand) {
        try {
            if (addCommandToCommandQueue(baseCommand)) {
                sendDataToRxCharacteristic();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Sends a Ping at once and then every pingTimeout ms on the main thread, replacing any earlier
     * timer. Error replies to pings are ignored by processError.
     */
    private void startPingTimer() {
        stopPingTimer();
        pingTimeoutDisposable = Observable.interval(0, pingTimeout, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        sendCommand(new Ping());
                    }
                });
    }

    public Disposable pingTimeoutDisposable;

    private void stopPingTimer() {
        if (pingTimeoutDisposable != null && !pingTimeoutDisposable.isDisposed()) {
            pingTimeoutDisposable.dispose();
            pingTimeoutDisposable = null;
        }
    }

    /**
     * Blocks the calling thread for up to millis ms, returning early only if mLock is notified.
     */
    private void waitFor(int millis) {
        synchronized (mLock) {
            try {
                mLock.wait(millis);
            } catch (InterruptedException e) {
                Log.e(TAG, "Sleeping interrupted " + e.getMessage());
            }
        }
    }

    /**
     * Waits until bleDeviceState is DISCONNECTED or mError is non-zero, rechecking after each
     * wakeup of mLock; there is no timeout.
     */
    private void waitUntilDisconnected() {
        try {
            synchronized (mLock) {
                while (bleDeviceState != BleState.STATE_DISCONNECTED && mError == 0)
                    mLock.wait();
            }
        } catch (final InterruptedException e) {
            Log.e(TAG, "Sleeping interrupted", e);
        }
    }

    /**
     * Writes the next chunk of the in-flight command. Returns false when there is no handle, no
     * command, the command is fully sent, or it yields no bytes. Otherwise it returns true whether
     * or not the write was queued: the chunk counter advances only when it was, and the send timer
     * is rearmed either way, so a refused write is retried from the first chunk after
     * SEND_WAIT_TIMEOUT.
     */
    private synchronized boolean writeCurrentPackageToRxCharacteristic() {
        try {
            if (mBluetoothGatt == null || currentSendPackage == null || currentSendPackage.isFullySent()) {
                return false;
            }
            byte[] allSendBytes = currentSendPackage.getCurrentSendBytes();
            if (allSendBytes == null) {
                return false;
            }
            stopSendPackageTimer();
            BluetoothGattCharacteristic characteristic = mBluetoothGatt.getService(GattAttributes.UUID_COM_PORT)
                    .getCharacteristic(GattAttributes.UUID_COM_PORT_RX);
            // Writes 1 to 21 use NO_RESPONSE while the counter climbs from 0 to 21; write 22 sees
            // 21 > 20, uses DEFAULT and resets it, so one write in every 22 asks the device for a
            // response.
            if (sendPackageCounter > CHECK_PACKAGE_COUNT) {
                sendPackageCounter = 0;
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            } else {
                sendPackageCounter++;
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            }
            characteristic.setValue(allSendBytes);
            boolean writeResult = mBluetoothGatt.writeCharacteristic(characteristic);
            if (writeResult) {
                currentSendPackage.incrementPackageCounter();
                startSendPackageTimer();
                return true;
            }
            startSendPackageTimer();
            return true;
        } catch (Exception e) {
            currentSendPackage = null;
            return false;
        }
    }

    /**
     * Starts the GATT connection with autoConnect false. Refused unless the state is disconnected,
     * the address is non-null, the adapter is on, the device is found and the service is alive. On
     * success the address is stored, the state becomes CONNECTING and setup continues in
     * onConnectionStateChange.
     */
    public boolean connect(final String address) {
        if (bleDeviceState != BleState.STATE_DISCONNECTED) {
            return false;
        }
        if (address == null) {
            return false;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            return false;
        }
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }
        if (!isAlive) {
            return false;
        }
        showConnectNotification(R.mipmap.ic_launcher, device.getName(), getString(R.string.text_service_device_state_disconnected), BLE_CONNECTION_CHANNEL_ID, false);

        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        mBluetoothDeviceAddress = address;
        bleDeviceState = BleState.STATE_CONNECTING;
        broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));

        return true;
    }

    /**
     * A user-requested disconnect also suppresses the automatic reconnect in
     * onConnectionStateChange.
     */
    public void disconnect() {
        isExistUserConnectAccess = false;
        disconnect(mBluetoothGatt);
    }

    @Inject
    public BluetoothAdapter mBluetoothAdapter;

    /**
     * Returns null until the first connect() has created a GATT handle.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        if (mBluetoothGatt == null) {
            return null;
        }
        return mBluetoothGatt.getServices();
    }

    public BleState getBleDeviceState() {
        return bleDeviceState;
    }

    public DeviceIdentifier getIdentifier() {
        return identifier;
    }

    public IFirmware getIFirmware() {
        return iFirmware;
    }

    public void setIFirmware(IFirmware iFirmware) {
        this.iFirmware = iFirmware;
    }

    private Disposable connectionWaitDisposable;

    /**
     * Watchdog for setup steps: disconnects after delayMillis on an io thread unless cancelled by
     * stopConnectionDelay or replaced by a new call.
     */
    public void startDisconnectDelay(int delayMillis) {
        stopConnectionDelay();
        connectionWaitDisposable = Observable.just(true)
                .observeOn(Schedulers.io())
                .delay(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(o -> disconnect(mBluetoothGatt));
    }

    /**
     * Stops any sending in the upload, then queues and sends its init message; later messages are
     * driven by SEND_FIRMWARE replies.
     */
    public void startFirmware() {
        if (iFirmware != null) {
            iFirmware.stopSend();
            sendCommand(iFirmware.getInitMessage());
        }
    }

    public Disposable receiveTimeoutDisposable;

    public void startReceivePackageTimer() {
        stopReceivePackageTimer();
        receiveTimeoutDisposable = Observable.just(true)
                .observeOn(Schedulers.io())
                .delay(receiveTimeout, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Takes the same lock as processTxCharacteristic, so the buffer is never
                    // cleared while a chunk is being added.
                    synchronized (PeriphBleService.this) {
                        if (blePackageBuffer != null) {
                            blePackageBuffer.clearBuffer();
                        }
                    }
                });
    }

    public Disposable sendTimeoutDisposable;

    /**
     * If the current command is not fully sent and no write completes within SEND_WAIT_TIMEOUT ms
     * (6000 by default), its chunk counter is reset. The whole command is then rewritten from its
     * first chunk.
     */
    public void startSendPackageTimer() {
        stopSendPackageTimer();
        sendTimeoutDisposable = Observable.just(true)
                .observeOn(Schedulers.io())
                .delay(SEND_WAIT_TIMEOUT, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Runs on an io thread after the delay; a command that completed in the
                    // meantime is left alone.
                    if (currentSendPackage != null && !currentSendPackage.isFullySent()) {
                        currentSendPackage.resetPackageCounter();
                        String message = "Reset package " + currentSendPackage.getAllBytes().length;
                        writeCurrentPackageToRxCharacteristic();
                    }
                });
    }

    /**
     * With no timer running, this only clears the field; the two stop methods below behave the
     * same way.
     */
    public void stopConnectionDelay() {
        if (connectionWaitDisposable != null) {
            connectionWaitDisposable.dispose();
        }
        connectionWaitDisposable = null;
    }

    /**
     * Also abandons the in-flight command; commands already in the queue, including a queued
     * firmware message, stay there.
     */
    public void stopFirmware() {
        iFirmware = null;
        currentSendPackage = null;
    }

    public void stopReceivePackageTimer() {
        if (receiveTimeoutDisposable != null && !receiveTimeoutDisposable.isDisposed()) {
            receiveTimeoutDisposable.dispose();
        }
        receiveTimeoutDisposable = null;
    }

    public void stopSendPackageTimer() {
        if (sendTimeoutDisposable != null && !sendTimeoutDisposable.isDisposed()) {
            sendTimeoutDisposable.dispose();
        }
        sendTimeoutDisposable = null;
    }
}

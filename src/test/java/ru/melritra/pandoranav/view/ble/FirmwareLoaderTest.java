/*
 * Robolectric tests of firmware loading. A NAV12 tracker is loaded from a picked file and from a
 * local FirmwareServer, a file for another model is refused, and a peripheral is loaded after
 * being chosen in SearchActivity. image() builds files in the layout the loader parses, and pick()
 * feeds a file back as the picker's result. until() and next() poll by advancing the shared
 * AndroidHost 200 ms at a time. Each test waits for the relevant BLE service to reach
 * STATE_READY_LOAD_MODE before using the loader.
 */
package ru.melritra.pandoranav.view.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlActivity;
import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderActivity;
import ru.melritra.pandoranav.view.ble.blePeriphLoader.BlePeriphLoaderActivity;
import ru.melritra.pandoranav.view.ble.search.SearchActivity;
import stubs.device.StandInTracker;
import stubs.firmware.FirmwareServer;
import stubs.host.AndroidHost;

@RunWith(RobolectricTestRunner.class)
public class FirmwareLoaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * JUnit creates a new instance for each test, so each test gets its own host.
     */
    private final AndroidHost host = new AndroidHost(RuntimeEnvironment.getApplication(), NavBleService.class, PeriphBleService.class);

    @Test
    public void trackerFirmwareFromFile() throws Exception {
        StandInTracker device = tracker();
        Robolectric.buildActivity(BleControlActivity.class).setup();
        // The cast fails unless the control screen moves on to BleNavLoaderActivity for a device
        // in loader mode.
        BleNavLoaderActivity loader = (BleNavLoaderActivity) next();
        until(() -> host.service(NavBleService.class).getBleDeviceState() == BleState.STATE_READY_LOAD_MODE);
        pick(loader, image("NAV12", "3.1", 4));
        // The maximum equals the image's frame count, 4.
        assertEquals(4, loader.progressBar.getMax());
        assertTrue(loader.textInstallV.getText().toString().contains("3.1"));
        List<String> progress = new ArrayList<>();
        // Every progress text is collected so the whole sequence can be compared after the
        // transfer.
        loader.progressText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) { progress.add(s.toString()); }
            public void afterTextChanged(Editable s) {}
        });
        loader.updateButton.performClick();
        // next() keeps advancing host time until the control screen starts, which also runs the
        // whole transfer.
        assertTrue(next() instanceof BleControlActivity);
        // With 4 frames, 2 of 4 is 50% and 3 of 4 is 75%; the text is then cleared.
        assertEquals(Arrays.asList("50%", "75%", ""), progress);
        // The payloads arrive in index order and are joined.
        assertEquals("blk0blk1blk2blk3", device.firmware.toString());
        // The device has left loader mode after the load.
        assertFalse(device.loader);
    }

    @Test
    public void trackerFirmwareFromServer() throws Exception {
        FirmwareServer server = FirmwareServer.start(folder.getRoot(), 0);
        try {
            // The loader is pointed at the local server through this system property.
            System.setProperty("nav.firmware.url", server.url());
            // Only an image with an empty version exists at first, and the loader answers it with
            // the firmware-info error.
            Files.write(folder.newFile("blank.bin").toPath(), image("NAV12", "", 3));
            tracker();
            BleNavLoaderActivity loader = Robolectric.buildActivity(BleNavLoaderActivity.class).setup().get();
            until(() -> host.service(NavBleService.class).getBleDeviceState() == BleState.STATE_READY_LOAD_MODE);
            loader.findViewById(R.id.internetButton).performClick();
            // The test waits until a snackbar exists before reading its text.
            until(() -> loader.findViewById(com.google.android.material.R.id.snackbar_text) != null);
            TextView message = loader.findViewById(com.google.android.material.R.id.snackbar_text);
            assertEquals(loader.getString(R.string.error_internet_firmware_info), message.getText().toString());
            // With nav12.bin added, the second request yields version 3.2.
            Files.write(folder.newFile("nav12.bin").toPath(), image("NAV12", "3.2", 3));
            loader.findViewById(R.id.internetButton).performClick();
            until(() -> loader.updateFirmwareLayout.getVisibility() == View.VISIBLE);
            assertEquals(3, loader.progressBar.getMax());
            assertTrue(loader.textInstallV.getText().toString().contains("3.2"));
            // The download is saved under the app's files directory, named by its version.
            assertTrue(new File(loader.getFilesDir(), "PandoraNav/Firmwares/3.2").isFile());
        } finally {
            // Stopping the server in finally frees it even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void fileForAnotherModelIsRefused() throws Exception {
        tracker();
        BleNavLoaderActivity loader = Robolectric.buildActivity(BleNavLoaderActivity.class).setup().get();
        until(() -> host.service(NavBleService.class).getBleDeviceState() == BleState.STATE_READY_LOAD_MODE);
        // The header names NAV11 while the session device is NAV12, so the file does not fit.
        pick(loader, image("NAV11", "3.1", 2));
        TextView message = loader.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(loader.getString(R.string.error_firmware_file_is_not_suitable), message.getText().toString());
        // The update section stays hidden after the refusal.
        assertEquals(View.GONE, loader.updateFirmwareLayout.getVisibility());
    }

    @Test
    public void peripheralFirmwareFromSearch() throws Exception {
        StandInTracker relay = StandInTracker.install("C0:FF:EE:00:00:21", "BTR101", 0x01, 10, false);
        // This is set before the search, so the device is already in loader mode when it is
        // chosen.
        relay.loader = true;
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The test waits until the scan has shown at least one row.
        until(() -> search.recyclerView.getChildCount() > 0);
        // Choosing a device in loader mode opens BlePeriphLoaderActivity.
        search.recyclerView.getChildAt(0).performClick();
        BlePeriphLoaderActivity loader = (BlePeriphLoaderActivity) next();
        until(() -> host.service(PeriphBleService.class).getBleDeviceState() == BleState.STATE_READY_LOAD_MODE);
        // past the 6 s send timeout (host time runs at half speed): a command sent whole is not sent again
        int sent = relay.log.size();
        host.run(14000);
        // The log is the failure message, so any resent command would be visible.
        assertEquals(relay.log.toString(), sent, relay.log.size());
        pick(loader, image("BTR101", "1.2", 2));
        assertEquals(2, loader.progressBar.getMax());
        loader.updateButton.performClick();
        // When finished, the peripheral loader returns to the search screen.
        assertTrue(next() instanceof SearchActivity);
        assertEquals("blk0blk1", relay.firmware.toString());
        // the finished loader goes, and with it the peripheral's service and link
        assertTrue(host.runUntil(() -> relay.log.get(relay.log.size() - 1).equals("disconnected"), 2000));
        assertFalse(PeriphBleService.isRunning(loader));
    }

    /** A tracker in loader mode, saved as the session's device. */
    private StandInTracker tracker() {
        StandInTracker device = StandInTracker.install("C0:FF:EE:00:00:20", "NAV12", 0x19, 10, true);
        // Loader mode is set before any activity starts.
        device.loader = true;
        NavApp.getInstance().getApplicationComponent().getSessionRepository()
                .saveSessionDevice(new SessionDevice("NAV12", device.address, DeviceType.NAV_12));
        return device;
    }

    /** An image as FirmwareFileMapper reads it: header[16] | version[8] | [frame length LE16][frame]... | crc[4];
     *  each frame as the stand-in takes it: index LE16 | count LE16 | payload "blk<i>". */
    private static byte[] image(String model, String version, int frames) {
        // 28 bytes cover the 16-byte model, the 8-byte version and the 4-byte crc, and each frame
        // adds 10. For 4 frames that is 28 + 40 = 68 bytes. Arrays.copyOf pads the model and
        // version with zero bytes or cuts them to fit.
        ByteBuffer b = ByteBuffer.allocate(28 + 10 * frames).order(ByteOrder.LITTLE_ENDIAN)
                .put(Arrays.copyOf(model.getBytes(), 16)).put(Arrays.copyOf(version.getBytes(), 8));
        // The length field is 8: 2 bytes of index, 2 of count and the 4-byte "blk" payload, which
        // stays 4 bytes only while i is below 10.
        for (int i = 0; i < frames; i++) b.putShort((short) 8).putShort((short) i).putShort((short) frames).put(("blk" + i).getBytes());
        // The writes fill the buffer exactly, so array() is the whole image.
        return b.putInt(0).array();
    }

    /** The file button, then the picker's answer: a file holding image. */
    private void pick(Activity loader, byte[] image) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), image);
        loader.findViewById(R.id.fileButton).performClick();
        // This captures the picker intent that the file button started for a result.
        Intent picker = shadowOf(loader).getNextStartedActivityForResult().intent;
        // The same start is popped from the application's queue of started activities, so a later
        // check of that queue sees the next screen rather than the picker.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The request is answered as if the user chose the file, passed as a file Uri.
        shadowOf(loader).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The loader gets 1000 ms to read and check the file.
        host.run(1000);
    }

    private void until(BooleanSupplier done) throws InterruptedException {
        // This polls at most 100 times, 200 ms each, and returns quietly on timeout, leaving the
        // next assertion to report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) host.run(200);
    }

    private Activity next() throws Exception {
        Activity next = null;
        // After 100 steps with no new activity this returns null, and the caller's cast or
        // instanceof check then fails.
        for (int i = 0; i < 100 && next == null; i++) {
            host.run(200);
            next = host.nextActivity();
        }
        return next;
    }
}

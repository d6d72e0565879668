/*
 * Connects BleControlActivity through NavBleService to a StandInTracker saved as the session
 * device, and checks what the handshake leaves on the device, the toolbar, the drawer and the
 * service's notification. connect builds the activity and polls ready, which needs both the
 * base-mode state and the last handshake command in the device log; assertLogged then checks the
 * handshake commands as an ordered subsequence of that log. tearDown pauses, stops and destroys
 * any activity a test leaves alive. Other tests cover the Bluetooth-off prompt with denied
 * permissions, and how firmware version 8 changes the menus and where a reconnect leads.
 */
package ru.melritra.pandoranav.view.ble.bleControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.util.Constants;
import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderActivity;
import ru.melritra.pandoranav.view.ble.search.SearchActivity;
import stubs.device.StandInTracker;
import stubs.host.AndroidHost;

/** The control screen with a saved device: the connection through NavBleService to the stand-in tracker. */
@RunWith(RobolectricTestRunner.class)
public class BleControlActivityTest {

    /**
     * Recreated in savedDevice for each test, so no connection state carries over between tests.
     */
    private AndroidHost host;
    private StandInTracker device;
    private NavBleService service;
    /**
     * Null in a test that never builds the activity; tearDown checks for that.
     */
    private ActivityController<BleControlActivity> controller;
    private BleControlActivity activity;

    @After
    public void tearDown() {
        // The logout test already destroys the activity itself; destroying it a second time
        // through the controller is skipped.
        if (controller != null && !activity.isDestroyed()) controller.pause().stop().destroy(); // its presenters stop polling
    }

    /** The stand-in tracker in range, saved as the session's device. */
    private void savedDevice(int version) {
        host = new AndroidHost(RuntimeEnvironment.getApplication(), NavBleService.class, PeriphBleService.class);
        // The version argument is the firmware version the device reports. Version 10 shows both
        // the token and preheater menus, version 8 only tokens.
        device = StandInTracker.install("C0:FF:EE:00:00:01", "NAV12", 0x19, version, true);
        NavApp.getInstance().getApplicationComponent().getSessionRepository()
                .saveSessionDevice(new SessionDevice("NAV12", device.address, DeviceType.NAV_12));
    }

    private void connect(int version) throws Exception {
        savedDevice(version);
        // setup() runs the activity through create, start and resume, so the connection begins
        // before the service is looked up.
        controller = Robolectric.buildActivity(BleControlActivity.class).setup();
        activity = controller.get();
        // Fetched after setup because the activity is what starts the service.
        service = host.service(NavBleService.class);
        // Up to 15 s for the handshake; on failure the device log is printed as the message.
        assertTrue(device.log.toString(), host.runUntil(this::ready, 15000));
    }

    /**
     * "cmd 03 05" is the last command of the handshake as checked in the first test. The state
     * alone could read ready before that command has reached the device. contains compares whole
     * log entries, so only an entry exactly equal to it counts.
     */
    private boolean ready() {
        return service.getBleDeviceState() == BleState.STATE_READY_BASE_MODE && device.log.contains("cmd 03 05");
    }

    /**
     * Reads visibility through the toolbar's own menu, so it reflects what the activity set up
     * after connecting or disconnecting.
     */
    private boolean menuShows(int id) {
        return activity.toolbar.getMenu().findItem(id).isVisible();
    }

    /** Asserts that the device logged an entry starting with each prefix, in this order. */
    private void assertLogged(String... prefixes) {
        // p advances by at most one per log entry and only on the next expected prefix, so other
        // entries in between are allowed but the order is not. Example: prefixes ("a", "b") pass
        // on log [a, x, b] and fail on [b, a], where p ends at 1. The loop walks a copy of the
        // log.
        int p = 0;
        for (String entry : new ArrayList<>(device.log)) if (p < prefixes.length && entry.startsWith(prefixes[p])) p++;
        assertEquals(device.log.toString(), prefixes.length, p);
    }

    @Test
    public void handshakeDrawerNotificationToolbarAndLogout() throws Exception {
        connect(10);
        // The handshake in order: read 2a50, notifications on, cmd 17 0000, cmd 11, then cmd 03
        // 05.
        assertLogged("read 2a50", "notify on", "cmd 17 0000", "cmd 11", "cmd 03 05");
        assertNull(host.service(PeriphBleService.class)); // the app started only NavBleService
        // SET_TIME wrote the phone's clock (seconds since 2000) into the device
        assertEquals(System.currentTimeMillis() / 1000 - 946684800, device.get(3, 5, 4), 60);
        assertEquals("NAV12", activity.deviceName.getText().toString());
        assertTrue(activity.tokenMenuItem.isVisible() && activity.preheaterMenuItem.isVisible());
        assertTrue(menuShows(R.id.menu_disconnect) && !menuShows(R.id.menu_connect));

        // the service's notification says connected; page 5 without "phone as token" drops the foreground
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // 999 is the id under which the service posts its foreground notification; the same id is
        // read back from the NotificationManager to check its text and subtext.
        assertEquals(999, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(manager).getNotification(999);
        assertEquals("NAV12", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Connected", notification.extras.getString(Notification.EXTRA_SUB_TEXT));
        assertTrue(shadowOf(service).isForegroundStopped());

        activity.toolbar.getMenu().performIdentifierAction(R.id.menu_disconnect, 0);
        // Five seconds covers the 2 s reconnect delay; the state must still be disconnected
        // afterwards, which shows a manual disconnect is not followed by a reconnect.
        host.run(5000); // past the 2 s reconnect delay
        assertEquals(BleState.STATE_DISCONNECTED, service.getBleDeviceState());
        assertTrue(menuShows(R.id.menu_connect) && !activity.tokenMenuItem.isVisible());
        assertEquals("Disconnected", shadowOf(manager).getNotification(999).extras.getString(Notification.EXTRA_SUB_TEXT));

        // Connecting from the toolbar reaches the same ready condition as the first connect.
        activity.toolbar.getMenu().performIdentifierAction(R.id.menu_connect, 0);
        assertTrue(host.runUntil(this::ready, 15000));

        // Logging out clears the saved session device and opens the search screen; the control
        // screen and the service end after that.
        activity.navView.getMenu().performIdentifierAction(R.id.menu_log_out, 0);
        SessionRepository sessions = NavApp.getInstance().getApplicationComponent().getSessionRepository();
        assertNull(sessions.getSessionDevice());
        // the control screen goes once the search screen is up: the service ends, the link drops, the tracker advertises
        SearchActivity search = (SearchActivity) host.nextActivity();
        // The search list filling up means the tracker is advertising again, which it does only
        // once the link has dropped.
        assertTrue(host.runUntil(() -> search.recyclerView.getChildCount() > 0, 5000));
        assertTrue(activity.isDestroyed());
        assertFalse(NavBleService.isRunning(search));
        // The last log entry shows the link was dropped by disconnecting, not left open.
        assertEquals("disconnected", device.log.get(device.log.size() - 1));
        // Finishing the search screen and idling keeps its scan from running into the next test.
        search.finish();
        host.idle();
    }

    @Test
    public void bluetoothOffIsAskedForOnceAndDeniedPermissionsCloseTheScreen() throws Exception {
        savedDevice(10);
        // With the adapter off, the activity must ask for Bluetooth through ACTION_REQUEST_ENABLE
        // as soon as it is set up.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        controller = Robolectric.buildActivity(BleControlActivity.class).setup();
        activity = controller.get();
        Intent prompt = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, prompt.getAction());
        // The cancel result is delivered between pause and resume, the order in which the system
        // returns a result to an activity.
        controller.pause();
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        controller.resume();
        assertNull(shadowOf(activity).getNextStartedActivityForResult()); // declined: not asked again at once

        // Both Bluetooth permissions are denied by calling the result callback directly: no new
        // prompt follows, the activity finishes and a toast explains that Bluetooth is needed.
        activity.onRequestPermissionsResult(Constants.REQUEST_BT_PERMISSION_CODE,
                new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.text_bluetooth_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void version8ShowsTokensOnlyAndReconnectsIntoLoader() throws Exception {
        // Version 8 shows the token item but hides the preheater item.
        connect(8);
        assertTrue(activity.tokenMenuItem.isVisible());
        assertFalse(activity.preheaterMenuItem.isVisible());

        // With loader set, the tracker comes back in load mode after the drop. The service reaches
        // STATE_READY_LOAD_MODE and BleNavLoaderActivity is started from the application context.
        device.loader = true;
        device.drop();
        assertTrue(host.runUntil(() -> service.getBleDeviceState() == BleState.STATE_READY_LOAD_MODE, 15000));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BleNavLoaderActivity.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Tests the control screen's dashboard (MainFragment) against a StandInTracker of version 10 whose
 * values are changed through set and read back through get. open builds the activity and waits
 * until the date text is filled; until then runs the host in 100 ms steps up to 15 s without
 * asserting, so each test follows it with its own assertion. The quick-action tests tap a round
 * button, confirm any dialog through positive, wait until lit sees the button in the primary
 * colour and check the matching bit in the device's pages. The last test sends commands typed into
 * the terminal.
 */
package ru.melritra.pandoranav.view.ble.bleControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.view.ble.main.MainFragment;
import ru.melritra.pandoranav.view.ble.terminal.TerminalFragment;
import ru.melritra.pandoranav.view.dialog.MaterialAlertDialog;
import ru.melritra.pandoranav.view.dialog.TimeTrackingDialog;
import ru.melritra.pandoranav.view.map.osmMap.OsmMapFragment;
import stubs.device.StandInTracker;
import stubs.host.AndroidHost;

/** The control screen's dashboard, its quick actions and the terminal, with a saved NAV_12 in range. */
@RunWith(RobolectricTestRunner.class)
public class ControlScreenTest {
    private AndroidHost host;
    /**
     * Installed in setUp, so a test can change its pages before open connects, as the
     * status-output test does.
     */
    private StandInTracker device;
    private ActivityController<BleControlActivity> controller;
    private BleControlActivity activity;

    @Before
    public void setUp() {
        // Each test gets a fresh host and a tracker of version 10 at the same address, saved as
        // the session device.
        host = new AndroidHost(RuntimeEnvironment.getApplication(), NavBleService.class, PeriphBleService.class);
        device = StandInTracker.install("C0:FF:EE:00:00:01", "NAV12", 0x19, 10, true);
        NavApp.getInstance().getApplicationComponent().getSessionRepository()
                .saveSessionDevice(new SessionDevice("NAV12", device.address, DeviceType.NAV_12));
    }

    @After
    public void tearDown() {
        // Null only if a test never called open; destroying the activity stops its polling so it
        // does not run into the next test.
        if (controller != null) controller.pause().stop().destroy(); // its presenters stop polling
    }

    @Test
    public void dashboardShowsTheDeviceAndFollowsIt() throws Exception {
        MainFragment main = open();
        // The initial values the tracker reports: fix type, battery voltage, coordinates and
        // temperature, joined by single spaces.
        assertEquals("GPS 4.1 V 55.75124;  37.61842 21°C", texts(main));
        // The values below are written into page 3 while the screen is open, and the dashboard
        // must pick them up on its next poll. 3950 is shown as "3.95 V", 55800000 and 37500000 as
        // 55.8 and 37.5, and -5 as "-5°C".
        device.set(3, 0, 1, 0x43); // LBS fix
        device.set(3, 5, 4, 760000000);
        device.set(3, 9, 2, 180);
        device.set(3, 11, 4, 55800000);
        device.set(3, 15, 4, 37500000);
        device.set(3, 23, 2, 50);
        device.set(3, 25, 2, 3950);
        device.set(3, 27, 1, -5);
        // The fix type changes last in the joined text's order but comes first in it, so waiting
        // on the "Unknown" prefix waits for the poll that carries the new data.
        until(() -> texts(main).startsWith("Unknown"));
        assertEquals("Unknown 3.95 V 55.8;  37.5 -5°C", texts(main));
        // The date text is built from the value written at offset 5 of page 3, shown with the
        // GMT+03:00 offset the screen prints.
        assertEquals("07:06 (GMT+03:00) 31 January", main.dateText.getText().toString());
        // The map lives in a child fragment of the dashboard; its first Marker and first Polygon
        // must follow the new coordinates.
        OsmMapFragment map = (OsmMapFragment) main.getChildFragmentManager().findFragmentById(R.id.mapContainer);
        Marker marker = overlay(map, Marker.class);
        assertEquals(55.8, marker.getPosition().getLatitude(), 1e-6);
        assertEquals(37.5, marker.getPosition().getLongitude(), 1e-6);
        Polygon circle = overlay(map, Polygon.class);
        assertEquals(55.8, circle.getBounds().getCenterLatitude(), 1e-5);
        assertEquals(37.5, circle.getBounds().getCenterLongitude(), 1e-5);
        // The latitude span in degrees times about 111,320 metres per degree gives the circle's
        // diameter: 2 × 50 m of accuracy = 100 m, within 2 m.
        assertEquals(100, circle.getBounds().getLatitudeSpan() * 111_320, 2); // 50 m accuracy
        assertEquals(2, circle.getOutlinePaint().getStrokeWidth(), 0);
        assertEquals(activity.getColor(R.color.colorPrimaryLight), circle.getFillPaint().getColor());
    }

    @Test
    public void trackingTakesTwentyToThreeSixtyMinutes() throws Exception {
        MainFragment main = open();
        // Ten minutes is below the twenty-minute minimum, so a snackbar shows the error and
        // nothing is sent to the device.
        pickTrackTime(main, 0, 10);
        assertEquals(activity.getString(R.string.error_track_time_value),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // matches needs the whole joined log to fit the pattern, so this asserts that no entry
        // contains "cmd 1b " or "cmd 04 ", with the trailing space.
        assertFalse(device.log.toString(), device.log.toString().matches(".*cmd (1b|04) .*"));
        // 1 h 30 min is stored on page 3 as 90 minutes and shown as "01:30".
        pickTrackTime(main, 1, 30);
        until(() -> main.trackTime.getText().toString().equals("01:30"));
        assertEquals("01:30", main.trackTime.getText().toString());
        assertEquals(90, device.get(3, 28, 2));
        // Tapping tracking again and confirming the dialog stops tracking: bit 12 of the mode word
        // on page 1 is cleared and the time text empties.
        main.tracking.performClick();
        host.idle();
        positive(dialog(TimeTrackingDialog.class));
        until(() -> main.trackTime.length() == 0);
        assertEquals(0, device.get(1, 0, 4) & 1 << 12);
        assertEquals("", main.trackTime.getText().toString());
    }

    @Test
    public void serviceModeGoesOnAfterConfirmationAndOff() throws Exception {
        MainFragment main = open();
        // Service mode asks for confirmation in a MaterialAlertDialog held by the dashboard's
        // child fragment manager, found by its class name as tag.
        main.serviceMode.performClick();
        host.idle();
        positive((DialogFragment) main.getChildFragmentManager().findFragmentByTag(MaterialAlertDialog.class.getName()));
        until(() -> lit(main.serviceMode));
        assertTrue(lit(main.serviceMode));
        // Switching on sets bit 22 of the mode word on page 1; a second tap, with no dialog,
        // clears it.
        assertEquals(1 << 22, device.get(1, 0, 4) & 1 << 22);
        main.serviceMode.performClick();
        until(() -> !lit(main.serviceMode));
        assertEquals(0, device.get(1, 0, 4) & 1 << 22);
    }

    @Test
    public void statusOutputTurnsOn() throws Exception {
        // Written before open so the status-input button is visible from the first read.
        device.set(3, 30, 1, 1); // a status-output mode is set
        MainFragment main = open();
        assertEquals(View.VISIBLE, main.statusInput.getVisibility());
        main.statusInput.performClick();
        until(() -> lit(main.statusInput));
        assertTrue(lit(main.statusInput));
        // Turning the output on sets bit 0x10 of byte 0 on page 3.
        assertEquals(0x10, device.get(3, 0, 1) & 0x10);
    }

    @Test
    public void preheaterStarts() throws Exception {
        MainFragment main = open(); // page 1 names a preheater model
        main.preheater.performClick();
        until(() -> lit(main.preheater));
        assertTrue(lit(main.preheater));
        assertEquals(1, device.get(7, 0, 1) & 1);
        // The log's toString separates entries with ", ", so this checks that the command "cmd 2b
        // 01" was directly followed by an entry starting with "cmd 0b".
        assertTrue(device.log.toString(), device.log.toString().contains("cmd 2b 01, cmd 0b"));
    }

    @Test
    public void terminalSendsATypedCommandAndShowsTheReply() throws Exception {
        open();
        activity.navView.getMenu().performIdentifierAction(R.id.menu_terminal, 0);
        host.idle();
        TerminalFragment terminal = (TerminalFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // "15" is not a command the terminal sends; the check at the end shows nothing starting
        // with "cmd 15" reached the device.
        terminal.messageEditText.setText("15"); // no such command: not sent
        activity.findViewById(R.id.butt_send).performClick();
        host.idle();
        terminal.messageEditText.setText("0B");
        activity.findViewById(R.id.butt_send).performClick();
        // The reply to command 0B appears in the history as the hex bytes shown; the wait ends as
        // soon as they are there.
        until(() -> terminal.historyTextView.getText().toString().contains("02 00 00 8B 00 00 "));
        assertTrue(terminal.historyTextView.getText().toString().contains("02 00 00 8B 00 00 "));
        assertFalse(device.log.toString().contains("cmd 15"));
    }

    /** Starts the control screen on the saved device and waits for the dashboard's first data. */
    private MainFragment open() throws Exception {
        controller = Robolectric.buildActivity(BleControlActivity.class).setup();
        activity = controller.get();
        // The dashboard is the fragment first placed in frameLayout.
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // An empty date text means the first poll has not arrived yet.
        until(() -> main.dateText.length() > 0);
        return main;
    }

    private void until(BooleanSupplier done) throws InterruptedException {
        // Up to 150 steps of 100 ms; returns without failing, so callers assert the condition
        // afterwards.
        for (int t = 0; t < 15000 && !done.getAsBoolean(); t += 100) host.run(100);
    }

    private static String texts(MainFragment main) {
        // Four fields joined with single spaces; the coordinate text carries its own "; "
        // separator.
        return main.typeText.getText() + " " + main.batteryText.getText() + " " + main.coordText.getText() + " " + main.tempText.getText();
    }

    private boolean lit(View fab) {
        // A button counts as on when its default background tint equals colorPrimary.
        return fab.getBackgroundTintList().getDefaultColor() == activity.getColor(R.color.colorPrimary);
    }

    /** Taps the tracking icon, turns the pickers to hours:minutes and applies. */
    private void pickTrackTime(MainFragment main, int hours, int minutes) {
        // The dialog is a fragment of the activity; onValueChange is called directly with each
        // picker and the old value 0, as a turn of that picker would.
        main.tracking.performClick();
        host.idle();
        TimeTrackingDialog dialog = dialog(TimeTrackingDialog.class);
        dialog.onValueChange(dialog.getDialog().findViewById(R.id.hourPicker), 0, hours);
        dialog.onValueChange(dialog.getDialog().findViewById(R.id.minPicker), 0, minutes);
        positive(dialog);
        host.idle();
    }

    private static <T> T overlay(OsmMapFragment map, Class<T> type) {
        // Returns the first overlay of that type; get() throws if the map has none.
        return map.mapView.getOverlays().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    private <T> T dialog(Class<T> type) {
        // Searches only the activity's own fragments, so it finds TimeTrackingDialog but not
        // dialogs held by child fragment managers.
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /**
     * Works for any DialogFragment whose dialog is an AppCompat AlertDialog; the idle lets the
     * click's work finish before the caller goes on.
     */
    private void positive(DialogFragment dialog) {
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.idle();
    }
}

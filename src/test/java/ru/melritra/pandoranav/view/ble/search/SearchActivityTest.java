/*
 * Tests SearchActivity against StandInTrackers installed in range. search builds the activity and
 * waits for the first rows. texts flattens a row or dialog into its TextView strings, each
 * followed by "|", and rowMenu picks an item from a row's popup menu by its title. Choosing a row
 * saves it as the session device and starts BleControlActivity; for an unbonded device this
 * happens after bonding. A last test forces SDK_INT to API 30 so that the location dialog appears
 * before the scan.
 */
package ru.melritra.pandoranav.view.ble.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.util.Constants;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlActivity;
import stubs.device.StandInTracker;
import stubs.host.AndroidHost;

/** The search screen: SearchPresenter's scan of the stand-in trackers in range, the row menu and the choice of a device. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Recreated before each test by host, so each test starts with an empty set of trackers in
     * range.
     */
    private AndroidHost host;
    private ActivityController<SearchActivity> controller;
    private SearchActivity activity;

    @Before
    public void host() {
        host = new AndroidHost(RuntimeEnvironment.getApplication(), NavBleService.class, PeriphBleService.class);
    }

    @After
    public void tearDown() {
        // Skipped when a test built no activity; otherwise stopping the activity ends the scan.
        if (controller != null) controller.pause().stop().destroy(); // its scan stops
    }

    /** Opens the search screen and waits for its first list (the presenter shows one 2 s into the scan). */
    private void search() throws Exception {
        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        activity = controller.get();
        // Five seconds is enough for the first list, which comes 2 s into the scan.
        assertTrue(host.runUntil(() -> activity.recyclerView.getChildCount() > 0, 5000));
    }

    /**
     * Depth-first: a TextView gives its text plus "|", a ViewGroup gives its children's strings in
     * order, and any other view gives "". A row reads as "name|address|mode|rssi|".
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    /** Opens the row's menu and picks the item with the title. */
    private void rowMenu(int row, String title) {
        activity.recyclerView.getChildAt(row).findViewById(R.id.buttonMore).performClick();
        host.idle();
        // The row's menu is the latest popup window, whose content is a ListView of item titles.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
                host.idle();
                return;
            }
        }
        // Reached only when no item's toString equals the title.
        throw new AssertionError("no " + title + " in the row's menu");
    }

    /**
     * Null when no device is saved, which the unbonded test polls for.
     */
    private SessionDevice session() {
        return NavApp.getInstance().getApplicationComponent().getSessionRepository().getSessionDevice();
    }

    /**
     * Each call takes the next started intent off Robolectric's queue, so a second call returning
     * null shows that only one activity was started.
     */
    private String nextActivity() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void listsNavDeviceWithInfoAndUnpairs() throws Exception {
        StandInTracker nav = StandInTracker.install("C0:FF:EE:00:00:01", "NAV12", 0x19, 10, true);
        // A second tracker of another type is installed; the list must still have exactly one row,
        // for the NAV12.
        StandInTracker.install("C0:FF:EE:00:00:02", "IMMOB", 0x02, 10, true); // a type the app doesn't list
        search();
        assertEquals(1, activity.recyclerView.getChildCount());
        assertEquals("NAV12|C0:FF:EE:00:00:01|Normal mode|-60dBm|", texts(activity.recyclerView.getChildAt(0)));

        rowMenu(0, "More info");
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // The info dialog's fields are read through the parent of its address view, in layout
        // order.
        assertEquals("C0:FF:EE:00:00:01|Normal mode|Device paired|Device paired|",
                texts((View) info.findViewById(R.id.deviceAddress).getParent()));
        info.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.idle();

        rowMenu(0, "Unpair");
        // Unpairing clears the bond and removes the row from the list.
        assertEquals(BluetoothDevice.BOND_NONE, nav.device().getBondState());
        assertEquals(0, activity.recyclerView.getChildCount());
    }

    @Test
    public void bondedDeviceOpensControl() throws Exception {
        StandInTracker.install("C0:FF:EE:00:00:01", "NAV12", 0x19, 10, true);
        search();
        // A bonded device opens the control screen at once, with its address saved as the session
        // device.
        activity.recyclerView.getChildAt(0).performClick();
        host.idle();
        assertEquals("C0:FF:EE:00:00:01", session().getAddress());
        assertEquals(BleControlActivity.class.getName(), nextActivity());
    }

    @Test
    public void unpairedDeviceIsBondedThenControlOpens() throws Exception {
        // Installed unbonded (last argument false); the tap bonds it first, and the session is
        // saved only after that, within 3 s.
        StandInTracker nav = StandInTracker.install("C0:FF:EE:00:00:01", "NAV12", 0x19, 10, false);
        search();
        activity.recyclerView.getChildAt(0).performClick();
        assertTrue(host.runUntil(() -> session() != null, 3000));
        assertEquals(BluetoothDevice.BOND_BONDED, nav.device().getBondState());
        assertEquals(BleControlActivity.class.getName(), nextActivity());
        assertNull(nextActivity()); // the control screen opens once
    }

    @Test
    public void locationDialogBeforeApi31() throws Exception {
        StandInTracker.install("C0:FF:EE:00:00:01", "NAV12", 0x19, 10, true);
        // Fine location is denied so the activity must explain why it needs it before scanning.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, changed by reflection so the activity takes its
        // pre-API-31 branch. The finally block puts back the real value so later tests are not
        // affected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            controller = Robolectric.buildActivity(SearchActivity.class).setup();
            activity = controller.get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Location access is needed to search for Bluetooth devices",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // The positive button requests the permission with REQUEST_LOCATION_CODE. Granting it
            // and delivering the result by hand lets the scan start and fill the list.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            host.idle();
            assertEquals(Constants.REQUEST_LOCATION_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            activity.onRequestPermissionsResult(Constants.REQUEST_LOCATION_CODE,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            assertTrue(host.runUntil(() -> activity.recyclerView.getChildCount() > 0, 5000));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}

/*
 * Tests the control screen's peripheral list against a StandInTracker of version 8 that is saved
 * as the session device before the activity starts. The test opens the tokens item from the
 * drawer, switches pairing on and off, deletes one row, then asks twice for an update: first with
 * byte 1 of page 6 changed so the device refuses, then with it set back. Every wait is a host.run
 * of a fixed length, and tap and pick each add their own short run after the click so the screen
 * can react before the next step.
 */
package ru.melritra.pandoranav.view.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlActivity;
import ru.melritra.pandoranav.view.ble.peripheralControl.PeripheralControlFragment;
import ru.melritra.pandoranav.view.ble.search.SearchActivity;
import stubs.device.StandInTracker;
import stubs.host.AndroidHost;

@RunWith(RobolectricTestRunner.class)
public class PeripheralControlTest {

    /**
     * Created at the start of the test and shared with tap and pick; every wait for the BLE
     * exchange and the UI goes through its run calls.
     */
    private AndroidHost host;

    @Test
    public void pairsDeletesAndUpdatesPeripherals() throws Exception {
        host = new AndroidHost(RuntimeEnvironment.getApplication(), NavBleService.class, PeriphBleService.class);
        // Version 8 at a fixed address, installed as already bonded (last argument true); the
        // session device saved next points at the same address so the control screen connects to
        // it.
        StandInTracker device = StandInTracker.install("C0:FF:EE:00:00:08", "NAV12", 0x19, 8, true);
        NavApp.getInstance().getApplicationComponent().getSessionRepository()
                .saveSessionDevice(new SessionDevice("NAV12", device.address, DeviceType.NAV_12));
        BleControlActivity control = Robolectric.buildActivity(BleControlActivity.class).setup().get();
        // Eight seconds give the connection time to finish before the drawer is used.
        host.run(8000);
        NavigationView nav = control.findViewById(R.id.navView);
        assertTrue(nav.getMenu().findItem(R.id.menu_tokens).isVisible());
        nav.getMenu().performIdentifierAction(R.id.menu_tokens, 0);
        host.run(1000);
        // The tokens item replaces the content of frameLayout, so the fragment found there is the
        // peripheral list.
        PeripheralControlFragment screen = (PeripheralControlFragment) control.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertEquals(2, screen.adapter.getItemCount()); // the bound tag and relay
        // Each pairing click waits 3.5 s for the device's reply. The button label flips from the
        // enable text to the disable text and back, which proves the button reflects the device's
        // answer each time.
        screen.pairingButton.performClick();
        host.run(3500);
        assertEquals(control.getString(R.string.text_immob_token_cmd_disable_pairing), screen.pairingButton.getText().toString());
        screen.pairingButton.performClick();
        host.run(3500);
        assertEquals(control.getString(R.string.text_immob_token_cmd_enable_pairing), screen.pairingButton.getText().toString());

        // Row 1 is the relay. Its dialog has a single action, so picking item 0 deletes it and the
        // list drops from 2 rows to 1.
        tap(screen, 1);
        pick(0); // the relay (not connected) offers only "delete"
        host.run(3500);
        assertEquals(1, screen.adapter.getItemCount());

        tap(screen, 0);
        // Changed after the row is tapped but before the update is confirmed, so the refusal comes
        // from the device's answer and not from the list's contents.
        device.pages[6][1] = 1; // the tag drops out while the dialog is open: the device refuses boot mode
        pick(0); // "update"
        // A refused update leaves the control screen open; the device log is the failure message.
        assertFalse(device.log.toString(), control.isFinishing());
        // With the value set back to 3, the same tap and pick on row 0 makes the control screen
        // finish and hands over to the search screen.
        device.pages[6][1] = 3;
        host.run(3500);
        tap(screen, 0);
        pick(0);
        assertTrue(device.log.toString(), control.isFinishing());
        assertTrue(host.nextActivity() instanceof SearchActivity);
    }

    /**
     * Scrolling is not needed here because both rows are on screen;
     * findViewHolderForAdapterPosition would return null for a row that is not laid out.
     */
    private void tap(PeripheralControlFragment screen, int row) throws Exception {
        screen.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        host.run(100);
    }

    /** Picks an action in the row's dialog and confirms. */
    private void pick(int action) throws Exception {
        // The row's dialog is the latest one shown. performItemClick selects the action at that
        // index in the dialog's list, and the positive button confirms it. The 600 ms run lets the
        // command go out before the caller asserts.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, action, action);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(600);
    }
}

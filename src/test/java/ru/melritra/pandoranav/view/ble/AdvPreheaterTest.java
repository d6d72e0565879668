/*
 * Robolectric test of the preheater screen on a connected BleControlActivity. It connects to a
 * StandInTracker saved as the session device and opens the drawer's preheater item. It checks the
 * shown temperature, voltage and error count, then presses start and clear-errors and checks the
 * logged commands and the updated views. Finally it changes the device's state so the next start
 * is refused, and checks the error text. Each action is followed by host.run, so the BLE exchange
 * and the UI updates finish before the assertions.
 */
package ru.melritra.pandoranav.view.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.view.ble.advPreheater.AdvPreheaterFragment;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlActivity;
import stubs.device.StandInTracker;
import stubs.host.AndroidHost;

@RunWith(RobolectricTestRunner.class)
public class AdvPreheaterTest {

    @Test
    public void preheaterStartsClearsErrorsAndReportsMissingType() throws Exception {
        AndroidHost host = new AndroidHost(RuntimeEnvironment.getApplication(), NavBleService.class, PeriphBleService.class);
        StandInTracker device = StandInTracker.install("C0:FF:EE:00:00:07", "NAV12", 0x19, 10, true);
        NavApp.getInstance().getApplicationComponent().getSessionRepository()
                .saveSessionDevice(new SessionDevice("NAV12", device.address, DeviceType.NAV_12));
        BleControlActivity control = Robolectric.buildActivity(BleControlActivity.class).setup().get();
        host.run(8000);
        NavigationView nav = control.findViewById(R.id.navView);
        // Only the item's visibility is asserted; its action is then invoked directly on the menu
        // rather than by opening the drawer.
        assertTrue(nav.getMenu().findItem(R.id.menu_preheater).isVisible());
        nav.getMenu().performIdentifierAction(R.id.menu_preheater, 0);
        host.run(1500);
        // The fragment is read back from R.id.frameLayout, where the drawer action places the
        // selected screen.
        AdvPreheaterFragment screen = (AdvPreheaterFragment) control.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertEquals("20\u00b0", screen.heaterTemperature.getText().toString());
        assertEquals("12.5V", screen.heaterVoltage.getText().toString());
        assertTrue(screen.errors.getText().toString().endsWith("5"));

        screen.controlButton.performClick();
        host.run(100); // the buttons' debouncing lets one click through per looper turn
        screen.clearErrorsButton.performClick();
        host.run(4500);
        // Both commands must be present, one for each click, and the log is printed on failure.
        assertTrue(device.log.toString(), device.log.contains("cmd 2b 01") && device.log.contains("cmd 2e "));
        // Once started, the control button offers Stop.
        assertEquals("Stop", screen.controlButton.getText().toString());
        // Clearing the errors hides the whole error block.
        assertEquals(View.GONE, screen.errorsLayout.getVisibility());

        device.set(7, 1, 1, 0); // no heater type selected: the device refuses with 20046
        screen.controlButton.performClick();
        host.run(500);
        // The refusal appears as text in the fragment's own errorView.
        assertEquals(control.getString(R.string.text_error_dont_select_preheater_type),
                ((TextView) screen.getView().findViewById(R.id.errorView)).getText().toString());
    }
}

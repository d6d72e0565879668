/*
 * Robolectric tests of the launch path from SlashActivity. With a session device saved at the
 * address of an installed StandInTracker, the next screen is BleControlActivity, and after more
 * host time NavBleService reaches STATE_READY_BASE_MODE with the expected read in the device log.
 * With nothing saved, the next screen is SearchActivity. Each test builds an AndroidHost with both
 * BLE services before starting the launcher, and moves time forward with host.run.
 */
package ru.melritra.pandoranav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlActivity;
import ru.melritra.pandoranav.view.ble.search.SearchActivity;
import ru.melritra.pandoranav.view.slash.SlashActivity;
import stubs.device.StandInTracker;
import stubs.host.AndroidHost;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void savedDeviceLeadsToConnectedControlScreen() throws Exception {
        AndroidHost host = new AndroidHost(RuntimeEnvironment.getApplication(), NavBleService.class, PeriphBleService.class);
        StandInTracker device = StandInTracker.install("C0:FF:EE:00:00:01", "NAV12", 0x19, 10, true);
        NavApp.getInstance().getApplicationComponent().getSessionRepository()
                .saveSessionDevice(new SessionDevice("NAV12", device.address, DeviceType.NAV_12));
        Robolectric.buildActivity(SlashActivity.class).setup();
        // Host time is advanced so SlashActivity can start its next screen before that screen is
        // read.
        host.run(3500);
        Activity control = host.nextActivity();
        assertTrue(control instanceof BleControlActivity);
        // A further 8000 ms gives the connection time to reach the ready state.
        host.run(8000);
        assertEquals(BleState.STATE_READY_BASE_MODE, host.service(NavBleService.class).getBleDeviceState());
        // The device log is the failure message, so a missing read shows what was exchanged
        // instead.
        assertTrue(device.log.toString(), device.log.contains("read 2a50"));
    }

    @Test
    public void noSavedDeviceLeadsToSearch() throws Exception {
        AndroidHost host = new AndroidHost(RuntimeEnvironment.getApplication(), NavBleService.class, PeriphBleService.class);
        Robolectric.buildActivity(SlashActivity.class).setup();
        host.run(3500);
        assertTrue(host.nextActivity() instanceof SearchActivity);
    }
}

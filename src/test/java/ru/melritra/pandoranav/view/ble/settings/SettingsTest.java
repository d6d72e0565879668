/*
 * Tests the settings screens of BleControlActivity against StandInTrackers of several device types
 * and firmware versions. openHub saves the device, opens the settings hub from the drawer and
 * waits for its manufacture data; open taps a hub entry and waits for the sub-screen's rows. Each
 * write test changes a row through a switch, a time picker, a list dialog, an edit dialog or a
 * seek-bar tap, waits in saved for the Set command followed by SaveSettings, checks the bytes on
 * the device, and then checks the new value after refresh. until fails the test with the device
 * log if its condition is not met within 15 s.
 */
package ru.melritra.pandoranav.view.ble.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.InRhmViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.ModeStatusesViewHolder;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlActivity;
import stubs.device.StandInTracker;
import stubs.host.AndroidHost;

/**
 * Settings through the stand-in device: the control screen's drawer opens the hub, a hub entry opens a
 * sub-screen that shows the device's pages, a row's dialog changes a value in the device, and a refresh
 * reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AndroidHost host;
    private StandInTracker device;
    /**
     * Null until openHub runs; close destroys the activity only when one was built.
     */
    private ActivityController<BleControlActivity> control;

    /** Control screen with a saved device, drawer's settings item, until the hub shows the manufacture data. */
    private BtSettingsFragment openHub(DeviceType type, int version) throws Exception {
        host = new AndroidHost(RuntimeEnvironment.getApplication(), NavBleService.class, PeriphBleService.class);
        // type.getValue() is the type code the tracker reports, so the hub's entries follow the
        // device type and version passed in.
        device = StandInTracker.install("C0:FF:EE:00:00:01", "NAV", type.getValue(), version, true);
        NavApp.getInstance().getApplicationComponent().getSessionRepository()
                .saveSessionDevice(new SessionDevice("NAV", device.address, type));
        control = Robolectric.buildActivity(BleControlActivity.class).setup();
        control.get().navView.getMenu().performIdentifierAction(R.id.menu_settings, 0);
        // The hub has loaded once its manufacture field is set, which happens after the device's
        // data arrives.
        until(() -> screen() instanceof BtSettingsFragment && ((BtSettingsFragment) screen()).manufacture != null);
        return (BtSettingsFragment) screen();
    }

    /** Taps a hub entry and waits for the sub-screen's rows. */
    private RecyclerView open(int entry) throws Exception {
        BtSettingsFragment hub = (BtSettingsFragment) screen();
        // The rows wait until the sub-screen replaces the hub in frameLayout and its list has
        // items.
        hub.recyclerView.findViewHolderForAdapterPosition(entry).itemView.performClick();
        until(() -> screen() != hub && list().getAdapter().getItemCount() > 0);
        // Added over the hub: the sub-screen hides it and takes the taps its rows leave.
        assertTrue(screen().getView().getBackground() != null && screen().getView().isClickable());
        return list();
    }

    /** Pulls the screen to refresh and waits for the rows of the new read. */
    private RecyclerView refresh() throws Exception {
        RecyclerView.Adapter<?> adapter = list().getAdapter();
        // Counting the page reads first lets the wait tell a new read apart from reads that were
        // already logged.
        int reads = count("cmd 03");
        ((SwipeRefreshLayout.OnRefreshListener) screen()).onRefresh();
        // The adapter is the one from before the refresh; having items again shows the new read
        // has been bound.
        until(() -> count("cmd 03") > reads && adapter.getItemCount() > 0);
        return list();
    }

    private Fragment screen() {
        return control.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private RecyclerView list() {
        return screen().getView().findViewById(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) {
        // Scrolling and idling first lays out the row, so a row below the visible part, such as 13
        // or 14, has a holder to return.
        list.scrollToPosition(position);
        host.idle();
        return (T) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Idles first so a dialog opened by the last click is showing before it is fetched; the type
     * the caller expects sets the cast.
     */
    private <T extends Dialog> T dialog() {
        host.idle();
        @SuppressWarnings("unchecked") T dialog = (T) ShadowDialog.getLatestDialog();
        return dialog;
    }

    /** A person's tap on the row's bar at the given progress. */
    private void slide(RecyclerView.ViewHolder holder, int progress) {
        SeekBar bar = holder.itemView.findViewById(R.id.valueBar);
        // The touch is placed within the bar's track in proportion to progress/max. Example: a 100
        // px track with max 4 and progress 1 puts x at the left padding plus 25 px.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at the same point, at half the bar's height, act as a single tap.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
    }

    /** Picks an entry of the list dialog just opened and confirms. */
    private void choose(int position) {
        AlertDialog choice = dialog();
        choice.getListView().performItemClick(null, position, position);
        // The item is selected first and the positive button confirms it.
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps the row's value, types into the edit dialog and confirms. */
    private void edit(RecyclerView.ViewHolder holder, String value) {
        holder.itemView.findViewById(R.id.value).performClick();
        AlertDialog edit = dialog();
        ((EditText) edit.findViewById(R.id.value)).setText(value);
        // The edit dialog's field has the same id as the row's value view, so it is looked up
        // inside the dialog.
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Waits until the device got the Set command (log entry prefix) and then SaveSettings. */
    private void saved(String set) throws Exception {
        until(() -> {
            List<String> log = device.log;
            // Needs two adjacent entries: one starting with set, followed directly by exactly "cmd
            // 0b " with its trailing space. A Set command not directly followed by a save does not
            // count.
            for (int i = 1; i < log.size(); i++) if (log.get(i - 1).startsWith(set) && log.get(i).equals("cmd 0b ")) return true;
            return false;
        });
    }

    private int count(String prefix) {
        return (int) device.log.stream().filter(s -> s.startsWith(prefix)).count();
    }

    private void until(BooleanSupplier done) throws Exception {
        // 150 steps of 100 ms give 15 s; the final assertion prints the device log on failure.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) host.run(100);
        assertTrue(device.log.toString(), done.getAsBoolean());
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @After
    public void close() {
        // Stops the activity's polling so it does not run into the next test.
        if (control != null) control.pause().stop().destroy();
    }

    @Test
    public void hubAndMainSettingsReadAndWriteSwitchTimeAndList() throws Exception {
        BtSettingsFragment hub = openHub(DeviceType.NAV_12, 10);
        // Serial number, model and base version come from the manufacture data read by the hub;
        // NAV_12 at version 10 has six hub entries.
        assertEquals("0000012345", hub.serialNumber.getText().toString());
        assertEquals("NAV", hub.firmwareDeviceModel.getText().toString());
        assertTrue(hub.baseVersion.getText().toString().startsWith("2.15"));
        assertEquals(6, hub.adapter.getItemCount());

        RecyclerView list = open(0);
        ModeStatusesViewHolder indication = row(list, 1);
        assertTrue(indication.switchCompat.isChecked()); // mode word 0x1604, bit 9
        // Switching indication off clears bit 9 of 0x1604, which gives 0x1404, sent little-endian
        // as 04140000.
        indication.switchCompat.performClick();
        saved("cmd 04 04140000");
        assertEquals(0x1404, device.get(1, 0, 4));

        assertEquals("12:00", text(row(list, 2), R.id.secondTime));
        row(list, 2).itemView.findViewById(R.id.secondLayout).performClick();
        TimePickerDialog time = dialog();
        // 7:30 is stored as 7 × 60 + 30 = 450 minutes, which is 0x01C2 and appears as c201 in the
        // command.
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        saved("cmd 05 3c00c201");
        assertEquals(450, device.get(1, 6, 2));

        // Row 13 is the status-output mode. Picking entry 2 sends cmd 24 02 and stores 2 at offset
        // 98 of page 1.
        row(list, 13).itemView.findViewById(R.id.value).performClick(); // status output mode
        choose(2);
        saved("cmd 24 02");
        assertEquals(2, device.get(1, 98, 1));

        // After the refresh all three rows show what the device now holds: indication off, 07:30
        // and the text for value 2.
        list = refresh();
        assertFalse(((ModeStatusesViewHolder) row(list, 1)).switchCompat.isChecked());
        assertEquals("07:30", text(row(list, 2), R.id.secondTime));
        assertEquals(hub.getString(R.string.text_setting_tatus_output_mode_value_2), text(row(list, 13), R.id.value));
    }

    @Test
    public void phoneSettingsRejectBadApnAndWriteApnAndMapType() throws Exception {
        openHub(DeviceType.NAV_12, 10);
        RecyclerView list = open(1);
        assertEquals("+70000000001", text(row(list, 1), R.id.value));
        assertEquals("internet", text(row(list, 8), R.id.value));

        // "my apn" is refused. After 500 ms no cmd 0a has been sent and the edit dialog is still
        // open with the text.
        edit(row(list, 8), "my apn");
        host.run(500);
        assertEquals(0, count("cmd 0a"));
        AlertDialog apn = dialog();
        assertTrue(apn.isShowing()); // the refused text stays, to be corrected
        ((EditText) apn.findViewById(R.id.value)).setText("net.example");
        apn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        saved("cmd 0a");
        // The accepted APN is written into a 32-byte text field at offset 21 of page 1.
        assertEquals("net.example", device.text(1, 21, 32));

        row(list, 0).itemView.findViewById(R.id.value).performClick(); // map type
        ((ListView) dialog().findViewById(R.id.listview)).performItemClick(null, 1, 1);
        saved("cmd 12 01");
        assertEquals(1, device.get(1, 85, 1));

        list = refresh();
        assertEquals("Yandex", text(row(list, 0), R.id.value));
        assertEquals("net.example", text(row(list, 8), R.id.value));
    }

    @Test
    public void coordSettingsReadAndWriteNumber() throws Exception {
        openHub(DeviceType.NAV_12, 10);
        RecyclerView list = open(2);
        // The row shows the stored value 3 as "5 min"; sliding to position 2 stores 2, and after a
        // refresh the row reads "2 min".
        assertEquals("3", text(row(list, 2), R.id.firstValue));
        assertEquals("5 min", text(row(list, 2), R.id.secondValue));
        slide(row(list, 2), 2); // position fix timeout
        saved("cmd 06 0302");
        assertEquals(2, device.get(1, 9, 1));
        assertEquals("2 min", text(row(refresh(), 2), R.id.secondValue));
    }

    @Test
    public void accelSettingsOnNav08Version7ReadAndWrite() throws Exception {
        // NAV_08 at version 7 has four hub entries and three accelerometer rows, one fewer than
        // NAV_12.
        assertEquals(4, openHub(DeviceType.NAV_08, 7).adapter.getItemCount());
        RecyclerView list = open(3);
        assertEquals(3, list.getAdapter().getItemCount()); // no shock-sensor row on NAV_08
        assertEquals("4", text(row(list, 1), R.id.value)); // sensitivity 3 shown as 7 - 3
        // The bar shows 7 minus the stored value, so sliding to 1 stores 7 - 1 = 6, and the
        // refreshed row reads "1".
        slide(row(list, 1), 1);
        saved("cmd 1f 06");
        assertEquals(6, device.get(1, 87, 1));
        assertEquals("1", text(row(refresh(), 1), R.id.value));
    }

    @Test
    public void peripheralSettingsOnNav08Version8ReadAndWrite() throws Exception {
        // NAV_08 at version 8 has five hub entries; entry 4 is the peripheral settings.
        assertEquals(5, openHub(DeviceType.NAV_08, 8).adapter.getItemCount());
        RecyclerView list = open(4);
        assertEquals("-70dBm", text(row(list, 2), R.id.value));
        assertEquals("500", text(row(list, 5), R.id.value));
        InRhmViewHolder rhm = row(list, 4);
        rhm.inputTypeSwitchCompat.performClick();
        rhm.inputPolaritySwitchCompat.performClick(); // the row's second change is sent too
        // Two quick switch taps on one row must each send their own cmd 04.
        until(() -> count("cmd 04") == 2);
        // The bar runs from -128 to 0, so progress 78 gives -128 + 78 = -50, the byte 0xCE in the
        // command. The device byte is read back signed through the (byte) cast.
        slide(row(list, 2), 78); // tag detection level, bar -128..0
        saved("cmd 21 cece");
        assertEquals(-50, (byte) device.get(5, 4, 1));
        assertEquals("-50dBm", text(row(refresh(), 2), R.id.value));
    }

    @Test
    public void preheaterSettingsReadAndWriteWholePage() throws Exception {
        openHub(DeviceType.NAV_12, 10);
        RecyclerView list = open(5);
        // Row 14 shows 30 as "30 min", and row 4 holds Monday's first autostart time, initially
        // 00:00.
        assertEquals("30 min", text(row(list, 14), R.id.value));
        assertEquals("00:00", text(row(list, 4), R.id.firstTime)); // Monday
        row(list, 4).itemView.findViewById(R.id.autostartFirstManageLayout).performClick();
        TimePickerDialog time = dialog();
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        saved("cmd 2f");
        // The whole preheater page is sent in one command: "cmd 2f " is 7 characters, followed by
        // 38 bytes as 76 hex digits. Exactly one such entry is allowed.
        assertEquals(1, device.log.stream().filter(s -> s.startsWith("cmd 2f ") && s.length() == 7 + 38 * 2).count());
        // Only the Monday time changes to 450 minutes; the 30-minute value at offset 35 of page 8
        // is written back unchanged with the rest of the page.
        assertEquals(450, device.get(8, 5, 2));
        assertEquals(30, device.get(8, 35, 2));
        assertEquals("07:30", text(row(refresh(), 4), R.id.firstTime));
    }
}

/*
 * Robolectric tests of the history list on BleControlActivity. connect() links to a StandInTracker
 * saved as the session device, and openHistory() opens the drawer's history item and finds the
 * BtHistoryFragment. The tests check the row texts, the empty-history message, and the
 * HistoryEventActivity or TrackEventActivity a clicked row opens, including its map overlays. The
 * fields set in connect() and openHistory() are shared by the helpers, so openHistory() must run
 * before row() is used.
 */
package ru.melritra.pandoranav.view.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.BleHistoryOsmViewHolder;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlActivity;
import ru.melritra.pandoranav.view.ble.bleHistory.BtHistoryFragment;
import ru.melritra.pandoranav.view.historyEvent.HistoryEventActivity;
import ru.melritra.pandoranav.view.map.osmMap.OsmMapFragment;
import ru.melritra.pandoranav.view.trackEvent.TrackEventActivity;
import stubs.device.StandInTracker;
import stubs.host.AndroidHost;

/**
 * The drawer's history item on the connected control screen, with the stand-in's history: points 0-2
 * are track 1 (start, inside, end) at 04:20, 04:30, 04:40 device time, point 3 a single point at 04:50;
 * 10 knots each. The list comes newest first. Map thumbnails are not fetched (no server stands in).
 */
@RunWith(RobolectricTestRunner.class)
public class BtHistoryTest {

    private AndroidHost host;
    private StandInTracker device;
    private BleControlActivity control;
    private BtHistoryFragment history;

    @Before
    public void connect() throws Exception {
        host = new AndroidHost(RuntimeEnvironment.getApplication(), NavBleService.class, PeriphBleService.class);
        device = StandInTracker.install("C0:FF:EE:00:00:01", "NAV12", 0x19, 10, true);
        // No server stands in for the map thumbnails: the image loader stays off the network.
        NavApp.getInstance().getImageLoader().denyNetworkDownloads(true);
        NavApp.getInstance().getApplicationComponent().getSessionRepository()
                .saveSessionDevice(new SessionDevice("NAV12", device.address, DeviceType.NAV_12));
        control = Robolectric.buildActivity(BleControlActivity.class).setup().get();
        // 6000 ms of host time lets the connection finish before the drawer is used.
        host.run(6000);
    }

    private void openHistory() throws Exception {
        // The menu action is invoked directly rather than through an opened drawer.
        control.navView.getMenu().performIdentifierAction(R.id.menu_history, 0);
        host.run(1500);
        // The fragment is found by type among all fragments, and get() fails the test if none was
        // added.
        history = (BtHistoryFragment) control.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BtHistoryFragment).findFirst().get();
    }

    private BleHistoryOsmViewHolder row(int position) {
        // This gives null for a position whose row is not laid out, and the cast fails if the
        // holder is of another type.
        return (BleHistoryOsmViewHolder) history.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listShowsThePoints() throws Exception {
        openHistory();
        // The history request must have reached the device.
        assertTrue(device.log.toString(), device.log.contains("cmd 14 0300000008"));
        // Four items: the single point and the three points of track 1.
        assertEquals(4, history.adapter.getItemCount());
        assertEquals("04:50", row(0).time.getText().toString());
        // 10 knots is 18.52 km/h, shown as 18.
        assertEquals("18 km/h", row(0).speedText.getText().toString());
        // The tracker view is hidden for the single point and shown for row 1, the end of track 1.
        assertEquals(View.GONE, row(0).tracker.getVisibility());
        assertEquals("04:40", row(1).time.getText().toString());
        assertEquals(View.VISIBLE, row(1).tracker.getVisibility());
        // The empty-history message must be absent when points exist.
        assertFalse(shows(history.getView(), history.getString(R.string.error_cmd_empty_history)));
    }

    @Test
    public void emptyHistoryShowsItsMessage() throws Exception {
        // The history is cleared before opening, so the first request already finds no points.
        device.history.clear();
        openHistory();
        assertEquals(0, history.adapter.getItemCount());
        assertTrue(shows(history.getView(), history.getString(R.string.error_cmd_empty_history)));
    }

    /**
     * Depth-first search of the view tree for a TextView holding exactly this text; visibility is
     * not considered.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void singlePointOpensTheMap() throws Exception {
        openHistory();
        // Row 0 is the newest item, the single point at 04:50.
        row(0).itemView.performClick();
        HistoryEventActivity event = (HistoryEventActivity) host.nextActivity();
        // The new activity gets time to load before its views are read.
        host.run(500);
        assertFalse(event.isFinishing());
        assertTrue(event.dateText.getText().toString().startsWith("04:50"));
        OsmMapFragment map = (OsmMapFragment) event.getSupportFragmentManager().findFragmentById(R.id.mapContainer);
        // This takes the first Marker overlay, and get() fails if the map has none.
        Marker marker = (Marker) map.mapView.getOverlays().stream().filter(o -> o instanceof Marker).findFirst().get();
        // The marker sits at the point's coordinates, compared within 1e-6 degrees.
        assertEquals(55.753, marker.getPosition().getLatitude(), 1e-6);
        assertEquals(37.613, marker.getPosition().getLongitude(), 1e-6);
    }

    @Test
    public void trackPointOpensTheTrack() throws Exception {
        openHistory();
        // Row 1 is the end point of track 1, so clicking it opens the whole track.
        row(1).itemView.performClick();
        TrackEventActivity track = (TrackEventActivity) host.nextActivity();
        host.run(500);
        assertFalse(track.isFinishing());
        // All three points of track 1 appear, both as list items and as polyline points.
        assertEquals(3, track.adapter.getItemCount());
        OsmMapFragment map = (OsmMapFragment) track.getSupportFragmentManager().findFragmentById(R.id.mapContainer);
        Polyline line = (Polyline) map.mapView.getOverlays().stream().filter(o -> o instanceof Polyline).findFirst().get();
        assertEquals(3, line.getActualPoints().size());
        assertEquals("18 km/h", ((TextView) track.findViewById(R.id.speedText)).getText().toString());
        // The date begins with 04:40, the time of the clicked end point.
        assertTrue(track.dateText.getText().toString().startsWith("04:40"));
    }
}

/*
 * Shows one track's points as a list and on a map, with a header giving the time, speed,
 * coordinates and temperature of the chosen point. loadData asks the presenter to load, and the
 * presenter calls setData with a model. setData fills the adapter, draws the route and markers,
 * frames the camera and shows the first point in the header. Tapping a list row or a map marker
 * updates the header, and a list tap also recenters the map. initLayout must run before setData,
 * because map is assigned only there.
 */
package ru.melritra.pandoranav.view.trackEvent;

import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState;
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.di.components.ActivityComponent;
import ru.melritra.pandoranav.model.LatLng;
import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.util.DrawableUtils;
import ru.melritra.pandoranav.util.UiUtils;
import ru.melritra.pandoranav.util.VectorDrawableUtils;
import ru.melritra.pandoranav.view.adapter.TrackEventAdapter;
import ru.melritra.pandoranav.view.adapter.viewModel.history.TrackItemModel;
import ru.melritra.pandoranav.view.base.view.BaseLceActivity;
import ru.melritra.pandoranav.view.base.view.OnFragmentInteractionListener;
import ru.melritra.pandoranav.view.map.MapInteraction;
import ru.melritra.pandoranav.view.map.osmMap.OsmMapFragment;

public class TrackEventActivity extends BaseLceActivity<RelativeLayout,
        TrackEventViewModel,
        TrackEventView<TrackEventViewModel>,
        TrackEventPresenter<TrackEventView<TrackEventViewModel>>> implements
        TrackEventView<TrackEventViewModel>, OnFragmentInteractionListener {

    /**
     * Zoom levels that setData picks from the point count; tapping a list row always uses
     * SMALL_ZOOM.
     */
    private final int SMALL_ZOOM = 14;
    private final int MIDDLE_ZOOM = 20;
    private final int MAX_ZOOM = 25;

    @BindView(R.id.dateText)
    public AppCompatTextView dateText;
    @BindView(R.id.speedText)
    public AppCompatTextView speedText;
    @BindView(R.id.tempText)
    public AppCompatTextView tempText;
    @BindView(R.id.coordText)
    public AppCompatTextView coordText;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Set in initLayout to the fragment in mapContainer; all route, marker and camera calls go
     * through it.
     */
    private MapInteraction map;
    private SimpleDateFormat timeFormat, dateFormat;
    public NumberFormat voltageFormatter, coordFormatter;

    /**
     * One buffer reused for every header text and emptied before each is built.
     */
    public StringBuilder stringBuilder;

    @Inject
    public TrackEventAdapter adapter;


    /**
     * setLength(0) empties the buffer and trimToSize releases spare capacity, so each text starts
     * from an empty builder.
     */
    private void clearStringBuilder() {
        stringBuilder.setLength(0);
        stringBuilder.trimToSize();
    }

    /**
     * Fills the four header views from one item. Example: time 14:05 and date 3 March give "14:05
     * (GMT" + timezone string + ") 03 March". Coordinates 55.75 and 37.61 give "55.75;  37.61",
     * and a temperature of 21 gives "21°C". Speed is the raw value followed by the km/h string
     * resource.
     */
    private void setCurrentElementTitle(TrackItemModel elementModel) {

        clearStringBuilder();
        dateText.setText(stringBuilder.append(timeFormat.format(elementModel.getTime()))
                .append(" (GMT")
                .append(UiUtils.getInstance().getTimezoneString(elementModel.getTimezone()))
                .append(") ")
                .append(dateFormat.format(elementModel.getTime()))
        );

        clearStringBuilder();
        speedText.setText(stringBuilder
                .append(elementModel.getSpeed())
                .append(getString(R.string.text_kmph)).toString());

        clearStringBuilder();
        coordText.setText(stringBuilder
                .append(Location.convert(elementModel.getLatitude(), Location.FORMAT_DEGREES))
                .append(";  ")
                .append(Location.convert(elementModel.getLongitude(), Location.FORMAT_DEGREES)).toString());

        clearStringBuilder();
        tempText.setText(stringBuilder.append(elementModel.getTemperature()).append("°").append("C").toString());
    }

    /**
     * The presenter is obtained from the application component, not created per activity.
     */
    @Override
    public TrackEventPresenter<TrackEventView<TrackEventViewModel>> createPresenter() {
        return NavApp.getInstance().getApplicationComponent().getTrackEventPresenter();
    }

    @Override
    public LceViewState<TrackEventViewModel, TrackEventView<TrackEventViewModel>> createViewState() {
        // Keeps the view state, including the loaded model, in memory across configuration
        // changes.
        return new RetainingLceViewState<>();
    }

    @Override
    public ActivityComponent getActivityComponentCallback() {
        return getActivityComponent();
    }

    @Override
    public TrackEventViewModel getData() {
        return null;
    }

    @Override
    public String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return null;
    }

    @Override
    public Navigator getNavigatorCallback() {
        return getNavigator();
    }

    /**
     * Opens search without finishing this screen.
     */
    @Override
    public void goToSearchActivity() {
        navigator.navigateToSearchActivity(context);
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.actvity_track_event);
        setUpToolbar(true);

        stringBuilder = new StringBuilder();

        // Both patterns use the default locale, so the month name follows the device language.
        timeFormat = new SimpleDateFormat("HH:mm");
        dateFormat = new SimpleDateFormat("dd MMMM");

        voltageFormatter = new DecimalFormat("##.##");
        coordFormatter = new DecimalFormat("##.######");

        // Looking up an existing fragment first means one restored by the fragment manager after
        // recreation is reused rather than duplicated.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mapContainer);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
        recyclerView.setAdapter(adapter);

        // A row tap shows that item in the header and moves the camera to its coordinates at
        // SMALL_ZOOM.
        adapter.setOnItem(new TrackEventAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position, TrackItemModel item) {
                setCurrentElementTitle(item);
                LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
                map.setPointOfView(true, 70, SMALL_ZOOM, latLng);
            }
        });

        // A new OsmMapFragment is added only when the container is empty.
        if (fragment == null) {
            fragment = new OsmMapFragment();

            getSupportFragmentManager().beginTransaction().
                    replace(R.id.mapContainer, fragment)
                    .commit();

            // commit() is asynchronous; executing it now attaches the fragment before its listener
            // is set and before any map call.
            getSupportFragmentManager().executePendingTransactions();
        }

        // Whatever fragment sits in mapContainer must implement MapInteraction, or this cast
        // throws ClassCastException.
        map = (MapInteraction) fragment;
        map.setEventListener(new MapInteraction.MapEvent() {

            @Override
            public void onMyLocation(LatLng latLng) {

            }

            @Override
            public void onMarkerClick(int position) {

                // Ignores marker taps before items are loaded. position indexes adapter items,
                // which matches the marker ids setData assigns in route order.
                if (adapter != null && adapter.getItemCount() != 0) {
                    setCurrentElementTitle(adapter.getItems().get(position));
                }
            }

            @Override
            public void onCenterButtonClicked() {

            }
        });
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean isNetworkAvailable() {
        return false;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Results come back through setData, or through returnToParentActivity when there is
        // nothing to show.
        presenter.loadTrackEvent();
    }

    @Override
    public void logout() {
        presenter.logout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar Up arrow closes this screen.
                this.finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void pushFragment(Fragment fragment, int titleRes) {
        addFragment(fragment, titleRes);
    }

    @Override
    public void returnToParentActivity() {
        this.finish();
    }

    /**
     * Expects at least one point, since the header is finally filled from index 0.
     */
    @Override
    public void setData(TrackEventViewModel model) {
        // Clearing first keeps a repeated call from appending the same items to the list twice.
        adapter.clearItems();
        adapter.addItems(model.getLocationPointViewList());

        List<LatLng> route = new ArrayList<>();
        for (TrackItemModel point : model.getLocationPointViewList()) {
            route.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        // Draws the whole route as one line in the light primary color with width 10.
        map.addPolyline(UiUtils.getInstance().getColor(this, R.color.colorPrimaryLight), 10, route);

        // Each point gets a numbered marker with id i. Index 0 also gets the end icon, and the
        // last index gets the start icon only when its flags mark a track start.
        for (int i = 0; i < route.size(); i++) {

            // Points are sorted newest first, so the first one is the end of the track
            if (i == 0) {
                map.drawMarker(i, DrawableUtils.getDrawable(getApplicationContext(), R.drawable.ic_end_track), getString(R.string.title_track_end), route.get(i), false, 0, false);
            } else if (i == route.size() - 1 && model.getLocationPointViewList().get(i).getPointFlags().isStartTrack()) {
                map.drawMarker(i, DrawableUtils.getDrawable(getApplicationContext(), R.drawable.ic_start_track), getString(R.string.title_track_start), route.get(i), false, 0, false);
            }

            map.drawMarker(i,
                    VectorDrawableUtils.getDrawable(getBaseContext(), R.drawable.track_inactive_marker_drawable, R.color.colorPrimary),
                    String.valueOf(i),
                    route.get(i), true, 0, false);
        }

        int zoom;

        // Example: 120 points give zoom 14, 60 give 20, and 30 give 25.
        if (model.getLocationPointViewList().size() >= 100) {
            zoom = SMALL_ZOOM;
        } else if (model.getLocationPointViewList().size() >= 50) {
            zoom = MIDDLE_ZOOM;
        } else {
            zoom = MAX_ZOOM;
        }

        LatLng[] array = new LatLng[route.size()];
        // The camera is framed on all route points at once.
        map.setPointOfView(true, 100, zoom, route.toArray(array));

        // The header starts on the newest point.
        setCurrentElementTitle(model.getLocationPointViewList().get(0));
    }

    @Override
    public void showCurrentPoint(int position) {

    }

    @Override
    public void showError(int message) {
        // message is a string resource id; the text is shown over contentView in a long snackbar.
        Snackbar.make(contentView, getText(message), Snackbar.LENGTH_LONG)
                .show();
    }
}

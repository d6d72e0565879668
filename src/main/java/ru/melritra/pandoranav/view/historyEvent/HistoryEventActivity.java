/*
 * Shows one selected location point: its time with timezone and date, GPS or LBS type, speed,
 * coordinates and temperature, plus a marker on a map fragment. initLayout creates the formatters
 * and the builder and attaches the map; loadData asks the presenter, which calls setData then
 * showContent, or closes the screen when no point is selected. setData depends on initLayout
 * having run, because it uses the formatters, the builder and the map created there. One
 * StringBuilder is shared by all text lines and is cleared before each one is built.
 */
package ru.melritra.pandoranav.view.historyEvent;

import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPoint;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.PositionDataType;
import ru.melritra.pandoranav.di.components.ActivityComponent;
import ru.melritra.pandoranav.model.LatLng;
import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.util.UiUtils;
import ru.melritra.pandoranav.view.base.view.BaseLceActivity;
import ru.melritra.pandoranav.view.base.view.OnFragmentInteractionListener;
import ru.melritra.pandoranav.view.map.MapInteraction;
import ru.melritra.pandoranav.view.map.osmMap.OsmMapFragment;

public class HistoryEventActivity extends BaseLceActivity<RelativeLayout, LocationPoint, HistoryEventView<LocationPoint>,
        HistoryEventPresenter<HistoryEventView<LocationPoint>>> implements HistoryEventView<LocationPoint>, OnFragmentInteractionListener {

    @BindView(R.id.dateText)
    public AppCompatTextView dateText;
    @BindView(R.id.speedText)
    public AppCompatTextView speedText;
    @BindView(R.id.tempText)
    public AppCompatTextView tempText;
    @BindView(R.id.typeText)
    public AppCompatTextView typeText;
    @BindView(R.id.locationText)
    public AppCompatTextView locationText;
    @BindView(R.id.coordText)
    public AppCompatTextView coordText;

    /**
     * Last point passed to setData; onFocus reads it to recenter the map.
     */
    private LocationPoint point;
    /**
     * The map fragment seen through MapInteraction; assigned in initLayout and used by setData and
     * onFocus.
     */
    private MapInteraction map;

    public StringBuilder stringBuilder;
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat dateFormat;
    public NumberFormat voltageFormatter;
    public NumberFormat coordFormatter;

    @OnClick
    public void onFocus(){
        if(point != null && map != null) {
            map.setPointOfView(true, 0, map.getZoom(), new LatLng(point.getLatitude(), point.getLongitude()));
        }
    }

    /**
     * Empties the shared builder so one text line never carries over into the next; trimToSize
     * also lets its spare capacity go.
     */
    private void clearStringBuilder(){
        stringBuilder.setLength(0);
        stringBuilder.trimToSize();
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.actvity_history_event);
        setUpToolbar(true);
        stringBuilder = new StringBuilder();
        // Both formats use the default locale, so "dd MMMM" prints the full month name in that
        // locale; for example 14:07 on 5 March gives "14:07" and "05 March".
        timeFormat =  new SimpleDateFormat("HH:mm");
        dateFormat =  new SimpleDateFormat("dd MMMM");
        voltageFormatter = new DecimalFormat("##.##");
        coordFormatter = new DecimalFormat("##.######");
        // Reuses a map fragment that is already in the container, such as one restored after
        // recreation, so a second one is not added.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mapContainer);
        if (fragment == null) {
            fragment = new OsmMapFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.mapContainer, fragment).commit();
            // Runs the commit at once so the fragment is attached before it is cast and given a
            // listener below.
            getSupportFragmentManager().executePendingTransactions();
        }
        // Whatever fragment sits in mapContainer must implement MapInteraction, or this cast
        // throws.
        map = (MapInteraction) fragment;
        map.setEventListener(new MapInteraction.MapEvent() {
            @Override
            public void onMarkerClick(int markerId) {

            }

            @Override
            public void onMyLocation(LatLng latLng) {

            }

            @Override
            public void onCenterButtonClicked() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar's home button closes the activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return null;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadHistoryEvent();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public HistoryEventPresenter<HistoryEventView<LocationPoint>> createPresenter() {
        // The presenter comes from the application component, not from the activity component used
        // in injectDependencies.
        return NavApp.getInstance().getApplicationComponent().getHistoryEventPresenter();
    }

    @Override
    public LceViewState<LocationPoint, HistoryEventView<LocationPoint>> createViewState() {
        // Keeps the loaded data in the view state across configuration changes.
        return new RetainingLceViewState<>();
    }

    @Override
    public LocationPoint getData() {
        return null;
    }

    @Override
    public void logout() {
        presenter.logout();
    }

    @Override
    public boolean isNetworkAvailable() {
        return false;
    }

    @Override
    public void setData(LocationPoint data) {
        this.point = data;
        clearStringBuilder();
        // Builds the time, then the zone text from UiUtils inside "(GMT" and ") ", then the date,
        // e.g. "14:07 (GMT" + zone + ") 05 March".
        dateText.setText(stringBuilder
                .append(timeFormat.format(data.getTime()))
                .append(" (GMT")
                .append(UiUtils.getInstance().getTimezoneString(data.getTimezone()))
                .append(") ")
                .append(dateFormat.format(data.getTime())));
        // Only PositionDataType.GPS shows the GPS label; every other type shows the LBS label.
        typeText.setText(data.getPointFlags().getTypeData() == PositionDataType.GPS
                ? getString(R.string.text_type_gps)
                : getString(R.string.text_type_lbs));
        clearStringBuilder();
        speedText.setText(stringBuilder
                .append(data.getKnotSpeed())
                .append(getString(R.string.text_kmph))
                .toString());
        clearStringBuilder();
        // Latitude and longitude in decimal degrees, separated by a semicolon and two spaces.
        coordText.setText(stringBuilder
                .append(Location.convert(data.getLatitude(),Location.FORMAT_DEGREES))
                .append(";  ")
                .append(Location.convert(data.getLongitude(),Location.FORMAT_DEGREES))
                .toString());
        clearStringBuilder();
        // Temperature followed by the degree sign and "C".
        tempText.setText(stringBuilder
                .append(data.getTemperature())
                .append("\u00b0")
                .append('C')
                .toString());
        LatLng latLong = new LatLng(data.getLatitude(), data.getLongitude());
        // Each call draws with marker id 0 and the title "Marker" at the point's position.
        map.drawMarker(0, null, "Marker", latLong, true, 0.0f, true);
    }

    @Override
    public void showError(int resId) {
        // Shows the string resource as a long Snackbar over the content view.
        Snackbar.make(contentView, getText(resId), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void pushFragment(Fragment fragment, int titleRes){
        addFragment(fragment, titleRes);
    }

    @Override
    public void returnToParentActivity() {
        finish();
    }

    @Override
    public void goToSearchActivity(){
        // Reached after logout, once the presenter has deleted the session device.
        navigator.navigateToSearchActivity(context);
    }

    @Override
    public Navigator getNavigatorCallback() {
        return getNavigator();
    }

    @Override
    public ActivityComponent getActivityComponentCallback() {
        return getActivityComponent();
    }
}

/*
 * Shows live telemetry from a connected BLE navigation device. Time, battery voltage, temperature,
 * position type and coordinates appear as text, and a marker and accuracy circle appear on an
 * embedded map. loadData hides the map buttons and asks the presenter for telemetry, and setData
 * then refreshes the indicators from the MainViewModel's Telemetry3 and Telemetry1 parts. setData
 * also stores the tracking, service and preheater states in fields that the button handlers from
 * initMap read to choose a dialog and what to send to the presenter. Map calls go through a
 * MapInteraction child fragment that initMap creates, and most map delegates do nothing until it
 * exists.
 */
package ru.melritra.pandoranav.view.ble.main;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState;

import icepick.State;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.PositionDataType;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry3;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.model.LatLng;
import ru.melritra.pandoranav.util.UiUtils;
import ru.melritra.pandoranav.view.base.view.BaseBleLceFragment;
import ru.melritra.pandoranav.view.dialog.MaterialAlertDialog;
import ru.melritra.pandoranav.view.dialog.SwitchTrackingDialog;
import ru.melritra.pandoranav.view.dialog.TimeTrackingDialog;
import ru.melritra.pandoranav.view.map.MapInteraction;
import ru.melritra.pandoranav.view.map.osmMap.OsmMapFragment;

/**
 * Mosby LCE fragment whose content view is a RelativeLayout. It serves as the MVP view for
 * MainPresenter and as the map facade, forwarding map calls to the child map fragment.
 */
public class MainFragment
        extends BaseBleLceFragment<RelativeLayout, MainViewModel, MainMvpView<MainViewModel>,
        MainPresenter<MainMvpView<MainViewModel>>>
        implements MainMvpView<MainViewModel> {

    @BindView(R.id.dateText)
    public AppCompatTextView dateText;

    @BindView(R.id.batteryText)
    public AppCompatTextView batteryText;

    @BindView(R.id.tempText)
    public AppCompatTextView tempText;

    @BindView(R.id.typeText)
    public AppCompatTextView typeText;

    @BindView(R.id.locationText)
    public AppCompatTextView locationText;

    @BindView(R.id.coordText)
    public AppCompatTextView coordText;

    @BindView(R.id.location)
    public FloatingActionButton location;

    @BindView(R.id.circle)
    public FloatingActionButton circle;

    @BindView(R.id.statusInput)
    public FloatingActionButton statusInput;

    @BindView(R.id.serviceMode)
    public FloatingActionButton serviceMode;

    @BindView(R.id.tracking)
    public ImageView tracking;

    @BindView(R.id.trackTime)
    public AppCompatTextView trackTime;

    @BindView(R.id.preheater)
    public FloatingActionButton preheater;

    /**
     * The last model passed to setData, stored even when it is null.
     */
    private MainViewModel mainViewModel;

    /**
     * Decides whether setData draws the accuracy circle. The circle button toggles it and Icepick
     * keeps it across state restores.
     */
    @State
    public boolean isDrawCircle = true;

    public SimpleDateFormat timeFormat;
    public SimpleDateFormat dateFormat;
    /**
     * Shows voltage with at most two decimals and no trailing zeros, so 3.876 gives 3.88 and 4.1
     * stays 4.1.
     */
    public NumberFormat voltageFormatter;
    public NumberFormat coordFormatter;
    /**
     * A single builder shared by every text indicator in setData. clearStringBuilder must run
     * before each use, or text from the previous field is carried over.
     */
    public StringBuilder stringBuilder;

    private Animation scaleAnimation;

    /**
     * The last states that setData reported, read by the click handlers in initMap. mIsServiceMode
     * and mIsPreheaterMode change only while their button is visible.
     */
    private boolean mIsPreheaterMode;
    private boolean mIsServiceMode;
    private boolean mIsTracking;
    private boolean mIsNewVersion;

    /**
     * Set only through setEventListener. initMap registers its no-op listener on the map directly
     * and leaves this field untouched.
     */
    private MapInteraction.MapEvent listener;

    private MapInteraction map;

    private DialogFragment dialogFragment = null;

    /**
     * Inclusive bounds for a time from TimeTrackingDialog; a value outside them shows
     * error_track_time_value instead of reaching the presenter. For example, 19 is rejected, while
     * 20 and 360 are accepted.
     */
    private final int MIN_TRACK_TIME = 20;
    private final int MAX_TRACK_TIME = 360;

    public MainFragment() {
        // Required empty public constructor
    }

    @Override
    public MainPresenter<MainMvpView<MainViewModel>> createPresenter() {
        // The presenter comes from the application-wide component and is not constructed here.
        return NavApp.getInstance().getApplicationComponent().getMainPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bt_main;
    }
    @Override
    public int getTitleRes() {
        return R.string.title_main;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        // The formatters and the animation must exist before the first setData. SimpleDateFormat
        // uses the default locale, so month names follow the device language. initMap, called
        // below, uses the bound buttons, so it depends on the views already being bound.
        timeFormat = new SimpleDateFormat("HH:mm");
        dateFormat = new SimpleDateFormat("dd MMMM");
        voltageFormatter = new DecimalFormat("##.##");
        coordFormatter = new DecimalFormat("##.######");
        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale);
        stringBuilder = new StringBuilder();

        initMap();
    }

    @Override
    public LceViewState<MainViewModel, MainMvpView<MainViewModel>> createViewState() {
        // The fragment instance itself is not retained; loaded data is kept by the view state
        // returned here.
        setRetainInstance(false);
        return new RetainingLceViewState<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses any service-mode confirmation still open so that it does not outlive the view
        // it calls back into.
        closeDialogFragment();
    }

    @Override
    public String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return e.getMessage();
    }

    @Override
    public MainViewModel getData() {
        return null;
    }

    @Override
    public void setData(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;

        // A null model is stored, but no view is touched.
        if (mainViewModel == null) {
            return;
        }

        // ИНДИКАЦИИ

        location.setVisibility(View.VISIBLE);
        // Shows again the buttons that loadData hid while loading.
        circle.setVisibility(View.VISIBLE);

        // Firmware counts as new only above version 4. Version 5 turns on the track-time label and
        // the time dialog, while version 4 keeps the on/off switch dialog.
        setTrackingState(mainViewModel.getTelemetry3().getFlags().isTracking(),
                mainViewModel.getTelemetry3().getFirmwareVersion() > 4,
                mainViewModel.getTelemetry3().getTrackTime(),
                mainViewModel.getTelemetry3().getFlags().isExternalPowerSupply());

        // дата и время
        clearStringBuilder();
        // Builds the device time as HH:mm, then the UiUtils timezone string inside "(GMT…)", then
        // the day and the month name. The builder itself is passed to setText.
        dateText.setText(stringBuilder.append(timeFormat.format
                    (mainViewModel.getTelemetry3().getCurrentDeviceTime()))
                .append(" (GMT")
                .append(UiUtils.getInstance().getTimezoneString(mainViewModel.getTelemetry3().getTimezone()))
                .append(") ")
                .append(dateFormat.format(mainViewModel.getTelemetry3().getCurrentDeviceTime())));

        // A GPS fix reads GPS. For any other fix, NAV_11 and NAV_12 show the undefined type, and
        // every other device, or no device identifier, shows LBS.
        if (mainViewModel.getTelemetry3().getFlags().getDataType() == PositionDataType.GPS) {
            typeText.setText(R.string.text_type_gps);
        }
        else if ((getDeviceIdentifier() != null) && ((getDeviceIdentifier().getDeviceType() == DeviceType.NAV_11) ||
                (getDeviceIdentifier().getDeviceType() == DeviceType.NAV_12))) {
            typeText.setText(R.string.text_type_undefinite);
        } else {
            typeText.setText(R.string.text_type_lbs);
        }

        // напряжение на встроенном аккумуляторе
        clearStringBuilder();
        batteryText.setText(stringBuilder
                .append(voltageFormatter.format(mainViewModel.getTelemetry3().getBatteryVoltage()))
                .append(" V").toString());

        // текущие координаты места положения устройства
        clearStringBuilder();
        // With FORMAT_DEGREES, Location.convert gives decimal degrees, so the text reads "lat;
        // lon" in plain degrees and not in degrees-minutes-seconds.
        coordText.setText(stringBuilder
                .append(Location.convert(mainViewModel.getTelemetry3().getLatitude(), Location.FORMAT_DEGREES))
                .append(";  ")
                .append(Location.convert(mainViewModel.getTelemetry3().getLongitude(), Location.FORMAT_DEGREES)).toString());

        // определим температура устройства
        clearStringBuilder();
        tempText.setText(stringBuilder
                .append(mainViewModel.getTelemetry3().getTemperature())
                .append("\u00b0")
                .append("C")
                .toString());

        // The same position feeds both the circle and the marker below.
        LatLng curLatLng = new LatLng(mainViewModel.getTelemetry3().getLatitude(),
                mainViewModel.getTelemetry3().getLongitude());

        // на карте рисуем область точности местоположения устройства
        if (isDrawCircle) {
            // The circle radius is the telemetry precision, drawn with a colorPrimaryDark stroke
            // of width 2 and a colorPrimaryLight fill.
            addCircle(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark), 2,
                    ContextCompat.getColor(getContext(), R.color.colorPrimaryLight),
                    curLatLng, mainViewModel.getTelemetry3().getPrecision());
        } else {
            removeCircle();
        }

        // определим метку на карте
        removeMarker(0);
        // Marker slot 0 is cleared and redrawn on each update, with centred set, the track value
        // as its angle, and draggable on.
        drawMarker(0, null, "",
                curLatLng, true, mainViewModel.getTelemetry3().getTrack(), true);

        setStatusState(mainViewModel.getTelemetry3());

        // Service mode comes from Telemetry1. The preheater shows when Telemetry1 reports a
        // nonzero preheater model, and it counts as active when the Telemetry3 flag says so.
        setServiceMode(mainViewModel.getTelemetry1().getModeStatus().isServiceMode());

        setPreheterMode(mainViewModel.getTelemetry1().getPreheaterModel() != 0,
                mainViewModel.getTelemetry3().getFlags().isPreheaterEnable());
    }

    @Override
    public void clear() {
        if (map == null) {
            return;
        }
        map.clear();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The map buttons stay hidden until setData shows them. Only the request happens here, and
        // the data arrives later through setData.
        location.setVisibility(View.GONE);
        circle.setVisibility(View.GONE);

        presenter.loadTelemetry();
    }

    @Override
    public void sendCommand(BaseCommand command) {
        // bleListener comes from the base fragment, and the command is written straight to it.
        bleListener.write(command);
    }

    // обработчик нажатия на errorView: переподключение
    @OnClick
    public void reconnect() {
        connect();
    }

    @OnClick
    public void showLocation() {
        setFocus(true);
    }

    @OnClick
    public void showCircle() {
        // Only flips the flag; the circle is added or removed on the next setData.
        isDrawCircle = !isDrawCircle;
    }

    /**
     * The service button is shown only for NAV_11 and NAV_12. For these devices, an active mode
     * pulses with scaleAnimation and uses the primary tint, and an inactive mode stops the pulse
     * and uses the secondary-text tint. Other devices, or no identifier, hide the button and leave
     * mIsServiceMode at its last value.
     */
    private void setServiceMode(boolean isServiceMode) {
        if ((getDeviceIdentifier() != null) && ((getDeviceIdentifier().getDeviceType() == DeviceType.NAV_11) ||
                (getDeviceIdentifier().getDeviceType() == DeviceType.NAV_12))) {
            serviceMode.setVisibility(View.VISIBLE);
            mIsServiceMode = isServiceMode;
            if (isServiceMode) {
                serviceMode.startAnimation(scaleAnimation);
                serviceMode.setBackgroundTintList(ColorStateList.valueOf(getResources()
                        .getColor(R.color.colorPrimary)));
            } else {
                serviceMode.clearAnimation();
                serviceMode.setBackgroundTintList(ColorStateList.valueOf(getResources()
                        .getColor(R.color.colorSecondaryText)));
            }
        } else {
            serviceMode.clearAnimation();
            serviceMode.setVisibility(View.GONE);
        }
    }

    /**
     * The status button needs NAV_11 or NAV_12 and a nonzero status output mode. The separate
     * status-output flag then picks the primary tint for on and the secondary tint for off.
     */
    private void setStatusState(Telemetry3 telemetry) {
        if ((getDeviceIdentifier() != null) && ((getDeviceIdentifier().getDeviceType() == DeviceType.NAV_11) ||
                (getDeviceIdentifier().getDeviceType() == DeviceType.NAV_12)) &&
                (telemetry.getStatusOutputMode() != 0)) {
            statusInput.setVisibility(View.VISIBLE);
            if (telemetry.getFlags().isStatusOutputMode()) {
                statusInput.setBackgroundTintList(ColorStateList.valueOf(getResources()
                        .getColor(R.color.colorPrimary)));
            } else {
                statusInput.setBackgroundTintList(ColorStateList.valueOf(getResources()
                        .getColor(R.color.colorSecondaryText)));
            }
        } else {
            statusInput.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility follows whether a preheater is connected, and the pulse and tint follow whether
     * it is active. With no preheater connected, mIsPreheaterMode keeps its last value.
     */
    private void setPreheterMode(boolean isPreheaterConnected, boolean isPreheaterMode) {
        if (isPreheaterConnected) {
            preheater.setVisibility(View.VISIBLE);
            mIsPreheaterMode = isPreheaterMode;
            if (isPreheaterMode) {
                preheater.startAnimation(scaleAnimation);
                preheater.setBackgroundTintList(ColorStateList.valueOf(getResources()
                        .getColor(R.color.colorPrimary)));
            } else {
                preheater.clearAnimation();
                preheater.setBackgroundTintList(ColorStateList.valueOf(getResources()
                        .getColor(R.color.colorSecondaryText)));
            }
        } else {
            preheater.clearAnimation();
            preheater.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the tracking icon and its pulse, and stores the tracking and firmware flags for the
     * click handler. Only new firmware writes the trackTime label: it shows the time while
     * tracking and clears it otherwise. Old firmware leaves the label as it was.
     */
    private void setTrackingState(boolean isTracking, boolean isNewVersion, int trackTime, boolean isExternalPowerSupply) {
        tracking.setVisibility(View.VISIBLE);

        mIsTracking = isTracking;
        mIsNewVersion = isNewVersion;

        Drawable oldImg = tracking.getDrawable();
        Drawable newImg = ContextCompat.getDrawable(getContext(), isTracking ?
                R.drawable.ic_track_on : R.drawable.ic_track_off);

        if (oldImg != newImg) {
            tracking.setImageDrawable(newImg);
        }

        if (isTracking) {
            tracking.startAnimation(scaleAnimation);
            if (isNewVersion) {
                // Splits minutes into hours and minutes. For example, 135 gives 135/60 = 2 and
                // 135%60 = 15, shown as "02:15".
                int hours = trackTime / 60;
                int minutes = trackTime % 60;
                this.trackTime.setText(String.format("%02d:%02d", hours, minutes));
            } else {
                return;
            }
        } else {
            tracking.clearAnimation();
            if (isNewVersion) {
                this.trackTime.setText("");
            } else {
                return;
            }
        }
    }

    private void initMap() {
        // Reuses a map fragment already in mapContainer, such as one the child fragment manager
        // restored, instead of adding a second one.
        Fragment f = getChildFragmentManager().findFragmentById(R.id.mapContainer);
        if (null == f) { // lets add a new fragment
            f = new OsmMapFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.mapContainer, f).commit();
            // Runs the transaction now so that the fragment is attached before it is cast and
            // given a listener.
            getChildFragmentManager().executePendingTransactions();
        }
        // Whatever fragment sits in mapContainer must implement MapInteraction, or this cast
        // throws.
        map = (MapInteraction) f;

        // A placeholder listener whose callbacks all do nothing.
        map.setEventListener(new MapInteraction.MapEvent() {
            @Override
            public void onMyLocation(LatLng latLng) { }
            @Override
            public void onMarkerClick(int place) { }
            @Override
            public void onCenterButtonClicked() { }
        });

        // A click reaches the presenter only for NAV_11 or NAV_12. With no device identifier,
        // nothing happens.
        statusInput.setOnClickListener((View view) -> {
            if ((getDeviceIdentifier() != null) && ((getDeviceIdentifier().getDeviceType() == DeviceType.NAV_11) ||
                    (getDeviceIdentifier().getDeviceType() == DeviceType.NAV_12))) {
                presenter.changeStatusInputState();
            }
        });
        // Turning service mode on needs a confirmation, but turning it off does not. In both cases
        // the presenter receives the current mIsServiceMode and not the inverted value, unlike the
        // preheater handler.
        serviceMode.setOnClickListener((View view) -> {
            if (!mIsServiceMode) {
                // Dismisses any earlier dialog first so that dialogFragment holds only the dialog
                // being shown.
                closeDialogFragment();
                dialogFragment = MaterialAlertDialog.newInstance(getString(R.string.text_dialog_service_mode_title),
                        getString(R.string.text_dialog_service_mode_descr),
                        getString(R.string.text_button_yes),
                        getString(R.string.text_button_no),
                        null, new MaterialAlertDialog.OnClickListener() {
                            @Override
                            public void onPositiveClick() {
                                // Reads mIsServiceMode when Yes is pressed, so a setData in
                                // between changes what is sent.
                                presenter.changeServiceModeState(mIsServiceMode);
                            }

                            @Override
                            public void onNegativeClick() {

                            }

                            @Override
                            public void onNeutralClick() {

                            }
                        });
                dialogFragment.show(getChildFragmentManager(), MaterialAlertDialog.class.getName());

            } else {
                presenter.changeServiceModeState(mIsServiceMode);
            }
        });

        preheater.setOnClickListener(view -> {
            // Sends the wanted state, the opposite of the last reported one.
            presenter.changePreheaterState(!mIsPreheaterMode);
        });

        tracking.setOnClickListener(view -> {
            // Firmware above 4 gets a time dialog. Older firmware gets only a switch that proposes
            // the opposite of the current tracking state.
            if (mIsNewVersion) {
                TimeTrackingDialog dialog = TimeTrackingDialog.newInstance(mIsTracking, new TimeTrackingDialog.OnConfirmListener() {
                    @Override
                    public void setTime(int time) {
                        if (time < MIN_TRACK_TIME || time > MAX_TRACK_TIME) {
                            showMessage(R.string.error_track_time_value);
                        } else {
                            // Sets the time before switching tracking on.
                            presenter.setTrackTime(time);
                            presenter.changeTrackState(true);
                        }
                    }

                    @Override
                    public void disable() {
                        presenter.changeTrackState(false);
                    }
                });
                // Shown on the activity's fragment manager, so getContext must be an
                // AppCompatActivity. These dialogs are not held in dialogFragment, so
                // onDestroyView does not dismiss them.
                dialog.show(((AppCompatActivity)getContext()).getSupportFragmentManager(), "");
            } else {
                SwitchTrackingDialog dialog = SwitchTrackingDialog.newInstance(!mIsTracking, value -> {
                    presenter.changeTrackState(value);
                });
                dialog.show(((AppCompatActivity)getContext()).getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    public BleState getBleState() {
        return bleListener.getBleState();
    }

    @Override
    public DeviceIdentifier getDeviceIdentifier() {
        // May return null, which is why every device-type check in this class tests for null
        // first.
        return bleListener.getDeviceIdentifiers();
    }

    @Override
    public void setEventListener(MapInteraction.MapEvent listener) {
        // Without a map, the listener is dropped and not stored.
        if (map == null) {
            return;
        }
        this.listener = listener;
        map.setEventListener(listener);
    }

    @Override
    public void drawMarker(int place, Drawable drawable, String title, LatLng latLng, boolean centred, float trackAngle, boolean draggable) {
        if (map == null) {
            return;
        }
        map.drawMarker(place, drawable, title, latLng, centred, trackAngle, draggable);
    }

    @Override
    public void removeMarker(int place) {
        if (map == null) {
            return;
        }
        map.removeMarker(place);
    }

    @Override
    public void setPointOfView(boolean centered, int padding, double zoom, LatLng...latLngs) {
        if (map == null) {
            return;
        }
        map.setPointOfView(centered, padding, zoom, latLngs);
    }

    @Override
    public void addCircle(int lineColor, int strokeWidth, int fillColor, LatLng coord, int radius) {
        if (map == null) {
            return;
        }
        map.addCircle(lineColor, fillColor, strokeWidth, coord, radius);
    }

    @Override
    public void removeCircle() {
        if (map == null) {
            return;
        }
        map.removeCircle();
    }

    @Override
    public void addPolyline(int lineColor, int width, List<LatLng> latLngList) {
        if (map == null) {
            return;
        }
        map.addPolyline(lineColor, width, latLngList);
    }

    @Override
    public void addPolygon(int lineColor, int fillColor, int width, List<LatLng> latlngs) {
        if (map == null) {
            return;
        }
        map.addPolygon(lineColor, fillColor, width, latlngs);
    }

    @Override
    public void setZoom(double level) {
        if (map == null) {
            return;
        }
        map.setZoom(level);
    }

    @Override
    public double getZoom() {
        if (map == null) {
            // Zero stands for no map yet.
            return 0;
        }
        return map.getZoom();
    }

    @Override
    public void setFocus(boolean focus) {
        if (map == null) {
            return;
        }
        map.setFocus(focus);
    }

    @Override
    public void setMapType(int mapType) {
        map.setMapType(mapType);
    }

    @Override
    public void setMapTouched(boolean flag) {
        if (map == null) {
            return;
        }
        map.setMapTouched(flag);
    }

    @Override
    public boolean isMapTouched() {
        if (map == null) {
            return false;
        }
        return map.isMapTouched();
    }

    @Override
    public void showMessage(int messageId) {
        // The Snackbar is anchored on contentView from the LCE base and shown for the long
        // duration.
        Snackbar.make(contentView, getString(messageId), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void connect() {
        bleListener.tryConnect();
    }

    private void clearStringBuilder() {
        // Empties the shared builder and then shrinks it, so it keeps no capacity from an earlier,
        // longer string.
        stringBuilder.setLength(0);
        stringBuilder.trimToSize();
    }

    private void closeDialogFragment() {
        if (dialogFragment != null) {
            if (dialogFragment.isVisible() || !dialogFragment.isRemoving()) {
                dialogFragment.dismiss();
            }
        }
        // The reference is dropped whether or not a dismiss happened.
        dialogFragment = null;
    }
}

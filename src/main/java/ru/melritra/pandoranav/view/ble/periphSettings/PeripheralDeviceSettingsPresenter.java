/*
 * Builds the peripheral settings list from page-5 telemetry received over BLE and passes it to the
 * view. While a view is attached, the presenter is registered with the default EventBus.
 * loadTelemetries sends a GetTelemetry request through the view, and a ready-state event asks the
 * view to reload. A telemetry data event that carries a Telemetry5 is converted to item view
 * models on an IO thread, and the result reaches the view on the main thread. The cached state
 * field decides whether requests go out, and deviceIdentifier, taken from the view on each
 * telemetry event, decides whether any rows are built.
 */
package ru.melritra.pandoranav.view.ble.periphSettings;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetTelemetry;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry5;
import ru.melritra.pandoranav.data.mapper.Telemetry5Mapper;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.DetectionSettingsItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.InRhmItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.ModeStatusesItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SeekbarBtShortItemModel;

public class PeripheralDeviceSettingsPresenter<V extends PeripheralDeviceSettingsMvpView> extends MvpBasePresenter<V>
        implements IPeripheralDeviceSettingsPresenter {
    private Context context;
    private Telemetry5Mapper telemetry5Mapper;
    /**
     * Telemetry page number that loadTelemetries requests; only responses that are Telemetry5 get
     * converted.
     */
    private final byte TELEMETRY_PAGE_5 = 5;

    /**
     * Last BLE state read from the view, refreshed on attach and on every state event.
     * loadTelemetries sends nothing unless this equals STATE_READY_BASE_MODE.
     */
    public BleState state;
    /**
     * Last Telemetry5 received, stored just before its conversion starts.
     */
    public Telemetry telemetry;
    /**
     * Set from the view on each telemetry event, before conversion. It keeps its previous value
     * (null at first) when no view is attached at that moment.
     */
    private DeviceIdentifier deviceIdentifier;

    public PeripheralDeviceSettingsPresenter(@ApplicationContext Context context,
                                             Telemetry5Mapper telemetry5Mapper) {
        this.context = context;
        this.telemetry5Mapper = telemetry5Mapper;
    }

    /**
     * Maps one Telemetry5 snapshot to the settings rows in a fixed order: token and mobile enable
     * switches, one combined detection-level row, relay blocking in sleep mode, RHM input polarity
     * and, optionally, hood lock pulse duration. The constant integers and commands are passed
     * unchanged to the item models. This runs on the IO scheduler, so it must not touch the view.
     */
    private List<ItemViewModel> convertTelemetriesToAdapterData(Telemetry5 telemetry) {
        List<ItemViewModel> adapterDataList = new ArrayList<>();

        // Rows are built only for production version 8 and above. With version 7, or before any
        // identifier is known, the list is empty and the view shows no items.
        if (deviceIdentifier != null && deviceIdentifier.getProductionVersion() >= 8) {
            adapterDataList.add(new ModeStatusesItemViewModel(0, context.getString(R.string.text_setting_title_token_use_enable_level), "", "", telemetry.getModeStatus(), 20, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));
            adapterDataList.add(new ModeStatusesItemViewModel(2, context.getString(R.string.text_setting_title_mobile_use_enable_level), "", "", telemetry.getModeStatus(), 19, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));

            // Both detection levels share one item, and each level is passed the values
            // Byte.MIN_VALUE (-128) and 0 and the unit dBm.
            adapterDataList.add(new DetectionSettingsItemModel(3,
                    DetectionSettingsItemModel.CurrentDetectionSetting.TOKEN,
                    context.getString(R.string.text_setting_title_token_detection_level), "",
                    telemetry.getTokenDetectionLevel(), Byte.MIN_VALUE, 0, "dBm",
                    context.getString(R.string.text_setting_title_mobile_detection_level), "",
                    telemetry.getMobileDetectionLevel(), Byte.MIN_VALUE, 0, "dBm",
                    BleRequestCommand.SET_DETECTION_SETTINGS,
                    BtSettingMode.ALL));

            adapterDataList.add(new ModeStatusesItemViewModel(4, context.getString(R.string.text_setting_title_relay_blocking_in_nav_sleep_mode), "", "", telemetry.getModeStatus(), 25, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));

            adapterDataList.add(new InRhmItemViewModel(
                    5, context.getString(R.string.text_setting_title_rhm_input_polarity),
                    telemetry.getModeStatus(),
                    BleRequestCommand.CONFIGURE_BEACON,
                    BtSettingMode.ALL));

            // A negative pulse duration leaves this row out, so a value of -1 gives five rows
            // instead of six.
            if (telemetry.getHoodLockPulseDuration() >= 0)
                adapterDataList.add(new SeekbarBtShortItemModel(6, context.getString(R.string.text_setting_title_hood_lock_pulse_duration), 10000, 0, telemetry.getHoodLockPulseDuration(), "", BleRequestCommand.SET_HOOD_LOCK_PULSE_DURATION, BtSettingMode.ALL));
        }
        return adapterDataList;
    }

    private void processTelemetries(Telemetry5 telemetry) {
        // Conversion runs on Schedulers.io() and the result is observed on the main thread, where
        // view calls are allowed. If the view detached in the meantime, ifViewAttached drops the
        // result.
        Observable.just(telemetry).map(this::convertTelemetriesToAdapterData).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(itemViewModels -> {
                    // A null list triggers a fresh telemetry request instead of a view update.
                    if (itemViewModels != null) {
                        ifViewAttached(mvpView -> {
                            mvpView.setData(itemViewModels);
                            mvpView.showContent();
                        });
                    } else
                        loadTelemetries();
                }, err -> ifViewAttached(mvpView -> mvpView.showMessage(R.string.error_bt_convert_data)));
    }

    @Override
    public void loadTelemetries() {
        // Returns without sending when the cached state is not ready. State is not re-read here,
        // so it reflects the last attach or state event.
        if (state != BleState.STATE_READY_BASE_MODE) return;
        sendCommand(new GetTelemetry(TELEMETRY_PAGE_5));
    }

    @Override
    public void setLostConnectionLayout() {
        // The disconnect text is wrapped in a Throwable so the LCE error view can display it;
        // false marks it as not a pull-to-refresh error.
        ifViewAttached(mvpView -> mvpView.showError(new Throwable(context.getString(R.string.text_nav_disconnect)), false));
    }

    @Override
    public void hideLostConnectionLayout() {
        ifViewAttached(mvpView -> mvpView.showContent());
    }

    private void sendCommand(BaseCommand command) {
        // Commands go out through the view; with no view attached the command is dropped.
        ifViewAttached(mvpView -> mvpView.sendCommand(command));
    }

    @Override
    public BleState requestBleState() {
        // Returns STATE_DISCONNECTED whenever no view is attached.
        if (isViewAttached())
            return getView().getBleState();
        else
            return BleState.STATE_DISCONNECTED;
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Read after registering, so loadTelemetries has a current state on first use.
        state = requestBleState();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unregistering stops events from reaching the presenter while it has no view.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent event) {
        // The cached state is re-read from the view, but the branch below is chosen from the
        // event's own state. States other than ready and disconnected only update the cache.
        state = requestBleState();
        switch (event.getBleState()) {
            case STATE_READY_BASE_MODE:
                hideLostConnectionLayout();
                // The ready state hides the lost-connection error and asks the view to reload,
                // with pullToRefresh set to true.
                ifViewAttached(mvpView -> mvpView.loadData(true));
                break;
            case STATE_DISCONNECTED:
                setLostConnectionLayout();
                break;
        }
    }

    @Subscribe
    public void getServiceDataEvent(ServiceDataEvent event) {
        // Only the DATA_TYPE_TELEMETRY type is handled; other types are ignored.
        switch (event.getType()) {
            case "DATA_TYPE_TELEMETRY":
                if (event.getTelemetry() != null && event.getTelemetry() instanceof Telemetry5) {
                    // The identifier has to be in place before processTelemetries runs, because
                    // conversion reads it to decide whether any rows are built.
                    ifViewAttached(mvpView -> deviceIdentifier = mvpView.getDeviceIdentifier());
                    telemetry = event.getTelemetry();
                    processTelemetries((Telemetry5) event.getTelemetry());
                } else
                    loadTelemetries();
                break;
        }
    }
}

/*
 * Turns telemetry from the connected beacon into the rows of the main settings list and reacts to
 * link state changes. While a view is attached, the presenter listens on the event bus. A ready
 * state triggers a load through the view, loadTelemetries sends GetTelemetry for page 1, and a
 * Telemetry1 reply is converted off the main thread and handed back with setData. A disconnected
 * state switches the view to its error layout. The cached state field gates every telemetry
 * request, so attachView and getServiceStateEvent refresh it before any load.
 */
package ru.melritra.pandoranav.view.ble.mainSettings;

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
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetTelemetry;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1;
import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewModel.IndentationViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.SettingMainTitleViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.ActivationParametersItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.ModeStatusesItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SelectIntSettingItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.TimeZoneItemModel;
import ru.melritra.pandoranav.view.dialog.SelectIntSettingListDialog;

public class MainBtSettingsPresenter<V extends MainBtSettingsMvpView> extends MvpBasePresenter<V> implements IMainBtSettingsPresenter {
    /**
     * Page number passed to GetTelemetry. Only page 1 is requested, and only Telemetry1 replies
     * are accepted.
     */
    private final byte TELEMETRY_PAGE_1 = 1;

    private Context context;

    /**
     * Captured from the view on each ready state and telemetry reply. The conversion reads it to
     * choose the device-specific rows, and when it is null only the common rows appear.
     */
    private DeviceIdentifier deviceIdentifier;
    /**
     * Last known link state. loadTelemetries sends nothing unless it is STATE_READY_BASE_MODE.
     */
    public BleState state;
    public Telemetry telemetry;
    private Telemetry1Mapper telemetry1Mapper;

    public MainBtSettingsPresenter(@ApplicationContext Context context, Telemetry1Mapper telemetry1Mapper) {
        this.context = context;
        this.telemetry1Mapper = telemetry1Mapper;
    }

    /**
     * Registers on the event bus at most once, guarded by isRegistered, and reads the current
     * state now that the view is attached.
     */
    @Override
    public void attachView(V view) {
        super.attachView(view);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        state = requestBleState();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * Only telemetry data events are handled. A reply that is missing or is not a Telemetry1
     * triggers another request, which goes out only while the cached state is ready.
     */
    @Subscribe
    public void getServiceDataEvent(ServiceDataEvent serviceDataEvent) {
        switch (serviceDataEvent.getType()) {
            case "DATA_TYPE_TELEMETRY":
                if (serviceDataEvent.getTelemetry() == null || !(serviceDataEvent.getTelemetry() instanceof Telemetry1)) {
                    loadTelemetries();
                } else {
                    // Nothing is stored or converted without an attached view, because the device
                    // identifier used by the conversion is read from the view just before it.
                    ifViewAttached(view -> {
                        this.deviceIdentifier = view.getDeviceIdentifier();
                        telemetry = (Telemetry1) serviceDataEvent.getTelemetry();
                        processTelemetries((Telemetry1) serviceDataEvent.getTelemetry());
                    });
                }
                break;
        }
    }

    /**
     * The cached state is re-read from the view, while the switch uses the event's state. States
     * other than disconnected and ready base mode only update the cached field.
     */
    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent serviceStateEvent) {
        state = requestBleState();
        switch (serviceStateEvent.getBleState()) {
            case STATE_DISCONNECTED:
                setLostConnectionLayout();
                break;
            case STATE_READY_BASE_MODE:
                hideLostConnectionLayout();
                ifViewAttached(view -> {
                    this.deviceIdentifier = view.getDeviceIdentifier();
                    // In MainBtSettingsFragment this calls loadTelemetries back on this presenter,
                    // which now sees the state just refreshed above.
                    view.loadData(true);
                });
                break;

        }
    }

    /**
     * Falls back to STATE_DISCONNECTED when no view is attached, so a detached presenter never
     * requests telemetry.
     */
    @Override
    public BleState requestBleState() {
        if (isViewAttached()) {
            return getView().getBleState();
        } else return BleState.STATE_DISCONNECTED;
    }

    private void sendCommand(BaseCommand command) {
        ifViewAttached(view -> view.sendCommand(command));
    }

    @Override
    public void loadTelemetries() {
        // For example, after a disconnect the cached state is STATE_DISCONNECTED, so
        // pull-to-refresh returns here without a request. The next STATE_READY_BASE_MODE event
        // reloads.
        if (state != BleState.STATE_READY_BASE_MODE) return;
        this.sendCommand(new GetTelemetry(TELEMETRY_PAGE_1));
    }

    /**
     * Builds the rows in display order from one Telemetry1. Every device gets seven common rows:
     * two mode status rows, the activation schedule, a spacer, the timezone title, timezone
     * auto-detect and timezone selection. NAV_11 adds a four-row status output section, for 11
     * rows in all. NAV_12 also adds three mode status rows after the activation row, plus
     * preheater and LIN rows before that section, for 16 in all. Mode status rows all share the
     * whole mode status value and differ by the integer after it. Each row carries the
     * BleRequestCommand for its setting.
     */
    private List<ItemViewModel> convertTelemetriesToAdapterData(Telemetry1 t) {
        List<ItemViewModel> buffer = new ArrayList<>();
        buffer.add(new ModeStatusesItemViewModel(0, context.getString(R.string.text_setting_title_mode_statuses_sms_cmd_control), "", "", t.getModeStatus(),
                1, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));
        buffer.add(new ModeStatusesItemViewModel(1, context.getString(R.string.text_setting_title_mode_statuses_indication), "", "", t.getModeStatus(),
                9, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));
        buffer.add(new ActivationParametersItemModel(2, context.getString(R.string.text_setting_title_activation_period), context.getString(R.string.text_setting_title_activation_period_warning),
                context.getString(R.string.text_setting_title_basic_activation_period), context.getString(R.string.text_setting_title_basic_activation_period_warning),
                t.getActivatePeriod(), t.getActivateTime(), BleRequestCommand.SET_ACTIVATION_SCHEDULE_PARAMETERS, BtSettingMode.ALL));
        if (deviceIdentifier != null && deviceIdentifier.getDeviceType() == DeviceType.NAV_12) {
            buffer.add(new ModeStatusesItemViewModel(3, context.getString(R.string.text_setting_a_gps), "", "", t.getModeStatus(),
                    27, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));
            buffer.add(new ModeStatusesItemViewModel(5, context.getString(R.string.text_setting_tracking_access_without_external_power_supply), "", "", t.getModeStatus(),
                    29, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));
            buffer.add(new ModeStatusesItemViewModel(5, context.getString(R.string.text_setting_alarm_when_relay_is_lost), "", "", t.getModeStatus(),
                    30, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));
        }
        buffer.add(new IndentationViewModel(3));
        buffer.add(new SettingMainTitleViewModel(4, context.getString(R.string.text_setting_title_timezone)));
        buffer.add(new ModeStatusesItemViewModel(5, context.getString(R.string.text_setting_title_mode_statuses_auto_timezone_detect), "", "", t.getModeStatus(),
                10, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));
        buffer.add(new TimeZoneItemModel(6, context.getString(R.string.text_setting_title_timezone), context.getString(R.string.text_setting_current_timezone),
                t.getTimeZone(), BleRequestCommand.SET_TIMEZONE, BtSettingMode.ALL));
        // The outer check admits NAV_11 and NAV_12, and the inner one adds the preheater model and
        // LIN rows for NAV_12 only.
        if (deviceIdentifier != null && (deviceIdentifier.getDeviceType() == DeviceType.NAV_11 || deviceIdentifier.getDeviceType() == DeviceType.NAV_12)) {
            if (deviceIdentifier.getDeviceType() == DeviceType.NAV_12) {
                // Each dialog choice pairs a label resource with the integer value of that choice.
                // Values run 0 to 2 here and 0 to 3 for the status output mode.
                List<SelectIntSettingListDialog.DialogSelectIntItem> preheaterModelItems = new ArrayList<>();
                preheaterModelItems.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_preheater_model_value_0, 0));
                preheaterModelItems.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_preheater_model_value_1, 1));
                preheaterModelItems.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_preheater_model_value_2, 2));
                buffer.add(new SelectIntSettingItemModel(0, context.getString(R.string.text_setting_preheater_model), context.getString(R.string.text_setting_preheater_model_descr), t.getPreheaterModel(),
                        preheaterModelItems, BleRequestCommand.SET_PREHEATER_MODEL, BtSettingMode.ALL));
                buffer.add(new ModeStatusesItemViewModel(1, context.getString(R.string.text_setting_use_lin_as_input), "", "", t.getModeStatus(),
                        28, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));
            }
            buffer.add(new SettingMainTitleViewModel(4, context.getString(R.string.text_setting_title_status_output)));
            short statusOutputMode = t.getStatusOutputMode();
            List<SelectIntSettingListDialog.DialogSelectIntItem> statusOutputModeItems = new ArrayList<>();
            statusOutputModeItems.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_tatus_output_mode_value_0, 0));
            statusOutputModeItems.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_tatus_output_mode_value_1, 1));
            statusOutputModeItems.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_tatus_output_mode_value_2, 2));
            statusOutputModeItems.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_tatus_output_mode_value_3, 3));
            buffer.add(new SelectIntSettingItemModel(7, context.getString(R.string.text_setting_title_status_output_mode), context.getString(R.string.text_setting_title_status_output_mode_descr), statusOutputMode,
                    statusOutputModeItems, BleRequestCommand.SET_STATUS_OUTPUT_MODE, BtSettingMode.ALL));
            buffer.add(new ModeStatusesItemViewModel(8, context.getString(R.string.text_setting_title_block_engine_with_move), "", "", t.getModeStatus(),
                    21, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));
            buffer.add(new ModeStatusesItemViewModel(9, context.getString(R.string.text_setting_title_ignition_control_preheater), "", "", t.getModeStatus(),
                    31, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));
        }
        return buffer;
    }

    /**
     * Converts on an io thread and delivers on the main thread, where setData and showContent run.
     * The view is checked again at delivery because it may detach during conversion. A conversion
     * exception shows a message through showMessage instead of changing the layout.
     */
    private void processTelemetries(Telemetry1 t) {
        Observable.just(t)
                .map(this::convertTelemetriesToAdapterData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            if (data != null) {
                                ifViewAttached(view -> {
                                    view.setData(data);
                                    view.showContent();
                                });
                            } else {
                                loadTelemetries();
                            }
                        },
                        e -> ifViewAttached(view -> {
                            view.showMessage(R.string.error_bt_convert_data);
                        }));
    }

    /**
     * The string becomes the error text because the fragment's getErrorMessage returns the
     * Throwable's message. It is shown with pullToRefresh false on the error layout, whose click
     * reconnects in the fragment.
     */
    @Override
    public void setLostConnectionLayout() {
        ifViewAttached(view -> view.showError(new Throwable(context.getString(R.string.text_nav_disconnect)), false));
    }

    @Override
    public void hideLostConnectionLayout() {
        ifViewAttached(view -> {
            view.showContent();
        });
    }
}

/*
 * Drives the accelerometer settings screen over a Bluetooth link. While a view is attached, it
 * listens on the default EventBus, tracks the link state and requests telemetry page 1 when the
 * link is ready. It turns each page-1 telemetry reply into a list of setting rows for the view.
 * Connection events switch the view between its content and a disconnect error. Telemetry events
 * store the reply and the device identifier, convert the reply off the main thread and deliver the
 * rows back on it. The view supplies both the link state and the device identifier, so events are
 * only acted on while it is attached.
 */
package ru.melritra.pandoranav.view.ble.accelerSettings;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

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
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.AccelSensitivityItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.AccelTimeoutItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.ModeStatusesItemViewModel;
import ru.melritra.pandoranav.view.dialog.SelectIntSettingListDialog;

public class AccelSettingsPresenter<V extends AccelSettingsMvpView> extends MvpBasePresenter<V>
                                                                      implements IAccelSettingsPresenter {

    private Context context;
    private Telemetry1Mapper telemetry1Mapper;

    /**
     * Last link state read from the view. It is refreshed on attach and on each state event, and
     * loadTelemetries checks it before sending anything.
     */
    public BleState state;

    /**
     * Most recent page-1 telemetry reply, kept as received.
     */
    public Telemetry telemetry;

    /**
     * Read from the view on each telemetry event; convertTelemetriesToAdapterData builds no rows
     * while it is null.
     */
    private DeviceIdentifier deviceIdentifier;

    /**
     * Page number sent with GetTelemetry; only replies of type Telemetry1 are turned into rows.
     */
    private final byte TELEMETRY_PAGE_1 = 1;

    @Inject
    public AccelSettingsPresenter(@ApplicationContext Context context,
                             Telemetry1Mapper telemetry1Mapper) {
        this.context = context;
        this.telemetry1Mapper = telemetry1Mapper;
    }

    @Override public void attachView(V view) {
        super.attachView(view);
        // The isRegistered check keeps a repeated attach from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read after super.attachView so that requestBleState sees the attached view instead of
        // falling back to STATE_DISCONNECTED.
        state = requestBleState();
    }

    @Override public void detachView() {
        super.detachView();
        // Unregistering stops events from arriving once no view is there to receive them; the
        // guard also covers a detach without a prior attach.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Refreshes the cached state from the view first, so a later loadTelemetries call uses the
     * current value. When the link reaches base mode it shows content and asks the view to reload;
     * when the link drops it shows the disconnect error. Other states only update the cached
     * field.
     */
    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent event) {
        state = requestBleState();
        switch (event.getBleState()) {
            case STATE_READY_BASE_MODE:
                hideLostConnectionLayout();
                ifViewAttached(view -> view.loadData(true));
                break;
            case STATE_DISCONNECTED:
                setLostConnectionLayout();
                break;
        }
    }

    /**
     * Handles only events of type DATA_TYPE_TELEMETRY. A page-1 reply is stored together with the
     * view's device identifier and converted to rows, but only while a view is attached. A missing
     * reply, or a reply of another type, triggers a fresh page-1 request instead, and
     * loadTelemetries sends that request only in base mode.
     */
    @Subscribe
    public void getServiceDataEvent(ServiceDataEvent event) {
        switch (event.getType()) {
            case "DATA_TYPE_TELEMETRY":
                if (event.getTelemetry() != null && event.getTelemetry() instanceof Telemetry1) {
                    ifViewAttached(view -> {
                        deviceIdentifier = view.getDeviceIdentifier();

                        telemetry = event.getTelemetry();

                        processTelemetries((Telemetry1) event.getTelemetry());
                    });
                } else loadTelemetries();
                break;
        }
    }

    /**
     * Sends GetTelemetry for page 1 through the view. It does nothing unless the cached state is
     * STATE_READY_BASE_MODE, so the state must be refreshed before this is called.
     */
    @Override
    public void loadTelemetries() {
        if (state != BleState.STATE_READY_BASE_MODE) {
            return;
        }

        sendCommand(new GetTelemetry(TELEMETRY_PAGE_1));
    }

    private void sendCommand(BaseCommand command) {
        ifViewAttached(view -> view.sendCommand(command));
    }

    /**
     * Returns STATE_DISCONNECTED when no view is attached, so an unattached presenter never
     * reports a ready link.
     */
    @Override
    public BleState requestBleState() {
        if (isViewAttached()) {
            return getView().getBleState();
        }
        return BleState.STATE_DISCONNECTED;
    }

    @Override
    public void hideLostConnectionLayout() {
        ifViewAttached(AccelSettingsMvpView::showContent);
    }

    @Override
    public void setLostConnectionLayout() {
        // The disconnect text is wrapped in a Throwable because the view's showError takes one.
        ifViewAttached(view ->
                view.showError(new Throwable(context.getString(R.string.text_nav_disconnect)), false));
    }

    /**
     * Builds the setting rows from a page-1 reply. Rows are produced only when a device identifier
     * is known and its production version is at least 7; otherwise the list is empty. Device types
     * NAV_11 and NAV_12 get an extra first row for the shock sensor alarm. Every qualifying device
     * then gets the accelerometer switch, the sensitivity row and the timeout row, in that order.
     */
    private List<ItemViewModel> convertTelemetriesToAdapterData(Telemetry1 telemetry) {
        final List<ItemViewModel> itemViewModels = new ArrayList<>();

        if (deviceIdentifier != null && deviceIdentifier.getProductionVersion() >= 7) {

            if (deviceIdentifier.getDeviceType() == DeviceType.NAV_11
                    || deviceIdentifier.getDeviceType() == DeviceType.NAV_12) {
                // тревога датчика удара
                itemViewModels.add(new ModeStatusesItemViewModel(
                        0,
                        context.getString(R.string.text_setting_title_shock_sensor_alarm),
                        "", "",
                        telemetry.getModeStatus(),
                        26,
                        BleRequestCommand.CONFIGURE_BEACON,
                        BtSettingMode.ALL
                ));
            }

            // модуль акселерометра
            itemViewModels.add(new ModeStatusesItemViewModel(
                    0,
                    context.getString(R.string.text_setting_title_accel_enable),
                    "", "",
                    telemetry.getModeStatus(),
                    18,
                    BleRequestCommand.CONFIGURE_BEACON,
                    BtSettingMode.ALL
            ));

            // чувствительность акселерометра
            final short maxValue = 7;
            // Sensitivity is capped at maxValue before display, and the range offered is 0 to 7: a
            // reported 9 shows as 7, while a reported 5 stays 5.
            itemViewModels.add(new AccelSensitivityItemModel(
                    1,
                    context.getString(R.string.text_setting_title_accel_sensitivity),
                    context.getString(R.string.text_setting_title_accel_sensitivity_descr),
                    "",
                    telemetry.getAccelSensitivity() > maxValue
                            ? maxValue
                            : telemetry.getAccelSensitivity(),
                    (short) 0,
                    maxValue,
                    BleRequestCommand.SET_ACCELER_SENSITIVITY,
                    BtSettingMode.ALL
            ));

            // интервал таймаута акселерометра
            final List<SelectIntSettingListDialog.DialogSelectIntItem> timeOutValues = new ArrayList<>();
            // Fifteen fixed timeout choices, each pairing a label resource with a value, rising
            // from 15 up to 720.
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_0, 15));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_1, 30));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_2, 45));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_3, 60));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_4, 120));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_5, 180));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_6, 240));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_7, 300));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_8, 360));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_9, 420));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_10, 480));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_11, 540));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_12, 600));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_13, 660));
            timeOutValues.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_accel_timeout_value_14, 720));
            // The device's timeout value is passed on without being checked against the choices
            // above.
            int timeOutValue = telemetry.getAccelBlockTimeout();

            itemViewModels.add(new AccelTimeoutItemModel(
                    2,
                    context.getString(R.string.text_setting_title_accel_timeout),
                    context.getString(R.string.text_setting_title_accel_timeout_descr),
                    timeOutValue,
                    timeOutValues,
                    BleRequestCommand.SET_ACCELER_BLOCK_TIMEOUT,
                    BtSettingMode.ALL
            ));
        }
        return itemViewModels;
    }

    /**
     * Conversion runs on the IO scheduler and the result is delivered on the Android main thread.
     * There the view receives the rows and switches to content, while a conversion error shows a
     * message instead. ifViewAttached skips the view work if the view has gone by the time the
     * result arrives.
     */
    private void processTelemetries(Telemetry1 telemetry) {
        Observable.just(telemetry)
                .map(this::convertTelemetriesToAdapterData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listData -> {
                    if (listData != null) {
                        ifViewAttached(view -> {
                            view.setData(listData);
                            view.showContent();
                        });
                    } else {
                        loadTelemetries();
                    }
                }, e -> ifViewAttached(view -> view.showMessage(R.string.error_bt_convert_data)));
    }
}

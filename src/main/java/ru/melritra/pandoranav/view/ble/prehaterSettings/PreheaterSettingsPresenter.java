/*
 * Drives the preheater settings screen over BLE. While a view is attached it listens on the
 * default EventBus and requests telemetry page 8 once the connection reaches base mode. It keeps
 * the received Telemetry8 as a cached copy and turns it into a list of item view models for the
 * view. When the user edits an item, updateTelemetry writes that item's value into the cached
 * telemetry, maps it back through Telemetry8Mapper and sends SetPreheaterParameters through the
 * view. A successful reply is followed by SaveSettings, and a failed one triggers a reload. The
 * state field, refreshed on attach and on each service state event, gates every telemetry request.
 */
package ru.melritra.pandoranav.view.ble.prehaterSettings;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetTelemetry;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SaveSettings;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetPreheaterParameters;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry8;
import ru.melritra.pandoranav.data.mapper.Telemetry8Mapper;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.util.UiUtils;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewModel.HorizontalDividerViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.TitleViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterEnableItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterModelItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterScheduleDayItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterScheduleEveryDayItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterStopTemperatureItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterTimeoutItemModel;
import ru.melritra.pandoranav.view.dialog.SelectIntSettingListDialog;

public class PreheaterSettingsPresenter<V extends PreheaterSettingsMvpView> extends MvpBasePresenter<V> implements IPreheaterSettingsPresenter {
    /**
     * Last BLE state read from the view; loadTelemetries sends nothing unless this is
     * STATE_READY_BASE_MODE.
     */
    public BleState state;

    private Context context;
    private Telemetry8Mapper telemetry8Mapper;
    /**
     * Handle of the pending edit pipeline, kept so that a newer edit can dispose an earlier one
     * that has not finished.
     */
    private Disposable updateTelemetryDisposable;

    /**
     * Cached copy of the last page-8 telemetry from the device; edits are written into this object
     * in place, so each change sent carries all earlier changes with it.
     */
    private Telemetry8 telemetry;
    private DeviceIdentifier deviceIdentifier;
    /**
     * Page number passed to GetTelemetry; telemetry events are acted on only when they carry a
     * Telemetry8.
     */
    private final byte TELEMETRY_PAGE_8 = 8;

    public PreheaterSettingsPresenter(@ApplicationContext Context context, Telemetry8Mapper telemetry8Mapper) {
        this.context = context;
        this.telemetry8Mapper = telemetry8Mapper;
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        // Guarded because greenrobot EventBus throws if the same subscriber is registered twice,
        // which a repeated attach would otherwise do.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read after super.attachView so that requestBleState sees the attached view instead of
        // falling back to STATE_DISCONNECTED.
        state = requestBleState();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unregistering stops BLE events from reaching the presenter while no view is attached to
        // show them.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Applies one edited item to the cached telemetry on the io scheduler and converts it with
     * mapInverse. The result is sent as SetPreheaterParameters on the main thread, while an
     * exception in either map shows a conversion error and sends nothing.
     */
    public void updateTelemetry(ItemViewModel viewModel) {
        // Any earlier edit still in flight is disposed first, so only the latest edit's command is
        // sent.
        cancelUpdateTelemetry();
        updateTelemetryDisposable = Observable.just(new UpdateTelemetryParam(telemetry, viewModel))
                .map(p -> changeTelemetry(p.getTelemetry8(), p.getItemViewModel()))
                .map(telemetry8Mapper::mapInverse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> sendCommand(new SetPreheaterParameters(items)),
                        e -> ifViewAttached(view -> view.showMessage(R.string.error_bt_convert_data)));
    }

    private void cancelUpdateTelemetry() {
        // A disposable that is already disposed is left as is and simply overwritten by the next
        // call.
        if ((updateTelemetryDisposable != null) && (!updateTelemetryDisposable.isDisposed())) {
            updateTelemetryDisposable.dispose();
            updateTelemetryDisposable = null;
        }
    }

    /**
     * Copies the edited value into tele8 according to the item's concrete type and returns the
     * same mutated object; an item of any other type leaves it unchanged.
     */
    private Telemetry8 changeTelemetry(Telemetry8 tele8, ItemViewModel itemViewModel) {
        if (itemViewModel instanceof PreheaterModelItemModel) {
            tele8.setHeaterType((short) ((PreheaterModelItemModel) itemViewModel).getValue());

        } else if (itemViewModel instanceof PreheaterEnableItemModel) {
            tele8.setPreheaterAutostartEnable(((PreheaterEnableItemModel) itemViewModel).isValue());

        } else if (itemViewModel instanceof PreheaterScheduleDayItemModel) {
            PreheaterScheduleDayItemModel dayItemModel = (PreheaterScheduleDayItemModel) itemViewModel;
            // Replaces each schedule entry whose day position equals the edited day's, keeping the
            // list size; if no position matches, nothing changes.
            for (int i = 0; i < tele8.getScheduleDays().size(); i++) {
                if (tele8.getScheduleDays().get(i).getDayPosition() == dayItemModel.getPreheaterScheduleDay().getDayPosition())
                    tele8.getScheduleDays().set(i, dayItemModel.getPreheaterScheduleDay());
            }

        } else if (itemViewModel instanceof PreheaterScheduleEveryDayItemModel) {
            tele8.setEveryDayTimer(((PreheaterScheduleEveryDayItemModel) itemViewModel).getScheduleTimer());

        } else if (itemViewModel instanceof PreheaterTimeoutItemModel) {
            PreheaterTimeoutItemModel preheaterSettingsIntItemModel =
                    (PreheaterTimeoutItemModel) itemViewModel;
            // Timeout and stop temperature items each carry an on/off flag and a value, and both
            // are written together.
            tele8.setEnableWorkTimeout(preheaterSettingsIntItemModel.isEnabled());
            tele8.setWorkTimeout(preheaterSettingsIntItemModel.getWorkTimeout());

        } else if (itemViewModel instanceof PreheaterStopTemperatureItemModel) {
            PreheaterStopTemperatureItemModel preheaterStopTemperatureItemModel =
                    (PreheaterStopTemperatureItemModel) itemViewModel;
            tele8.setEnableStopTemperature(preheaterStopTemperatureItemModel.isEnabled());
            tele8.setStopTemperature(preheaterStopTemperatureItemModel.getStopTemperature());
        }

        return tele8;
    }

    /**
     * Builds the rows in display order: model choice, autostart switch, seven day rows, every-day
     * timer, work timeout and stop temperature, with dividers and a title between. Every editable
     * row carries SET_PREHEATER_SETTINGS and BtSettingMode.ALL.
     */
    private List<ItemViewModel> convertTelemetriesToAdapterData(Telemetry8 telemetry) {
        List<ItemViewModel> result = new ArrayList<>();
        List<SelectIntSettingListDialog.DialogSelectIntItem> items = new ArrayList<>();

        // The three heater type codes, 0 to 2, offered in the model selection dialog.
        items.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_preheater_model_value_0, 0x00));
        items.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_preheater_model_value_1, 0x01));
        items.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_setting_preheater_model_value_2, 0x02));

        BleRequestCommand setSettingsCommand = BleRequestCommand.SET_PREHEATER_SETTINGS;
        BtSettingMode btSettingMode = BtSettingMode.ALL;

        //Предпусковой подогреватель
        PreheaterModelItemModel preheaterModelItemModel = new PreheaterModelItemModel(0x00,
                context.getString(R.string.text_setting_preheater_model),
                context.getString(R.string.text_setting_preheater_model_descr),
                telemetry.getHeaterType(),
                items,
                setSettingsCommand,
                btSettingMode);
        result.add(preheaterModelItemModel);

        PreheaterEnableItemModel preheaterEnableItemModel = new PreheaterEnableItemModel(0x01,
                context.getString(R.string.preheater_acitivity_label),
                context.getString(R.string.preheater_acitivity_prompt),
                telemetry.isPreheaterAutostartEnable(),
                setSettingsCommand, btSettingMode);
        result.add(preheaterEnableItemModel);

        result.add(new HorizontalDividerViewModel(0,
                UiUtils.getInstance().getDimension(context, R.dimen.margin_small), 0));

        //расписание запуска
        result.add(new TitleViewModel(0x01, context.getString(R.string.shedule_by_day_label)));
        // Day rows read schedule entries by index 0 to 6, Monday first, so getScheduleDays() must
        // hold at least seven entries. Edits are matched back by getDayPosition, not by this
        // index.
        result.add(new PreheaterScheduleDayItemModel(0x00, context.getString(R.string.monday_label), "",
                telemetry.getScheduleDays().get(0), setSettingsCommand, btSettingMode));
        result.add(new PreheaterScheduleDayItemModel(0x01, context.getString(R.string.tuesday_label), "",
                telemetry.getScheduleDays().get(1), setSettingsCommand, btSettingMode));
        result.add(new PreheaterScheduleDayItemModel(0x02, context.getString(R.string.wednesday_label), "",
                telemetry.getScheduleDays().get(2), setSettingsCommand, btSettingMode));
        result.add(new PreheaterScheduleDayItemModel(0x03, context.getString(R.string.thursday_label), "",
                telemetry.getScheduleDays().get(3), setSettingsCommand, btSettingMode));
        result.add(new PreheaterScheduleDayItemModel(0x04, context.getString(R.string.friday_label), "",
                telemetry.getScheduleDays().get(4), setSettingsCommand, btSettingMode));
        result.add(new PreheaterScheduleDayItemModel(0x05, context.getString(R.string.saturday_label), "",
                telemetry.getScheduleDays().get(5), setSettingsCommand, btSettingMode));
        result.add(new PreheaterScheduleDayItemModel(0x06, context.getString(R.string.sunday_label), "",
                telemetry.getScheduleDays().get(6), setSettingsCommand, btSettingMode));

        result.add(new HorizontalDividerViewModel(0,
                UiUtils.getInstance().getDimension(context, R.dimen.margin_medium), 0));

        //общее таймер в любой день недели
        result.add(new PreheaterScheduleEveryDayItemModel(0x06, context.getString(R.string.every_day_label), "",
                telemetry.getEveryDayTimer(), setSettingsCommand, btSettingMode));

        // Divider before the timeout and stop temperature rows, which receive the bounds 0 to 255
        // and -40 to 100 respectively.
        result.add(new HorizontalDividerViewModel(0,
                UiUtils.getInstance().getDimension(context, R.dimen.margin_large), 0));

        //час работы
        result.add(new PreheaterTimeoutItemModel(0x06, context.getString(R.string.preheater_timeout_label), "",
                telemetry.isEnableWorkTimeout(), telemetry.getWorkTimeout(), 0, 255,
                setSettingsCommand, btSettingMode));

        //температура остановки
        result.add(new PreheaterStopTemperatureItemModel(0x06, context.getString(R.string.stop_preheater_temper_label), "",
                telemetry.isEnableStopTemperature(), telemetry.getStopTemperature(), -40, 100,
                setSettingsCommand, btSettingMode));

        return result;
    }

    /**
     * Conversion runs on io and the rows reach the view on the main thread. An exception there,
     * such as a schedule list with fewer than seven days, shows a conversion error instead of
     * data.
     */
    private void processTelemetries(Telemetry8 telemetry) {
        Observable.just(telemetry)
                .map(this::convertTelemetriesToAdapterData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bleData -> ifViewAttached(view -> {
                            view.setData(bleData);
                            view.showContent();
                        }),
                        ex -> ifViewAttached(view -> view.showMessage(R.string.error_bt_convert_data)));
    }

    private void sendCommand(BaseCommand command) {
        // Commands go out through the view; with no view attached the command is dropped.
        ifViewAttached(view -> view.sendCommand(command));
    }

    //ble event
    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent event) {
        // loadTelemetries checks this value, which comes from the view rather than the event, so a
        // base mode event requests telemetry only if the view also reports base mode.
        state = requestBleState();
        switch (event.getBleState()) {
            // Init mode and initialization change nothing on screen, and any state not listed
            // falls through the switch without effect.
            case STATE_READY_INIT_MODE:
                break;
            case STATE_READY_BASE_MODE:
                hideLostConnectionLayout();
                loadTelemetries();
                break;
            case STATE_DISCONNECTED:
                setLostConnectionLayout();
                break;
            case STATE_INITIALIZATION:
                break;
        }
    }

    @Subscribe
    public void getServiceDataEvent(ServiceDataEvent event) {
        switch (event.getType()) {
            case "DATA_TYPE_RESPONSE":
                BleResponsePackage blePackage = (BleResponsePackage) event.getBlePackage();
                // No save follows a reply with a non-zero error; a rejected parameter write reloads
                // page 8 so the cached telemetry and the screen match the device again.
                if (blePackage.getError() != 0) {
                    if (blePackage.getCommandCode() == BleResponseCommand.SET_PREHEATER_SETTINGS) {
                        loadTelemetries();
                    }
                    return;
                }
                // After a successful parameter write the settings are saved; replies to other
                // commands need nothing here.
                if (blePackage.getCommandCode() == BleResponseCommand.SET_PREHEATER_SETTINGS) {
                    sendCommand(new SaveSettings());
                }
                break;
            case "DATA_TYPE_TELEMETRY":
                // A Telemetry8 replaces the cached copy before the screen is rebuilt, so later
                // edits start from the device's values. Other telemetry types are ignored, and an
                // event with no payload requests page 8 again.
                if (event.getTelemetry() != null) {
                    if (event.getTelemetry() instanceof Telemetry8) {
                        telemetry = (Telemetry8) event.getTelemetry();
                        processTelemetries((Telemetry8) event.getTelemetry());
                    }
                } else {
                    loadTelemetries();
                }
                break;
        }
    }

    @Override
    public BleState requestBleState() {
        // Without an attached view the state counts as disconnected, which blocks loadTelemetries.
        if (isViewAttached()) {
            return getView().getBleState();
        }

        return BleState.STATE_DISCONNECTED;
    }

    @Override
    public void loadTelemetries() {
        if (state != BleState.STATE_READY_BASE_MODE) {
            return;
        }
        sendCommand(new GetTelemetry(TELEMETRY_PAGE_8));
    }

    @Override
    public void setLostConnectionLayout() {
        // The disconnect text is wrapped in a Throwable so that it can go through the view's error
        // display.
        ifViewAttached(view -> view.showError(new Throwable(context.getString(R.string.text_nav_disconnect)), false));
    }

    @Override
    public void hideLostConnectionLayout() {
        // Restores the normal content after the lost-connection display.
        ifViewAttached(view -> view.showContent());
    }

    /**
     * Pairs the cached telemetry with the edited item so that both travel as one value through the
     * updateTelemetry pipeline.
     */
    public class UpdateTelemetryParam {
        private Telemetry8 telemetry8;
        private ItemViewModel itemViewModel;

        public UpdateTelemetryParam(Telemetry8 telemetry8, ItemViewModel itemViewModel) {
            this.telemetry8 = telemetry8;
            this.itemViewModel = itemViewModel;
        }

        public ItemViewModel getItemViewModel() {
            return itemViewModel;
        }

        public Telemetry8 getTelemetry8() {
            return telemetry8;
        }
    }
}

/*
 * Drives a settings screen for a Bluetooth-connected device. It listens on the default EventBus
 * for service data and state events, fetches telemetry in two pages, and turns the pages into a
 * list of setting rows for the view. A fetch starts in loadTelemetries, which clears the shared
 * telemetries list and requests page 1; the page 1 reply requests page 2, and the page 2 reply
 * hands both pages to processTelemetries. Conversion runs on a computation thread and the rows
 * return to the view on the main thread. The cached state field gates loadTelemetries, and view
 * calls are skipped while no view is attached.
 */
package ru.melritra.pandoranav.view.ble.phoneSettings;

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
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry2;
import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry2Mapper;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.util.UiUtils;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewModel.IndentationViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.SettingMainTitleViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.EditBtItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.MapSettingItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.ModeStatusesItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SeekbarBtByteItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.TelephoneSettingItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.TelephoneSettingWithBalanceItemViewModel;

public class PhoneSettingsPresenter<V extends PhoneSettingsMvpView> extends MvpBasePresenter<V> implements IPhoneSettingsPresenter {
    /**
     * Holds the replies of one fetch in arrival order: index 0 is the page 1 Telemetry1 and index
     * 1 is the page 2 Telemetry2. The conversion casts by that position and returns null unless
     * exactly two entries are present.
     */
    public List<Telemetry> telemetries;
    /**
     * Last known connection state, refreshed on attach and on each state event. loadTelemetries
     * sends nothing unless it is STATE_READY_BASE_MODE, and with no view attached it reads as
     * STATE_DISCONNECTED.
     */
    public BleState state;

    /**
     * Page numbers passed to GetTelemetry: loadTelemetries requests page 1, and a Telemetry1 reply
     * requests page 2.
     */
    private final byte TELEMETRY_PAGE_1 = 1;
    private final byte TELEMETRY_PAGE_2 = 2;
    private Telemetry1Mapper telemetry1Mapper;
    private Telemetry2Mapper telemetry2Mapper;
    /**
     * Copied from the view when page 2 arrives and read by the conversion to pick rows by
     * production version and device type. While it is null the conversion returns null, which
     * starts a new fetch.
     */
    private DeviceIdentifier deviceIdentifier;

    /**
     * Application context, used to resolve row titles and error texts.
     */
    private Context context;

    public PhoneSettingsPresenter(@ApplicationContext Context context, Telemetry1Mapper telemetry1Mapper, Telemetry2Mapper telemetry2Mapper) {
        this.context = context;
        this.telemetry1Mapper = telemetry1Mapper;
        this.telemetry2Mapper = telemetry2Mapper;
        telemetries = new ArrayList<>();
    }

    @Override
    public void attachView(V view) {
        // The super call comes first so the view counts as attached when requestBleState reads its
        // state below.
        super.attachView(view);
        // Registering a subscriber that is already registered makes EventBus throw, so attaching
        // again without a detach must check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        state = requestBleState();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stops event delivery while no view is attached; the check keeps a repeated detach from
        // unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void getServiceDataEvent(ServiceDataEvent data) {
        // Only the telemetry data type is handled; other event types are ignored.
        switch (data.getType()) {
            case "DATA_TYPE_TELEMETRY":
                // A null telemetry payload restarts the whole two-page fetch, still subject to the
                // state check in loadTelemetries.
                if (data.getTelemetry() != null) {
                    if (data.getTelemetry() instanceof Telemetry1) {
                        // Page 1 is stored before page 2 is requested, so the page 2 reply lands
                        // at index 1.
                        telemetries.add(data.getTelemetry());
                        sendCommand(new GetTelemetry(TELEMETRY_PAGE_2));
                    } else if (data.getTelemetry() instanceof Telemetry2) {
                        // The device identifier is read here, on the event thread, because the
                        // conversion later runs on a background thread and takes it from the
                        // field.
                        telemetries.add((data.getTelemetry()));
                        // With no view attached, the page 2 reply is stored but never converted.
                        ifViewAttached(view -> {
                            this.deviceIdentifier = view.getDeviceIdentifier();
                            processTelemetries(telemetries);
                        });
                    }
                } else {
                    loadTelemetries();
                }
                break;
        }
    }

    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent data) {
        // The state is re-read from the view for every event rather than taken from the event, so
        // the field matches what the view reports.
        state = requestBleState();
        switch (data.getBleState()) {
            // Reaching base mode clears the error layout and asks the view to reload; states other
            // than this and STATE_DISCONNECTED leave the screen as it is.
            case STATE_READY_BASE_MODE:
                hideLostConnectionLayout();
                ifViewAttached(view -> {
                    view.loadData(true);
                });
                break;
            case STATE_DISCONNECTED:
                setLostConnectionLayout();
                break;
        }
    }

    @Override
    public BleState requestBleState() {
        // Falls back to STATE_DISCONNECTED when detached, which keeps loadTelemetries from sending
        // anything.
        if (isViewAttached()) {
            return getView().getBleState();
        } else {
            return BleState.STATE_DISCONNECTED;
        }
    }

    private void processTelemetries(List<Telemetry> telemetries) {
        // The list is copied, so the background conversion works on a snapshot that a later clear
        // or append on telemetries cannot change.
        Observable.just(new ArrayList<>(telemetries))
                .map(c -> convertTelemetriesToAdapterData(c))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data != null) {
                        ifViewAttached(view -> {
                            view.setData(data);
                            view.showContent();
                        });
                    } else {
                        // A null result means the list did not hold exactly two pages or the
                        // device identifier was missing, so a new fetch is started.
                        loadTelemetries();
                    }
                }, e -> {
                    // An exception during conversion, for example a cast on entries that arrived
                    // in another order, shows a message and does not retry.
                    ifViewAttached(view -> {
                        view.showMessage(R.string.error_bt_convert_data);
                    });
                });
    }

    private void processBleState(BleState bleState) {
        switch (bleState) {
            case STATE_READY_BASE_MODE:
                hideLostConnectionLayout();
                if (telemetries.isEmpty()) {
                    loadTelemetries();
                }
                break;
            default:
                setLostConnectionLayout();
                break;
        }
    }

    @Override
    public void hideLostConnectionLayout() {
        ifViewAttached(view -> {
            view.showContent();
        });
    }

    @Override
    public void setLostConnectionLayout() {
        ifViewAttached(view -> {
            // The disconnect text is passed to the view as an error.
            view.showError(new Throwable(context.getString(R.string.text_nav_disconnect)), false);
        });
    }

    @Override
    public void loadTelemetries() {
        // Returns before clearing, so stored pages survive while the device is not ready.
        if (this.state != BleState.STATE_READY_BASE_MODE) {
            return;
        }
        // Clearing first keeps replies from an earlier fetch out of the exactly-two check in the
        // conversion.
        telemetries.clear();

        sendCommand(new GetTelemetry(TELEMETRY_PAGE_1));
    }

    /**
     * Builds the rows in display order from page 1 and page 2, choosing rows and their variants by
     * production version. For example, version 5 gets no mode-status row and no microphone row; it
     * gets plain phone rows and a device-number row read from page 2.
     */
    private List<ItemViewModel> convertTelemetriesToAdapterData(List<Telemetry> telemetries) {
        List<ItemViewModel> data = null;
        if (telemetries.size() != 2) return null;
        if (this.deviceIdentifier == null) return null;
        Telemetry1 telemetry1 = (Telemetry1) telemetries.get(0);
        Telemetry2 telemetry2 = (Telemetry2) telemetries.get(1);
        data = new ArrayList<>();
        //Телефоны и режим статусов
        if (deviceIdentifier.getProductionVersion() <= 4) {
            data.add(new ModeStatusesItemViewModel(4, context.getString(R.string.text_setting_title_mode_statuses_sms_notif), "", "", telemetry1.getModeStatus(), 0, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));
        }
        // Starts at 0 and is incremented before it is passed for phones 2 and 3, giving 0, 1 and 2
        // for the three phone rows.
        int notificationType;
        if (deviceIdentifier.getProductionVersion() >= 6) {
            data.add(new MapSettingItemModel(1, context.getString(R.string.text_setting_title_map), telemetry1.getMapType(), BleRequestCommand.SET_ACTIVE_MAP, BtSettingMode.ALL));
            notificationType = 0;
        } else {
            data.add(new MapSettingItemModel(1, context.getString(R.string.text_setting_title_map), telemetry1.getMapType(), BleRequestCommand.SET_ACTIVE_MAP, BtSettingMode.ALL));
            notificationType = 0;
        }
        // Versions 6 and up get the phone rows with balance fields; lower versions get the plain
        // variant. Both branches then add the balance-number row.
        if (deviceIdentifier.getProductionVersion() >= 6) {

            // Phone rows read owner phones 0, 1 and 2 from page 2, so that list must hold at least
            // three entries.
            data.add(new TelephoneSettingWithBalanceItemViewModel(1, context.getString(R.string.text_setting_title_mode_statuses_enable_phone_1), notificationType, 3, 13, telemetry1.getModeStatus(), ArrayUtils.toStringFromNavByteArray(telemetry2.getOwnerPhones().get(0)), UiUtils.getInstance().getPhonePattern(), context.getString(R.string.error_edit_phone_number), 16, BtSettingMode.ALL));

            data.add(new TelephoneSettingWithBalanceItemViewModel(2, context.getString(R.string.text_setting_title_mode_statuses_enable_phone_2), notificationType += 1, 4, 14, telemetry1.getModeStatus(), ArrayUtils.toStringFromNavByteArray(telemetry2.getOwnerPhones().get(1)), UiUtils.getInstance().getPhonePattern(), context.getString(R.string.error_edit_phone_number), 16, BtSettingMode.ALL));

            data.add(new TelephoneSettingWithBalanceItemViewModel(3, context.getString(R.string.text_setting_title_mode_statuses_enable_phone_3), notificationType += 1, 5, 15, telemetry1.getModeStatus(), ArrayUtils.toStringFromNavByteArray(telemetry2.getOwnerPhones().get(2)), UiUtils.getInstance().getPhonePattern(), context.getString(R.string.error_edit_phone_number), 16, BtSettingMode.ALL));

            // The allowed input length is the length of the stored balance-number array itself.
            data.add(new EditBtItemModel(5, context.getString(R.string.text_setting_title_balance_number), ArrayUtils.toStringFromNavByteArray(telemetry1.getBalanceNumber()), telemetry1.getBalanceNumber().length, context.getString(R.string.error_edit_balance_number), UiUtils.getInstance().getBalancePhonePattern(), BleRequestCommand.SET_BALANCE_NUMBER, BtSettingMode.ALL));
        } else {
            data.add(new TelephoneSettingItemViewModel(1, context.getString(R.string.text_setting_title_mode_statuses_enable_phone_1), notificationType, 3, telemetry1.getModeStatus(), ArrayUtils.toStringFromNavByteArray(telemetry2.getOwnerPhones().get(0)), UiUtils.getInstance().getPhonePattern(), context.getString(R.string.error_edit_phone_number), 16, BtSettingMode.ALL));

            data.add(new TelephoneSettingItemViewModel(2, context.getString(R.string.text_setting_title_mode_statuses_enable_phone_2), notificationType += 1, 4, telemetry1.getModeStatus(), ArrayUtils.toStringFromNavByteArray(telemetry2.getOwnerPhones().get(1)), UiUtils.getInstance().getPhonePattern(), context.getString(R.string.error_edit_phone_number), 16, BtSettingMode.ALL));

            data.add(new TelephoneSettingItemViewModel(3, context.getString(R.string.text_setting_title_mode_statuses_enable_phone_3), notificationType += 1, 5, telemetry1.getModeStatus(), ArrayUtils.toStringFromNavByteArray(telemetry2.getOwnerPhones().get(2)), UiUtils.getInstance().getPhonePattern(), context.getString(R.string.error_edit_phone_number), 16, BtSettingMode.ALL));

            data.add(new EditBtItemModel(5, context.getString(R.string.text_setting_title_balance_number), ArrayUtils.toStringFromNavByteArray(telemetry1.getBalanceNumber()), telemetry1.getBalanceNumber().length, context.getString(R.string.error_edit_balance_number), UiUtils.getInstance().getBalancePhonePattern(), BleRequestCommand.SET_BALANCE_NUMBER, BtSettingMode.ALL));
        }
        // Up to version 4 this row shows page 1's APN bytes in READ mode; later versions show page
        // 2's device phone, editable with a 16-character limit.
        if (deviceIdentifier.getProductionVersion() <= 4) {
            data.add(new EditBtItemModel(12, context.getString(R.string.text_setting_title_device_number), ArrayUtils.toStringFromNavByteArray(telemetry1.getApn()), 32, context.getString(R.string.error_edit_apn_string), UiUtils.getInstance().getPhonePattern(), BleRequestCommand.SET_BALANCE_APN, BtSettingMode.READ));
        } else {
            data.add(new EditBtItemModel(12, context.getString(R.string.text_setting_title_device_number), ArrayUtils.toStringFromNavByteArray(telemetry2.getDevicePhone()), 16, context.getString(R.string.error_edit_phone_number), UiUtils.getInstance().getPhonePattern(), BleRequestCommand.SET_DEVICE_NUMBER, BtSettingMode.ALL));
        }
//гпрс данные
        data.add(new IndentationViewModel(6));
        data.add(new SettingMainTitleViewModel(6, context.getString(R.string.text_setting_title_gprs)));
        data.add(new EditBtItemModel(16, context.getString(R.string.text_setting_title_apn), ArrayUtils.toStringFromNavByteArray(telemetry1.getApn()), 32, context.getString(R.string.error_edit_apn_string), UiUtils.getInstance().getApnPattern(), BleRequestCommand.SET_BALANCE_APN, BtSettingMode.ALL));
        data.add(new EditBtItemModel(17, context.getString(R.string.text_setting_title_gprs_username), ArrayUtils.toStringFromNavByteArray(telemetry1.getUsername()), 16, context.getString(R.string.error_edit_username), UiUtils.getInstance().getUsernamePattern(), BleRequestCommand.SET_GPRS_USERNAME, BtSettingMode.ALL));
        data.add(new EditBtItemModel(18, context.getString(R.string.text_setting_title_gprs_password), ArrayUtils.toStringFromNavByteArray(telemetry1.getPassword()), 16, context.getString(R.string.error_edit_password), UiUtils.getInstance().getPasswordPattern(), BleRequestCommand.SET_GPRS_PASSWORD, BtSettingMode.ALL));
//настройка микрофона
        if (this.deviceIdentifier != null && this.deviceIdentifier.getProductionVersion() >= 6 && this.deviceIdentifier.getDeviceType() != DeviceType.NAV_11 && this.deviceIdentifier.getDeviceType() != DeviceType.NAV_12) {
            data.add(new SeekbarBtByteItemModel(19, context.getString(R.string.text_setting_title_microphone_level), 14, 0, telemetry1.getMicrophoneLevel(), "", BleRequestCommand.SET_MICROPHONE_LEVEL, BtSettingMode.ALL));
        }
        return data;
    }

    private void sendCommand(BaseCommand command) {
        // Commands go out through the view, so a page 1 reply that arrives while detached never
        // triggers the page 2 request.
        ifViewAttached(view -> view.sendCommand(command));
    }
}

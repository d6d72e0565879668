/*
 * Requests telemetry page 1 from the beacon when the connection is ready, and turns a Telemetry1
 * reply into the setting rows the screen shows. A STATE_READY_BASE_MODE event records the device
 * identifier and asks the view to load, which comes back to loadTelemetries. A STATE_DISCONNECTED
 * event shows an error. Data events carrying Telemetry1 are converted on an io thread and
 * delivered to setData and showContent. The state field is refreshed from the view on attach and
 * on each state event, and it gates every telemetry request.
 */
package ru.melritra.pandoranav.view.ble.coordSettings;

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
import ru.melritra.pandoranav.view.adapter.viewModel.bt.GpsParametersItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.ModeStatusesItemViewModel;

public class CoordSettingsPresenter<V extends CoordSettingsMvpView> extends MvpBasePresenter<V>
        implements ICoordSettingsPresenter {
    /**
     * Last telemetry received; set only while a view is attached.
     */
    public Telemetry telemetry;
    /**
     * Cached connection state; loadTelemetries sends only when it equals STATE_READY_BASE_MODE.
     */
    public BleState state;
    private final byte TELEMETRY_PAGE_1 = 1;
    private Telemetry1Mapper telemetry1Mapper;
    private Context context;
    /**
     * Set on each STATE_READY_BASE_MODE event and null before the first one, which the conversion
     * treats like a device other than NAV_11 and NAV_12.
     */
    private DeviceIdentifier deviceIdentifier;

    @Inject
    public CoordSettingsPresenter(@ApplicationContext Context context, Telemetry1Mapper telemetry1Mapper) {
        this.context = context;
        this.telemetry1Mapper = telemetry1Mapper;
    }

    /**
     * Получим список представления для отображения настроек телеметрии
     *
     * @param telemetry Телеметрия от маяка
     * @return Список представления
     */
    private List<ItemViewModel> convertTelemetriesToAdapterData(Telemetry1 telemetry) {
        //Заготовка для хранения списка настроек
        List<ItemViewModel> settings = new ArrayList<>();
        // The track mode row is skipped for NAV_11 and NAV_12. For example, a NAV_12 gets two
        // rows, while a null identifier or any other type gets three.
        if (this.deviceIdentifier == null || (this.deviceIdentifier.getDeviceType() != DeviceType.NAV_11 && this.deviceIdentifier.getDeviceType() != DeviceType.NAV_12)) {
            //Заголовок режим работы
            String textTitleTrackMode = context.getString(R.string.text_setting_title_mode_statuses_track_mode);

            //Добавим данные
            settings.add(new ModeStatusesItemViewModel(2, textTitleTrackMode, "", "",
                    telemetry.getModeStatus(), 2, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));
        }

        //Заголовок увеличение точности координат
        String textTitleIncrPrecisionCoord = context.getString(R.string.text_setting_title_mode_statuses_incr_pos_accur);
        //Добавим данные
        settings.add(new ModeStatusesItemViewModel(3, textTitleIncrPrecisionCoord, "", "",
                telemetry.getModeStatus(), 11, BleRequestCommand.CONFIGURE_BEACON, BtSettingMode.ALL));


        //Заголовок номер активации
        String textTitleGpsActivationNumber = context.getString(R.string.text_setting_title_gps_activation_number);
        //Заголовок таймаут подтверждения
        String textTitleCoordDetermineTimeout = context.getString(R.string.text_setting_title_gps_determine_coord_timeout);
        //Предупреждение
        String textTitleCoordDetermineTimeoutWarning = context.getString(R.string.text_setting_title_gps_determine_coord_timeout_warning);
        //Еденица время мин
        String timeUnit = context.getString(R.string.text_min);
        //Количество активаций
        short valueGpsActivationNumber = telemetry.getGpsActivateNumber();
        //Таймаут подтверждения активации
        short valueCoordDetermineTimeout = telemetry.getCoordsDetectionTimeout();

        //Добавим данные
        settings.add(new GpsParametersItemModel(4, textTitleGpsActivationNumber, "", textTitleCoordDetermineTimeout,
                textTitleCoordDetermineTimeoutWarning, "", timeUnit, valueGpsActivationNumber,
                (short) 0, (short) 10, valueCoordDetermineTimeout, (short) 0, (short) 6, BleRequestCommand.SET_GPS_PARAMETERS, BtSettingMode.ALL));

        // The row order is fixed: optional track mode, then coordinate precision, then GPS
        // parameters. In the GPS row, the activation number is followed by the constants 0 and 10,
        // and the timeout by 0 and 6.
        return settings;
    }

    private void processTelemetries(Telemetry1 telemetry) {
        // Conversion runs on an io thread and the result is applied on the main thread, where
        // setData touches the adapter. A failure while converting shows the error_bt_convert_data
        // message instead.
        Observable.just(telemetry)
                .map(tlm -> convertTelemetriesToAdapterData(tlm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data != null) {
                        // If the view has detached before the result arrives, the list is dropped.
                        ifViewAttached(view -> {
                            view.setData(data);
                            view.showContent();
                        });
                    } else {
                        loadTelemetries();
                    }
                }, throwable -> ifViewAttached(view -> view.showMessage(R.string.error_bt_convert_data)));
    }

    private void sendCommand(BaseCommand baseCommand) {
        // Without an attached view the command is not sent.
        ifViewAttached(view -> view.sendCommand(baseCommand));
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        // The check avoids a second registration, which EventBus rejects with an exception, when
        // attachView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Reads the state from the newly attached view, so later loads are gated on a current
        // value.
        this.state = requestBleState();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Mirrors attachView; once detached, neither state nor data events reach this presenter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Слушаем мероприятие о получении телеметрии от беакона
     *
     * @param serviceDataEvent Телеметрия от беакона
     */
    @Subscribe
    public void getServiceDataEvent(ServiceDataEvent serviceDataEvent) {
        switch (serviceDataEvent.getType()) {
            // Only the telemetry type is handled; any other type is ignored.
            case "DATA_TYPE_TELEMETRY":
                // A missing payload or a telemetry class other than Telemetry1 leads to another
                // request for page 1, sent only if the connection is ready.
                if (serviceDataEvent.getTelemetry() != null && serviceDataEvent.getTelemetry() instanceof Telemetry1) {
                    // With no attached view nothing is stored or converted.
                    ifViewAttached(view -> {
                        this.telemetry = serviceDataEvent.getTelemetry();
                        processTelemetries((Telemetry1) serviceDataEvent.getTelemetry());
                    });
                } else {
                    loadTelemetries();
                }
                break;
        }
    }

    /**
     * Слушаем состояние соединения
     *
     * @param serviceStateEvent Состояние соединения
     */
    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent serviceStateEvent) {
        // Refreshed before the switch, so the loadTelemetries call reached through view.loadData
        // already sees STATE_READY_BASE_MODE; other states only update this field.
        this.state = requestBleState();
        switch (serviceStateEvent.getBleState()) {
            case STATE_READY_BASE_MODE:
                hideLostConnectionLayout();
                ifViewAttached(view -> {
                    // Read before loading, so converting the reply knows the device type.
                    this.deviceIdentifier = view.getDeviceIdentifier();
                    view.loadData(true);
                });
                break;
            case STATE_DISCONNECTED:
                setLostConnectionLayout();
                break;
        }
    }

    @Override
    public void hideLostConnectionLayout() {
        ifViewAttached(view -> view.showContent());
    }

    /**
     * Попросим маяк отправить состояние
     */
    @Override
    public void loadTelemetries() {
        // Example: right after attaching to a disconnected view, state is STATE_DISCONNECTED, so
        // nothing is sent until a STATE_READY_BASE_MODE event arrives.
        if (state != BleState.STATE_READY_BASE_MODE) {
            return;
        }

        sendCommand(new GetTelemetry(TELEMETRY_PAGE_1));
    }

    /**
     * Получим состояние соединения с маяком
     *
     * @return Соединение
     */
    @Override
    public BleState requestBleState() {
        // Without a view this reports STATE_DISCONNECTED, which keeps loadTelemetries blocked.
        return isViewAttached() ? getView().getBleState() : BleState.STATE_DISCONNECTED;
    }

    @Override
    public void setLostConnectionLayout() {
        // Wraps the disconnect text in a Throwable, with pullToRefresh false; the fragment's
        // getErrorMessage returns that text for display.
        ifViewAttached(view -> view.showError(new Throwable(context.getString(R.string.text_nav_disconnect)), false));
    }
}

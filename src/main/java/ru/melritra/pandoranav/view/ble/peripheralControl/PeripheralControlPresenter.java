/*
 * Drives a screen for managing peripheral devices over BLE. While the link is in
 * STATE_READY_BASE_MODE, it polls the module for telemetry page 6 every 1500 ms and turns each
 * reply into a list of token, relay and RHM items for the view. Commands never go out directly:
 * each is handed to the attached view through sendCommand. Replies come back as EventBus events,
 * which attachView subscribes to and detachView unsubscribes from. The last Telemetry6 received is
 * cached so that controlPairing can pick the opposite pairing command, and the state field is
 * re-read from the view on attach and on each state event.
 */
package ru.melritra.pandoranav.view.ble.peripheralControl;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.DeletePeripheralDevice;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.DisablePairingMode;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.EnablePairingMode;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetTelemetry;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetPeripheralBootMode;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmobRelay;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmobToken;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.Telemetry6;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.mapper.ImmoRelayMapper;
import ru.melritra.pandoranav.model.mapper.ImmoRhmMapper;
import ru.melritra.pandoranav.model.mapper.ImmoTokenMapper;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;

public class PeripheralControlPresenter<V extends PeripheralControlMvpView> extends MvpBasePresenter<V> implements IPeripheralPresenter
{

    /**
     * Page number passed to GetTelemetry; getServiceDataEvent only keeps replies that arrive as
     * Telemetry6.
     */
    private final byte TELEMETRY_PAGE_6 = 6;

    private Context context;
    private ImmoTokenMapper immoTokenMapper;
    private ImmoRelayMapper immoRelayMapper;
    private ImmoRhmMapper immoRhmMapper;

    /**
     * Last telemetry snapshot seen, null until the first one arrives; controlPairing does nothing
     * while it is null.
     */
    private Telemetry6 telemetry6;

    /**
     * Gap between telemetry requests; the first request goes out with no delay.
     */
    private int POLL_PERIOD_MS = 1500;

    /**
     * Live polling subscription or null; startTimer disposes the previous one first, so at most
     * one loop polls at a time.
     */
    private Disposable repeatTimer;

    /**
     * Link state as last read from the view; it is STATE_DISCONNECTED whenever no view was
     * attached at read time.
     */
    private BleState state;

    /**
     * конструктор
     * @param context контекст приложения
     * @param immoTokenMapper маппер токенов
     * @param immoRelayMapper маппер реле
     * @param immoRhmMapper маппер RHM
     */
    public PeripheralControlPresenter(@ApplicationContext Context context, ImmoTokenMapper immoTokenMapper, ImmoRelayMapper immoRelayMapper, ImmoRhmMapper immoRhmMapper)
    {
        this.context = context;
        this.immoTokenMapper = immoTokenMapper;
        this.immoRelayMapper = immoRelayMapper;
        this.immoRhmMapper = immoRhmMapper;
    }

    /**
     * Конвертация телеметрии "иммо" в ответ для представления
     * @param telemetry телеметрия "иммо"
     * @return преобразованные данные для представления
     */
    private PeripheralControlViewModel convertTelemetry(Telemetry6 telemetry)
    {
        // Items are added in a fixed order: all tokens, then all relays, then at most one RHM
        // item. A null or empty token or relay list adds nothing, so 2 tokens, no relays and an
        // RHM give a three-item list.
        PeripheralControlViewModel model = new PeripheralControlViewModel();
        model.setEnablePairing(telemetry.getModeStatus().isEnablePairing());
        List<ItemViewModel> list = new ArrayList<>();

        if(telemetry.getTokens() != null && !telemetry.getTokens().isEmpty())
        {
            for(ImmobToken token : telemetry.getTokens())
            {
                list.add(immoTokenMapper.mapDirect(token));
            }
        }

        if(telemetry.getRelays() != null && !telemetry.getRelays().isEmpty())
        {
            for(ImmobRelay relay : telemetry.getRelays())
            {
                list.add(immoRelayMapper.mapDirect(relay));
            }
        }

        if(telemetry.getRhm() != null)
            list.add(immoRhmMapper.mapDirect(telemetry.getRhm()));

        model.setList(list);

        return model;
    }

    /**
     * Преобразовние телеметрии с индикатора в представлеине представления
     * @param telemetry телеметрия
     */
    private void convertToViewModel(Telemetry6 telemetry)
    {
        // The mapping runs on an io thread and setData on the main thread; if the view has
        // detached by then, ifViewAttached drops the result.
        Observable.just(telemetry)
                .map((t)-> convertTelemetry(t))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model)-> ifViewAttached(
                        (m)->m.setData(model)
                ));
    }

    /**
     * Обрабатываем состояние БЛЕ
     * @param state состояние
     */
    private void processBleState(BleState state)
    {
        // The ready state shows content and starts polling; any other state shows the
        // lost-connection error without stopping the timer.
        switch (state)
        {
            case STATE_READY_BASE_MODE:
            {
                hideLostConnectionLayout();
                loadTelemetry();
                break;
            }
            default:
            {
                setLostConnectionLayout();
                break;
            }
        }
    }


    /**
     * Отправка команды в модуль
     * @param command команда
     */
    private void sendCommand(BaseCommand command)
    {
        // With no view attached the command is silently lost; the presenter never talks to the
        // module itself, and sending is delegated to the view.
        ifViewAttached((v) ->
                v.sendCommand(command));
    }

    /**
     * Стартуем таймер
     */
    private void startTimer()
    {
        // Disposing any earlier timer first keeps repeated calls from stacking several polling
        // loops.
        stopTimer();
        // An interval with initial delay 0 fires at once and then every POLL_PERIOD_MS, so
        // requests go out at 0, 1500, 3000 ms and so on until disposed; each request is sent from
        // the main thread.
        repeatTimer = Observable.interval(0, POLL_PERIOD_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>()
                {
                    @Override
                    public void accept(Long aLong) throws Exception
                    {
                        sendCommand(new GetTelemetry(TELEMETRY_PAGE_6));
                    }

                });
    }

    /**
     * Стопаем таймер
     */
    private void stopTimer()
    {
        // Only a live timer is disposed and cleared; a timer that is already disposed stays
        // referenced until startTimer replaces it.
        if ((repeatTimer != null) && (!repeatTimer.isDisposed()))
        {
            repeatTimer.dispose();
            repeatTimer = null;
        }
    }

    /**
     * аттач вью
     * @param view вью для аттача
     */
    @Override
    public void attachView(V view)
    {
        super.attachView(view);

        // The check keeps a second attach from registering twice, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }

        // The state is read after super.attachView, so requestBleState sees the new view; polling
        // is not started here.
        state = requestBleState();

    }

    /**
     * включаем\выключаем режим подключения
     */
    public void controlPairing()
    {
        // Without a telemetry snapshot the current pairing mode is unknown, so no command is sent.
        if (telemetry6 != null)
        {
            // Pairing is toggled from the cached snapshot, which can be up to one poll period old.
            sendCommand((telemetry6.getModeStatus().isEnablePairing() ?
                    new DisablePairingMode() :  new EnablePairingMode()));
        }
    }

    /**
     * Удаляем подключаемое устройство
     * @param data адрес периферийного устройства для удаления
     */
    public void deleteDevice(byte[] data)
    {
        sendCommand(new DeletePeripheralDevice(data));
    }

    /**
     * Деатач вью
     */
    @Override
    public void detachView()
    {
        super.detachView();
        // Stopping the timer and event delivery leaves the presenter idle until the next
        // attachView.
        stopLoadTelemetry();
        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Получаем данные от сервиса
     * @param event событие от сервиса
     */
    @Subscribe
    public void getServiceDataEvent(ServiceDataEvent event)
    {
        // No thread mode is set, so EventBus calls this handler on whichever thread posted the
        // event.
        switch (event.getType())
        {
            case "DATA_TYPE_TELEMETRY":
            {
                // Telemetry of any other type is ignored and leaves the cache untouched.
                if(event.getTelemetry() != null && event.getTelemetry() instanceof Telemetry6)
                {
                    telemetry6 = (Telemetry6)event.getTelemetry();
                    convertToViewModel(telemetry6);
                }
                break;
            }
            case "DATA_TYPE_RESPONSE":
            {
                if(event.getBlePackage() instanceof BleResponsePackage)
                {
                    // Only UPDATE_DEVICE responses are acted on; other command codes have no
                    // effect.
                    switch (((BleResponsePackage)event.getBlePackage()).getCommandCode())
                    {
                        case UPDATE_DEVICE:
                        {
                            // Only error code 0 makes the view show device search; a nonzero code
                            // is ignored.
                            if(((BleResponsePackage)event.getBlePackage()).getError() == 0)
                            {
                                ifViewAttached(PeripheralControlMvpView::showSearchDevice);
                            }

                            break;
                        }
                    }
                }

                break;
            }
        }
    }

    /**
     * Получаем новое состояние от сервиса
     * @param event событие
     */
    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent event)
    {
        // The field is refreshed from the view rather than taken from the event, so loadTelemetry
        // checks what the view reports.
        state = requestBleState();
        switch (event.getBleState())
        {
            // On ready, the view is asked to reload with loadData(true) instead of the timer being
            // started here.
            case STATE_READY_BASE_MODE:
            {
                hideLostConnectionLayout();
                ifViewAttached(view -> {
                    view.loadData(true);
                });
                break;
            }
            // Disconnect both shows the error and stops polling; states other than these two are
            // ignored.
            case STATE_DISCONNECTED:
            {
                setLostConnectionLayout();
                stopTimer();
                break;
            }
        }
    }

    /**
     * Прячем сообщение о потереяном коннекте и показываем контент
     */
    @Override
    public void hideLostConnectionLayout()
    {
        ifViewAttached(view ->{
            view.showContent();
        });
    }

    /**
     * Загружаем телеметрию
     */
    @Override
    public void loadTelemetry()
    {
        // A call while not ready does nothing, and a call while ready restarts the timer with an
        // immediate request.
        if(state != BleState.STATE_READY_BASE_MODE) return;
        startTimer();
    }

    /**
     * Запрашиваем текущее состояние БЛЕ
     * @return текущее состояние
     */
    @Override
    public BleState requestBleState()
    {
        // Without an attached view the link is reported as disconnected, which also keeps
        // loadTelemetry from polling.
        if(isViewAttached())
        {
            return ((PeripheralControlMvpView) getView()).getBleState();
        }

        return BleState.STATE_DISCONNECTED;
    }

    /**
     * Показываем сообщение о потере связи
     */
    @Override
    public void setLostConnectionLayout()
    {
        ifViewAttached(view ->{
            // The message is read from the application context's resources and wrapped in a
            // Throwable, because showError takes an error object.
            view.showError(new Throwable(context.getString(R.string.text_nav_disconnect)), false);
        });
    }

    /**
     * Прекращаем загрузку телеметрии
     */
    @Override
    public void stopLoadTelemetry()
    {
        // Only the polling timer is disposed; EventBus registration is left as it is.
        stopTimer();
    }

    /**
     * Переводим периферийное устройство в режим загрузчика
     * @param data адрес устройства
     */
    public void updateDevice(byte[] data)
    {
        // As in deleteDevice, the address bytes go straight into the command.
        sendCommand(new SetPeripheralBootMode(data));
    }
}

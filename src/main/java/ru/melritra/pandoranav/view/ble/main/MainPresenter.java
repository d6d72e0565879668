/*
 * Keeps the main screen in step with a BLE device. On attach it registers for EventBus events and
 * reads the link state from the view. A ready-state event makes the view reload. A telemetry page
 * 1 reply starts a repeating page 3 request, and each page 3 reply is merged with the cached page
 * 1 into a MainViewModel for the view. Every command leaves through the attached view, so nothing
 * is sent while detached. Detaching stops the polling timer and unregisters from the bus.
 */
package ru.melritra.pandoranav.view.ble.main;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.ConfigureBeacon;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetTelemetry;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SaveSettings;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetPreheaterState;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetStatusOutputState;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetTrackTime;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1ModeStatus;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry3;
import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry1ModeStatusMapper;
import ru.melritra.pandoranav.data.mapper.Telemetry3Mapper;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.util.Converter;

/**
 * Drives the main screen. It requests telemetry page 1, then polls page 3 every
 * POLL_PERIOD_MS milliseconds, and sends settings commands through the attached view.
 */
public class MainPresenter<V extends MainMvpView> extends MvpBasePresenter<V> implements IMainPresenter {

    /**
     * Page numbers passed to GetTelemetry: page 1 is asked for once to start a cycle, and page 3
     * on every timer tick.
     */
    private final byte TELEMETRY_PAGE_1 = 1;
    private final byte TELEMETRY_PAGE_3 = 3;

    /**
     * Last link state read from the view. loadTelemetry sends nothing unless it is
     * STATE_READY_BASE_MODE, and it falls back to STATE_DISCONNECTED when no view is attached.
     */
    private BleState state;

    private Context context;
    private Telemetry1Mapper telemetry1Mapper;
    private Telemetry3Mapper telemetry3Mapper;
    private Telemetry1ModeStatusMapper  modeStatusMapper;
    // Telemetry page 3 polling interval, in milliseconds
    private int POLL_PERIOD_MS = 2000;
    /**
     * Subscription for the page 3 polling interval; null once polling is stopped through
     * stopTimer.
     */
    private Disposable repeatTimer;

    /**
     * Most recent telemetry pages. Both stay null until the first replies arrive, and the settings
     * methods that read them send nothing while they are missing.
     */
    private Telemetry1 telemetry1;
    private Telemetry3 telemetry3;


    @Inject
    public MainPresenter(@ApplicationContext Context context,
                         Telemetry1Mapper telemetry1Mapper,
                         Telemetry3Mapper telemetry3Mapper,
                         Telemetry1ModeStatusMapper modeStatusMapper
    ) {
        this.context = context;
        this.telemetry1Mapper = telemetry1Mapper;
        this.telemetry3Mapper = telemetry3Mapper;
        this.modeStatusMapper = modeStatusMapper;
    }


    @Override
    public void attachView(V view) {
        // The super call must come first so requestBleState below can reach the view; before it,
        // no view is attached and the state would read as STATE_DISCONNECTED.
        super.attachView(view);
        // EventBus throws if the same subscriber registers twice, so a repeated attach checks
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        state = requestBleState();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stops polling so no GetTelemetry ticks keep firing after the view is gone.
        stopLoadTelemetry();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shows content when the link is ready and requests page 1 only if either page is still
     * missing; any other state shows the disconnect error.
     */
    private void processBleState(BleState state) {
        switch (state) {
            case STATE_READY_BASE_MODE: {
                hideLostConnectionLayout();

                if (telemetry1 == null || telemetry3 == null) {
                    loadTelemetry();
                }
                break;
            }
            default: {
                setLostConnectionLayout();
            }
        }
    }

    @Override
    public void loadTelemetry() {
        // Without this guard a request could go out before the link is ready. Page 3 follows only
        // after the page 1 reply starts the timer.
        if (state != BleState.STATE_READY_BASE_MODE) {
            return;
        }
        sendCommand(new GetTelemetry(TELEMETRY_PAGE_1));
    }


    private void sendCommand(BaseCommand command) {
        ifViewAttached(view -> {
            view.sendCommand(command);
        });
    }


    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent event) {
        // The cached state is re-read from the view, while the switch below acts on the state
        // carried by the event. States other than the two listed are ignored.
        state = requestBleState();

        switch (event.getBleState()) {
            case STATE_READY_BASE_MODE: {
                hideLostConnectionLayout();

                ifViewAttached(view -> view.loadData(true));
                break;
            }
            case STATE_DISCONNECTED: {
                setLostConnectionLayout();
                // Polling stops on disconnect and restarts only when a new page 1 reply arrives.
                stopTimer();
            }
        }
    }


    @Subscribe
    public void getServiceDataEvent(ServiceDataEvent event) {
        // Only DATA_TYPE_TELEMETRY events are handled; other types pass through untouched.
        switch (event.getType()) {
            case "DATA_TYPE_TELEMETRY": {
                if (event.getTelemetry() != null) {

                    if (event.getTelemetry() instanceof Telemetry1) {
                        telemetry1 = (Telemetry1) event.getTelemetry();
                        // Each page 1 reply restarts the poll, so the first page 3 request goes
                        // out at once.
                        startTimer();
                    } else if (event.getTelemetry() instanceof Telemetry3) {
                        telemetry3 = (Telemetry3) event.getTelemetry();

                        // With no view attached, page 3 is still cached but not shown. Before
                        // display, its firmware version is set from the identifier's production
                        // version, and the view model pairs it with whatever page 1 is cached.
                        ifViewAttached(view -> {
                            short productionVersion = view.getDeviceIdentifier().getProductionVersion();
                            telemetry3.setFirmwareVersion(productionVersion);

                            view.setData(new MainViewModel(telemetry1, telemetry3));
                            view.showContent();
                        });
                    }

                } else {
                    // A telemetry event with no payload resets the cycle: polling stops and page 1
                    // is requested again, which is skipped unless the cached state is ready.
                    stopTimer();
                    loadTelemetry();
                }
                break;
            }
        }
    }

    private void startTimer() {
        // Disposing any earlier subscription first keeps at most one poll running.
        stopTimer();

        // With a zero initial delay and POLL_PERIOD_MS at 2000, requests go out at 0, 2000, 4000
        // ms and so on until disposed. Ticks are delivered on the Android main thread.
        repeatTimer = Observable.interval(0, POLL_PERIOD_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        sendCommand(new GetTelemetry(TELEMETRY_PAGE_3));
                    }

                });
    }

    @Override
    public void stopLoadTelemetry() {
        stopTimer();
    }


    private void stopTimer() {
        // The reference is cleared only when the subscription was still live.
        if (repeatTimer != null && !repeatTimer.isDisposed()) {
            repeatTimer.dispose();
            repeatTimer = null;
        }
    }


    @Override
    public BleState requestBleState() {
        // Without a view the link is reported as disconnected, which also keeps loadTelemetry from
        // sending.
        if (isViewAttached()) {
            return getView().getBleState();
        }
        return BleState.STATE_DISCONNECTED;
    }

    @Override
    public void hideLostConnectionLayout() {
        ifViewAttached(view -> view.showContent());
    }

    @Override
    public void setLostConnectionLayout() {
        // The disconnect text is wrapped in a Throwable so the error state can display it, with
        // pullToRefresh false.
        ifViewAttached(view -> view.showError(new Throwable(context.getString(R.string.text_nav_disconnect)), false));
    }

    public void changePreheaterState(boolean enable) {
        // Sends 1 to enable or 0 to disable, then SaveSettings; both go out in this order through
        // the view.
        sendCommand(new SetPreheaterState(enable ? (byte) 1 : 0));
        sendCommand(new SaveSettings());
    }

    public void changeServiceModeState(boolean enable) {
        // Needs a cached page 1. Its mode status is edited, mapped back by mapInverse, sent in
        // ConfigureBeacon and then saved. Without page 1 nothing is sent.
        if (telemetry1 != null) {
            Telemetry1ModeStatus modeStatus = telemetry1.getModeStatus();
            modeStatus.setServiceMode(!enable);

            sendCommand(new ConfigureBeacon(modeStatusMapper.mapInverse(modeStatus)));
            sendCommand(new SaveSettings());
        }
    }


    public void changeStatusInputState() {
        if (telemetry3 != null && telemetry1 != null) {
            // Toggles the output from the last page 3 flags: if status output mode is off, 1 is
            // sent, otherwise 0.
            byte newStatusInput = !telemetry3.getFlags().isStatusOutputMode() ? (byte) 1 : 0;

            sendCommand(new SetStatusOutputState(newStatusInput));
        }
    }

    @Override
    public void changeTrackState(boolean enable) {
        if (telemetry3 != null && telemetry1 != null) {
            // Same edit, map and save sequence as the service mode change, but it sets the
            // tracking flag and needs both pages cached.
            Telemetry1ModeStatus modeStatus = telemetry1.getModeStatus();

            modeStatus.setTrackingMode(enable);
            sendCommand(new ConfigureBeacon(modeStatusMapper.mapInverse(modeStatus)));
            sendCommand(new SaveSettings());
        }
    }

    @Override
    public void setTrackTime(int trackTime) {

        // The cast keeps only the low 16 bits, so 70000 becomes 4464 and 40000 becomes -25536
        // before conversion with little-endian order.
        byte[] trackTimeByteArray = Converter.shortToByteArray((short) trackTime, ByteOrder.LITTLE_ENDIAN);

        sendCommand(new SetTrackTime(trackTimeByteArray));
    }

}

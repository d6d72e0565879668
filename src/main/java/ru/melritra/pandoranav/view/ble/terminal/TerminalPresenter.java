/*
 * Drives a BLE terminal screen: while a view is attached it listens on the default EventBus for
 * service data and state events. It writes the received or sent bytes into the view's terminal and
 * switches between the terminal and the connection-lost layout. Registration starts in attachView
 * and ends in detachView. Each call into the view is guarded by isViewAttached, so events that
 * arrive without a view are dropped.
 */
package ru.melritra.pandoranav.view.ble.terminal;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.AnyExistCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.model.BleState;

public class TerminalPresenter<V extends TerminalMvpView>
        extends MvpBasePresenter<V>
        implements ITerminalPresenter {

    private BleState state;


    /**
     * Any state other than STATE_READY_BASE_MODE counts as a lost connection here, whereas
     * getServiceStateEvent ignores states it does not name.
     */
    private void processConnectionLayout (BleState state) {

        switch (state) {

            case STATE_READY_BASE_MODE:
                showTerminalLayout();
                break;

            default:
                showLostConnectionLayout();
                break;
        }
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        this.state = requestBleState();
        // EventBus throws if the same subscriber registers twice, for example when a view attaches
        // again with no detach in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void checkConnection () {
        processConnectionLayout(requestBleState());
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void getServiceDataEvent (ServiceDataEvent dataEvent) {

        String type = dataEvent.getType();

        switch (type) {

            case "DATA_TYPE_RESPONSE":
                writeResponseToTerminal(dataEvent.getBlePackage().getFullPackage());
                break;

            case "DATA_TYPE_REQUEST":
                writeResponseToTerminal(dataEvent.getData());
                break;
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void getServiceStateEvent (ServiceStateEvent stateEvent) {

        switch (stateEvent.getBleState()) {

            case STATE_READY_BASE_MODE:
                showTerminalLayout();
                break;

            case STATE_DISCONNECTED:
                showLostConnectionLayout();
                break;
        }
    }

    @Override
    public BleState requestBleState() {
        if (isViewAttached()) {
            return getView().getBleState();
        }
        return BleState.STATE_DISCONNECTED;
    }

    @Override
    public void sendCommand(byte head, byte[] tail) {
        if (isViewAttached()) {
            getView().sendCommand(new AnyExistCommand(head, tail));
        }
    }

    @Override
    public void showLostConnectionLayout() {
        if (isViewAttached()) {
            getView().showConnectionLostLayout();
        }
    }

    @Override
    public void showTerminalLayout() {
        if (isViewAttached()) {
            getView().hideConnectionLostLayout();
        }
    }

    @Override
    public void writeResponseToTerminal(byte[] response) {
        if (isViewAttached()) {
            getView().writeToTerminal(response);
        }
    }
}

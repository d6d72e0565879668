/*
 * Connects the BLE control screen to a background BLE service and relays what the service reports.
 * When a view attaches, the presenter starts the service, binds to it with the session device's
 * address, and registers two broadcast receivers. State broadcasts are re-posted to EventBus and
 * switch the layout; data broadcasts are re-posted unchanged. Once the binder connects, the
 * current state sets the layout and is posted as a ServiceStateEvent. bleService is null until
 * then and after a disconnect, so connect, disconnect, sendCommand, getDeviceIdentifiers and
 * requestBleState check it first; destroy undoes the setup done in attachView.
 */
package ru.melritra.pandoranav.view.ble.bleControl;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.util.ReceiverUtils;
import ru.melritra.pandoranav.view.base.presenter.BasePresenter;

public class BleControlPresenter<V extends BleControlMvpView> extends BasePresenter<V>
        implements IBleControlMvpPresenter {

    /**
     * Context injected under the ApplicationContext qualifier; it is used to start, bind, unbind
     * and stop the service and to register and unregister both receivers.
     */
    private Context context;
    /**
     * Assigned in onServiceConnected and cleared in onServiceDisconnected, so null means there is
     * no live binding to the service.
     */
    private NavBleService bleService;
    private SessionRepository sessionRepository;
    /**
     * Reset to false in destroy, so a second destroy call skips unbindService.
     */
    private boolean serviceBound = false;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        private boolean isBound = false;

        public boolean isBound() {
            return isBound;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The binder is cast to NavBleService.LocalBinder, whose getService returns the
            // running service instance that later calls go to.
            bleService = ((NavBleService.LocalBinder) service).getService();
            if (bleService != null) {
                isBound = true;
                // The state is read as soon as the binding exists, so the view shows a connection
                // that was already up, not only changes that arrive later by broadcast.
                processConnectionLayout(requestBleState());
                // The event is posted only while a view is attached; the lambda does not use the
                // view.
                ifViewAttached(v -> EventBus.getDefault().post(new ServiceStateEvent(requestBleState())));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            isBound = false;
            // From here on requestBleState reports STATE_DISCONNECTED and the device calls do
            // nothing until the service connects again.
            bleService = null;
        }
    };

    private final BroadcastReceiver mGattStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            final String action = intent.getAction();
            if (action.equals("com.example.bluetooth.le.ACTION_GATT_STATE")) {
                ServiceStateEvent serviceStateEvent = (ServiceStateEvent) intent.getSerializableExtra(ServiceStateEvent.class.getName());
                // Posted before the switch, so subscribers get every state, including states the
                // switch leaves alone.
                EventBus.getDefault().post(serviceStateEvent);
                // Unlike processConnectionLayout, STATE_CONNECTED is not handled here, so that
                // broadcast leaves the layout as it was; only STATE_READY_BASE_MODE shows the
                // connection layout.
                switch (serviceStateEvent.getBleState()) {
                    case STATE_NOT_DISCOVER_SERVICES:
                        ifViewAttached(v -> v.showMessage(R.string.error_not_bt_service_discovered));
                        break;
                    case STATE_READY_BASE_MODE:
                        setConnectLayout();
                        break;
                    case STATE_DISCONNECTED:
                        setDisconnectLayout();
                        break;
                    case STATE_READY_LOAD_MODE:
                        ifViewAttached(BleControlMvpView::goToBleLoaderActivity);
                        break;
                }
            }
        }
    };

    private final BroadcastReceiver mGattDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // No action check here: this receiver is registered only with the GATT data filter in
            // initComponents.
            ServiceDataEvent eventData = (ServiceDataEvent) intent.getSerializableExtra(ServiceDataEvent.class.getName());
            EventBus.getDefault().post(eventData);
        }
    };

    public BleControlPresenter(@ApplicationContext Context context, SessionRepository sessionRepository) {
        super();
        this.context = context;
        this.sessionRepository = sessionRepository;
    }

    private void initComponents() {
        // The service is started as well as bound; destroy calls NavBleService.stop to end it.
        NavBleService.start(context);

        Intent intentService = new Intent(context, NavBleService.class);
        // Requires a stored session device; its address tells the service which device to use.
        intentService.putExtra("extra_device_address", sessionRepository.getSessionDevice().getAddress());
        // With BIND_AUTO_CREATE the service is created if needed. onServiceConnected arrives
        // later, so bleService is still null when attachView returns.
        serviceBound = context.bindService(intentService, mServiceConnection, Context.BIND_AUTO_CREATE) || serviceBound;

        ReceiverUtils.getInstance().registerReceiver(context, mGattStateReceiver, new IntentFilter("com.example.bluetooth.le.ACTION_GATT_STATE"));
        ReceiverUtils.getInstance().registerReceiver(context, mGattDataReceiver, new IntentFilter("com.example.bluetooth.le.ACTION_GATT_DATA"));
    }

    /**
     * Maps a state to a screen: STATE_CONNECTED or STATE_READY_BASE_MODE shows the connection
     * layout, STATE_READY_LOAD_MODE opens the loader activity, and any other state shows the
     * disconnect layout.
     */
    private void processConnectionLayout(BleState bleModuleState) {
        switch (bleModuleState) {
            case STATE_CONNECTED:
            case STATE_READY_BASE_MODE:
                setConnectLayout();
                break;
            case STATE_READY_LOAD_MODE:
                ifViewAttached(BleControlMvpView::goToBleLoaderActivity);
                break;
            default:
                setDisconnectLayout();
                break;
        }
    }

    /**
     * Menus depend on the production version: 9 adds only the token menu, 10 or more adds token
     * and preheater menus, and below 8 adds neither. With no identifiers, only the connection
     * layout is shown.
     */
    private void setConnectLayout() {
        ifViewAttached(view -> {
            view.showConnectionLayout();
            if (getDeviceIdentifiers() != null) {
                if (getDeviceIdentifiers().getProductionVersion() >= 8)
                    view.showTokenMenu();
                if (getDeviceIdentifiers().getProductionVersion() >= 10)
                    view.showPreheaterMenu();
            }
        });
    }

    private void setDisconnectLayout() {
        ifViewAttached(BleControlMvpView::showDisconnectLayout);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
        // super runs first so the view is attached when later callbacks reach ifViewAttached.
        initComponents();
    }

    @Override
    public void connect() {
        // Does nothing before the service is bound.
        if (bleService != null)
            bleService.connect(sessionRepository.getSessionDevice().getAddress());
    }

    /**
     * Releases what initComponents set up. Unbinding happens whenever bindService succeeded.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (serviceBound) {
            serviceBound = false;
            context.unbindService(mServiceConnection);
        }

        if (!NavBleService.stop(context))
            NavBleService.stop(context);

        // Unregistered through the same ReceiverUtils instance that registered them in
        // initComponents.
        ReceiverUtils.getInstance().unregisterReceiver(context, mGattStateReceiver);
        ReceiverUtils.getInstance().unregisterReceiver(context, mGattDataReceiver);
    }

    @Override
    public void disconnect() {
        if (bleService != null) {
            bleService.disconnect();
        }
    }

    @Override
    public DeviceIdentifier getDeviceIdentifiers() {
        // Null while unbound; setConnectLayout checks for this.
        return bleService != null ? bleService.getIdentifier() : null;
    }

    @Override
    public void logout() {
        // The stored device is removed before the view moves to the search screen.
        sessionRepository.deleteSessionDevice();
        ifViewAttached(BleControlMvpView::goToSearchActivity);
    }

    @Override
    public BleState requestBleState() {
        // An unbound service is reported as disconnected, which makes processConnectionLayout show
        // the disconnect layout.
        return bleService == null ? BleState.STATE_DISCONNECTED : bleService.getBleDeviceState();
    }

    @Override
    public void sendCommand(BaseCommand command) {
        // Commands are dropped when the service is unbound or the command is null.
        if (bleService != null)
            if (command != null) {
                bleService.sendCommand(command);
            }
    }

    @Override
    public void setInitData() {
        SessionDevice sessionDevice = sessionRepository.getSessionDevice();
        // Session device is read once, before the lambda, and supplies the name and address shown.
        ifViewAttached(v -> v.setInitData(sessionDevice.getName(), sessionDevice.getAddress()));
    }

    @Override
    public void setLayout() {
        // Reads the state again, so the layout can be refreshed at any time without waiting for a
        // broadcast.
        processConnectionLayout(requestBleState());
    }

    @Override
    public void showHistoryFrag() {
        // Each navigation method closes the drawer before showing its screen.
        ifViewAttached(v -> {
            v.closeNavDrawer();
            v.showHistoryFrag();
        });
    }

    @Override
    public void showMainFrag() {
        ifViewAttached(v -> {
            v.closeNavDrawer();
            v.showMainFrag();
        });
    }

    @Override
    public void showPreheater() {
        ifViewAttached(v -> {
            v.closeNavDrawer();
            v.showPreheater();
        });
    }

    @Override
    public void showSettingsFrag() {
        ifViewAttached(v -> {
            v.closeNavDrawer();
            v.showSettingsFrag();
        });
    }

    @Override
    public void showTokenFrag() {
        ifViewAttached(v -> {
            v.closeNavDrawer();
            v.showTokenFrag();
        });
    }
}

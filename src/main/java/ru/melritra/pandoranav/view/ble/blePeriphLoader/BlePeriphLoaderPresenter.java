/*
 * Runs a firmware update for one BLE peripheral. attachView starts and binds the service and
 * registers three receivers. Once bound, processState shows the layout that fits the service's
 * current state. A local file goes through convertFirmwareFile; a server download starts with
 * selectFirmwareSource. Either way a GetManufacture command is sent, and its reply reaches
 * processManufacture through the data receiver. There the device model is compared with the
 * firmware header, or used to fetch the server file. The fields firmware, bleManufacture and
 * iFirmware are shared across these steps and written on the main thread, since every Rx chain
 * here observes on AndroidSchedulers.mainThread.
 */
package ru.melritra.pandoranav.view.ble.blePeriphLoader;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetManufacture;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.FirmwareEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.firmware.IFirmware;
import ru.melritra.pandoranav.data.manager.bleCommunication.firmware.IFirmwareImp;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.BleManufacture;
import ru.melritra.pandoranav.data.manager.network.dao.FirmwareInfo;
import ru.melritra.pandoranav.data.mapper.BleManufactureMapper;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.domain.interactor.fimrware.GetFirmware;
import ru.melritra.pandoranav.domain.interactor.fimrware.GetFirmwareInfo;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.model.FirmwareFile;
import ru.melritra.pandoranav.model.mapper.FirmwareFileMapper;
import ru.melritra.pandoranav.util.Constants;
import ru.melritra.pandoranav.util.ReceiverUtils;
import ru.melritra.pandoranav.view.base.presenter.BasePresenter;

/**
 * Presenter for loading firmware onto a BLE peripheral. It binds PeriphBleService and follows its
 * state, data and firmware broadcasts. The file comes either from a local path
 * (BT_LOADER_TYPE_FILE_CHOOSER) or from the server, chosen by the model the device reports
 * (BT_LOADER_TYPE_INTERNET).
 */
public class BlePeriphLoaderPresenter<V extends BlePeriphLoaderMvpView> extends BasePresenter<V> implements
        IBlePeriphLoaderMvpPresenter {

    //<editor-fold desc="Field">
    private Context context;
    private SessionRepository sessionRepository;
    private FirmwareFileMapper fileMapper;
    private BleManufactureMapper manufactureMapper;
    /**
     * Null until onServiceConnected runs, and null again after onServiceDisconnected. Every method
     * that talks to the service checks it first, so a call made while unbound does nothing, or
     * returns STATE_DISCONNECTED or null.
     */
    private PeriphBleService bleService;
    /**
     * The parsed firmware, from convertFirmwareFile or from the download. It is cleared on
     * disconnect, on a failed send and on a device model mismatch, so after any of these a new
     * file has to be loaded.
     */
    private FirmwareFile firmware;
    /**
     * Last decoded manufacture reply. Its firmware device model bytes are checked against
     * firmware.getHeader() with Arrays.equals before any firmware is prepared.
     */
    private BleManufacture bleManufacture;
    private GetFirmwareInfo getFirmwareInfo;
    private GetFirmware getFirmware;
    /**
     * Firmware source set by selectFirmwareSource. processManufacture reads it when the manufacture
     * reply arrives, so it must be set before GetManufacture is sent.
     */
    private int firmwareSource;
    /**
     * The prepared firmware given to the service. It is read back from the service on reconnect,
     * so setConnectLayout can show its size again.
     */
    private IFirmware iFirmware;
    /**
     * Set right after bindService in initComponents, and used by destroy so unbindService is only
     * called while bound. Unbinding a connection that is not bound throws
     * IllegalArgumentException.
     */
    private boolean serviceBound;
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public BlePeriphLoaderPresenter(@ApplicationContext Context context,
                                    SessionRepository sessionRepository,
                                    GetFirmware getFirmware,
                                    GetFirmwareInfo getFirmwareInfo,
                                    BleManufactureMapper manufactureMapper,
                                    FirmwareFileMapper fileMapper) {
        this.context = context;
        this.fileMapper = fileMapper;
        this.getFirmware = getFirmware;
        this.getFirmwareInfo = getFirmwareInfo;
        this.manufactureMapper = manufactureMapper;
        this.sessionRepository = sessionRepository;
    }
    //</editor-fold>

    //<editor-fold desc="Receiver">
    private final BroadcastReceiver mGattStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The same action string is the filter for this receiver in initComponents; both must
            // change together.
            if (intent.getAction().equals("com.example.bluetooth.le.ACTION_GATT_STATE")) {
                ServiceStateEvent event = (ServiceStateEvent) intent.getSerializableExtra(ServiceStateEvent.class.getName());
                // STATE_READY_LOAD_MODE reloads iFirmware from the service before
                // setConnectLayout. This brings back the start-update screen if firmware and
                // bleManufacture are still held. STATE_FINISH_FIRMWARE and STATE_READY_BASE_MODE
                // both leave for the search screen.
                switch (event.getBleState()) {
                    case STATE_DISCONNECTED:
                        setDisconnectLayout();
                        break;
                    case STATE_READY_LOAD_MODE:
                        iFirmware = getiFirmware();
                        setConnectLayout();
                        break;
                    case STATE_FINISH_FIRMWARE:
                        ifViewAttached(BlePeriphLoaderMvpView::goToSearchActivity);
                        break;
                    case STATE_READY_BASE_MODE:
                        ifViewAttached(BlePeriphLoaderMvpView::goToSearchActivity);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private final BroadcastReceiver mGattDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only DATA_TYPE_RESPONSE events with the GET_MANUFACTURE_RESPONSE command code reach
            // processManufacture; every other event is ignored.
            ServiceDataEvent event = (ServiceDataEvent) intent.getSerializableExtra(ServiceDataEvent.class.getName());
            switch (event.getType()) {
                case "DATA_TYPE_RESPONSE":
                    BleResponsePackage brp = (BleResponsePackage) event.getBlePackage();
                    switch (brp.getCommandCode()) {
                        case GET_MANUFACTURE_RESPONSE:
                            processManufacture(brp);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private final BroadcastReceiver mGattFirmwareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FirmwareEvent event = (FirmwareEvent) intent.getSerializableExtra(FirmwareEvent.class.getName());
            // Any state other than 0 and 1 is ignored.
            switch (event.getState()) {
                // sending in progress
                case 0:
                    ifViewAttached(view -> view.showLoading(event.getCurrentPosition()));
                    break;
                // sending failed
                case 1:
                    // With firmware null, prepareFirmwareForSending returns early and
                    // setConnectLayout falls back to the plain connection layout until a new file
                    // is loaded.
                    firmware = null;
                    ifViewAttached(view -> {
                        view.showStopSending();
                        view.showMessage(R.string.error_permission_write_external_storage);
                    });
                    break;
            }
        }
    };

    //<editor-fold desc="Service">
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The LocalBinder hands back the service instance directly. processState then brings
            // the view in line with the service's present state without waiting for the next
            // broadcast.
            bleService = ((PeriphBleService.LocalBinder) iBinder).getService();
            if (bleService != null) {
                processState();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // From here on, requestBleState reports STATE_DISCONNECTED and the other service calls
            // do nothing.
            bleService = null;
        }
    };
    //</editor-fold>
    //</editor-fold>

    @Override
    public void attachView(V view) {
        super.attachView(view);
        // Runs on every attach, so the service is started and bound and the receivers are
        // registered each time a view attaches.
        initComponents();
    }

    @Override
    public void checkBackPressed() {
        // With no bound service the state is STATE_DISCONNECTED, so back leads to the search
        // screen. In connected or loading states, back is ignored here.
        BleState state = requestBleState();
        switch (state) {
            case STATE_CONNECTING:
            case STATE_DISCONNECTING:
            case STATE_DISCONNECTED:
                ifViewAttached(BlePeriphLoaderMvpView::goToSearchActivity);
                break;
            default:

        }
    }

    @Override
    public void destroy() {
        // Unbinding comes before PeriphBleService.stop, and then all three receivers are
        // unregistered, so no broadcast reaches the presenter after destroy.
        super.destroy();
        if (serviceBound) {
            context.unbindService(mServiceConnection);
            serviceBound = false;
        }
        PeriphBleService.stop(context);
        ReceiverUtils.getInstance().unregisterReceiver(context, mGattStateReceiver);
        ReceiverUtils.getInstance().unregisterReceiver(context, mGattDataReceiver);
        ReceiverUtils.getInstance().unregisterReceiver(context, mGattFirmwareReceiver);
    }

    @Override
    public void connect() {
        if (bleService != null) {
            // The address comes from the peripheral device kept in the session repository.
            bleService.connect(sessionRepository.getPeriphDevice().getAddress());
        }
    }

    @Override
    public void disconnect() {
        if (bleService != null) {
            bleService.disconnect();
        }
    }

    @Override
    public void sendCommand(BaseCommand baseCommand) {
        if (bleService != null && baseCommand != null) {
            bleService.sendCommand(baseCommand);
        }
    }

    @Override
    public void selectFirmwareSource(int firmwareSource) {
        // Stored before anything is sent, because processManufacture branches on this value when
        // the reply arrives.
        this.firmwareSource = firmwareSource;
        switch (firmwareSource) {
            // firmware from a local file
            case Constants.BT_LOADER_TYPE_FILE_CHOOSER:
                // The file chooser path only opens the file manager. GetManufacture is sent later,
                // after convertFirmwareFile has parsed a file.
                ifViewAttached(BlePeriphLoaderMvpView::showFileManager);
                break;
            // firmware from the server, chosen by the device model
            case Constants.BT_LOADER_TYPE_INTERNET:
                // The reply comes back through mGattDataReceiver to processManufacture, which
                // downloads firmware for the reported model.
                sendCommand(new GetManufacture(Constants.PIN));
                break;
        }
    }

    @Override
    public void cancelUpdate() {
        if (bleService != null) {
            bleService.stopFirmware();
        }
    }

    @Override
    public void startUpdate() {
        if (bleService != null) {
            bleService.startFirmware();
        }
    }

    @Override
    public void convertFirmwareFile(String path) {
        // The file is mapped on the io scheduler and the result is handled on the main thread. A
        // null result and a mapping error both show error_bt_convert_data. On success
        // GetManufacture is sent, so the device model can be checked against the file header.
        Observable.just(path)
                .map(file -> fileMapper.map(file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(firmware -> {
                    BlePeriphLoaderPresenter.this.firmware = firmware;
                    if (BlePeriphLoaderPresenter.this.firmware != null) {
                        sendCommand(new GetManufacture(Constants.PIN));
                    } else {
                        ifViewAttached(view -> view.showMessage(R.string.error_bt_convert_data));
                    }
                }, error -> ifViewAttached(view -> view.showMessage(R.string.error_bt_convert_data)));
    }

    @Override
    public void processState() {
        processBleState(requestBleState());
    }

    @Override
    public BleState requestBleState() {
        // Without a bound service this reports STATE_DISCONNECTED rather than null, so callers can
        // switch on it directly.
        if (bleService == null) {
            return BleState.STATE_DISCONNECTED;
        } else {
            return bleService.getBleDeviceState();
        }
    }

    @Override
    public DeviceIdentifier getDeviceIdentifiers() {
        if (bleService != null) {
            return bleService.getIdentifier();
        }
        return null;
    }

    private IFirmware createIFirmware(FirmwareFile firmware) {
        // Each prepared firmware is built with Constants.PIN, the same value sent with
        // GetManufacture.
        return new IFirmwareImp(firmware, Constants.PIN);
    }

    @Override
    public void showError(int message) {
        ifViewAttached(view -> view.showMessage(message));
    }

    @Override
    public void prepareFirmwareForSending() {
        // Returns early when firmware was cleared, for example by a disconnect or a model
        // mismatch.
        if (firmware == null) {
            return;
        }
        Observable.just(firmware)
                .map(this::createIFirmware)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(preparedFirmware -> {
                    MvpBasePresenter.ViewAction<V> action;
                    // Because && short-circuits, a size of 0 or less never reaches the service. A
                    // service that is not bound also fails, and iFirmware is then reset to null.
                    if (preparedFirmware.getSize() > 0 && initFirmwareSending(preparedFirmware)) {
                        iFirmware = preparedFirmware;
                        // The view gets the size of the prepared firmware, not of the raw file.
                        action = view -> view.showStartUpdate(firmware, bleManufacture,
                                iFirmware.getSize());
                    } else {
                        iFirmware = null;
                        action = view -> view.showMessage(R.string.error_bt_convert_data);
                    }
                    ifViewAttached(action);
                });
    }

    @Override
    public boolean initFirmwareSending(IFirmware firmware) {
        // Returns false only when no service is bound; otherwise the service keeps the given
        // firmware.
        if (bleService == null) {
            return false;
        }
        bleService.setIFirmware(firmware);
        return true;
    }

    private IFirmware getiFirmware() {
        if (bleService != null) {
            return bleService.getIFirmware();
        }
        return null;
    }

    //<editor-fold desc="private components">
    private void initComponents() {
        // Starting the service before binding keeps it running after unbind, until
        // PeriphBleService.stop in destroy.
        PeriphBleService.start(context);
        Intent gattServiceIntent = new Intent(context, PeriphBleService.class);
        context.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        serviceBound = true;
        ReceiverUtils.getInstance().registerReceiver(context, mGattStateReceiver, new IntentFilter("com.example.bluetooth.le.ACTION_GATT_STATE"));
        ReceiverUtils.getInstance().registerReceiver(context, mGattDataReceiver, new IntentFilter("com.example.bluetooth.le.ACTION_GATT_DATA"));
        ReceiverUtils.getInstance().registerReceiver(context, mGattFirmwareReceiver, new IntentFilter("com.example.bluetooth.le.ACTION_GATT_FIRMWARE"));
    }

    private void loadFirmwareInfoFromInternet(String deviceModel) {
        // A one-element array lets the anonymous observer keep the last emitted info, since a
        // captured local must be effectively final.
        FirmwareInfo[] info = {null};
        getFirmwareInfo.execute(new DisposableObserver<FirmwareInfo>() {
            @Override
            public void onNext(FirmwareInfo firmwareInfo) {
                info[0] = firmwareInfo;
            }

            @Override
            public void onError(Throwable e) {
                ifViewAttached(view -> view.showMessage(R.string.error_internet_not_access));
            }

            @Override
            public void onComplete() {
                // A completion with no emission is reported as no internet access. A response with
                // an empty URL or version is reported as bad firmware info.
                if (info[0] != null) {
                    if (!TextUtils.isEmpty(info[0].getUrl()) && !TextUtils.isEmpty(info[0].getVersion())) {
                        loadFirmwareFromInternet(info[0]);
                    } else {
                        ifViewAttached(view -> view.showMessage(R.string.error_internet_firmware_info));
                    }
                } else {
                    ifViewAttached(view -> view.showMessage(R.string.error_internet_not_access));
                }
            }
        }, deviceModel);
    }

    private void loadFirmwareFromInternet(FirmwareInfo info) {
        // onNext overwrites the shared firmware field, and onComplete checks it together with
        // bleManufacture.
        getFirmware.execute(new DisposableObserver<FirmwareFile>() {
            @Override
            public void onNext(FirmwareFile firmwareFile) {
                firmware = firmwareFile;
            }

            @Override
            public void onError(Throwable e) {
                ifViewAttached(view -> view.showMessage(R.string.error_internet_not_access));
            }

            @Override
            public void onComplete() {
                if (firmware != null && bleManufacture != null) {
                    // The same header check as the file chooser path: the downloaded header must
                    // equal the device model bytes byte for byte.
                    if (Arrays.equals(bleManufacture.getFirmwareDeviceModel(), firmware.getHeader())) {
                        prepareFirmwareForSending();
                    } else {
                        firmware = null;
                        ifViewAttached(view -> view.showMessage(R.string.error_firmware_file_is_not_suitable));
                    }
                } else {
                    ifViewAttached(view -> view.showMessage(R.string.error_internet_not_access));
                }
            }
        }, info);
    }

    private void processBleState(BleState state) {
        // Unlike the state receiver, STATE_CONNECTED also shows the connect layout. Every state
        // not listed, including connecting, shows the disconnect layout, which also clears
        // firmware.
        switch (state) {
            case STATE_CONNECTED:
            case STATE_READY_LOAD_MODE:
                iFirmware = getiFirmware();
                setConnectLayout();
                break;
            case STATE_FINISH_FIRMWARE:
                ifViewAttached(BlePeriphLoaderMvpView::goToSearchActivity);
                break;
            case STATE_READY_BASE_MODE:
                ifViewAttached(BlePeriphLoaderMvpView::goToSearchActivity);
                break;
            default:
                setDisconnectLayout();
                break;
        }
    }

    private void processManufacture(BleResponsePackage brp) {
        // The reply is decoded on the io scheduler. A decoding error shows error_bt_convert_data;
        // a null result stops without any message.
        Observable
                .just(brp)
                .map(pack -> manufactureMapper.mapDirect(pack))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(manufacture -> {
                            // Kept for the server source as well, because loadFirmwareFromInternet
                            // compares the download against it later.
                            bleManufacture = manufacture;
                            if (bleManufacture == null) {
                                return;
                            }
                            // For the file chooser, nothing happens if no file has been parsed
                            // yet. A mismatch clears firmware, so the user must choose another
                            // file.
                            switch (firmwareSource) {
                                case Constants.BT_LOADER_TYPE_FILE_CHOOSER:
                                    if (firmware != null) {
                                        if (Arrays.equals(bleManufacture.getFirmwareDeviceModel(), firmware.getHeader())) {
                                            prepareFirmwareForSending();
                                        } else {
                                            firmware = null;
                                            ifViewAttached(view -> view.showMessage(R.string.error_firmware_file_is_not_suitable));
                                        }
                                    }
                                    break;
                                case Constants.BT_LOADER_TYPE_INTERNET:
                                    // The model bytes become a String in the platform default
                                    // charset, and that String is the lookup key for firmware
                                    // info.
                                    loadFirmwareInfoFromInternet(new String(bleManufacture.getFirmwareDeviceModel()));
                                    break;
                            }
                        },
                        error -> ifViewAttached(view -> view.showMessage(R.string.error_bt_convert_data))
                );
    }

    private void setDisconnectLayout() {
        // Clearing the file here means that after a reconnect, the start-update screen is only
        // shown again once a file is loaded and prepared anew.
        firmware = null;
        ifViewAttached(BlePeriphLoaderMvpView::showDisconnectLayout);
    }

    private void setConnectLayout() {
        ifViewAttached(view -> {
            // The start-update screen needs all three values. For example, a file whose
            // manufacture reply has not yet arrived still shows the connection layout.
            if (firmware != null && bleManufacture != null && iFirmware != null) {
                view.showStartUpdate(firmware, bleManufacture, iFirmware.getSize());
            } else {
                view.showConnectionLayout();
            }
        });
    }
    //</editor-fold>
}

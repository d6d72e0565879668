/*
 * Runs the firmware-upload screen for a BLE navigation device. Attaching a view starts and binds
 * NavBleService and registers receivers for GATT state, data and firmware broadcasts; destroy
 * unbinds the service and unregisters the receivers. Firmware comes from a local file mapped by
 * convertFirmwareFile or from the server. In both cases a GetManufacture command is sent, and
 * processManufacture checks the device's reply against the firmware header before anything is
 * uploaded. A matching file goes through prepareFirmwareForSending, which builds an IFirmware off
 * the main thread and hands it to the service; startUpdate and cancelUpdate then drive the upload
 * through the service.
 */
package ru.melritra.pandoranav.view.ble.bleNavLoader;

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
import ru.melritra.pandoranav.ble.NavBleService;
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
 * Rx results in this class are observed on the Android main thread, and none of the mutable fields
 * below is guarded by a lock.
 */
public class BleNavLoaderPresenter<V extends BleNavLoaderMvpView> extends BasePresenter<V>
        implements IBleNavLoaderMvpPresenter {

    /**
     * Last mapped manufacture reply. It is overwritten even with null, and setConnectLayout needs
     * it set, together with firmware and iFirmware, before it offers the update.
     */
    private BleManufacture bleManufacture;
    /**
     * Firmware chosen from a file or downloaded. It is cleared on disconnect, on a model mismatch
     * and on a failed send, and prepareFirmwareForSending returns early while it is null.
     */
    private FirmwareFile firmware;
    /**
     * Sendable form of the firmware: either built here by createIFirmware or read back from the
     * service when it reports a connected or load-mode state.
     */
    private IFirmware iFirmware;
    private Context context;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected. Every call to the
     * service checks it first, so requests made before binding are dropped without any message.
     */
    private NavBleService bleService;
    /**
     * Set in initComponents right after bindService, so that destroy unbinds only when a bind was
     * requested and does so only once.
     */
    private boolean serviceBound;

    private GetFirmware getFirmware;
    private GetFirmwareInfo getFirmwareInfo;
    private SessionRepository sessionRepository;
    private BleManufactureMapper manufactureMapper;
    private FirmwareFileMapper fileMapper;

    /**
     * As soon as the service is bound, processState lays out the screen from the state the service
     * already holds.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The cast relies on the binder being the service's in-process LocalBinder.
            NavBleService.LocalBinder binderBle = (NavBleService.LocalBinder) service;
            bleService = binderBle.getService();
            if (bleService != null) {
                processState();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // With the service cleared, requestBleState reports STATE_DISCONNECTED until it binds
            // again.
            bleService = null;
        }
    };

    /**
     * The firmware source chosen in selectFirmwareSource: BT_LOADER_TYPE_FILE_CHOOSER is a local
     * file, BT_LOADER_TYPE_INTERNET is the server.
     * processManufacture reads it when the manufacture response arrives, so it must be set before
     * GetManufacture is sent.
     */
    private int firmwareSource;

    /**
     * Connection-state broadcasts. STATE_CONNECTED and any state not listed change nothing here,
     * whereas processBleState shows the disconnect layout for unlisted states.
     */
    private final BroadcastReceiver mGattStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals("com.example.bluetooth.le.ACTION_GATT_STATE")) {
                ServiceStateEvent serviceStateEvent = (ServiceStateEvent) intent.getSerializableExtra
                        (ServiceStateEvent.class.getName());
                switch (serviceStateEvent.getBleState()) {
                    case STATE_DISCONNECTED:
                        setDisconnectLayout();
                        break;
                    case STATE_READY_LOAD_MODE:
                        // The service may still hold a prepared IFirmware, so it is read back to
                        // let setConnectLayout offer the update straight away.
                        iFirmware = getiFirmware();
                        setConnectLayout();
                        break;
                    case STATE_FINISH_FIRMWARE:
                    case STATE_READY_BASE_MODE:
                        // Both a finished update and base mode leave this screen for the control
                        // activity.
                        ifViewAttached(BleNavLoaderMvpView::goToBleControlActivity);
                        break;
                }
            }
        }
    };

    /**
     * Only response packages with GET_MANUFACTURE_RESPONSE are handled; other data types and
     * command codes are ignored.
     */
    private final BroadcastReceiver mGattDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ServiceDataEvent sde = (ServiceDataEvent) intent.getSerializableExtra
                    (ServiceDataEvent.class.getName());
            switch (sde.getType()) {
                case "DATA_TYPE_RESPONSE":
                    final BleResponsePackage brp = (BleResponsePackage) sde.getBlePackage();
                    switch (brp.getCommandCode()) {
                        case GET_MANUFACTURE_RESPONSE:
                            processManufacture(brp);
                            break;
                    }
                    break;
            }
        }
    };
    /**
     * Upload progress and failure broadcasts; any state value other than 0 or 1 is ignored.
     */
    private final BroadcastReceiver mGattFirmwareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FirmwareEvent firmwareEvent = (FirmwareEvent) intent.getSerializableExtra
                    (FirmwareEvent.class.getName());
            switch (firmwareEvent.getState()) {
                case 0: // sending progress
                    ifViewAttached(view -> view.showLoading(firmwareEvent.getCurrentPosition()));
                    break;
                case 1: // sending failed
                    // Clearing the firmware means a file must be chosen or downloaded again before
                    // another attempt.
                    firmware = null;
                    ifViewAttached(view -> {
                        view.showStopSending();
                        view.showMessage(R.string.error_permission_write_external_storage);
                    });
                    break;
            }
        }
    };

    /**
     * The constructor only stores its dependencies; binding to the service and registering
     * receivers wait until attachView.
     */
    public BleNavLoaderPresenter(@ApplicationContext Context context,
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

    @Override
    public void attachView(V view) {
        super.attachView(view);
        // Runs after super.attachView so that service and receiver callbacks find the view already
        // attached for ifViewAttached.
        initComponents();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Unbinding is guarded because unbinding a connection that is not bound throws on Android.
        if (serviceBound) {
            context.unbindService(mServiceConnection);
            serviceBound = false;
        }
        ReceiverUtils.getInstance().unregisterReceiver(context, mGattStateReceiver);
        ReceiverUtils.getInstance().unregisterReceiver(context, mGattDataReceiver);
        ReceiverUtils.getInstance().unregisterReceiver(context, mGattFirmwareReceiver);
    }

    /**
     * Returns null while no service is bound.
     */
    public DeviceIdentifier getDeviceIdentifiers() {
        if (bleService != null)
            return bleService.getIdentifier();
        return null;
    }

    @Override
    public BleState requestBleState() {
        // An unbound service counts as disconnected, so checkBackPressed lets the user leave and
        // processBleState shows the disconnect layout.
        return bleService == null ? BleState.STATE_DISCONNECTED :
                bleService.getBleDeviceState();
    }

    public void selectFirmwareSource(int firmwareSource) {
        this.firmwareSource = firmwareSource;
        // Any other value is stored but starts nothing.
        switch (firmwareSource) {
            case Constants.BT_LOADER_TYPE_FILE_CHOOSER: // firmware from a local file
                ifViewAttached(BleNavLoaderMvpView::showFileManager);
                break;
            case Constants.BT_LOADER_TYPE_INTERNET: // firmware from the server
                // For the server source the device model has to be known before any firmware can
                // be fetched, so the manufacture request goes out at once. For a local file it is
                // sent later, by convertFirmwareFile.
                sendCommand(new GetManufacture(Constants.PIN));
                break;
        }
    }

    /**
     * Maps the file path to a FirmwareFile on the io scheduler. On success it asks the device for
     * its manufacture data so processManufacture can compare models; a null result or a mapping
     * error shows error_bt_convert_data.
     */
    public void convertFirmwareFile(String data) {
        Observable.just(data)
                .map(filePath -> fileMapper.map(filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Assigned before the null check, so a failed conversion also drops
                            // any firmware chosen earlier.
                            this.firmware = result;
                            if (result != null) {
                                sendCommand(new GetManufacture(Constants.PIN));
                            } else {
                                ifViewAttached(view -> view.showMessage(R.string.error_bt_convert_data));
                            }
                        },
                        error -> ifViewAttached(view -> view.showMessage(R.string
                                .error_bt_convert_data)));
    }

    @Override
    public void sendCommand(BaseCommand bleCommand) {
        // A null command, or a call made while the service is unbound, is dropped without notice.
        if (bleService != null && bleCommand != null) {
            bleService.sendCommand(bleCommand);
        }
    }

    @Override
    public void connect() {
        if (bleService != null) {
            // The target address is taken from the device currently stored in the session
            // repository.
            bleService.connect(sessionRepository.getSessionDevice().getAddress());
        }
    }

    @Override
    public void disconnect() {
        if (bleService != null) {
            bleService.disconnect();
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
    public void checkBackPressed() {
        // Leaving is allowed only while disconnecting, connecting or disconnected; in every other
        // state the back press is ignored here.
        switch (requestBleState()) {
            case STATE_DISCONNECTING:
            case STATE_CONNECTING:
            case STATE_DISCONNECTED:
                ifViewAttached(BleNavLoaderMvpView::goToBleControlActivity);
                break;
        }
    }

    @Override
    public void processState() {
        // Called from onServiceConnected and through the presenter interface to refresh the layout
        // from the service's current state.
        processBleState(requestBleState());
    }

    @Override
    public boolean initFirmwareSending(IFirmware iFirmware) {
        // Returns false when no service is bound, which prepareFirmwareForSending treats as a
        // failure.
        if (bleService != null) {
            bleService.setIFirmware(iFirmware);
            return true;
        }
        return false;
    }

    @Override
    public void prepareFirmwareForSending() {
        if (firmware == null) {
            return;
        }
        // IFirmware construction runs on the io scheduler, and the result is handled on the main
        // thread.
        Observable.just(firmware)
                .map(file -> createIFirmware(file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iFirmware -> {
                    MvpBasePresenter.ViewAction<V> view;
                    // The size check comes first, so an empty IFirmware (size 0 or less) never
                    // reaches the service. On success the service keeps the IFirmware and the view
                    // shows the start screen with the firmware, manufacture data and size.
                    if (iFirmware.getSize() <= 0 || !initFirmwareSending(iFirmware)) {
                        this.iFirmware = null;
                        view = v -> v.showMessage(R.string.error_bt_convert_data);
                    } else {
                        this.iFirmware = iFirmware;
                        view = v -> v.showStartUpdate(firmware, bleManufacture, this.iFirmware
                                .getSize());
                    }
                    ifViewAttached(view);
                });
    }

    @Override
    public void showError(int message) {
        ifViewAttached(view -> view.showMessage(message));
    }

    /**
     * The one-element array lets the anonymous observer keep the last value from onNext, and the
     * decision is made in onComplete. No value shows error_internet_not_access; a value with an
     * empty URL or version shows error_internet_firmware_info.
     */
    private void loadFirmwareInfoFromInternet(String deviceModel) {
        final FirmwareInfo[] info = {null};
        getFirmwareInfo.execute(new DisposableObserver<FirmwareInfo>() {
            @Override
            public void onComplete() {
                if (info[0] != null) {
                    if (!TextUtils.isEmpty(info[0].getUrl()) && !TextUtils.isEmpty(info[0]
                            .getVersion())) {
                        loadFirmwareFromInternet(info[0]);
                    } else {
                        ifViewAttached(view -> view.showMessage(R.string
                                .error_internet_firmware_info));
                    }
                } else {
                    ifViewAttached(view -> view.showMessage(R.string.error_internet_not_access));
                }
            }

            @Override
            public void onNext(FirmwareInfo dto) {
                info[0] = dto;
            }

            @Override
            public void onError(Throwable e) {
                ifViewAttached(view -> view.showMessage(R.string.error_internet_not_access));
            }
        }, deviceModel);
    }

    /**
     * onNext writes straight into the firmware field. onComplete then compares the device model
     * with the file header through Arrays.equals, which needs equal lengths and equal elements: a
     * three-element model never matches a four-element header, even when the first three elements
     * agree.
     */
    private void loadFirmwareFromInternet(FirmwareInfo info) {
        getFirmware.execute(new DisposableObserver<FirmwareFile>() {
            @Override
            public void onComplete() {
                if (firmware != null && bleManufacture != null) {
                    if (Arrays.equals(bleManufacture.getFirmwareDeviceModel
                            (), firmware.getHeader())) {
                        prepareFirmwareForSending();
                    } else {
                        firmware = null;
                        ifViewAttached(view -> view.showMessage(R.string
                                .error_firmware_file_is_not_suitable));
                    }
                } else {
                    ifViewAttached(view -> view.showMessage(R.string.error_internet_not_access));
                }
            }

            @Override
            public void onNext(FirmwareFile dto) {
                firmware = dto;
            }

            @Override
            public void onError(Throwable e) {
                ifViewAttached(view -> view.showMessage(R.string.error_internet_not_access));
            }
        }, info);
    }

    /**
     * STATE_CONNECTED and STATE_READY_LOAD_MODE are handled the same way. Any state not listed
     * falls through to the disconnect layout, which also clears the firmware.
     */
    private void processBleState(BleState bleState) {
        switch (bleState) {
            case STATE_DISCONNECTING:
            case STATE_DISCONNECTED:
                setDisconnectLayout();
                break;
            case STATE_CONNECTED:
                iFirmware = getiFirmware();
                setConnectLayout();
                break;
            case STATE_READY_LOAD_MODE:
                iFirmware = getiFirmware();
                setConnectLayout();
                break;
            case STATE_FINISH_FIRMWARE:
            case STATE_READY_BASE_MODE:
                ifViewAttached(BleNavLoaderMvpView::goToBleControlActivity);
                break;
            default:
                setDisconnectLayout();
                break;
        }
    }

    /**
     * Maps the manufacture reply on the io scheduler, and a mapping error shows
     * error_bt_convert_data. What happens next depends on firmwareSource: a local file is checked
     * against the device model, the server source starts the firmware-info download, and any other
     * value only stores the reply.
     */
    private void processManufacture(BleResponsePackage brp) {
        Observable.just(brp)
                .map(br -> manufactureMapper.mapDirect(brp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Stored before the null check, so a failed mapping also clears
                            // earlier manufacture data and setConnectLayout falls back to the
                            // plain connection layout.
                            bleManufacture = result;
                            if (result == null) {
                                return;
                            }
                            if (firmwareSource == Constants.BT_LOADER_TYPE_FILE_CHOOSER) {
                                // For a local file not yet converted, the response is only
                                // stored.
                                if (firmware != null) {
                                    String deviceModel = new String(result.getFirmwareDeviceModel());
                                    String fileModel = new String(firmware.getHeader());
                                    if (Arrays.equals(bleManufacture.getFirmwareDeviceModel(),
                                            firmware
                                                    .getHeader())) {
                                        prepareFirmwareForSending();
                                    } else {
                                        firmware = null;
                                        ifViewAttached(view -> view.showMessage(R.string
                                                .error_firmware_file_is_not_suitable));
                                    }
                                }
                            } else if (firmwareSource == Constants.BT_LOADER_TYPE_INTERNET) {
                                // The device model is turned into a String and passed as the
                                // parameter of the GetFirmwareInfo request.
                                loadFirmwareInfoFromInternet(new String(result
                                        .getFirmwareDeviceModel()));
                            }
                        },
                        error -> ifViewAttached(view -> view.showMessage(R.string
                                .error_bt_convert_data)));
    }

    /**
     * The start-update view needs firmware, manufacture data and an IFirmware; if any one is
     * missing, only the connection layout is shown.
     */
    private void setConnectLayout() {
                        ifViewAttached(view -> {
                            if (this.firmware != null && this.bleManufacture != null && this
                                    .iFirmware != null) {
                                view.showStartUpdate(this.firmware, this.bleManufacture, this
                                        .iFirmware.getSize());
                            } else {
                                view.showConnectionLayout();
                            }
                        });
    }

    private void setDisconnectLayout() {
        // Only firmware is cleared here; bleManufacture and iFirmware keep their values, but
        // setConnectLayout still needs new firmware before it offers the update.
        firmware = null;
        ifViewAttached(BleNavLoaderMvpView::showDisconnectLayout);
    }

    private IFirmware getiFirmware() {
        return bleService != null ? bleService.getIFirmware() : null;
    }

    private IFirmware createIFirmware(FirmwareFile firmware) {
        // Uses the same Constants.PIN that goes with the GetManufacture command.
        return new IFirmwareImp(firmware, Constants.PIN);
    }

    private void initComponents() {
        // NavBleService.start is called before binding, and BIND_AUTO_CREATE creates the service
        // if it is not already running.
        NavBleService.start(context);
        Intent intent = new Intent(context, NavBleService.class);
        context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        serviceBound = true;
        // These action strings must match the ones the receivers check; the state receiver
        // compares its action against the same literal.
        ReceiverUtils.getInstance().registerReceiver(context, mGattStateReceiver,
                new IntentFilter("com.example.bluetooth.le.ACTION_GATT_STATE"));
        ReceiverUtils.getInstance().registerReceiver(context, mGattDataReceiver,
                new IntentFilter("com.example.bluetooth.le.ACTION_GATT_DATA"));
        ReceiverUtils.getInstance().registerReceiver(context, mGattFirmwareReceiver,
                new IntentFilter("com.example.bluetooth.le.ACTION_GATT_FIRMWARE"));
    }
}

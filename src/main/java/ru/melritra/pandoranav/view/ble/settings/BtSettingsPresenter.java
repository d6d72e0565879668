/*
 * Drives the device settings screen from BLE events on the default EventBus, which it listens to
 * only while a view is attached. loadManufacture picks the settings panel for the device model.
 * When the cached state is base-mode ready, it also asks the device for manufacture data. The
 * reply arrives as a ServiceDataEvent, is mapped off the main thread and becomes the view's
 * content. State events refresh the cached state, reload on ready and show the error layout on
 * disconnect.
 */
package ru.melritra.pandoranav.view.ble.settings;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetManufacture;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.BleManufacture;
import ru.melritra.pandoranav.data.mapper.BleManufactureMapper;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.util.Constants;

public class BtSettingsPresenter<V extends BtSettingsMvpView>
        extends MvpBasePresenter<V> implements IBtSettingsPresenter {

    private Context context;
    private BleManufactureMapper bleManufactureMapper;
    /**
     * Cached BLE state, refreshed from the view on attach and on every state event;
     * loadManufacture reads it to decide whether to send the request.
     */
    public BleState state;
    private DeviceIdentifier deviceIdentifier;
    private BleManufacture bleManufacture;

    public BtSettingsPresenter(@ApplicationContext Context context, BleManufactureMapper bleManufactureMapper){
        this.context = context;
        this.bleManufactureMapper = bleManufactureMapper;
    }

    /**
     * Mapping runs on the IO scheduler and the result is delivered on the main thread, where the
     * view may be touched.
     */
    private void processManufacture(BleResponsePackage bleResponsePackage) {
        Observable
                .just(bleResponsePackage)
                .map(obj -> bleManufactureMapper.mapDirect(obj))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if(result != null){
                        ifViewAttached(view -> {
                            view.setData(result);
                            view.showContent();
                        });
                    }
                }, e -> {
                    // A failure during mapping shows the conversion error message instead of
                    // content.
                    ifViewAttached(view -> view.showMessage(R.string.error_bt_convert_data));
                });
    }

    private void sendCommand(BaseCommand baseCommand) {
        ifViewAttached(view -> view.sendCommand(baseCommand));
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        // The check keeps a reattach from registering twice, which EventBus rejects.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Read after super.attachView so that requestBleState sees the new view rather than
        // falling back to disconnected.
        state = requestBleState();
    }

    @Override
    public void detachView() {
        super.detachView();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void getServiceDataEvent(ServiceDataEvent serviceDataEvent) {
        switch (serviceDataEvent.getType()) {
            case "DATA_TYPE_RESPONSE":
                // Response events are expected to carry a BleResponsePackage. Only the manufacture
                // response is handled, and other command codes are ignored.
                BleResponsePackage bleResponsePackage = (BleResponsePackage)serviceDataEvent.getBlePackage();
                switch (bleResponsePackage.getCommandCode()) {
                    case GET_MANUFACTURE_RESPONSE:
                        processManufacture(bleResponsePackage);
                        break;
                }
        }
    }

    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent serviceStateEvent){
        state = requestBleState();
        // States other than base-mode ready and disconnected change only the cached state.
        switch (serviceStateEvent.getBleState()) {
            case STATE_READY_BASE_MODE:
                hideLostConnectionLayout();
                // Asks the view to load again, with the pull-to-refresh flag set.
                ifViewAttached(view -> view.loadData(true));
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

    @Override
    public void loadManufacture() {
        ifViewAttached(view -> {
            deviceIdentifier = view.getDeviceIdentifier();
            if(deviceIdentifier != null){
                // NAV_08 at production version 8 or higher gets showAccelBluetoothSettings, and
                // lower versions get showAccelSettings; for example, version 7 shows
                // showAccelSettings. Other device types, and a null identifier, show no panel.
                if(this.deviceIdentifier.getDeviceType() == DeviceType.NAV_08){
                    if(this.deviceIdentifier.getProductionVersion() >= 8){
                        view.showAccelBluetoothSettings();
                    }
                    else {
                        view.showAccelSettings();
                    }
                } else if(this.deviceIdentifier.getDeviceType() == DeviceType.NAV_11){
                    view.showNav11Settings();
                }
                else if(this.deviceIdentifier.getDeviceType() == DeviceType.NAV_12){
                    view.showNav12Settings();
                }
            }
        });
        // This step runs even with no view attached, but sendCommand then does nothing. The
        // command carries the PIN from Constants.
        if (state == BleState.STATE_READY_BASE_MODE) {
            sendCommand(new GetManufacture(Constants.PIN));
        }
    }

    @Override
    public BleState requestBleState() {
        // Without a view, the state is reported as disconnected.
        if(this.isViewAttached()){
            return getView().getBleState();
        }
        return BleState.STATE_DISCONNECTED;
    }

    @Override
    public void setLostConnectionLayout() {
        // showError with pullToRefresh false switches the view to its error state; the Throwable
        // carries an empty message.
        ifViewAttached(view -> view.showError(new Throwable(""), false));
    }
}

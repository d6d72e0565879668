/*
 * The view contract between the phone settings screen and its presenter. It extends the
 * load-content-error view with BLE operations: connecting, reading connection state and device
 * identifiers, sending commands, and showing messages given as resource ids.
 */
package ru.melritra.pandoranav.view.ble.phoneSettings;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface PhoneSettingsMvpView<V> extends MvpLceView<V> {
        void connect();

        BleState getBleState();
        DeviceIdentifier getDeviceIdentifier();

        void sendCommand(BaseCommand command);
        /**
         * The int is a string resource id, not literal text.
         */
        void showMessage(int message);

        @Override
        void loadData(boolean pullToRefresh);

        @Override
        void setData(V data);

        @Override
        void showContent();

        @Override
        void showError(Throwable e, boolean pullToRefresh);

        @Override
        void showLoading(boolean pullToRefresh);
}

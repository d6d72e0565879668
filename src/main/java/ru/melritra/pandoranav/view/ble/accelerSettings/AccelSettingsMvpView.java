/*
 * View contract that the accel settings presenter drives. It has the usual loading, content and
 * error calls of an LCE view over data type V, plus BLE access for reading state and identifiers,
 * connecting and sending commands. It also shows a message given as a string resource.
 */
package ru.melritra.pandoranav.view.ble.accelerSettings;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface AccelSettingsMvpView<V> extends MvpLceView<V> {
    BleState getBleState();
    void connect();
    DeviceIdentifier getDeviceIdentifier();

    void sendCommand(BaseCommand command);
    void showMessage(@StringRes int messageRes);

    @Override
    void loadData(boolean pullToRefresh);

    @Override
    void showContent();

    @Override
    void showError(Throwable e, boolean pullToRefresh);

    @Override
    void showLoading(boolean pullToRefresh);

    @Override
    void setData(V data);
}

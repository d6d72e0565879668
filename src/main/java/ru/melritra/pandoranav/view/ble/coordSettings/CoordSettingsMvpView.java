/*
 * Declares what the presenter may ask of the coordinate settings screen: connection state and
 * device identity to read, commands to send, and loading, content, error and message states to
 * show.
 */
package ru.melritra.pandoranav.view.ble.coordSettings;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface CoordSettingsMvpView<V> extends MvpLceView<V> {
    void connect();

    BleState getBleState();

    DeviceIdentifier getDeviceIdentifier();

    void loadData(boolean pullToRefresh);

    /**
     * The presenter routes its telemetry request through here instead of writing to Bluetooth
     * itself.
     */
    void sendCommand(BaseCommand baseCommand);

    void setData(V data);

    void showContent();

    void showError(Throwable e, boolean pullToRefresh);

    void showLoading(boolean pullToRefresh);

    void showMessage(int messageRes);
}

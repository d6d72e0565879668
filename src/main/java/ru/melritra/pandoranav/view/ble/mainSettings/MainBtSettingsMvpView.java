/*
 * View contract for the main settings screen. Beyond loading, content and error states, it lets
 * the presenter reach the Bluetooth link to connect, send commands and read the link state and
 * device identity.
 */
package ru.melritra.pandoranav.view.ble.mainSettings;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface MainBtSettingsMvpView<V> extends MvpLceView<V> {
    void connect();

    void sendCommand(BaseCommand command);

    BleState getBleState();

    DeviceIdentifier getDeviceIdentifier();

    void showMessage(int resId);
}

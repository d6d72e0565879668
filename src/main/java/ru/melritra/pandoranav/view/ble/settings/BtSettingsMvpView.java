/*
 * Declares what the settings presenter needs from its screen: reading BLE state and device
 * identity, sending commands, choosing a per-model settings panel and showing messages, on top of
 * the load/content/error view.
 */
package ru.melritra.pandoranav.view.ble.settings;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface BtSettingsMvpView<V> extends MvpLceView<V>{
    BleState getBleState();
    DeviceIdentifier getDeviceIdentifier();
    void sendCommand(BaseCommand command);
    void showNav11Settings();
    void showNav12Settings();
    void showAccelSettings();
    void showAccelBluetoothSettings();
    void showMessage(int resId);

    void connect();
}

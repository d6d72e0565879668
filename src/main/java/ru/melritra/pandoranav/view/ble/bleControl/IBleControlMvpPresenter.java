/*
 * Lists what the BLE control screen asks of its presenter: connection control, state and
 * identifier queries, command sending, session logout and drawer navigation.
 */
package ru.melritra.pandoranav.view.ble.bleControl;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface IBleControlMvpPresenter {
    void connect();

    void disconnect();

    DeviceIdentifier getDeviceIdentifiers();

    void logout();

    BleState requestBleState();

    void sendCommand(BaseCommand command);

    void setInitData();

    void setLayout();

    void showHistoryFrag();

    void showMainFrag();

    void showPreheater();

    void showSettingsFrag();

    void showTokenFrag();
}

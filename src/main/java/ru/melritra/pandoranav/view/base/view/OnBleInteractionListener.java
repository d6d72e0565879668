/*
 * Callbacks a host offers for talking to a BLE device: writing commands, connecting and
 * disconnecting, and reading the device identifiers, mode and connection state.
 */
package ru.melritra.pandoranav.view.base.view;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface OnBleInteractionListener {

    void write(BaseCommand command);

    void tryConnect();

    void tryDisconnect();

    DeviceIdentifier getDeviceIdentifiers();

    int getDeviceMode();

    BleState getBleState();
}

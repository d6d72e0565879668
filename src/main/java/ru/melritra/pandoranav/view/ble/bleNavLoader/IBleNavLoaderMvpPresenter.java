/*
 * Lists what the firmware-loader screen asks of its presenter: connecting to the device and
 * sending commands, choosing and converting firmware, preparing, starting and cancelling the
 * upload, handling the back press and reading the current BLE state.
 */
package ru.melritra.pandoranav.view.ble.bleNavLoader;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.firmware.IFirmware;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface IBleNavLoaderMvpPresenter {

    /**
     * Constants.BT_LOADER_TYPE_FILE_CHOOSER means a local file and
     * Constants.BT_LOADER_TYPE_INTERNET means the server. Other values start nothing.
     */
    void selectFirmwareSource(int firmwareSource);

    void sendCommand(BaseCommand command);

    void connect();

    void disconnect();

    void startUpdate();

    void cancelUpdate();

    void checkBackPressed();

    void processState();

    DeviceIdentifier getDeviceIdentifiers();

    void convertFirmwareFile(String data);

    /**
     * Returns false when no service is bound to accept the firmware.
     */
    boolean initFirmwareSending(IFirmware iFirmware);

    void prepareFirmwareForSending();

    void showError(int message);

    /**
     * Reports STATE_DISCONNECTED while no service is bound.
     */
    BleState requestBleState();
}

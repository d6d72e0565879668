/*
 * Operations a view can ask of the firmware loader presenter. They cover connecting and
 * disconnecting, reading state and identifiers, choosing the firmware source, converting a file,
 * and preparing, starting or cancelling an update.
 */
package ru.melritra.pandoranav.view.ble.blePeriphLoader;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.firmware.IFirmware;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface IBlePeriphLoaderMvpPresenter {
    void checkBackPressed();

    void connect();

    void disconnect();

    DeviceIdentifier getDeviceIdentifiers();

    BleState requestBleState();

    /**
     * Constants.BT_LOADER_TYPE_FILE_CHOOSER means a local file, Constants.BT_LOADER_TYPE_INTERNET a
     * server download chosen by device model.
     */
    void selectFirmwareSource(int firmwareSource);

    void sendCommand(BaseCommand baseCommand);

    void cancelUpdate();

    void startUpdate();

    void processState();

    void convertFirmwareFile(String file);

    void showError(int error);

    void prepareFirmwareForSending();

    /**
     * Returns whether the prepared firmware was accepted for sending.
     */
    boolean initFirmwareSending(IFirmware iFirmware);


}

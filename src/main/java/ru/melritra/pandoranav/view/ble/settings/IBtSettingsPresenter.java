/*
 * Operations the settings presenter exposes: loading device data, reading BLE state and toggling
 * the lost-connection layout.
 */
package ru.melritra.pandoranav.view.ble.settings;

import ru.melritra.pandoranav.model.BleState;

public interface IBtSettingsPresenter {
    void loadManufacture();
    BleState requestBleState();
    void setLostConnectionLayout();
    void hideLostConnectionLayout();
}

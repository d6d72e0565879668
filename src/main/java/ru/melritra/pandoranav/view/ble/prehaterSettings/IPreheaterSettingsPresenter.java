/*
 * Declares presenter operations for loading telemetries, toggling a lost-connection layout and
 * querying BLE state.
 */
package ru.melritra.pandoranav.view.ble.prehaterSettings;

import ru.melritra.pandoranav.model.BleState;

public interface IPreheaterSettingsPresenter {
    void loadTelemetries();

    void hideLostConnectionLayout();
    void setLostConnectionLayout();
    BleState requestBleState();

}

/*
 * Declares presenter operations for loading telemetry, reading BLE state, and showing or hiding a
 * lost-connection layout.
 */
package ru.melritra.pandoranav.view.ble.phoneSettings;

import ru.melritra.pandoranav.model.BleState;

public interface IPhoneSettingsPresenter {
    void loadTelemetries();
    BleState requestBleState();
    void setLostConnectionLayout();
    void hideLostConnectionLayout();
}

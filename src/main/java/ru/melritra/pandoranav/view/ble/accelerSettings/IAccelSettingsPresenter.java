/*
 * Declares the presenter operations for link state, disconnect display and telemetry requests.
 */
package ru.melritra.pandoranav.view.ble.accelerSettings;

import ru.melritra.pandoranav.model.BleState;

public interface IAccelSettingsPresenter {
    BleState requestBleState();
    void setLostConnectionLayout();
    void hideLostConnectionLayout();
    void loadTelemetries();
}

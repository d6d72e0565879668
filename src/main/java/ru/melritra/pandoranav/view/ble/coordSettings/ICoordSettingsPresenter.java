/*
 * Lists the presenter actions for showing or hiding the lost-connection state, requesting
 * telemetry and reading connection state.
 */
package ru.melritra.pandoranav.view.ble.coordSettings;

import ru.melritra.pandoranav.model.BleState;

public interface ICoordSettingsPresenter {
    void hideLostConnectionLayout();

    void loadTelemetries();

    BleState requestBleState();

    void setLostConnectionLayout();
}

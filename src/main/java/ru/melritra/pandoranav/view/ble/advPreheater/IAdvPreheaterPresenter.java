/*
 * Declares the presenter calls for the preheater screen: Bluetooth state lookup, telemetry
 * loading, and showing or hiding the lost-connection layout.
 */
package ru.melritra.pandoranav.view.ble.advPreheater;

import ru.melritra.pandoranav.model.BleState;

public interface IAdvPreheaterPresenter {
    BleState requestBleState();
    void loadTelemetries();
    void setLostConnectionLayout();
    void hideLostConnectionLayout();
}

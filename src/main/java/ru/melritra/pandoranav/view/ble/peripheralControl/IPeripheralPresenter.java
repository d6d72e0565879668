/*
 * Presenter operations for peripheral control: connection-loss layout, starting and stopping
 * telemetry loading, and BLE state.
 */
package ru.melritra.pandoranav.view.ble.peripheralControl;

import ru.melritra.pandoranav.model.BleState;

public interface IPeripheralPresenter {
    void hideLostConnectionLayout();
    void loadTelemetry();
    void stopLoadTelemetry();
    void setLostConnectionLayout();
    BleState requestBleState();
}

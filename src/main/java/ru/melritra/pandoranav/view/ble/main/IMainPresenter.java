/*
 * Presenter operations for the main BLE screen: the connection-lost layout, the BLE state query,
 * tracking time and state, and starting or stopping telemetry loading.
 */
package ru.melritra.pandoranav.view.ble.main;

import ru.melritra.pandoranav.model.BleState;

public interface IMainPresenter {
    void setLostConnectionLayout();
    void hideLostConnectionLayout();
    BleState requestBleState();
    void setTrackTime(int time);
    void changeTrackState(boolean isActive);
    void loadTelemetry();
    void stopLoadTelemetry();
}

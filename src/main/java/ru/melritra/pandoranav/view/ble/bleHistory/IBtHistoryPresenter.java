/*
 * Contract covering connection-layout toggles, history loading by track id, point selection and
 * BLE state lookup.
 */
package ru.melritra.pandoranav.view.ble.bleHistory;

import ru.melritra.pandoranav.model.BleState;

public interface IBtHistoryPresenter {
    void hideLostConnectionLayout();
    void setLostConnectionLayout();
    void loadTelemetry(long trackId);
    void prepareEventActivity(long pointId);
    BleState requestBleState();
}

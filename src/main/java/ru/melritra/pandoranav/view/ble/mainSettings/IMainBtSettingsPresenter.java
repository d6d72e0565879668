package ru.melritra.pandoranav.view.ble.mainSettings;

import ru.melritra.pandoranav.model.BleState;

/**
 * MVP-интерфейс связи с выбранным Bluetooth-устройством
 * <p>
 * - загрузка телеметрии
 */

public interface IMainBtSettingsPresenter {
    /**
     * Sends a telemetry request only when the last known BLE state is STATE_READY_BASE_MODE.
     */
    void loadTelemetries();

    /**
     * Returns STATE_DISCONNECTED when no view is attached.
     */
    BleState requestBleState();

    void setLostConnectionLayout();

    void hideLostConnectionLayout();
}

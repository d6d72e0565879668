/*
 * Presenter contract for the peripheral settings screen: load telemetry, report BLE state, and
 * show or hide the lost-connection layout.
 */
package ru.melritra.pandoranav.view.ble.periphSettings;

import ru.melritra.pandoranav.model.BleState;

public interface IPeripheralDeviceSettingsPresenter {

	void loadTelemetries();
	
	BleState requestBleState();


	void setLostConnectionLayout();

	void hideLostConnectionLayout();
}

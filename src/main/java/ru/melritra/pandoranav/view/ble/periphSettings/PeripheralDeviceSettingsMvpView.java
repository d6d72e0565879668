/*
 * LCE view contract for the peripheral settings screen. On top of the loading, content and error
 * states, it shows message resources, exposes BLE state and device identity, starts a connection
 * and sends commands.
 */
package ru.melritra.pandoranav.view.ble.periphSettings;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface PeripheralDeviceSettingsMvpView<V> extends MvpLceView<V> {

	void showMessage(int messageRes);

	BleState getBleState();

	DeviceIdentifier getDeviceIdentifier();

	void connect();

	/**
	 * Accepts any BaseCommand; the fragment forwards it unchanged to its BLE listener.
	 */
	void sendCommand(BaseCommand bleCommand);
}

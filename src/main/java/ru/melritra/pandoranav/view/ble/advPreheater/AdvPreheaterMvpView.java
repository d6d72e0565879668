/*
 * Adds to the load-content-error view the BLE calls that the presenter needs: device identity,
 * connection state, showing a message, sending a command and reconnecting.
 */
package ru.melritra.pandoranav.view.ble.advPreheater;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface AdvPreheaterMvpView<V> extends MvpLceView<V> {

	DeviceIdentifier getDeviceIdentifier();

	BleState getBleState();

	void showMessage(int messageId);

	void sendCommand(BaseCommand command);

	void connect();
}

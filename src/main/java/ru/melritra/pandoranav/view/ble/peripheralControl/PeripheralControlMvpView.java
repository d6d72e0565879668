/*
 * MVP view contract for peripheral control: LCE view for data V, plus BLE state and identifier
 * queries, connecting, sending commands, showing messages and leaving to device search.
 */
package ru.melritra.pandoranav.view.ble.peripheralControl;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface PeripheralControlMvpView<V> extends MvpLceView<V> {

    BleState getBleState();

    DeviceIdentifier getDeviceIdentifier();

    void connect();

    /**
     * Commands are written to the BLE link through this view.
     */
    void sendCommand(BaseCommand command);

    void showMessage(int messageRes);

    void showSearchDevice();
}

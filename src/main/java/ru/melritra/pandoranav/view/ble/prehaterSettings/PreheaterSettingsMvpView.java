/*
 * The preheater settings view contract: a Mosby LCE view whose content type is V, plus BLE hooks
 * the presenter uses to connect, show a string resource, send commands and read connection state
 * and device identity.
 */
package ru.melritra.pandoranav.view.ble.prehaterSettings;

import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;

public interface PreheaterSettingsMvpView<V> extends MvpLceView<V> {

    void connect();
    void showMessage(int messageRes);

    @Nullable
    DeviceIdentifier getDeviceIdentifier();

    /**
     * The fragment forwards this to bleListener.write.
     */
    void sendCommand(BaseCommand command);

    @Nullable
    BleState getBleState();

}

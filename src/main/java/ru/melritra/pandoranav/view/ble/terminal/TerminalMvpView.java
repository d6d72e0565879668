/*
 * Lists what the terminal presenter needs from its screen: appending received bytes, reading BLE
 * state, sending commands, toggling the lost-connection layout and reconnecting.
 */
package ru.melritra.pandoranav.view.ble.terminal;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;

public interface TerminalMvpView extends MvpView {
    void writeToTerminal(byte[] body);
    BleState getBleState();
    void sendCommand(BaseCommand commandModel);
    void showConnectionLostLayout();
    void hideConnectionLostLayout();
    void connect();
}

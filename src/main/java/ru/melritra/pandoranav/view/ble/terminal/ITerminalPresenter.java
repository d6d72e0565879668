/*
 * Operations of the terminal presenter: sending a raw command code with its payload bytes,
 * checking and reflecting connection state, and echoing device responses to the terminal.
 */
package ru.melritra.pandoranav.view.ble.terminal;

import ru.melritra.pandoranav.model.BleState;

public interface ITerminalPresenter {
    void sendCommand(byte commandCode, byte[] data);
    BleState requestBleState();
    void checkConnection();
    void writeResponseToTerminal(byte[] response);
    void showTerminalLayout();
    void showLostConnectionLayout();
}

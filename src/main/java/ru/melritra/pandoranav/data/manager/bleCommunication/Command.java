/*
 * Declares a request command's code, all its bytes, the current bytes to send, and a resettable
 * package counter.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication;

public interface Command {
    boolean isFullySent();

    byte[] getCurrentSendBytes();

    BleRequestCommand getBleRequestCommand();

    byte[] getAllBytes();

    void incrementPackageCounter();

    void resetPackageCounter();
}

/*
 * Holds the request package that a command sends over BLE and hands it out in chunks of at most 20
 * bytes. Subclasses build the package in their constructors. The sender calls getCurrentSendBytes,
 * then incrementPackageCounter, and repeats until isFullySent is true. The package's own counter
 * is the only progress state. resetPackageCounter starts the sequence over. If the package is
 * null, every method behaves as "nothing to send": bytes are null, isFullySent is true and both
 * counts are 0.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.Command;

public abstract class BaseCommand implements Command {

    /**
     * Assigned by each subclass constructor; null means there is nothing to send.
     */
    public BleRequestPackage bleRequestPackage;

    @Override
    public byte[] getAllBytes() {
        return bleRequestPackage != null ? bleRequestPackage.getFullPackage() : null;
    }

    @Override
    public byte[] getCurrentSendBytes() {

        // The counter is never advanced here, so repeated calls return the same chunk until
        // incrementPackageCounter is called.
        if (bleRequestPackage == null) return null;

        if (isFullySent()) return null;

        // The full package is sent in chunks of up to 20 bytes
        int packageCounter = bleRequestPackage.getPackageCounter();
        // Example: a 45-byte package gives bytes 0–19 at counter 0, 20–39 at counter 1, and 40–44
        // (5 bytes) at counter 2.
        int startIndex = packageCounter * 20;
        int sendLength = Math.min(bleRequestPackage.getFullPackage().length - startIndex, 20);

        byte[] data = new byte[sendLength];

        System.arraycopy(bleRequestPackage.getFullPackage(), startIndex, data, 0, sendLength);

        bleRequestPackage.setPackageCounter(packageCounter);

        return data;
    }

    @Override
    public void resetPackageCounter() {
        // Setting the counter back to 0 makes the next getCurrentSendBytes return the first chunk
        // again, for example on a resend.
        if (bleRequestPackage != null) bleRequestPackage.setPackageCounter(0);
    }

    @Override
    public boolean isFullySent() {
        // Progress is measured against the package's own chunk count, not the byte length, so the
        // loop stops once the counter reaches that count.
        return bleRequestPackage == null || bleRequestPackage.getPackageCounter() >= bleRequestPackage.getPackageNumber();
    }

    @Override
    public void incrementPackageCounter() {

        if (bleRequestPackage == null) return;

        int packageCounter = bleRequestPackage.getPackageCounter() + 1;
        bleRequestPackage.setPackageCounter(packageCounter);
    }

    public int getPackageNumber() {
        return bleRequestPackage != null ? bleRequestPackage.getPackageNumber() : 0;
    }

    public int getPackageCounter() {
        return bleRequestPackage != null ? bleRequestPackage.getPackageCounter() : 0;
    }
}

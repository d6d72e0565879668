/*
 * Carries a request command and its payload bytes together, so a settings save can be passed
 * around as one object; both fields are public and can also be reached through getters and
 * setters.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.events;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;

public class BtSaveSettingEvent {

    public BleRequestCommand bleRequestCommand;

    public byte[] data;

    public BtSaveSettingEvent(BleRequestCommand bleRequestCommand, byte[] data) {
        this.bleRequestCommand = bleRequestCommand;
        // The array reference is stored, not copied, so later changes to the caller's array show
        // up in the event.
        this.data = data;
    }

    public BleRequestCommand getBleRequestCommand() {
        return bleRequestCommand;
    }

    public byte[] getData() {
        return data;
    }

    public void setBleRequestCommand(BleRequestCommand bleRequestCommand) {
        this.bleRequestCommand = bleRequestCommand;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}

/*
 * Wraps caller-supplied bytes in a request package tagged with the command returned by
 * getBleRequestCommand. It relies on BaseCommand to send the result in chunks.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SendFirmware extends BaseCommand {

    public SendFirmware(byte[] data) {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), data);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SEND_TELEMETRY;
    }
}

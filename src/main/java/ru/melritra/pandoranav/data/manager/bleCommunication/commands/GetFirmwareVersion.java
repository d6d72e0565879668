/*
 * Wraps caller-supplied bytes as the payload of a GET_FIRMWARE_VERSION request package. The bytes
 * pass unchanged to the package maker, and BaseCommand handles chunked sending.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class GetFirmwareVersion extends BaseCommand {

    public GetFirmwareVersion(byte[] data) {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), data);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.GET_FIRMWARE_VERSION;
    }
}

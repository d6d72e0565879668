/*
 * Wraps caller-supplied bytes as the payload of a SET_GPRS_PASSWORD request package. The bytes
 * pass unchanged to the package maker, and BaseCommand handles chunked sending.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetGprsPassword extends BaseCommand {

    public SetGprsPassword(byte[] data) {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), data);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_GPRS_PASSWORD;
    }
}

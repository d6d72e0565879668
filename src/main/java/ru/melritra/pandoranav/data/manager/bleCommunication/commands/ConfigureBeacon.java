/*
 * Wraps caller-supplied bytes as the payload of a CONFIGURE_BEACON request package. The bytes pass
 * unchanged to the package maker, and BaseCommand handles chunked sending.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class ConfigureBeacon extends BaseCommand {

    public ConfigureBeacon(byte[] data) {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), data);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.CONFIGURE_BEACON;
    }
}

/*
 * Wraps the caller's start bytes as the payload of a GET_MANUFACTURE request package. The bytes go
 * unchanged to the package maker, and BaseCommand handles chunked sending.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class GetManufacture extends BaseCommand {

    public GetManufacture(byte[] startBytes) {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), startBytes);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.GET_MANUFACTURE;
    }
}

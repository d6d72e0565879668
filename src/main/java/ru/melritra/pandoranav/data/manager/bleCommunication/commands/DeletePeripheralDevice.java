/*
 * Builds a DELETE_DEVICE request package from caller bytes passed through ArrayUtils.reverse
 * first. The payload therefore carries that result rather than the caller's order. BaseCommand
 * handles sending.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;
import ru.melritra.pandoranav.util.ArrayUtils;

public class DeletePeripheralDevice extends BaseCommand {

    public DeletePeripheralDevice(byte[] data) {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), ArrayUtils.reverse(data));
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.DELETE_DEVICE;
    }
}

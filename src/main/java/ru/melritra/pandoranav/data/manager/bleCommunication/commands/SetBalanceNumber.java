/*
 * Wraps caller-supplied bytes as the payload of a SET_BALANCE_NUMBER request package. The bytes go
 * unchanged to the package maker, and BaseCommand handles chunked sending.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetBalanceNumber extends BaseCommand {

    public SetBalanceNumber(byte[] data) {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), data);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_BALANCE_NUMBER;
    }
}

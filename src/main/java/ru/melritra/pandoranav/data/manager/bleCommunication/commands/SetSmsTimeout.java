/*
 * Builds the SET_SMS_TIMEOUT request package from one timeout byte, so the value must fit a signed
 * Java byte (-128 to 127) or be cast by the caller.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetSmsTimeout extends BaseCommand {

    public SetSmsTimeout(byte value) {
        super.bleRequestPackage = (new BleRequestPackageMaker()).makePackage(getBleRequestCommand(), new byte[]{value});
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_SMS_TIMEOUT;
    }
}

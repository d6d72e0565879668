/*
 * Builds, at construction, the request package that sets the owner number; the caller's bytes go
 * as the payload under SET_OWNER_NUMBER and the result is kept in the inherited bleRequestPackage
 * field.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetOwnerNumber extends BaseCommand {

    public SetOwnerNumber(byte[] number) {
        super.bleRequestPackage = (new BleRequestPackageMaker()).makePackage(getBleRequestCommand(), number);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_OWNER_NUMBER;
    }
}

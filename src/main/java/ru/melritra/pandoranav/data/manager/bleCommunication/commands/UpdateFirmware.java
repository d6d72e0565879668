/*
 * Builds the UPDATE_FIRMWARE request package, which needs no arguments from the caller.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class UpdateFirmware extends BaseCommand {

    public UpdateFirmware() {
        // An empty array, not null, is passed, so the maker gets a zero-length payload.
        super.bleRequestPackage = (new BleRequestPackageMaker()).makePackage(getBleRequestCommand(), new byte[]{});
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.UPDATE_FIRMWARE;
    }
}

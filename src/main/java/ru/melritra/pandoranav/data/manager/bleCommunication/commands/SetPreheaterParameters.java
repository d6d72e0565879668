/*
 * Builds the SET_PREHEATER_SETTINGS request package from a caller-supplied parameter array, which
 * goes to the maker unchanged, so its length and layout are set entirely by the caller.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetPreheaterParameters extends BaseCommand {

    public SetPreheaterParameters(byte[] params) {
        super.bleRequestPackage = (new BleRequestPackageMaker()).makePackage(getBleRequestCommand(), params);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_PREHEATER_SETTINGS;
    }
}

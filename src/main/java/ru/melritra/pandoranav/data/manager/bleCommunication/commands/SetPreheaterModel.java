/*
 * Packages a single model byte as a one-element payload under SET_PREHEATER_MODEL when the command
 * is constructed.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetPreheaterModel extends BaseCommand {

    public SetPreheaterModel(byte value) {
        // Wrapping the value in new byte[]{value} gives the maker a payload of exactly one byte.
        super.bleRequestPackage = (new BleRequestPackageMaker()).makePackage(getBleRequestCommand(), new byte[]{value});
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_PREHEATER_MODEL;
    }
}

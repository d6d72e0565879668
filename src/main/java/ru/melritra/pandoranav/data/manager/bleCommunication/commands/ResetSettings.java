/*
 * Builds a RESET_SETTINGS request package with an empty payload when constructed. It relies on
 * BaseCommand for splitting the package into chunks and tracking send progress.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class ResetSettings extends BaseCommand {

    public ResetSettings() {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), new byte[]{});
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.RESET_SETTINGS;
    }
}

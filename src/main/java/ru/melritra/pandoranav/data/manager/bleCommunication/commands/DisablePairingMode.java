/*
 * Builds a DISABLE_PAIRING_MODE request package with an empty payload when constructed. It relies
 * on BaseCommand for splitting the package into chunks and tracking send progress.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class DisablePairingMode extends BaseCommand {
    public DisablePairingMode() {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), new byte[]{});
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.DISABLE_PAIRING_MODE;
    }
}

/*
 * Builds an ENABLE_PAIRING_MODE request package with an empty payload when constructed. It relies
 * on BaseCommand for splitting the package into chunks and tracking send progress.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class EnablePairingMode extends BaseCommand {

    public EnablePairingMode() {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), new byte[]{});
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.ENABLE_PAIRING_MODE;
    }
}

/*
 * Wraps one map byte as a single-byte payload for a SET_ACTIVE_MAP request package. The package is
 * built at construction, and BaseCommand sends it in chunks.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetActiveMap extends BaseCommand {

    public SetActiveMap(byte activeMap) {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), new byte[]{activeMap});
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_ACTIVE_MAP;
    }
}

/*
 * Builds the SET_STATUS_OUTPUT_MODE request package from a byte array passed as-is, unlike
 * SetStatusOutputState, which sends a single byte.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetStatusOutputMode extends BaseCommand {

    public SetStatusOutputMode(byte[] value) {
        // No copy or reordering is done here; the maker receives the caller's array reference.
        super.bleRequestPackage = (new BleRequestPackageMaker()).makePackage(getBleRequestCommand(), value);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_STATUS_OUTPUT_MODE;
    }
}

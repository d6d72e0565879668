/*
 * Builds the SET_STATUS_OUTPUT_STATE request package with the given state byte as its one-byte
 * payload, set once in the constructor.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetStatusOutputState extends BaseCommand {

    public SetStatusOutputState(byte value) {
        // This class offers no way to change the package afterwards, so a new state needs a new
        // instance.
        super.bleRequestPackage = (new BleRequestPackageMaker()).makePackage(getBleRequestCommand(), new byte[]{value});
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_STATUS_OUTPUT_STATE;
    }
}

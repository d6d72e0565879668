/*
 * Builds the SET_PREHEATER_STATE request package when constructed, with the single state byte
 * wrapped as a one-byte payload.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetPreheaterState extends BaseCommand {

    public SetPreheaterState(byte value) {
        super.bleRequestPackage = (new BleRequestPackageMaker()).makePackage(getBleRequestCommand(), new byte[]{value});
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        // Returns a constant, so the constructor can call it before anything else is set up.
        return BleRequestCommand.SET_PREHEATER_STATE;
    }
}

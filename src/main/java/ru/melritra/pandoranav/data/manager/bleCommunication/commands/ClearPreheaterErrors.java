/*
 * Builds an empty-payload request package for CLEAR_PREHEATER_ERRORS in the constructor. Chunked
 * sending and progress tracking come from BaseCommand, which reads the package built here.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class ClearPreheaterErrors extends BaseCommand {

    public ClearPreheaterErrors() {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), new byte[]{});
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.CLEAR_PREHEATER_ERRORS;
    }
}

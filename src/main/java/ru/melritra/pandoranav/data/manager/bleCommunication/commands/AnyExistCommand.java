/*
 * Turns a caller-chosen command byte and payload into a request package, resolving the byte
 * through BleRequestCommand.getRequestCommand, so codes without a dedicated subclass can still be
 * sent.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class AnyExistCommand extends BaseCommand {

    public AnyExistCommand(byte command, byte[] data) {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(BleRequestCommand.getRequestCommand(command), data);
    }

    /**
     * Returns null here, so this command cannot be identified through getBleRequestCommand.
     */
    @Override
    public BleRequestCommand getBleRequestCommand() {
        return null;
    }
}

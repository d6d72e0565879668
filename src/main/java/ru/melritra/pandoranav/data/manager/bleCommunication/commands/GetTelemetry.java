/*
 * Wraps one type byte as a single-byte payload for a GET_TELEMETRY request package. The package is
 * built in the constructor, and BaseCommand then sends it.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class GetTelemetry extends BaseCommand {

    public GetTelemetry(byte type) {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), new byte[]{type});
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.GET_TELEMETRY;
    }
}

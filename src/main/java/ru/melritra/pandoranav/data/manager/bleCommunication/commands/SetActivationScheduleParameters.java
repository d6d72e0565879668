/*
 * Wraps caller-supplied bytes as the payload of a SET_ACTIVATION_SCHEDULE_PARAMETERS request
 * package. The bytes pass unchanged to the package maker, and BaseCommand handles splitting the
 * package into chunks and sending it.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetActivationScheduleParameters extends BaseCommand {

    public SetActivationScheduleParameters(byte[] data) {
        bleRequestPackage = new BleRequestPackageMaker().makePackage(getBleRequestCommand(), data);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_ACTIVATION_SCHEDULE_PARAMETERS;
    }
}

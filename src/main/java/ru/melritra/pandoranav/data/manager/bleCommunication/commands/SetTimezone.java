/*
 * Builds the SET_TIMEZONE request package with the caller's timezone bytes as payload; SetTime
 * also sends timezone bytes, placed after the time.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetTimezone extends BaseCommand {

    public SetTimezone(byte[] timezone) {
        super.bleRequestPackage = (new BleRequestPackageMaker()).makePackage(getBleRequestCommand(), timezone);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_TIMEZONE;
    }
}

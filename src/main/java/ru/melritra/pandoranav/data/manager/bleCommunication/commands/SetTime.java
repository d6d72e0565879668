/*
 * Builds the SET_TIME request package from time and timezone bytes, which
 * ArrayUtils.concatenateTwoByteArrays joins into one payload before packaging.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;
import ru.melritra.pandoranav.util.ArrayUtils;

public class SetTime extends BaseCommand {

    public SetTime(byte[] time, byte[] timezone) {
        // Argument order matters: time is passed first and timezone second, so swapping them
        // changes the payload layout.
        byte[] byteData = ArrayUtils.concatenateTwoByteArrays(time, timezone);
        super.bleRequestPackage = (new BleRequestPackageMaker()).makePackage(getBleRequestCommand(), byteData);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_TIME;
    }
}

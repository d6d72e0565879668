/*
 * Builds the UPDATE_DEVICE request package from a caller value, which is passed through
 * ArrayUtils.reverse before packaging instead of being sent in the order given.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;
import ru.melritra.pandoranav.util.ArrayUtils;

public class SetPeripheralBootMode extends BaseCommand {

    public SetPeripheralBootMode(byte[] value) {
        // The array returned by the helper becomes the payload, not the caller's array.
        byte[] byteData = ArrayUtils.reverse(value);
        super.bleRequestPackage = (new BleRequestPackageMaker()).makePackage(getBleRequestCommand(), byteData);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        // The boot-mode setting goes out under UPDATE_DEVICE; this class uses no separate command
        // constant for it.
        return BleRequestCommand.UPDATE_DEVICE;
    }
}

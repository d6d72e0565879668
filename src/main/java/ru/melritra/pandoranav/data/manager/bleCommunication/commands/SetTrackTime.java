/*
 * Builds the SET_TRACK_TIME request package at construction, passing the caller's track-time bytes
 * to the maker unchanged as the payload.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.commands;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestPackageMaker;

public class SetTrackTime extends BaseCommand {

    public SetTrackTime(byte[] trackTime) {
        super.bleRequestPackage = (new BleRequestPackageMaker()).makePackage(getBleRequestCommand(), trackTime);
    }

    @Override
    public BleRequestCommand getBleRequestCommand() {
        return BleRequestCommand.SET_TRACK_TIME;
    }
}

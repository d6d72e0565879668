/*
 * Converts the Telemetry6 mode-status byte to a Telemetry6ModeStatus and back, using bit position
 * 0 for the pairing flag and keeping the raw byte as the status value.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Inject;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.Telemetry6ModeStatus;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class Telemetry6ModeStatusMapper extends BaseMapper<Telemetry6ModeStatus, Byte> {
    private final int PAIRING_POSITION = 0;

    @Inject
    public Telemetry6ModeStatusMapper() {
    }


    @Override
    public Telemetry6ModeStatus mapDirect(Byte statuses) {
        Telemetry6ModeStatus modeStatus = new Telemetry6ModeStatus();

        modeStatus.setEnablePairing(Converter.getBitFromInt(statuses, PAIRING_POSITION));
        modeStatus.setValue(statuses);

        return modeStatus;
    }

    @Override
    public Byte mapInverse(Telemetry6ModeStatus in) {
        // Starts from a zero byte and passes only the pairing flag, so the raw value stored by
        // mapDirect plays no part here.
        return Converter.setBitToByte((byte) 0, PAIRING_POSITION, in.isEnablePairing());
    }
}

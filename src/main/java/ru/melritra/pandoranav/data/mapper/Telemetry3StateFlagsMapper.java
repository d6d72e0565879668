/*
 * Converts between the packed state byte of a Telemetry3 package and a Telemetry3StateFlags
 * object, with one flag per bit from bit 0 to bit 7. mapDirect tests each bit through Converter
 * and turns bit 1 into the LBS or GPS data type. mapInverse starts from zero and writes each flag
 * back at the same bit position, so both directions share one layout.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import javax.inject.Inject;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.PositionDataType;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry3StateFlags;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class Telemetry3StateFlagsMapper
        extends BaseMapper<Telemetry3StateFlags, Byte> {

    private final String TAG = Telemetry3StateFlagsMapper.class.getSimpleName();

    /**
     * Bit positions count from the least significant bit. For example, 0x05 sets bits 0 and 2,
     * which means correct position data and tracking, and the data type is GPS because bit 1 is
     * clear.
     */
    private final int CORRECT_DATA_POSITION                = 0;
    private final int DATA_TYPE_POSITION                   = 1; // 0/GPS 1/LBS
    private final int TRACKING_POSITION                    = 2;
    private final int BEACON_PAIRING_POSITION              = 3;
    private final int STATUS_OUTPUT_STATE_POSITION         = 4;
    private final int BASE_STATION_DATA_CORRECT_POSITION   = 5;
    private final int EXTERNAL_POWER_SUPPLY_POSITION       = 6;
    private final int PREHEATER_ENABLE_POSITION            = 7;

    @Inject
    public Telemetry3StateFlagsMapper() {
    }

    @Override
    public Telemetry3StateFlags mapDirect(Byte fromValue) {
        Telemetry3StateFlags stateFlags = null;
        // Any exception thrown while reading bits is caught, logged and turned into a null result.
        try {
            stateFlags = new Telemetry3StateFlags();
            stateFlags.setCorrectPositionData(Converter.getBitFromInt(fromValue, CORRECT_DATA_POSITION));
            // A set bit 1 gives LBS and a clear one gives GPS; no other data type can come out.
            stateFlags.setDataType(Converter.getBitFromInt(fromValue, DATA_TYPE_POSITION) ? PositionDataType.LBS : PositionDataType.GPS);
            stateFlags.setTracking(Converter.getBitFromInt(fromValue, TRACKING_POSITION));
            stateFlags.setBeaconPairing(Converter.getBitFromInt(fromValue, BEACON_PAIRING_POSITION));
            stateFlags.setStatusOutputMode(Converter.getBitFromInt(fromValue, STATUS_OUTPUT_STATE_POSITION));
            stateFlags.setBaseStationDataCorrect(Converter.getBitFromInt(fromValue, BASE_STATION_DATA_CORRECT_POSITION));
            stateFlags.setExternalPowerSupply(Converter.getBitFromInt(fromValue, EXTERNAL_POWER_SUPPLY_POSITION));
            stateFlags.setPreheaterEnable(Converter.getBitFromInt(fromValue, PREHEATER_ENABLE_POSITION));

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            stateFlags = null;
        }
        return stateFlags;
    }

    @Override
    public Byte mapInverse(Telemetry3StateFlags fromValue) {
        // Each setBitToByte result feeds the next call, so the flags build up in one byte that
        // starts from zero.
        byte result = (byte) 0x00;
        // There is no try block here, so a null argument throws straight to the caller.
        result = Converter.setBitToByte(result, CORRECT_DATA_POSITION, fromValue.isCorrectPositionData());
        result = Converter.setBitToByte(result, DATA_TYPE_POSITION, fromValue.getDataType() == PositionDataType.LBS);
        result = Converter.setBitToByte(result, TRACKING_POSITION, fromValue.isTracking());
        result = Converter.setBitToByte(result, BEACON_PAIRING_POSITION, fromValue.isBeaconPairing());
        result = Converter.setBitToByte(result, STATUS_OUTPUT_STATE_POSITION, fromValue.isStatusOutputMode());
        result = Converter.setBitToByte(result, BASE_STATION_DATA_CORRECT_POSITION, fromValue.isBaseStationDataCorrect());
        result = Converter.setBitToByte(result, EXTERNAL_POWER_SUPPLY_POSITION, fromValue.isExternalPowerSupply());
        result = Converter.setBitToByte(result, PREHEATER_ENABLE_POSITION, fromValue.isPreheaterEnable());
        // The primitive byte is boxed into the Byte return type.
        return result;
    }
}

/*
 * Decodes the flag byte of a location point into a LocationPointFlags object and encodes it back,
 * using bits 0 to 3. Bit 0 marks the point's data as correct, bit 1 picks LBS when set and GPS
 * when clear, bit 2 marks a track start and bit 3 a track finish; higher bits are ignored.
 * Decoding logs any exception and yields null instead of throwing, while encoding has no such
 * guard.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPointFlags;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.PositionDataType;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class LocationPointFlagsMapper extends BaseMapper<LocationPointFlags,Byte> {

    private final String TAG = LocationPointFlagsMapper.class.getSimpleName();

    /**
     * Bit indexes inside the flag byte, counted from the least significant bit.
     */
    private final int CORRECT_DATA_POSITION = 0X00;
    private final int TYPE_DATA_POSITION = 0x01;
    private final int START_ATTRIBUTE_POSITION = 0x02;
    private final int FINISH_ATTRIBUTE_POSITION = 0x03;


    @Override
    public LocationPointFlags mapDirect(Byte input){
        try {
            LocationPointFlags locationPointFlags = new LocationPointFlags();
            locationPointFlags.setCorrectData(Converter.getBitFromInt(input, CORRECT_DATA_POSITION));
            // Only the LBS case is tied to a set bit, so any point whose bit 1 is clear is treated
            // as GPS.
            locationPointFlags.setTypeData(Converter.getBitFromInt(input, TYPE_DATA_POSITION) ? PositionDataType.LBS : PositionDataType.GPS );
            locationPointFlags.setStartTrack(Converter.getBitFromInt(input, START_ATTRIBUTE_POSITION));
            locationPointFlags.setFinishTrack(Converter.getBitFromInt(input, FINISH_ATTRIBUTE_POSITION));
            return locationPointFlags;

        } catch (Exception ex){
            // Logs the failure, for example the unboxing error from a null input; the method then
            // falls through to return null.
            Log.e(TAG, ex.getMessage());
        }
            return null;
    }

    @Override
    public Byte mapInverse(LocationPointFlags output) {
        Byte result = 0;
        result = Converter.setBitToByte(result, CORRECT_DATA_POSITION, output.isCorrectData());
        // Any type other than LBS, including null, is written as GPS by leaving bit 1 clear; e.g.
        // correct LBS data that starts a track encodes as 0b0111 = 7.
        result = Converter.setBitToByte(result, TYPE_DATA_POSITION, (output.getTypeData() == PositionDataType.LBS));
        result = Converter.setBitToByte(result, START_ATTRIBUTE_POSITION, output.isStartTrack());
        result = Converter.setBitToByte(result, FINISH_ATTRIBUTE_POSITION, output.isFinishTrack());
        return result;

    }
}

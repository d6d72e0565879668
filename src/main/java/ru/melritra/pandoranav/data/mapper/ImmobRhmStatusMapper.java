/*
 * Converts between a status byte and an ImmoRhmStatus object. Bit 0 carries the bound flag and bit
 * 1 the connected flag; the other bits are ignored on read and written as zero.
 */
package ru.melritra.pandoranav.data.mapper;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmoRhmStatus;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class ImmobRhmStatusMapper extends BaseMapper<ImmoRhmStatus,Byte> {

    @Override
    public ImmoRhmStatus mapDirect(Byte input) {
        ImmoRhmStatus immobRhmStatus = new ImmoRhmStatus();
        immobRhmStatus.setBound(Converter.getBitFromInt(input, 0));
        immobRhmStatus.setConnected(Converter.getBitFromInt(input, 1));
        return immobRhmStatus;
    }

    @Override
    public Byte mapInverse(ImmoRhmStatus output) {
        // Starting from a zero byte leaves only the two flags in the result, e.g. bound and
        // connected give 0b11 = 3.
        Byte result = Converter.setBitToByte((byte) 0, 0, output.isBound());
        result = Converter.setBitToByte(result, 1, output.isConnected());
        return result;
    }
}

/*
 * Converts between one relay status byte and an ImmoRelayStatus whose four flags sit in bits 0 to
 * 3: bound, connected, blocked and TO.
 */
package ru.melritra.pandoranav.data.mapper;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmoRelayStatus;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class ImmobRelayStatusMapper extends BaseMapper<ImmoRelayStatus, Byte> {
    @Override
    public ImmoRelayStatus mapDirect(Byte source) {
        // Unboxing a null Byte throws NullPointerException, and nothing here catches it.
        byte relayStatusByte = source;
        ImmoRelayStatus immoRelayStatus = new ImmoRelayStatus();

        immoRelayStatus.setBound(Converter.getBitFromInt(relayStatusByte,0));
        immoRelayStatus.setConnected(Converter.getBitFromInt(relayStatusByte,1));
        immoRelayStatus.setBlocked(Converter.getBitFromInt(relayStatusByte,2));
        immoRelayStatus.setTO(Converter.getBitFromInt(relayStatusByte,3));

        return immoRelayStatus;
    }

    @Override
    public Byte mapInverse(ImmoRelayStatus arg) {
        // The byte is built up from 0, with bits 0 to 3 taken from the four flags in the same
        // order that mapDirect reads them.
        byte statusByte = Converter.setBitToByte((byte) 0, 0,  arg.isBound());
        statusByte = Converter.setBitToByte(statusByte, 1,  arg.isConnected());
        statusByte = Converter.setBitToByte(statusByte, 2,  arg.isBlocked());
        statusByte = Converter.setBitToByte(statusByte, 3,  arg.isTO());

        return statusByte;
    }
}

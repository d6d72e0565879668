/*
 * Maps a preheater state byte to a PreheaterStateFlags object, taking the enable flag from bit 0
 * and also keeping the whole byte as its value. Encoding writes only bit 0, so any other bits in
 * the stored value are lost on the way back.
 */
package ru.melritra.pandoranav.data.mapper;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.PreheaterStateFlags;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class PreheaterStatusFlagMapper extends BaseMapper<PreheaterStateFlags, Byte> {

    private final int ENABLE_POSITION = 0X00;

    @Override
    public PreheaterStateFlags mapDirect(Byte input) {
        PreheaterStateFlags preheaterStateFlags = new PreheaterStateFlags();

        preheaterStateFlags.setEnable(Converter.getBitFromInt(input, ENABLE_POSITION));
        preheaterStateFlags.setValue(input);

        return preheaterStateFlags;
    }

    @Override
    public Byte mapInverse(PreheaterStateFlags output) {
        return Converter.setBitToByte((byte) 0, ENABLE_POSITION, output.isEnable());
    }
}

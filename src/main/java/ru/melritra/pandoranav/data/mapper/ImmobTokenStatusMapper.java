/*
 * Converts between a token status byte and an ImmobTokenStatus object, one boolean per low bit:
 * bound at bit 0, connected at bit 1, in-zone at bit 2, pressed at bit 3 and mobile at bit 4. Bits
 * 5 to 7 are dropped when reading and left clear when writing, so a round trip keeps only these
 * five flags.
 */
package ru.melritra.pandoranav.data.mapper;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmobTokenStatus;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class ImmobTokenStatusMapper extends BaseMapper<ImmobTokenStatus, Byte> {

        @Override
        public ImmobTokenStatus mapDirect(Byte input) {
            ImmobTokenStatus immobTokenStatus = new ImmobTokenStatus();
            immobTokenStatus.setBound(Converter.getBitFromInt(input, 0));
            immobTokenStatus.setConnected(Converter.getBitFromInt(input, 1));
            immobTokenStatus.setInZone(Converter.getBitFromInt(input, 2));
            immobTokenStatus.setPressed(Converter.getBitFromInt(input, 3));
            immobTokenStatus.setMobile(Converter.getBitFromInt(input, 4));
            return immobTokenStatus;
        }

        @Override
        public Byte mapInverse(ImmobTokenStatus output) {
            // Built up from a zero byte one flag at a time; for example bound, connected and
            // in-zone set with the rest clear gives 0b00111 = 7.
            Byte result = Converter.setBitToByte((byte) 0, 0, output.isBound());
            result = Converter.setBitToByte(result, 1, output.isConnected());
            result = Converter.setBitToByte(result, 2, output.isInZone());
            result = Converter.setBitToByte(result, 3, output.isPressed());
            result = Converter.setBitToByte(result, 4, output.isMobile());
            return result;
        }
}

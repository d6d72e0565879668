/*
 * Parses raw response frames into BleResponsePackage objects, checking the start byte, the
 * declared length and the CRC. A frame is STX, a little-endian 16-bit payload length, a command
 * byte, a little-endian 16-bit error, the payload and a little-endian 16-bit CRC. After
 * validation, setFullPackage rebuilds the byte array from the parsed fields. An exception inside
 * makePackage gives a null result.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.util.Crc;

public class BleResponsePackageMaker {
    private final String TAG = BleResponsePackageMaker.class.getSimpleName();
    private final byte STX = 0x02;


    private final int POSITION_STX = 0;
    private final int POSITION_LENGTH = 1;
    private final int SIZE_LENGTH = 2;
    private final int POSITION_CMD = 3;
    private final int POSITION_ERROR = 4;
    private final int SIZE_ERROR = 2;
    private final int POSITION_SEND_DATA = 6;

    private final int SIZE_CRC = 2;
    /**
     * There are eight bytes of framing, so a 10-byte frame must declare a 2-byte payload.
     */
    private final int SERVICE_FIELDS_LENGTH = 1 + 2 + 1 + 2 + 2;

    private short getCrc(BleResponsePackage pack) {
        // The CRC is sized 5 plus the payload for the length short, command byte and error short
        // that come before the payload, which is added reversed.
        Crc crc = new Crc(5 + pack.getData().length, ByteOrder.LITTLE_ENDIAN);

        crc.add(pack.getDataLength());
        crc.add(pack.getCommandCode().getBytes());
        crc.add(pack.getError());
        byte[] reverseData = ArrayUtils.reverse(pack.getData());
        crc.add(reverseData);

        return crc.getCrc16();
    }


    private void setFullPackage(BleResponsePackage pack) {
        ByteBuffer buffer = ByteBuffer.allocate(pack.getDataLength() + SERVICE_FIELDS_LENGTH);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer
                .put(pack.getStx())
                .putShort(pack.getDataLength())
                .put(pack.getCommandCode().getBytes())
                .putShort(pack.getError())
                .put(pack.getData())
                .putShort(pack.getCrc());

        pack.setFullPackage(buffer.array());
    }

    /**
     * This delegates to Object, so a maker is equal only to itself.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    public BleResponsePackage makePackage(byte[] fullPack) {
        try {
            BleResponsePackage pack = new BleResponsePackage();
            // An empty array throws on this index and ends in the catch as null.
            if (fullPack[POSITION_STX] != STX) return null;
            //read the data length
            byte[] dataLength = Arrays.copyOfRange(
                    fullPack, POSITION_LENGTH, POSITION_LENGTH + SIZE_LENGTH);
            short dLen = Converter.byteArrayToShort(dataLength, ByteOrder.LITTLE_ENDIAN);
            if (dLen != (fullPack.length - SERVICE_FIELDS_LENGTH))
                return null;
            //parse full package
            pack.setStx(STX);
            pack.setDataLength(dLen);
            // An unknown command byte leaves the code null, so getCrc then throws on getBytes and
            // the catch returns null.
            pack.setCommandCode(BleResponseCommand.getBleResponseType(fullPack[POSITION_CMD]));

            byte[] err = Arrays.copyOfRange(fullPack,
                    POSITION_ERROR,
                    POSITION_ERROR + SIZE_ERROR);

            pack.setError(Converter.byteArrayToShort(err, ByteOrder.LITTLE_ENDIAN));

            // The payload starts after the error field, at offset 6, and runs for the declared
            // length.
            byte[] data = Arrays.copyOfRange(fullPack,
                    POSITION_SEND_DATA,
                    POSITION_SEND_DATA + dLen);
            pack.setData(data);
            //check crc
            byte[] crcBytes = Arrays.copyOfRange(
                    fullPack,
                    POSITION_SEND_DATA + dLen,
                    fullPack.length);
            // The trailing two bytes, read little-endian, must equal the CRC recomputed from the
            // parsed fields.
            short crc = Converter.byteArrayToShort(crcBytes, ByteOrder.LITTLE_ENDIAN);
            short validationCrc = getCrc(pack);
            if (validationCrc != crc) return null;

            pack.setCrc(validationCrc);
            setFullPackage(pack);
            return pack;
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            return null;
        }
    }
}

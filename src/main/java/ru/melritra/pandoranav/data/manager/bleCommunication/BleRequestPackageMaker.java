/*
 * Builds request frames from a command and payload, and parses raw frames back into
 * BleRequestPackage objects. A frame is STX, a little-endian 16-bit payload length, a command
 * byte, the payload and a little-endian 16-bit CRC. Both paths compute the CRC over the length,
 * the command and the reversed payload, then rebuild the byte array with setFullPackage. An
 * exception inside either makePackage gives a null result.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.util.Crc;

public class BleRequestPackageMaker {
    private static final byte STX = 0x02;
    private final String TAG = BleRequestPackageMaker.class.getSimpleName();


    private final int POSITION_STX = 0;
    private final int POSITION_LENGTH = POSITION_STX + 1;
    private final int SIZE_LENGTH = 2;


    private final int POSITION_CMD = POSITION_LENGTH + SIZE_LENGTH;
    private final int POSITION_SEND_DATA = POSITION_CMD + 1;

    private final int SIZE_CRC = 2;
    /**
     * Framing around the payload is STX 1, length 2, command 1 and CRC 2, so a 4-byte payload
     * makes a 10-byte frame.
     */
    private final int SERVICE_FIELDS_LENGTH = 1 + 2 + 1 + 2;


    private short getCrc(BleRequestPackage pack) {
        Crc crc = new Crc(3 + pack.getData().length, ByteOrder.LITTLE_ENDIAN);

        crc.add(pack.getDataLength());
        crc.add(pack.getCommandCode());
        // The payload enters the CRC reversed, though the frame stores it in its original order.
        byte[] reverseData = ArrayUtils.reverse(pack.getData());
        crc.add(reverseData);

        return crc.getCrc16();
    }

    private void setCrc(BleRequestPackage pack) {
        Crc crc = new Crc(3 + pack.getData().length, ByteOrder.LITTLE_ENDIAN);

        crc.add(pack.getDataLength());
        crc.add(pack.getCommandCode());
        byte[] reverseData = ArrayUtils.reverse(pack.getData());
        crc.add(reverseData);

        pack.setCrc(crc.getCrc16());
    }

    private void setFullPackage(BleRequestPackage pack) {

        ByteBuffer buffer = ByteBuffer.allocate(pack.getDataLength() + SERVICE_FIELDS_LENGTH);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer
                .put(pack.getStx())
                .putShort(pack.getDataLength())
                .put(pack.getCommandCode())
                .put(pack.getData())
                .putShort(pack.getCrc());

        pack.setFullPackage(buffer.array());
    }


    /**
     * Order matters here: setCrc reads the length, code and payload, and setFullPackage then reads
     * the CRC.
     */
    public BleRequestPackage makePackage(BleRequestCommand command, byte[] data) {
        try {
            BleRequestPackage pack = new BleRequestPackage();

            pack.setStx(STX);
            // Only 16 bits survive the cast, so a payload over 32767 bytes gets a wrong length and
            // the buffer write throws into the catch.
            pack.setDataLength((short) data.length);
            pack.setCommandCode(command.getCommand());
            pack.setData(data);
            setCrc(pack);
            setFullPackage(pack);
            // This is the count of 20-byte chunks, rounded up: a 26-byte frame gives 2, and an
            // empty payload's 6-byte frame gives 1.
            pack.setPackageNumber((int) Math.ceil(pack.getFullPackage().length / 20.0));
            return pack;
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            return null;
        }
    }

    public BleRequestPackage makePackage(byte[] fullPack) {
        try {
            BleRequestPackage pack = new BleRequestPackage();
            if (fullPack[POSITION_STX] != STX) return null;
            //read the data length
            byte[] dataLength = Arrays.copyOfRange(
                    fullPack, POSITION_LENGTH, POSITION_LENGTH + SIZE_LENGTH);
            short dLen = Converter.byteArrayToShort(dataLength, ByteOrder.LITTLE_ENDIAN);
            // For example, a 10-byte array must declare a 4-byte payload, or it is rejected before
            // any slicing.
            if (dLen != (fullPack.length - SERVICE_FIELDS_LENGTH)) return null;
            //parse full package
            pack.setStx(STX);
            pack.setDataLength(dLen);
            pack.setCommandCode(fullPack[POSITION_CMD]);
            byte[] data = Arrays.copyOfRange(fullPack,
                    POSITION_SEND_DATA,
                    POSITION_SEND_DATA + dLen);
            pack.setData(data);
            //check crc
            byte[] crcBytes = Arrays.copyOfRange(
                    fullPack,
                    POSITION_SEND_DATA + dLen,
                    fullPack.length);
            short crc = Converter.byteArrayToShort(crcBytes, ByteOrder.LITTLE_ENDIAN);
            // The CRC is recomputed from the parsed fields and compared with the trailing two
            // bytes, and a mismatch rejects the frame.
            short validationCrc = getCrc(pack);
            if (validationCrc != crc) return null;

            pack.setCrc(validationCrc);
            // The stored frame is rebuilt from the fields rather than kept from the input array.
            setFullPackage(pack);
            return pack;
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            return null;
        }
    }
}

/*
 * Decodes a 7-byte identifier record into a DeviceIdentifier. The record holds a one-byte id
 * method, two 2-byte strings for producer and product id, and a little-endian short version read
 * through a 2-byte ByteBuffer kept between calls. Failures are logged and give null, and the
 * inverse mapping returns null.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.util.BaseMapper;

public class DeviceIdentifierMapper extends BaseMapper<DeviceIdentifier, byte[]> {
    private final String TAG = DeviceIdentifierMapper.class.getSimpleName();

    private final int SET_ID_METHOD_POSITION = 0;

    /**
     * Each position follows the previous field: producer at 1-2, product at 3-4, version at 5-6.
     */
    private final int PRODUCER_ID_POSITION = SET_ID_METHOD_POSITION + 1;
    private final int PRODUCER_ID_SIZE = 2;

    private final int PRODUCT_ID_POSITION = PRODUCER_ID_POSITION + PRODUCER_ID_SIZE;
    private final int PRODUCT_ID_SIZE = 2;

    private final int VERSION_POSITION = PRODUCT_ID_POSITION + PRODUCT_ID_SIZE;
    private final int VERSION_SIZE = 2;

    private byte[] emptyShortArray;
    private ByteBuffer byteBuffer;

    public DeviceIdentifierMapper() {
        emptyShortArray = new byte[2];
        byteBuffer = ByteBuffer.allocate(emptyShortArray.length);
    }

    @Override
    public DeviceIdentifier mapDirect(byte[] arg) {
        try {
            DeviceIdentifier deviceIdentifier = new DeviceIdentifier();

            // The buffer is reused across calls and left at position 2 by the last getShort, so
            // clearing it first is what lets the put below succeed.
            byteBuffer.clear();

            // A null or empty array fails here and is caught below, giving null.
            deviceIdentifier.setSetIdMethod(arg[SET_ID_METHOD_POSITION]);

            // new String decodes the two raw bytes with the platform default charset.
            deviceIdentifier.setProducerId(new String(Arrays.copyOfRange(arg, PRODUCER_ID_POSITION, PRODUCER_ID_SIZE + PRODUCER_ID_POSITION)));
            deviceIdentifier.setProductId(new String(Arrays.copyOfRange(arg, PRODUCT_ID_POSITION, PRODUCT_ID_SIZE + PRODUCT_ID_POSITION)));

            byteBuffer.put( Arrays.copyOfRange(arg, VERSION_POSITION, VERSION_POSITION + VERSION_SIZE))
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .flip();
            // Little-endian read: bytes 0x01 0x02 give 0x0201 = 513; getShort is signed, so 0xFF
            // 0xFF gives -1.
            deviceIdentifier.setProductionVersion(byteBuffer.getShort());

            return deviceIdentifier;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return null;
    }

    @Override
    public byte[] mapInverse(DeviceIdentifier arg) {
        return null;
    }
}

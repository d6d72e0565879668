/*
 * Decodes the data of a BleResponsePackage into a BleManufacture by slicing fixed byte ranges:
 * serial number, two model fields, production time, loader and base versions, and compile time.
 * The two time fields are 4-byte little-endian integers read through one 4-byte ByteBuffer,
 * multiplied by 1000 and handed to DateRepository.getDeviceDate. Any exception during decoding is
 * logged and turns into a null result, and the inverse mapping returns null.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.BleManufacture;
import ru.melritra.pandoranav.domain.repository.DateRepository;
import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.util.BaseMapper;

public class BleManufactureMapper extends BaseMapper<BleManufacture, BleResponsePackage> {
    private final String TAG = BleManufactureMapper.class.getName();
    /**
     * The fields lie end to end: 0-9 serial, 10-25 and 26-41 models, 42-45 production time, 46-53
     * loader, 54-61 base, 62-65 compile time, so a full record is 66 bytes.
     */
    private final int SERIAL_NUMBER_SIZE = 10;

    private final int FIRMWARE_DEVICE_MODEL_POSITION = 10;
    private final int FIRMWARE_DEVICE_MODEL_SIZE = 16;

    private final int DEVICE_MODEL_POSITION = 26;
    private final int DEVICE_MODEL_SIZE = 16;

    private final int PRODUCT_TIME_POSITION = 42;
    private final int PRODUCT_TIME_SIZE = 4;

    private final int LOADER_VERSION_POSITION = 46;
    private final int LOADER_VERSION_SIZE = 8;

    private final int BASE_VERSION_POSITION = 54;
    private final int BASE_VERSION_SIZE = 8;

    private final int COMPILE_TIME_POSITION = 62;
    private final int COMPILE_TIME_SIZE = 4;

    private DateRepository dateRepository;
    private byte[] emptyShortArray;
    private ByteBuffer byteBuffer;

    public BleManufactureMapper(DateRepository dateRepository) {
        this.dateRepository = dateRepository;
        emptyShortArray = new byte[2];
    }

    @Override
    public BleManufacture mapDirect(BleResponsePackage arg) {
        try {
            BleManufacture bleManufacture = new BleManufacture();
            // 2 * 2 gives the 4 bytes one int needs; a new buffer is made on every call.
            byteBuffer = ByteBuffer.allocate(emptyShortArray.length * 2);


            // Arrays.copyOfRange pads with zero bytes when the data ends before the range end and
            // throws only when the start lies past the end of the data.
            bleManufacture.setSerialNumber(Arrays.copyOfRange(arg.getData(), 0, SERIAL_NUMBER_SIZE));
            bleManufacture.setFirmwareDeviceModel(
                    ArrayUtils.removeZeros(Arrays.copyOfRange(
                            arg.getData(), FIRMWARE_DEVICE_MODEL_POSITION, FIRMWARE_DEVICE_MODEL_POSITION + FIRMWARE_DEVICE_MODEL_SIZE)));

            bleManufacture.setDeviceModel(
                    Arrays.copyOfRange(arg.getData(),DEVICE_MODEL_POSITION,DEVICE_MODEL_POSITION + DEVICE_MODEL_SIZE));

            // Setting the order after put is harmless because put of a byte array copies raw
            // bytes; flip sets position 0 and limit 4 for getInt, so bytes 0x10 0x00 0x00 0x00
            // read as 16.
            byteBuffer.put( Arrays.copyOfRange(arg.getData(),PRODUCT_TIME_POSITION,PRODUCT_TIME_POSITION + PRODUCT_TIME_SIZE))
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .flip();
            // The 1000L operand makes the product a long, so 2,000,000,000 becomes
            // 2,000,000,000,000 without int overflow; raw values from 0x80000000 up read as
            // negative.
            bleManufacture.setProductionTime(dateRepository.getDeviceDate(byteBuffer.getInt() * 1000L));

            bleManufacture.setLoaderVersion(
                    Arrays.copyOfRange(arg.getData(),LOADER_VERSION_POSITION,LOADER_VERSION_POSITION + LOADER_VERSION_SIZE));

            bleManufacture.setBaseVersion(
                    Arrays.copyOfRange(arg.getData(),BASE_VERSION_POSITION,BASE_VERSION_POSITION + BASE_VERSION_SIZE));
            // After getInt the position is 4, so without clear the next put would throw
            // BufferOverflowException.
            byteBuffer.clear();
            byteBuffer.put( Arrays.copyOfRange(arg.getData(),COMPILE_TIME_POSITION,COMPILE_TIME_POSITION + COMPILE_TIME_SIZE)).order(ByteOrder.LITTLE_ENDIAN).flip();
            bleManufacture.setCompileTime(dateRepository.getDeviceDate(byteBuffer.getInt() * 1000L));

            return bleManufacture;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return null;
    }

    @Override
    public BleResponsePackage mapInverse(BleManufacture arg) {
        return null;
    }
}

/*
 * Decodes the data of a BleResponsePackage into a FirmwareInfo. It reads an 8-byte firmware
 * version at 0-7, a 4-byte little-endian compile time at 8-11 that DateRepository turns into a
 * date, and a 22-byte serial number at 12-33. Any exception while decoding is logged and the
 * method returns null, and the inverse mapping returns null.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.FirmwareInfo;
import ru.melritra.pandoranav.domain.repository.DateRepository;
import ru.melritra.pandoranav.util.BaseMapper;

public class FirmwareInfoMapper extends BaseMapper<FirmwareInfo, BleResponsePackage> {
    private final String TAG = FirmwareInfoMapper.class.getName();
    private final int FIRMWARE_VERSION_POSITION = 0;
    private final int FIRMWARE_VERSION_SIZE = 8;

    private final int COMPILE_TIME_POSITION = FIRMWARE_VERSION_POSITION + FIRMWARE_VERSION_SIZE;
    private final int COMPILE_TIME_SIZE = 4;

    private final int SERIAL_NUMBER_POSITION = COMPILE_TIME_POSITION + COMPILE_TIME_SIZE;
    private final int SERIAL_NUMBER_SIZE = 22;

    private DateRepository dateRepository;
    private ByteBuffer byteBuffer;

    public FirmwareInfoMapper(DateRepository dateRepository) {
        this.dateRepository = dateRepository;
    }

    @Override
    public FirmwareInfo mapDirect(BleResponsePackage arg) {
        try {
            FirmwareInfo firmwareInfo = new FirmwareInfo();

            // A fresh 4-byte buffer per call means nothing carries over from the previous package,
            // so no clear is needed.
            byteBuffer = ByteBuffer.allocate(4);

            firmwareInfo.setFirmwareVersion(Arrays.copyOfRange(arg.getData(), FIRMWARE_VERSION_POSITION, FIRMWARE_VERSION_POSITION + FIRMWARE_VERSION_SIZE));
            byteBuffer.put( Arrays.copyOfRange(arg.getData(), COMPILE_TIME_POSITION, COMPILE_TIME_POSITION + COMPILE_TIME_SIZE))
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .flip();
            // Example: bytes 0xE8 0x03 0x00 0x00 read as 1000 and pass on as 1000000L; the long
            // multiplier keeps the product from overflowing int.
            firmwareInfo.setCompileTime(dateRepository.getDeviceDate(byteBuffer.getInt() * 1000L));
            // copyOfRange pads with zeros when the data ends before byte 34, so short data yields
            // a zero-filled serial tail rather than an error.
            firmwareInfo.setSerialNumber(Arrays.copyOfRange(arg.getData(), SERIAL_NUMBER_POSITION, SERIAL_NUMBER_POSITION + SERIAL_NUMBER_SIZE));


            return firmwareInfo;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return null;
    }

    @Override
    public BleResponsePackage mapInverse(FirmwareInfo arg) {
        return null;
    }
}

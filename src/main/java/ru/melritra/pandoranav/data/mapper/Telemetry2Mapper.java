/*
 * Splits a BLE response payload into six fixed 16-byte slots: five owner phone numbers and then
 * one device phone number. Each slot is kept as a raw byte array and is not decoded. mapDirect
 * drops the package's first data byte, cuts the slots at fixed offsets, and returns null if any
 * step throws. mapInverse builds nothing and returns null.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry2;
import ru.melritra.pandoranav.util.BaseMapper;

public class Telemetry2Mapper
        extends BaseMapper<Telemetry2, BleResponsePackage> {
    private final String TAG = Telemetry2Mapper.class.getSimpleName();

    private final int OWNER_PHONE_LENGTH                 = 16;
    private final int OWNER_PHONE_ARRAY_SIZE             = 5;
    /**
     * The device phone starts right after the five owner slots, at 16 × 5 = 80, so it covers
     * payload bytes 80 to 95.
     */
    private final int DEVICE_PHONE_POSITION = OWNER_PHONE_LENGTH * OWNER_PHONE_ARRAY_SIZE;
    private final int DEVICE_PHONE_SIZE                  = 16;

    @Inject
    public Telemetry2Mapper() {
    }

    @Override
    public Telemetry2 mapDirect(BleResponsePackage fromValue) {
        Telemetry2 telemetry2 = null;
        try {
            byte[] data = Arrays.copyOfRange(fromValue.getData(), 1, fromValue.getDataLength());
            telemetry2 = new Telemetry2();
            List<byte[]> ownerPhones = new ArrayList<>();
            for (int i = 0; i < OWNER_PHONE_ARRAY_SIZE; i++) {
                int step = OWNER_PHONE_LENGTH * i;
                // copyOfRange zero-pads a slot that runs past the end and throws only when the
                // slot starts beyond the end. For example, a 70-byte payload gives a padded fifth
                // owner slot but fails at offset 80, so the catch returns null.
                ownerPhones.add(Arrays.copyOfRange(data, step, step + OWNER_PHONE_LENGTH));
            }
            telemetry2.setOwnerPhones(ownerPhones);
            telemetry2.setDevicePhone(Arrays.copyOfRange(data, DEVICE_PHONE_POSITION, DEVICE_PHONE_POSITION + DEVICE_PHONE_SIZE));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            telemetry2 = null;
        }
        return telemetry2;
    }

    @Override
    public BleResponsePackage mapInverse(Telemetry2 fromValue) {
        return null;
    }
}

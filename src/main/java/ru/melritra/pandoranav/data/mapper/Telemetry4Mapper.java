/*
 * Turns a BLE response package into a Telemetry4 that carries the payload, minus its first byte,
 * as raw balance bytes. The bytes are not decoded or length-checked. Failures while copying yield
 * null, and the inverse mapping always returns null.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import java.util.Arrays;

import javax.inject.Inject;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry4;
import ru.melritra.pandoranav.util.BaseMapper;

public class Telemetry4Mapper
        extends BaseMapper<Telemetry4, BleResponsePackage> {
    private final String TAG = Telemetry4Mapper.class.getSimpleName();

    @Inject
    public Telemetry4Mapper() {
    }

    @Override
    public Telemetry4 mapDirect(BleResponsePackage fromValue) {
        Telemetry4 telemetry4 = null;
        try {
            // The copy runs up to getDataLength(); if that value exceeds the backing array,
            // copyOfRange pads with zero bytes, and a value below 1 throws, which gives null.
            byte[] data = Arrays.copyOfRange(fromValue.getData(), 1, fromValue.getDataLength());
            telemetry4 = new Telemetry4();
            telemetry4.setBalanceString(data);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            telemetry4 = null;
        }
        return telemetry4;
    }

    @Override
    public BleResponsePackage mapInverse(Telemetry4 fromValue) {
        return null;
    }
}

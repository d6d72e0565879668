/*
 * Decodes a BLE response into a Telemetry5. After the first data byte is dropped, the next four
 * bytes go to Telemetry1ModeStatusMapper, the two after them are detection levels, and an optional
 * 2-byte hood lock pulse duration follows. When a payload is too short for the duration, -1 is
 * stored instead. Payloads too short for the detection levels end in null.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import javax.inject.Inject;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry5;
import ru.melritra.pandoranav.util.BaseMapper;

public class Telemetry5Mapper
        extends BaseMapper<Telemetry5, BleResponsePackage> {
    private final String TAG = Telemetry5Mapper.class.getSimpleName();

    private Telemetry1ModeStatusMapper modeStatusMapper;

    private ByteBuffer byteBuffer;
    private byte[] emptyShortArray;

    /**
     * Payload layout: mode status 0–3, token level 4, mobile level 5, hood lock pulse duration
     * 6–7.
     */
    private final int STATUS_MODE_SIZE                  = 4;
    private final int TOKEN_DETECTION_LEVEL_POSITION    = STATUS_MODE_SIZE;
    private final int MOBILE_DETECTION_LEVEL_POSITION   = STATUS_MODE_SIZE + 1;
    private final int HOOD_LOCK_PULSE_DURATION_POSITION = STATUS_MODE_SIZE + 2;
    private final int HOOD_LOCK_PULSE_DURATION_SIZE     = 2;

    @Inject
    public Telemetry5Mapper(Telemetry1ModeStatusMapper modeStatusMapper) {
        this.modeStatusMapper = modeStatusMapper;
        emptyShortArray = new byte[]{0, 0};
    }

    @Override
    public Telemetry5 mapDirect(BleResponsePackage fromValue) {
        Telemetry5 telemetry5 = null;
        try {
            byte[] data = Arrays.copyOfRange(fromValue.getData(), 1, fromValue.getDataLength());
            telemetry5 = new Telemetry5();

            // Allocates 4 bytes: two data bytes plus two zero bytes, enough for one int read.
            byteBuffer = ByteBuffer.allocate(2 * emptyShortArray.length);

            // Arrays.copyOf zero-pads when fewer than four bytes exist, so a short payload reaches
            // the mode status mapper padded and fails only at the index reads below.
            telemetry5.setModeStatus(modeStatusMapper.mapDirect(Arrays.copyOf(data, STATUS_MODE_SIZE)));

            // These plain array reads throw when the payload has fewer than 6 bytes, and the catch
            // then returns null.
            telemetry5.setTokenDetectionLevel(data[TOKEN_DETECTION_LEVEL_POSITION]);

            telemetry5.setMobileDetectionLevel(data[MOBILE_DETECTION_LEVEL_POSITION]);

            // The duration needs 8 payload bytes. For example, bytes F4 01, followed by two zero
            // bytes and read little-endian, give 500.
            if(data.length >= HOOD_LOCK_PULSE_DURATION_POSITION + HOOD_LOCK_PULSE_DURATION_SIZE) {
                byteBuffer.clear();
                byteBuffer.put(Arrays.copyOfRange(data, HOOD_LOCK_PULSE_DURATION_POSITION, HOOD_LOCK_PULSE_DURATION_POSITION + HOOD_LOCK_PULSE_DURATION_SIZE))
                        .put(emptyShortArray)
                        .order(ByteOrder.LITTLE_ENDIAN).flip();
                telemetry5.setHoodLockPulseDuration(byteBuffer.getInt());
            } else {
                // -1 marks a missing field; a real read here is an unsigned 16-bit value and can
                // never be -1.
                telemetry5.setHoodLockPulseDuration(-1);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            telemetry5 = null;
        }
        return telemetry5;
    }

    @Override
    public BleResponsePackage mapInverse(Telemetry5 fromValue) {
        return null;
    }
}

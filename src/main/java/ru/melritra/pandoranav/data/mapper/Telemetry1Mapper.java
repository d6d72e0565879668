/*
 * Decodes a Telemetry1 settings response from a BLE package into a Telemetry1 object. The payload,
 * minus its first byte, is read at fixed offsets. The first four bytes go to
 * Telemetry1ModeStatusMapper, numeric fields are widened to unsigned values through a small reused
 * ByteBuffer, and text-like fields are copied out as raw bytes. Trailing fields are read only when
 * the payload is long enough, so shorter responses still map with those fields left unset. Any
 * exception during parsing is logged and turns into a null result instead of propagating.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1ModeStatus;
import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class Telemetry1Mapper extends BaseMapper<Telemetry1, BleResponsePackage> {

    /**
     * Two zero bytes appended after a 2-byte little-endian field so the 4-byte buffer can be read
     * as an int. The high half is then always zero, which makes the value unsigned.
     */
    private byte[] emptyShortArray;
    private final String TAG = Telemetry1Mapper.class.getSimpleName();
    /**
     * Four-byte scratch buffer, allocated anew at the start of each mapDirect call and cleared
     * between fields. The little-endian order set on the first field carries through every later
     * clear, because clear resets only position and limit.
     */
    private ByteBuffer byteBuffer;
    private final int STATUS_MODE_SIZE = 4;
    /**
     * Offsets count from rawData, after the first data byte is dropped: activate period 4,
     * activate time 6, GPS number 8, timezone 11, balance 13, APN 21, username 53, password 69,
     * map type 85, microphone 86, accelerometer 87-89, balance end 90, status output 98,
     * preheater 99.
     */
    private final int ACTIVATE_PERIOD_POSITION = STATUS_MODE_SIZE;
    private final int ACTIVATE_PERIOD_SIZE = 2;
    private final int ACTIVATE_TIME_POSITION = ACTIVATE_PERIOD_POSITION + ACTIVATE_PERIOD_SIZE;
    private final int ACTIVATE_TIME_SIZE = 2;
    private final int GPS_ACTIVATE_NUMBER_POSITION = ACTIVATE_TIME_POSITION + ACTIVATE_TIME_SIZE;
    /**
     * Upper limit for the GPS activate number; larger raw values are clamped to it.
     */
    private final int GPS_ACTIVATE_NUMBER_MAX_VALUE = 7;
    private final int COORDS_DETECTION_TIMEOUT_POSITION = GPS_ACTIVATE_NUMBER_POSITION + 1;
    private final int SMS_WAIT_TIMEOUT_POSITION = COORDS_DETECTION_TIMEOUT_POSITION + 1;
    private final int TIMEZONE_POSITION = SMS_WAIT_TIMEOUT_POSITION + 1;
    private final int TIMEZONE_SIZE = 2;
    private final int BALANCE_NUMBER_POSITION = TIMEZONE_POSITION + TIMEZONE_SIZE;
    private final int BALANCE_NUMBER_SIZE = 8;
    private final int APN_POSITION = BALANCE_NUMBER_POSITION + BALANCE_NUMBER_SIZE;
    private final int APN_SIZE = 32;
    private final int USERNAME_POSITION = APN_POSITION + APN_SIZE;
    private final int USERNAME_SIZE = 16;
    private final int PASSWORD_POSITION = USERNAME_POSITION + USERNAME_SIZE;
    private final int PASSWORD_SIZE = 16;
    private final int MAP_TYPE_POSITION = PASSWORD_POSITION + PASSWORD_SIZE;
    private final int MICROPHONE_LEVEL_POSITION = MAP_TYPE_POSITION + 1;
    private final int ACCEL_SENSITIVITY_POSITION = MICROPHONE_LEVEL_POSITION + 1;
    private final int ACCEL_BLOCK_TIMEOUT_POSITION = ACCEL_SENSITIVITY_POSITION + 1;
    private final int ACCEL_BLOCK_TIMEOUT_SIZE = 2;
    private final int BALANCE_END_POSITION = ACCEL_BLOCK_TIMEOUT_POSITION + ACCEL_BLOCK_TIMEOUT_SIZE;
    private final int BALANCE_END_SIZE = 8;
    private final int STATUS_OUTPUT_MODE_POSITION = BALANCE_END_POSITION + BALANCE_END_SIZE;
    private final int PREHEATER_MODEL_POSITION = STATUS_OUTPUT_MODE_POSITION + 1;

    /**
     * Decodes the four-byte mode word at the start of the payload into flags.
     */
    private Telemetry1ModeStatusMapper modeStatusMapper;

    public Telemetry1Mapper(Telemetry1ModeStatusMapper modeStatusMapper) {
        this.modeStatusMapper = modeStatusMapper;
        emptyShortArray = new byte[]{0, 0};
    }

    @Override
    public Telemetry1 mapDirect(BleResponsePackage source) {
        try {
            // Drops the first data byte and cuts the copy at getDataLength(). A length below 1
            // makes copyOfRange throw, which ends in the catch and a null result.
            byte[] rawData = Arrays.copyOfRange(source.getData(), 1, source.getDataLength());

            Telemetry1 telemetry1 = new Telemetry1();
            byteBuffer = ByteBuffer.allocate(emptyShortArray.length * 2);
            // copyOf pads with zeros when rawData has fewer than four bytes, so the mode mapper
            // always gets exactly four bytes.
            byte[] statusModeByteArray = Arrays.copyOf(rawData, STATUS_MODE_SIZE);
            Telemetry1ModeStatus modeStatus = modeStatusMapper.mapDirect(statusModeByteArray);
            telemetry1.setModeStatus(modeStatus);
            // Bytes 4-5 plus two zero bytes are read as a little-endian int. For example, 0x10
            // 0x0E gives 0x0E10 = 3600, and 0xFF 0xFF gives 65535 rather than -1.
            byteBuffer.put(Arrays.copyOfRange(rawData, ACTIVATE_PERIOD_POSITION, ACTIVATE_TIME_POSITION))
                    .put(emptyShortArray)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .flip();
            telemetry1.setActivatePeriod(byteBuffer.getInt());

            byteBuffer.clear();
            byteBuffer.put(Arrays.copyOfRange(rawData, ACTIVATE_TIME_POSITION, GPS_ACTIVATE_NUMBER_POSITION))
                    .put(emptyShortArray)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .flip();
            byteBuffer.clear();
            // The clear on the line above leaves the written bytes in place, so getInt reads the
            // activate time from index 0 of the buffer.
            telemetry1.setActivateTime(byteBuffer.getInt());

            byteBuffer.clear();
            // A single byte followed by a zero byte, read as a little-endian short, gives its
            // unsigned value: 0xC8 becomes 200, not -56. The same pattern is used for every
            // one-byte numeric field below.
            byteBuffer.put(rawData[GPS_ACTIVATE_NUMBER_POSITION])
                    .put((byte) 0)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .flip();
            short gpsActivate = byteBuffer.getShort();
            // For example, a raw value of 12 is stored as 7, while values 0 to 7 pass unchanged.
            if (gpsActivate > GPS_ACTIVATE_NUMBER_MAX_VALUE) {
                gpsActivate = GPS_ACTIVATE_NUMBER_MAX_VALUE;
            }
            telemetry1.setGpsActivateNumber(gpsActivate);

            byteBuffer.clear();
            byteBuffer.put(rawData[COORDS_DETECTION_TIMEOUT_POSITION])
                    .put((byte) 0)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .flip();
            short coordDetectTimeout = byteBuffer.getShort();
            telemetry1.setCoordsDetectionTimeout(coordDetectTimeout);

            byteBuffer.clear();
            byteBuffer.put(rawData[SMS_WAIT_TIMEOUT_POSITION])
                    .put((byte) 0)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .flip();
            short smsWaitTimeout = byteBuffer.getShort();
            telemetry1.setSmsWaitTimeout(smsWaitTimeout);

            // The timezone bytes at 11-12 are decoded by Converter in little-endian order instead
            // of the scratch buffer.
            telemetry1.setTimeZone(Converter.byteArrayToShort(Arrays.copyOfRange(rawData, TIMEZONE_POSITION, TIMEZONE_POSITION + TIMEZONE_SIZE), ByteOrder.LITTLE_ENDIAN));

            // Balance number, APN, username and password are stored as raw byte copies; no text
            // decoding happens here.
            telemetry1.setBalanceNumber(Arrays.copyOfRange(rawData, BALANCE_NUMBER_POSITION, BALANCE_NUMBER_POSITION + BALANCE_NUMBER_SIZE));

            telemetry1.setApn(Arrays.copyOfRange(rawData, APN_POSITION, APN_POSITION + APN_SIZE));

            telemetry1.setUsername(Arrays.copyOfRange(rawData, USERNAME_POSITION, USERNAME_POSITION + USERNAME_SIZE));

            telemetry1.setPassword(Arrays.copyOfRange(rawData, PASSWORD_POSITION, PASSWORD_POSITION + PASSWORD_SIZE));

            // Map type is read without a length check, which makes 86 bytes the minimum rawData
            // length. Anything shorter fails on this index or on an earlier copy and ends in the
            // catch.
            telemetry1.setMapType(rawData[MAP_TYPE_POSITION]);

            // From here on each field is optional, and a payload that stops short of it leaves
            // that field unset.
            if (rawData.length > MICROPHONE_LEVEL_POSITION) {
                telemetry1.setMicrophoneLevel(rawData[MICROPHONE_LEVEL_POSITION]);
            }

            // Needs indexes 87 to 89, so the length must be at least 90. The sensitivity read has
            // no order call of its own and relies on the little-endian order set on the first
            // field.
            if (rawData.length >= BALANCE_END_POSITION) {

                byteBuffer.clear();
                byteBuffer.put(rawData[ACCEL_SENSITIVITY_POSITION])
                        .put((byte) 0)
                        .flip();
                short accelSensitivity = byteBuffer.getShort();
                telemetry1.setAccelSensitivity(accelSensitivity);

                byteBuffer.clear();
                byteBuffer.put(Arrays.copyOfRange(rawData, ACCEL_BLOCK_TIMEOUT_POSITION, ACCEL_BLOCK_TIMEOUT_POSITION + ACCEL_BLOCK_TIMEOUT_SIZE))
                        .put(emptyShortArray)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .flip();
                int accelBlockTimeout = byteBuffer.getInt();
                telemetry1.setAccelBlockTimeout(accelBlockTimeout);

                byteBuffer.clear();
            }

            // With at least 98 bytes, the second 8-byte balance part at 90-97 is appended to the
            // first, making the balance number 16 bytes long.
            if (rawData.length >= BALANCE_END_POSITION + BALANCE_END_SIZE) {

                telemetry1.setBalanceNumber(ArrayUtils.concatenateTwoByteArrays(
                        telemetry1.getBalanceNumber(),
                        Arrays.copyOfRange(rawData, BALANCE_END_POSITION, BALANCE_END_POSITION + BALANCE_END_SIZE)
                ));

            }

            // A length over 98 covers the status output byte, and a length over 99 (below) covers
            // the preheater byte. Both are widened to unsigned shorts.
            if (rawData.length > STATUS_OUTPUT_MODE_POSITION) {
                byteBuffer.clear();
                byteBuffer.put(rawData[STATUS_OUTPUT_MODE_POSITION])
                        .put((byte) 0)
                        .flip();
                short statusOutputMode = byteBuffer.getShort();
                telemetry1.setStatusOutputMode(statusOutputMode);
            }

            if (rawData.length > PREHEATER_MODEL_POSITION) {
                byteBuffer.clear();
                byteBuffer.put(rawData[PREHEATER_MODEL_POSITION])
                        .put((byte) 0)
                        .flip();
                short preheaterModel = byteBuffer.getShort();
                telemetry1.setPreheaterModel(preheaterModel);
            }

            return telemetry1;
        } catch (Exception exception) {
            Log.e(TAG, exception.getMessage());
            return null;
        }
    }

    @Override
    public BleResponsePackage mapInverse(Telemetry1 source) {
        return null;
    }
}

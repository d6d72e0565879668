/*
 * Decodes a telemetry BLE package into a Telemetry3. After the first data byte is dropped, the
 * payload's first byte goes through Telemetry3StateFlagsMapper and the other fields are read at
 * fixed offsets, mostly as little-endian unsigned values. The correct-position flag decides
 * whether the id, device time, timezone, coordinates, speed and track are read or set to zero.
 * Precision, voltage, temperature and track time are read whatever the flag says. One ByteBuffer
 * field is allocated at the start of each call and cleared between reads, so its byte order
 * carries from field to field. The status output mode and the base station block are read only
 * when the payload is long enough, and any exception yields null.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import javax.inject.Inject;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.PositionDataType;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry3;
import ru.melritra.pandoranav.domain.repository.DateRepository;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class Telemetry3Mapper
        extends BaseMapper<Telemetry3, BleResponsePackage> {
    private final String TAG = Telemetry3Mapper.class.getSimpleName();

    private Telemetry3StateFlagsMapper stateFlagsMapper;
    private DateRepository dateRepository;

    /**
     * The offsets chain from one another into a fixed layout: flags 0, serial 1–4, device time
     * 5–8, timezone 9–10, latitude 11–14, longitude 15–18, speed 19–20, track 21–22, precision
     * 23–24, voltage 25–26, temperature 27, track time 28–29.
     */
    private final int STATE_FLAGS_POSITION      = 0;
    private final int SERIAL_NUMBER_POSITION    = 1;
    private final int SERIAL_NUMBER_SIZE        = 4;
    private final int DEVICE_TIME_POSITION      = SERIAL_NUMBER_POSITION + SERIAL_NUMBER_SIZE;
    private final int DEVICE_TIME_SIZE          = 4;
    private final int TIMEZONE_POSITION         = DEVICE_TIME_POSITION + DEVICE_TIME_SIZE;
    private final int TIMEZONE_SIZE             = 2;
    private final int LATITUDE_POSITION         = TIMEZONE_POSITION + TIMEZONE_SIZE;
    private final int LATITUDE_SIZE             = 4;
    private final int LONGITUDE_POSITION        = LATITUDE_POSITION + LATITUDE_SIZE;
    private final int LONGITUDE_SIZE            = 4;
    private final int COORD_SIZE                = 4;
    private final int KNOT_SPEED_POSITION       = LONGITUDE_POSITION + LONGITUDE_SIZE;
    private final int KNOT_SPEED_SIZE           = 2;
    private final int TRACK_POSITION            = KNOT_SPEED_POSITION + KNOT_SPEED_SIZE;
    private final int TRACK_SIZE                = 2;
    private final int PRECISION_POSITION        = TRACK_POSITION + TRACK_SIZE;
    private final int PRECISION_SIZE            = 2;
    private final int BATTERY_VOLTAGE_POSITION  = PRECISION_POSITION + PRECISION_SIZE;
    private final int BATTERY_VOLTAGE_SIZE      = 2;
    private final int TEMPERATURE_POSITION      = BATTERY_VOLTAGE_POSITION + BATTERY_VOLTAGE_SIZE;
    private final int TRACK_TIME_POSITION       = TEMPERATURE_POSITION + 1;
    private final int TRACK_TIME_SIZE           = 2;
    private final double SPEED_COEFF            = 1.60934;
    private final double GPS_ERROR              = 100;
    private final int STATUS_OUTPUT_MODE_POSITION = TRACK_TIME_POSITION + TRACK_TIME_SIZE;

    /**
     * The base station block follows the status output mode byte at 30: MCC at 31–32, MNC at 33,
     * LAC at 34–35 and CI at 36–39.
     */
    private final int MCC_POSITION              = STATUS_OUTPUT_MODE_POSITION + 1;
    private final int MCC_SIZE                  = 2;
    private final int MNC_POSITION              = MCC_POSITION + MCC_SIZE;
    private final int LAC_POSITION              = MNC_POSITION + 1;
    private final int LAC_SIZE                  = 2;
    private final int CI_POSITION               = LAC_POSITION + LAC_SIZE;
    private final int CI_SIZE                   = 4;

    /**
     * Scratch buffer for every read in one mapDirect call; each call allocates a new one, so
     * nothing carries over between packages.
     */
    private ByteBuffer byteBuffer;
    /**
     * Zero bytes appended after a field so that a 2-byte field fills an int read, or a 4-byte
     * field fills a long read, which makes the result unsigned.
     */
    private byte[] emptyShortArray;

    @Inject
    public Telemetry3Mapper(Telemetry3StateFlagsMapper stateFlagsMapper, DateRepository dateRepository) {
        this.stateFlagsMapper = stateFlagsMapper;
        this.dateRepository = dateRepository;
        emptyShortArray = new byte[]{0, 0};
    }

    @Override
    public Telemetry3 mapDirect(BleResponsePackage fromValue) {
        Telemetry3 telemetry3 = null;
        try {
            // data.length equals getDataLength() - 1, and every offset below counts from the first
            // byte after the dropped one.
            byte[] data = Arrays.copyOfRange(fromValue.getData(), 1, fromValue.getDataLength());
            telemetry3 = new Telemetry3();
            // If the flags mapper returns null, the getFlags() calls below throw and the catch
            // returns null.
            telemetry3.setFlags(stateFlagsMapper.mapDirect(data[STATE_FLAGS_POSITION]));
            // Allocates 2 × 4 = 8 bytes, the size of the widest read, a long.
            byteBuffer = ByteBuffer.allocate(emptyShortArray.length * 4);

            // The 4 serial bytes plus 4 zero bytes, read as a little-endian long, give the
            // unsigned 32-bit value; for example, FF FF FF FF becomes 4294967295, not -1. put
            // ignores byte order; order() affects only the read after flip().
            byteBuffer.put(Arrays.copyOfRange(data, SERIAL_NUMBER_POSITION, SERIAL_NUMBER_POSITION + SERIAL_NUMBER_SIZE))
                    .put(emptyShortArray)
                    .put(emptyShortArray)
                    .order(ByteOrder.LITTLE_ENDIAN).flip();
            telemetry3.setId(telemetry3.getFlags().isCorrectPositionData() ? byteBuffer.getLong() : 0);
            // clear() resets position and limit but keeps the byte order. Without it, the next put
            // would run past the limit left by the previous read, throw, and end in a null result.
            byteBuffer.clear();

            // Only 4 bytes go in, so flip() sets the limit to 4 and getInt reads exactly the
            // device time.
            byteBuffer.put(Arrays.copyOfRange(data, DEVICE_TIME_POSITION, DEVICE_TIME_POSITION + DEVICE_TIME_SIZE))
                    .order(ByteOrder.LITTLE_ENDIAN).flip();
            // The signed int is widened to long before being multiplied by 1000, so 2000000000
            // becomes 2000000000000 without int overflow. That product, or 0 when position data is
            // flagged incorrect, goes to dateRepository.getDeviceDate.
            telemetry3.setCurrentDeviceTime(dateRepository.getDeviceDate(telemetry3.getFlags().isCorrectPositionData() ? ((long) byteBuffer.getInt()) * 1000 : 0));

            byte[] timezone = Arrays.copyOfRange(data, TIMEZONE_POSITION, TIMEZONE_POSITION + TIMEZONE_SIZE);
            telemetry3.setTimezone(telemetry3.getFlags().isCorrectPositionData() ? Converter.byteArrayToShort(timezone, ByteOrder.LITTLE_ENDIAN) : 0);

            byte[] latitude = Arrays.copyOfRange(data, LATITUDE_POSITION, LATITUDE_POSITION + LATITUDE_SIZE);
            // The raw signed int is divided by 10^6, so 55751244 becomes 55.751244 and negative
            // raw values give negative results; the longitude below is handled the same way.
            telemetry3.setLatitude(telemetry3.getFlags().isCorrectPositionData() ? Converter.byteArrayToInt(latitude, ByteOrder.LITTLE_ENDIAN) / Math.pow(10, 6) : 0.0d);

            byte[] longitude = Arrays.copyOfRange(data, LONGITUDE_POSITION, LONGITUDE_POSITION + LONGITUDE_SIZE);
            telemetry3.setLongitude(telemetry3.getFlags().isCorrectPositionData() ? Converter.byteArrayToInt(longitude, ByteOrder.LITTLE_ENDIAN) / Math.pow(10, 6) : 0.0d);

            byteBuffer.clear();
            byteBuffer.put(Arrays.copyOfRange(data, KNOT_SPEED_POSITION, KNOT_SPEED_POSITION + KNOT_SPEED_SIZE))
                    .put(emptyShortArray)
                    .order(ByteOrder.LITTLE_ENDIAN).flip();
            // The zero padding makes the 2-byte speed unsigned, in the range 0 to 65535. It is
            // then scaled by SPEED_COEFF and truncated, so 100 gives 160.934 and then 160.
            telemetry3.setKnotSpeed(telemetry3.getFlags().isCorrectPositionData() ? (int) (byteBuffer.getInt() * SPEED_COEFF) : 0);

            byteBuffer.clear();
            byteBuffer.put(Arrays.copyOfRange(data, TRACK_POSITION, TRACK_POSITION + TRACK_SIZE))
                    .put(emptyShortArray)
                    .order(ByteOrder.LITTLE_ENDIAN).flip();
            telemetry3.setTrack(telemetry3.getFlags().isCorrectPositionData() ? byteBuffer.getInt() : 0);

            byteBuffer.clear();
            byteBuffer.put(Arrays.copyOfRange(data, PRECISION_POSITION, PRECISION_POSITION + PRECISION_SIZE))
                    .put(emptyShortArray)
                    .order(ByteOrder.LITTLE_ENDIAN).flip();
            // Both branches read the same unsigned 16-bit value, and the correct-position flag is
            // not consulted.
            telemetry3.setPrecision(telemetry3.getFlags().getDataType() == PositionDataType.LBS ? byteBuffer.getInt() : byteBuffer.getInt());

            byteBuffer.clear();
            byteBuffer.put(Arrays.copyOfRange(data, BATTERY_VOLTAGE_POSITION, BATTERY_VOLTAGE_POSITION + BATTERY_VOLTAGE_SIZE))
                    .put(emptyShortArray)
                    .order(ByteOrder.LITTLE_ENDIAN).flip();
            // The unsigned 16-bit raw value is divided by 1000 as a float, so 12600 becomes 12.6.
            telemetry3.setBatteryVoltage(((float) byteBuffer.getInt()) / 1000);

            // A single byte taken as Java's signed byte, so 0xF6 arrives as -10.
            telemetry3.setTemperature(data[TEMPERATURE_POSITION]);

            byteBuffer.clear();
            byteBuffer.put(Arrays.copyOfRange(data, TRACK_TIME_POSITION, TRACK_TIME_POSITION + TRACK_TIME_SIZE))
                    .put(emptyShortArray)
                    .order(ByteOrder.LITTLE_ENDIAN).flip();
            telemetry3.setTrackTime(byteBuffer.getInt());

            // Cleared so that both optional blocks below start with an empty buffer; the base
            // station block clears again after each of its reads.
            byteBuffer.clear();

            // The status output mode needs at least 31 payload bytes; shorter packages leave the
            // field unset.
            if (data.length > STATUS_OUTPUT_MODE_POSITION) {
                // There is no order() call here because the little-endian order set earlier
                // survives clear(). The pair (b, 0) therefore reads as b's unsigned value, so 0xFF
                // gives 255 rather than the big-endian -256.
                byteBuffer.put(data[STATUS_OUTPUT_MODE_POSITION])
                        .put((byte) 0)
                        .flip();
                telemetry3.setStatusOutputMode(byteBuffer.getShort());
                byteBuffer.clear();
            }

            // Base station data is present only in longer packages
            if (data.length >= CI_POSITION + CI_SIZE) {
                // CI ends at offset 40, so the check above demands at least 40 bytes. A payload of
                // exactly 40 bytes reads the whole block.
                byteBuffer.put(Arrays.copyOfRange(data, MCC_POSITION, MCC_POSITION + MCC_SIZE))
                        .put(emptyShortArray)
                        .order(ByteOrder.LITTLE_ENDIAN).flip();
                // MCC is a zero-padded 2-byte field, so it reads as 0 to 65535.
                telemetry3.setMcc(byteBuffer.getInt());

                byteBuffer.clear();
                byteBuffer.put(data[MNC_POSITION])
                        .put((byte) 0)
                        .order(ByteOrder.LITTLE_ENDIAN).flip();
                // MNC is one byte read as unsigned through the (b, 0) short, so 0x80 gives 128.
                telemetry3.setMnc(byteBuffer.getShort());

                byteBuffer.clear();
                byteBuffer.put(Arrays.copyOfRange(data, LAC_POSITION, LAC_POSITION + LAC_SIZE))
                        .put(emptyShortArray)
                        .order(ByteOrder.LITTLE_ENDIAN).flip();
                telemetry3.setLac(byteBuffer.getInt());

                byteBuffer.clear();
                byteBuffer.put(Arrays.copyOfRange(data, CI_POSITION, CI_POSITION + CI_SIZE))
                        .put(emptyShortArray)
                        .put(emptyShortArray)
                        .order(ByteOrder.LITTLE_ENDIAN).flip();
                // CI uses the same 4-plus-4 padding as the serial number, which gives an unsigned
                // 32-bit value held in a long.
                telemetry3.setCi(byteBuffer.getLong());

                byteBuffer.clear();
            }

        } catch (Exception e) {
            // As in the other mappers, the result is reset here, so any failure returns null
            // rather than a partially filled object.
            Log.e(TAG, e.getMessage());
            telemetry3 = null;
        }
        return telemetry3;
    }

    @Override
    public BleResponsePackage mapInverse(Telemetry3 fromValue) {
        // No encoding exists for this direction, so callers always get null.
        return null;
    }
}

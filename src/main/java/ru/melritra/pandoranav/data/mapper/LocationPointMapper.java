/*
 * Decodes one little-endian location point record into a LocationPoint: point id, track id, flags,
 * time, timezone, latitude, longitude, speed, path, precision and temperature. Each field sits at
 * a fixed offset. The flag byte at offset 6 is decoded first through LocationPointFlagsMapper,
 * because its correct-data bit decides whether most later fields are read or zeroed. Unsigned
 * fields are widened by padding their bytes with zeros in a ByteBuffer before reading. Latitude
 * and longitude are signed 32-bit values divided by 10^6, e.g. 55755826 gives 55.755826. Any
 * exception is logged and yields null.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPoint;
import ru.melritra.pandoranav.domain.repository.DateRepository;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class LocationPointMapper extends BaseMapper<LocationPoint, byte[]> {
    private final String TAG = LocationPointMapper.class.getSimpleName();

    /**
     * Byte offsets and widths of each field within one record; the temperature byte at offset 27
     * means a full record is at least 28 bytes.
     */
    private final int POINT_ID_POSITION = 0x00;
    private final int POINT_ID_SIZE = 0X04;

    private final int TRACK_ID_POSITION = 0x04;
    private final int TRACK_ID_SIZE = 0x02;

    private final int STATE_FLAGS_POSITION = 0x06;

    private final int TIME_POSITION = 0x07;
    private final int TIME_SIZE = 0x04;

    private final int TIMEZONE_POSITION = 0x0B;
    private final int TIMEZONE_SIZE = 0X02;

    private final int LATITUDE_POSITION = 0x0D;
    private final int LATITUDE_SIZE = 0x04;

    private final int LONGITUDE_POSITION = 0x11;
    private final int LONGITUDE_SIZE = 0x04;

    private final int KNOT_SPEED_POSITION = 0x15;
    private final int KNOT_SPEED_SIZE = 0x02;

    private final int TRACK_POSITION = 0x17;   // 23
    private final int TRACK_SIZE = 0x02;

    private final int PRECISION_POSITION = 0x19;
    private final int PRECISION_SIZE = 0x02;

    private final int TEMPERATURE_POSITION = 0x1B;

    /**
     * Multiplier applied to the raw speed value before it is truncated to an int.
     */
    private final double SPEED_COEFF = 1.852;
    private final double GPS_ERROR = 100.0;

    private LocationPointFlagsMapper locationPointFlagsMapper;
    /**
     * Two zero bytes appended after a short field, so that a little-endian read of the wider int
     * or long comes out zero-extended and never negative.
     */
    private byte[] emptyShortArray;
    /**
     * Reallocated on every mapDirect call and cleared between fields; holds the bytes of the field
     * currently being read.
     */
    private ByteBuffer byteBuffer;

    private DateRepository dateRepository;


    public LocationPointMapper(LocationPointFlagsMapper locationPointFlagsMapper,
                               DateRepository dateRepository) {
        this.locationPointFlagsMapper = locationPointFlagsMapper;
        this.dateRepository = dateRepository;

        this.emptyShortArray = new byte[]{0x00,0x00};

    }

    @Override
    public LocationPoint mapDirect(byte[] inputBytes) {
        try {
            LocationPoint pocket = new LocationPoint();
            // Eight bytes, the size of a long, the widest value read here.
            byteBuffer = ByteBuffer.allocate(emptyShortArray.length * 4);

            //point id
            byteBuffer.put(Arrays.copyOfRange(inputBytes, POINT_ID_POSITION, POINT_ID_SIZE))
                    .put(emptyShortArray).put(emptyShortArray)
                    .order(ByteOrder.LITTLE_ENDIAN).flip();

            // Four id bytes plus four zero bytes read little-endian give the id as an unsigned
            // 32-bit value, e.g. FF FF FF FF becomes 4294967295 rather than -1.
            pocket.setPointId(byteBuffer.getLong());
            byteBuffer.clear();

            // trackID
            byteBuffer.put(Arrays.copyOfRange(inputBytes, TRACK_ID_POSITION, TRACK_ID_POSITION + TRACK_ID_SIZE))
                    .put(emptyShortArray)
                    .order(ByteOrder.LITTLE_ENDIAN).flip();

            // Two track id bytes padded with two zeros read as an unsigned 16-bit value, e.g. 01
            // 02 gives 0x0201 = 513.
            pocket.setTrackId(byteBuffer.getInt());
            byteBuffer.clear();

            //mapping flags
            pocket.setPointFlags(locationPointFlagsMapper.mapDirect(inputBytes[STATE_FLAGS_POSITION]));

            //time
            byteBuffer.put(Arrays.copyOfRange(inputBytes, TIME_POSITION, TIME_POSITION + TIME_SIZE))
                    .order(ByteOrder.LITTLE_ENDIAN).flip();
            // Four time bytes are read as a signed little-endian int; multiplying by 1000L first
            // widens it to long, so the product cannot overflow before DateRepository converts it.
            pocket.setTime(dateRepository.getDeviceDate(1000L * byteBuffer.getInt()));

            //timezone
            pocket.setTimezone(pocket.getPointFlags().isCorrectData() ?
                    Converter.byteArrayToShort(Arrays.copyOfRange(inputBytes, TIMEZONE_POSITION, TIMEZONE_POSITION + TIMEZONE_SIZE),
                            ByteOrder.LITTLE_ENDIAN) : 0);

            //latitude
            pocket.setLatitude(pocket.getPointFlags().isCorrectData() ?
                    Converter.byteArrayToInt(Arrays.copyOfRange(inputBytes, LATITUDE_POSITION, LATITUDE_POSITION + LATITUDE_SIZE),
                            ByteOrder.LITTLE_ENDIAN) / Math.pow(10, 6) : 0.0);

            //longitude
            pocket.setLongitude(pocket.getPointFlags().isCorrectData() ?
                    Converter.byteArrayToInt(Arrays.copyOfRange(inputBytes, LONGITUDE_POSITION, LONGITUDE_POSITION + LONGITUDE_SIZE),
                            ByteOrder.LITTLE_ENDIAN) / Math.pow(10, 6) : 0.0);

            //knot speed
            byteBuffer.clear();
            // The clear just above is required, because the time read left the buffer flipped with
            // no room, and putting more bytes would throw.
            byteBuffer.put(Arrays.copyOfRange(inputBytes, KNOT_SPEED_POSITION, KNOT_SPEED_POSITION + KNOT_SPEED_SIZE))
                      .put(emptyShortArray)
                      .order(ByteOrder.LITTLE_ENDIAN).flip();

            // The unsigned 16-bit raw speed is scaled and truncated, e.g. 100 times 1.852 gives
            // 185; points without correct data get 0.
            pocket.setKnotSpeed(pocket.getPointFlags().isCorrectData() ? (int) (SPEED_COEFF * byteBuffer.getInt()) : 0);
            byteBuffer.clear();

            //track
            byteBuffer.put(Arrays.copyOfRange(inputBytes, TRACK_POSITION, TRACK_POSITION + TRACK_SIZE))
                      .put(emptyShortArray)
                      .order(ByteOrder.LITTLE_ENDIAN).flip();
            // The path is the unsigned 16-bit value at offset 23, or 0 for points without correct
            // data.
            pocket.setPath(pocket.getPointFlags().isCorrectData() ? byteBuffer.getInt() : 0);
            byteBuffer.clear();

            //precision
            byteBuffer.put(Arrays.copyOfRange(inputBytes, PRECISION_POSITION, PRECISION_POSITION + PRECISION_SIZE))
                      .put(emptyShortArray)
                      .order(ByteOrder.LITTLE_ENDIAN).flip();
            // Unlike the other fields, precision is always read: the raw unsigned 16-bit value
            // when data is correct, otherwise that value times 100, e.g. 15 becomes 1500.
            pocket.setPrecision( pocket.getPointFlags().isCorrectData() ?  byteBuffer.getInt() : byteBuffer.getInt() * 100);

            //temperature
            pocket.setTemperature(inputBytes[TEMPERATURE_POSITION]);

            // Points not flagged correct reach here with zero timezone, coordinates, speed and
            // path, but with a decoded time, a precision and a temperature taken as the signed
            // byte at offset 27.
            return pocket;
        } catch (Exception ex){
            // Catches, for example, an index past the end of a short record; the failure is logged
            // and null is returned, which callers must handle.
            Log.e(TAG, ex.getMessage());
        }
        return null;
    }

    @Override
    public byte[] mapInverse(LocationPoint outputBytes) {
        return null;
    }
}

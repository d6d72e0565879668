/*
 * Converts preheater schedule telemetry from a BLE response package into a Telemetry8 object, and
 * from that object back into raw bytes. mapDirect drops the first byte of the package data and
 * then reads a fixed layout: heater type, a 32-bit little-endian flag word decoded by
 * PreheaterScheduleFlagsMapper, two 16-bit start times for each of seven days, an every-day time,
 * a work timeout and a stop temperature. mapInverse rebuilds the flag word through the same flags
 * mapper and writes each field back at the same offsets. mapDirect reallocates the shared
 * byteBuffer field on each call and clears it before every field it decodes.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.PreheaterScheduleFlags;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry8;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.PreheaterScheduleDay;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.PreheaterScheduleTimer;
import ru.melritra.pandoranav.util.Converter;

/**
 * Маппер, который соответствующий структуре Telemetry8.
 */
public class Telemetry8Mapper {

    private final String TAG = Telemetry8Mapper.class.getSimpleName();

    /**
     * Offsets are relative to the payload after its first byte is dropped: 0 heater type, 1..4
     * flags, 5..18 first timers (two bytes per day), 19..32 second timers, 33..34 every-day time,
     * 35..36 timeout and 37 temperature, which is 38 bytes in all.
     */
    private final int TELEMETRY_SIZE = 38;
    private final int PREHEATER_MODEL_POSITION = 0;
    private final int PREHEATER_SCHEDULE_FLAG_POSITION = 1;
    private final int PREHEATER_SCHEDULE_FLAG_SIZE = 4;
    private final int PREHEATER_FIRST_TAG_TIME_POSITION = 5;
    private final int PREHEATER_TIME_SIZE = 7;
    private final int PREHEATER_SECOND_TAG_TIME_POSITION = 19;
    private final int EVERY_DAY_TIME_POSITION = 33;
    private final int TIMEOUT_POSITION = 35;
    private final int TEMPERATURE_POSITION = 37;

    private PreheaterScheduleFlagsMapper preheaterScheduleFlagsMapper;
    private ByteBuffer byteBuffer;
    /**
     * These two zero bytes go after each little-endian 16-bit field, so a 4-byte getInt reads the
     * field as an unsigned value from 0 to 65535.
     */
    private byte[] emptyShortArray;

    public Telemetry8Mapper(PreheaterScheduleFlagsMapper preheaterScheduleFlagsMapper) {
        this.preheaterScheduleFlagsMapper = preheaterScheduleFlagsMapper;
        emptyShortArray = new byte[]{0, 0};
    }

    /**
     * Returns null instead of throwing when any step fails, for example when the payload is
     * shorter than 38 bytes after its first byte is dropped, so callers must check the result. The
     * stored size is the length without that byte, and mapInverse uses it as its output length.
     */
    public Telemetry8 mapDirect(BleResponsePackage telemetryData) {
        try {
            byte[] data = Arrays.copyOfRange(telemetryData.getData(), 1, telemetryData.getDataLength());
            Telemetry8 telemetry = new Telemetry8();
            telemetry.setSize(data.length);
            byteBuffer = ByteBuffer.allocate(emptyShortArray.length * 2);
            telemetry.setHeaterType(data[PREHEATER_MODEL_POSITION]);

            byte[] binaryScheduleFlags = Arrays.copyOfRange(data, PREHEATER_SCHEDULE_FLAG_POSITION,
                    PREHEATER_SCHEDULE_FLAG_POSITION + PREHEATER_SCHEDULE_FLAG_SIZE);

            // The four flag bytes are combined little-endian and passed to the flags mapper. It
            // supplies the per-day enable lists and the single switches used below.
            PreheaterScheduleFlags scheduleFlags = preheaterScheduleFlagsMapper.mapDirect(
                    Converter.byteArrayToInt(binaryScheduleFlags, ByteOrder.LITTLE_ENDIAN));

            List<PreheaterScheduleDay> preheaterScheduleDays = new ArrayList<>();
            // There is one pass for each day index from 0 to 6. Day i uses the i-th two-byte slot
            // of both time tables, so day 3 reads bytes 11..12 and 25..26.
            for (int i = 0; i < PREHEATER_TIME_SIZE; i++) {
                // Clearing resets the position to 0. Without it, the next put into the 4-byte
                // buffer would overflow.
                byteBuffer.clear();

                Boolean firstTimeFlag = scheduleFlags.getFirstTimeEnableFlags().get(i);
                int firstTimePositionOffset = i * 2;
                // The Buffer cast binds flip() to the Buffer method rather than a ByteBuffer
                // override that not every runtime provides.
                byte[] firstTimeArea = Arrays.copyOfRange(
                        data,
                        PREHEATER_FIRST_TAG_TIME_POSITION + firstTimePositionOffset,
                        PREHEATER_FIRST_TAG_TIME_POSITION + 2 + firstTimePositionOffset);
                ((Buffer) byteBuffer
                        .put(firstTimeArea)
                        .put(emptyShortArray)
                        .order(ByteOrder.LITTLE_ENDIAN))
                        .flip();
                // The buffer holds the two data bytes followed by two zeros. Read little-endian,
                // bytes 0x2C 0x01 give 0x0000012C, which is 300, and the result is never negative.
                int firstTime = byteBuffer.getInt();


                byteBuffer.clear();

                Boolean secondTimeFlag = scheduleFlags.getSecondTimeEnableFlags().get(i);
                byte[] secondTimeArea = Arrays.copyOfRange(
                        data,
                        PREHEATER_SECOND_TAG_TIME_POSITION + firstTimePositionOffset,
                        PREHEATER_SECOND_TAG_TIME_POSITION + 2 + firstTimePositionOffset);
                ((Buffer) byteBuffer
                        .put(secondTimeArea)
                        .put(emptyShortArray)
                        .order(ByteOrder.LITTLE_ENDIAN))
                        .flip();
                int secondTime = byteBuffer.getInt();

                List<PreheaterScheduleTimer> preheaterScheduleTimers = new ArrayList<>();
                preheaterScheduleTimers.add(new PreheaterScheduleTimer(firstTimeFlag, firstTime));
                preheaterScheduleTimers.add(new PreheaterScheduleTimer(secondTimeFlag, secondTime));

                // Timers are stored first, then second; mapInverse reads index 0 and index 1 with
                // that meaning.
                PreheaterScheduleDay scheduleDay = new PreheaterScheduleDay(i, preheaterScheduleTimers);
                preheaterScheduleDays.add(scheduleDay);
            }
            telemetry.setScheduleDays(preheaterScheduleDays);

            byteBuffer.clear();
            byte[] everyDayTimerArea = Arrays.copyOfRange(
                    data,
                    EVERY_DAY_TIME_POSITION,
                    EVERY_DAY_TIME_POSITION + 2);
            ((Buffer) byteBuffer
                    .put(everyDayTimerArea)
                    .put(emptyShortArray)
                    .order(ByteOrder.LITTLE_ENDIAN))
                    .flip();
            int everyDayTime = byteBuffer.getInt();

            PreheaterScheduleTimer preheaterScheduleTimer =
                    new PreheaterScheduleTimer(scheduleFlags.isEveryDayEnable(), everyDayTime);
            telemetry.setEveryDayTimer(preheaterScheduleTimer);

            telemetry.setEnableWorkTimeout(scheduleFlags.isTimeoutStopEnable());

            byteBuffer.clear();
            byte[] workTimeoutArea = Arrays.copyOfRange(
                    data,
                    TIMEOUT_POSITION,
                    TIMEOUT_POSITION + 2);
            ((Buffer) byteBuffer
                    .put(workTimeoutArea)
                    .put(emptyShortArray)
                    .order(ByteOrder.LITTLE_ENDIAN))
                    .flip();
            int workTimeout = byteBuffer.getInt();
            telemetry.setWorkTimeout(workTimeout);

            telemetry.setEnableStopTemperature(scheduleFlags.isTemperatureStopEnable());
            // The raw byte is signed, so a payload value of 0xFF arrives here as -1.
            telemetry.setStopTemperature(data[TEMPERATURE_POSITION]);
            telemetry.setPreheaterAutostartEnable(scheduleFlags.isPreheaterAutostartEnable());

            return telemetry;
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
        return null;
    }

    /**
     * Requires getSize() to be at least 38 and every schedule day to have at least two timers.
     * Bytes not written below stay zero, and the output has no leading byte like the one mapDirect
     * drops.
     */
    public byte[] mapInverse(Telemetry8 data) {
        byte[] binaryData = new byte[data.getSize()];
        binaryData[PREHEATER_MODEL_POSITION] = (byte) data.getHeaterType();

        List<Boolean> firstFlags = new ArrayList<>();
        List<Boolean> secondFlags = new ArrayList<>();
        // Flags follow list position in getScheduleDays(), so the list order, not any index stored
        // in a day, decides which bit each day gets.
        for (int i = 0; i < data.getScheduleDays().size(); i++) {
            PreheaterScheduleDay day = data.getScheduleDays().get(i);
            firstFlags.add(day.getTimers().get(0).isActivated());
            secondFlags.add(day.getTimers().get(1).isActivated());
        }
        PreheaterScheduleFlags binaryScheduleFlags = new PreheaterScheduleFlags(
                firstFlags,
                secondFlags,
                data.getEveryDayTimer().isActivated(),
                data.isEnableStopTemperature(),
                data.isEnableWorkTimeout(),
                data.isPreheaterAutostartEnable());
        byte[] flags = Converter.intToByteArray(preheaterScheduleFlagsMapper.mapInverse(binaryScheduleFlags), ByteOrder.LITTLE_ENDIAN);
        System.arraycopy(flags, 0, binaryData, PREHEATER_SCHEDULE_FLAG_POSITION, flags.length);

        // The day at list position i is written at offsets 5 + 2i and 19 + 2i, the same slots
        // mapDirect reads.
        for (int i = 0; i < data.getScheduleDays().size(); i++) {
            PreheaterScheduleDay day = data.getScheduleDays().get(i);
            // The short cast keeps only the low 16 bits, so 300 minutes fits but 70000 would be
            // stored as 4464.
            byte[] startTimerA = Converter.shortToByteArray((short) day.getTimers().get(0).getTimeInMin(), ByteOrder.LITTLE_ENDIAN);
            byte[] startTimerB = Converter.shortToByteArray((short) day.getTimers().get(1).getTimeInMin(), ByteOrder.LITTLE_ENDIAN);
            int offset = i * 2;
            System.arraycopy(startTimerA, 0, binaryData, PREHEATER_FIRST_TAG_TIME_POSITION + offset, startTimerA.length);
            System.arraycopy(startTimerB, 0, binaryData, PREHEATER_SECOND_TAG_TIME_POSITION + offset, startTimerB.length);
        }

        byte[] everyDayTimer = Converter.shortToByteArray((short) data.getEveryDayTimer().getTimeInMin(), ByteOrder.LITTLE_ENDIAN);
        System.arraycopy(everyDayTimer, 0, binaryData, EVERY_DAY_TIME_POSITION, everyDayTimer.length);

        byte[] workTimeout = Converter.shortToByteArray((short) data.getWorkTimeout(), ByteOrder.LITTLE_ENDIAN);
        System.arraycopy(workTimeout, 0, binaryData, TIMEOUT_POSITION, workTimeout.length);

        // The cast keeps the low 8 bits, so -1 is written as 0xFF.
        binaryData[TEMPERATURE_POSITION] = (byte) data.getStopTemperature();
        return binaryData;
    }
}

/*
 * Converts between a preheater schedule int and a PreheaterScheduleFlags object. Bits 0 to 6
 * become the first list of seven booleans and bits 7 to 13 the second list. Bit 14 is the
 * every-day flag, bit 15 the temperature stop flag, bit 16 the timeout stop flag and bit 17 the
 * autostart flag; bits above 17 are ignored. Encoding starts from zero and writes the same layout
 * back.
 */
package ru.melritra.pandoranav.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.PreheaterScheduleFlags;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class PreheaterScheduleFlagsMapper extends BaseMapper<PreheaterScheduleFlags, Integer>{

    private final int FIRST_TIME_POSITION = 0X00;
    private final int FIRST_TIME_SIZE = 0X07;
    /**
     * Positions are chained from the field before. Changing FIRST_TIME_SIZE therefore shifts the
     * second block, EVERY_DAY_POSITION and TEMP_STOP_POSITION with it, while the timeout and
     * autostart bits stay fixed at 16 and 17.
     */
    private final int SECOND_TIME_POSITION = FIRST_TIME_POSITION + FIRST_TIME_SIZE;
    private final int SECOND_TIME_SIZE = 0X07;
    private final int EVERY_DAY_POSITION = SECOND_TIME_POSITION + SECOND_TIME_SIZE;
    private final int TEMP_STOP_POSITION = EVERY_DAY_POSITION + 1;
    private final int TIMEOUT_STOP_POSITION = 16;
    private final int PREHEATER_AUTOSTART_POSITION = 17;


    @Override
    public PreheaterScheduleFlags mapDirect(Integer input) {
        PreheaterScheduleFlags preheaterScheduleFlags = new PreheaterScheduleFlags();

        List<Boolean> flags = new ArrayList<>();
        // List index i maps directly to bit i, since the first block starts at bit 0.
        for (int i = 0; i < FIRST_TIME_SIZE; i++) {
            flags.add(Converter.getBitFromInt(input, i));
        }

        preheaterScheduleFlags.setFirstTimeEnableFlags(flags);
        // A new list is needed here, because refilling the old one would leave both setters
        // holding the same list.
        flags = new ArrayList<>();
        for (int i = SECOND_TIME_POSITION; i < SECOND_TIME_POSITION + SECOND_TIME_SIZE; i++) {
            flags.add(Converter.getBitFromInt(input, i));
        }

        preheaterScheduleFlags.setSecondTimeEnableFlags(flags);

        preheaterScheduleFlags.setEveryDayEnable(Converter.getBitFromInt(input, EVERY_DAY_POSITION));
        preheaterScheduleFlags.setTemperatureStopEnable(Converter.getBitFromInt(input, TEMP_STOP_POSITION));
        preheaterScheduleFlags.setTimeoutStopEnable(Converter.getBitFromInt(input, TIMEOUT_STOP_POSITION));
        preheaterScheduleFlags.setPreheaterAutostartEnable(Converter.getBitFromInt(input, PREHEATER_AUTOSTART_POSITION));

        return preheaterScheduleFlags;
    }

    @Override
    public Integer mapInverse(PreheaterScheduleFlags output) {
        Integer result = 0;
        // List sizes are not checked against the seven-bit blocks, so a first list longer than
        // seven would write into the second block's bits. Each list must hold seven entries or
        // fewer and must not be null.
        for (int i = 0; i < output.getFirstTimeEnableFlags().size(); i++) {
            result = Converter.setBitToInt(result, FIRST_TIME_POSITION + i, output.getFirstTimeEnableFlags().get(i));
        }

        for (int i = 0; i < output.getSecondTimeEnableFlags().size(); i++) {
            result = Converter.setBitToInt(result, SECOND_TIME_POSITION + i, output.getSecondTimeEnableFlags().get(i));
        }

        // Example: with only the first flag of the first list and the every-day flag set, the
        // result is 1 + (1 << 14) = 16385.
        result = Converter.setBitToInt(result, EVERY_DAY_POSITION, output.isEveryDayEnable());
        result = Converter.setBitToInt(result, TEMP_STOP_POSITION, output.isTemperatureStopEnable());
        result = Converter.setBitToInt(result, TIMEOUT_STOP_POSITION, output.isTimeoutStopEnable());
        result = Converter.setBitToInt(result, PREHEATER_AUTOSTART_POSITION, output.isPreheaterAutostartEnable());

        return result;
    }
}

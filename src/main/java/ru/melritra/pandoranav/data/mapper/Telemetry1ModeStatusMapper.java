/*
 * Converts between the four-byte Telemetry1 mode word and a Telemetry1ModeStatus holding 32
 * boolean flags. The bytes are read as a little-endian int, and each constant is the index of one
 * bit of that int, from 0 to 31, with each index used exactly once in each direction. mapDirect
 * tests every bit and also keeps the whole int through setValue. mapInverse starts from zero, sets
 * each bit from the matching flag and writes the int back as four little-endian bytes.
 * Telemetry1Mapper feeds mapDirect the first four payload bytes of a telemetry response.
 */
package ru.melritra.pandoranav.data.mapper;

import java.nio.ByteOrder;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1ModeStatus;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class Telemetry1ModeStatusMapper extends BaseMapper<Telemetry1ModeStatus, byte[]> {

    /**
     * These are bit indexes, not byte offsets. With little-endian reading, bits 0-7 come from the
     * first byte, 8-15 from the second, 16-23 from the third and 24-31 from the fourth.
     */
    final private int SMS_NOTIFICATION_PERMISSION_POSITION = 0;
    final private int SMS_COMMANDS_CONTROL_PERMISSION_POSITION = 1;
    final private int GPS_ENABLING_PERMISSION_POSITION = 2;
    final private int SPECIFIED_1_PHONE_USING_PERMISSION_POSITION = 3;
    final private int SPECIFIED_2_PHONE_USING_PERMISSION_POSITION = 4;
    final private int SPECIFIED_3_PHONE_USING_PERMISSION_POSITION = 5;
    final private int SPECIFIED_4_PHONE_USING_PERMISSION_POSITION = 6;
    final private int SPECIFIED_5_PHONE_USING_PERMISSION_POSITION = 7;
    final private int NUMBER_SEARCH_THROUGH_PERMISSION_POSITION = 8;
    final private int INDICATION_PERMISSION_POSITION = 9;
    final private int AUTOMATIC_TIMEZONE_POSITION = 10;
    final private int INCREASED_POSITION_ACCURACY_POSITION = 11;
    final private int TRACKING_MODE_POSITION = 12;
    /**
     * Bits 13 to 17 are a second set of per-phone flags, one bit per phone, in the same phone
     * order as bits 3 to 7.
     */
    final private int SPECIFIED_1_PHONE_USING_PERMISSION_BALANCE = 13;
    final private int SPECIFIED_2_PHONE_USING_PERMISSION_BALANCE = 14;
    final private int SPECIFIED_3_PHONE_USING_PERMISSION_BALANCE = 15;
    final private int SPECIFIED_4_PHONE_USING_PERMISSION_BALANCE = 16;
    final private int SPECIFIED_5_PHONE_USING_PERMISSION_BALANCE = 17;
    final private int ACCELEROMETER_POSITION = 18;
    final private int TOKEN_USE_POSITION = 19;
    final private int MOBILE_USE_LIKE_TOKEN_POSITION = 20;
    final private int BLOCK_ENGINE_WITH_MOVE_POSITION = 21;
    final private int SERVICE_MODE_POSITION= 22;
    final private int RHM_INPUT_TYPE_POSITION = 23;
    final private int RHM_INPUT_POLARITY_POSITION = 24;
    final private int RELAY_BLOCK_WITH_SLEEP_MODE_POSITION = 25;
    final private int SHOCK_SENSOR_ALARM_POSITION = 26;
    final private int A_GPS_POSITION = 27;
    final private int USE_LIN_AS_INPUT_POSITION = 28;
    final private int TRACKING_ACCESS_WITHOUT_EXTERNAL_POWER_SUPPLY = 29;
    final private int ALARM_WHEN_RELAY_IS_LOST = 30;
    /**
     * Bit 31 is the int's sign bit: bytes 00 00 00 80 read as Integer.MIN_VALUE, so setValue
     * stores a negative number whenever this flag is set.
     */
    final private int IGNITION_CONTROL_PREHEATER = 31;

    @Override
    public Telemetry1ModeStatus mapDirect(byte[] source) {
        // For example, bytes 05 00 04 00 read as 0x00040005. That sets bits 0, 2 and 18, so SMS
        // notifications, GPS enabling and the accelerometer flag come out true and all others
        // false.
        int mode = Converter.byteArrayToInt(source, ByteOrder.LITTLE_ENDIAN);
        Telemetry1ModeStatus modeStatus = new Telemetry1ModeStatus();
        // Each call reads the same unchanged mode, so the order of these setters does not affect
        // the result.
        modeStatus.setSmsNotificationsPermission(Converter.getBitFromInt(mode, SMS_NOTIFICATION_PERMISSION_POSITION));
        modeStatus.setSmsCommandsControlPermission(Converter.getBitFromInt(mode, SMS_COMMANDS_CONTROL_PERMISSION_POSITION));
        modeStatus.setGpsEnablingPermission(Converter.getBitFromInt(mode, GPS_ENABLING_PERMISSION_POSITION));
        modeStatus.setSpecifiedPhone1UsingPermission(Converter.getBitFromInt(mode, SPECIFIED_1_PHONE_USING_PERMISSION_POSITION));
        modeStatus.setSpecifiedPhone2UsingPermission(Converter.getBitFromInt(mode, SPECIFIED_2_PHONE_USING_PERMISSION_POSITION));
        modeStatus.setSpecifiedPhone3UsingPermission(Converter.getBitFromInt(mode, SPECIFIED_3_PHONE_USING_PERMISSION_POSITION));
        modeStatus.setSpecifiedPhone4UsingPermission(Converter.getBitFromInt(mode, SPECIFIED_4_PHONE_USING_PERMISSION_POSITION));
        modeStatus.setSpecifiedPhone5UsingPermission(Converter.getBitFromInt(mode, SPECIFIED_5_PHONE_USING_PERMISSION_POSITION));
        modeStatus.setNumberSearchThroughPermission(Converter.getBitFromInt(mode, NUMBER_SEARCH_THROUGH_PERMISSION_POSITION));
        modeStatus.setIndicationPermission(Converter.getBitFromInt(mode, INDICATION_PERMISSION_POSITION));
        modeStatus.setAutomaticTimeZone(Converter.getBitFromInt(mode, AUTOMATIC_TIMEZONE_POSITION));
        modeStatus.setIncreasedPositioningAccuracy(Converter.getBitFromInt(mode, INCREASED_POSITION_ACCURACY_POSITION));
        modeStatus.setTrackingMode(Converter.getBitFromInt(mode, TRACKING_MODE_POSITION));
        modeStatus.setSpecifiedPhone1UsingSmsBalance(Converter.getBitFromInt(mode, SPECIFIED_1_PHONE_USING_PERMISSION_BALANCE));
        modeStatus.setSpecifiedPhone2UsingSmsBalance(Converter.getBitFromInt(mode, SPECIFIED_2_PHONE_USING_PERMISSION_BALANCE));
        modeStatus.setSpecifiedPhone3UsingSmsBalance(Converter.getBitFromInt(mode, SPECIFIED_3_PHONE_USING_PERMISSION_BALANCE));
        modeStatus.setSpecifiedPhone4UsingSmsBalance(Converter.getBitFromInt(mode, SPECIFIED_4_PHONE_USING_PERMISSION_BALANCE));
        modeStatus.setSpecifiedPhone5UsingSmsBalance(Converter.getBitFromInt(mode, SPECIFIED_5_PHONE_USING_PERMISSION_BALANCE));
        modeStatus.setEnableAcceler(Converter.getBitFromInt(mode, ACCELEROMETER_POSITION));
        modeStatus.setEnableTokenUse(Converter.getBitFromInt(mode, TOKEN_USE_POSITION));
        modeStatus.setEnableMobileUseLikeToken(Converter.getBitFromInt(mode, MOBILE_USE_LIKE_TOKEN_POSITION));
        modeStatus.setEnableBlockEngineWithMove(Converter.getBitFromInt(mode, BLOCK_ENGINE_WITH_MOVE_POSITION));
        modeStatus.setServiceMode(Converter.getBitFromInt(mode, SERVICE_MODE_POSITION));
        modeStatus.setRhmInputType(Converter.getBitFromInt(mode, RHM_INPUT_TYPE_POSITION));
        modeStatus.setRhmInputPolarity(Converter.getBitFromInt(mode, RHM_INPUT_POLARITY_POSITION));
        modeStatus.setRelayBlockWithSleepMode(Converter.getBitFromInt(mode, RELAY_BLOCK_WITH_SLEEP_MODE_POSITION));
        modeStatus.setShockSensorAlarm(Converter.getBitFromInt(mode, SHOCK_SENSOR_ALARM_POSITION));
        modeStatus.setAGps(Converter.getBitFromInt(mode, A_GPS_POSITION));
        modeStatus.setUseLinAsInput(Converter.getBitFromInt(mode, USE_LIN_AS_INPUT_POSITION));
        modeStatus.setTrackingAccessWithoutExternalPowerSupply(Converter.getBitFromInt(mode, TRACKING_ACCESS_WITHOUT_EXTERNAL_POWER_SUPPLY));
        modeStatus.setAlarmWhenRelayIsLost(Converter.getBitFromInt(mode, ALARM_WHEN_RELAY_IS_LOST));
        modeStatus.setIgnitionControlPreheater(Converter.getBitFromInt(mode, IGNITION_CONTROL_PREHEATER));
        // The raw int is stored alongside the flags. mapInverse never reads it and rebuilds the
        // word only from the flags.
        modeStatus.setValue(mode);
        return  modeStatus;
    }

    @Override
    public byte[] mapInverse(Telemetry1ModeStatus source) {
        // Starting from zero means every flag that is false leaves its bit clear. Because all 32
        // positions are written below, the result depends on the flags alone and not on any
        // earlier word.
        int mode = 0;
        // source must not be null, because this first getter call dereferences it.
        mode = Converter.setBitToInt(mode, SMS_NOTIFICATION_PERMISSION_POSITION, source.isSmsNotificationsPermission());
        mode = Converter.setBitToInt(mode, SMS_COMMANDS_CONTROL_PERMISSION_POSITION, source.isSmsCommandsControlPermission());
        mode = Converter.setBitToInt(mode, GPS_ENABLING_PERMISSION_POSITION, source.isGpsEnablingPermission());
        mode = Converter.setBitToInt(mode, SPECIFIED_1_PHONE_USING_PERMISSION_POSITION, source.isSpecifiedPhone1UsingPermission());
        mode = Converter.setBitToInt(mode, SPECIFIED_2_PHONE_USING_PERMISSION_POSITION, source.isSpecifiedPhone2UsingPermission());
        mode = Converter.setBitToInt(mode, SPECIFIED_3_PHONE_USING_PERMISSION_POSITION, source.isSpecifiedPhone3UsingPermission());
        mode = Converter.setBitToInt(mode, SPECIFIED_4_PHONE_USING_PERMISSION_POSITION, source.isSpecifiedPhone4UsingPermission());
        mode = Converter.setBitToInt(mode, SPECIFIED_5_PHONE_USING_PERMISSION_POSITION, source.isSpecifiedPhone5UsingPermission());
        mode = Converter.setBitToInt(mode, NUMBER_SEARCH_THROUGH_PERMISSION_POSITION, source.isNumberSearchThroughPermission());
        mode = Converter.setBitToInt(mode, INDICATION_PERMISSION_POSITION, source.isIndicationPermission());
        mode = Converter.setBitToInt(mode, AUTOMATIC_TIMEZONE_POSITION, source.isAutomaticTimeZone());
        mode = Converter.setBitToInt(mode, INCREASED_POSITION_ACCURACY_POSITION, source.isIncreasedPositioningAccuracy());
        mode = Converter.setBitToInt(mode, TRACKING_MODE_POSITION, source.isTrackingMode());
        mode = Converter.setBitToInt(mode, SPECIFIED_1_PHONE_USING_PERMISSION_BALANCE, source.isSpecifiedPhone1UsingSmsBalance());
        mode = Converter.setBitToInt(mode, SPECIFIED_2_PHONE_USING_PERMISSION_BALANCE, source.isSpecifiedPhone2UsingSmsBalance());
        mode = Converter.setBitToInt(mode, SPECIFIED_3_PHONE_USING_PERMISSION_BALANCE, source.isSpecifiedPhone3UsingSmsBalance());
        mode = Converter.setBitToInt(mode, SPECIFIED_4_PHONE_USING_PERMISSION_BALANCE, source.isSpecifiedPhone4UsingSmsBalance());
        mode = Converter.setBitToInt(mode, SPECIFIED_5_PHONE_USING_PERMISSION_BALANCE, source.isSpecifiedPhone5UsingSmsBalance());
        mode = Converter.setBitToInt(mode, ACCELEROMETER_POSITION, source.isEnableAcceler());
        mode = Converter.setBitToInt(mode, TOKEN_USE_POSITION, source.isEnableTokenUse());
        mode = Converter.setBitToInt(mode, MOBILE_USE_LIKE_TOKEN_POSITION, source.isEnableMobileUseLikeToken());
        mode = Converter.setBitToInt(mode, BLOCK_ENGINE_WITH_MOVE_POSITION, source.isEnableBlockEngineWithMove());
        mode = Converter.setBitToInt(mode, SERVICE_MODE_POSITION, source.isServiceMode());
        mode = Converter.setBitToInt(mode, RHM_INPUT_TYPE_POSITION, source.isRhmInputType());
        mode = Converter.setBitToInt(mode, RHM_INPUT_POLARITY_POSITION, source.isRhmInputPolarity());
        mode = Converter.setBitToInt(mode, RELAY_BLOCK_WITH_SLEEP_MODE_POSITION, source.isRelayBlockWithSleepMode());
        mode = Converter.setBitToInt(mode, SHOCK_SENSOR_ALARM_POSITION, source.isShockSensorAlarm());

        mode = Converter.setBitToInt(mode, A_GPS_POSITION, source.isAGps());
        mode = Converter.setBitToInt(mode, USE_LIN_AS_INPUT_POSITION, source.isUseLinAsInput());
        mode = Converter.setBitToInt(mode, TRACKING_ACCESS_WITHOUT_EXTERNAL_POWER_SUPPLY, source.isTrackingAccessWithoutExternalPowerSupply());
        mode = Converter.setBitToInt(mode, ALARM_WHEN_RELAY_IS_LOST, source.isAlarmWhenRelayIsLost());
        mode = Converter.setBitToInt(mode, IGNITION_CONTROL_PREHEATER, source.isIgnitionControlPreheater());

        // Uses the same little-endian order as mapDirect's read. For example, if only the
        // accelerometer and A-GPS flags are true, the word is 2^18 + 2^27 = 0x08040000, written as
        // bytes 00 00 04 08.
        return Converter.intToByteArray(mode, ByteOrder.LITTLE_ENDIAN);
    }
}

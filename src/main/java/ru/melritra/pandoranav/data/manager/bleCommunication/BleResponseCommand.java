/*
 * Maps each response command code byte to a named constant, and finds the constant for a byte
 * received in a frame. Codes lie between 0x80 and 0xAF with gaps, so 0x82, 0x95 and 0x96, for
 * example, have no constant. No two constants share a byte, so a lookup finds at most one.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication;

public enum BleResponseCommand {


    IDL_RESPONSE((byte) 0x80),

    SEND_FIRMWARE((byte) 0x81),

    GET_TELEMETRY_RESPONSE((byte) 0x83),

    CONFIGURE_BEACON_RESPONSE((byte) 0x84),

    SET_ACTIVATION_SCHEDULE_PARAMETERS_RESPONSE((byte) 0x85),

    SET_GPS_PARAMETERS_RESPONSE((byte) 0x86),

    SET_SMS_TIMEOUT_RESPONSE((byte) 0x87),

    SET_TIMEZONE_RESPONSE((byte) 0x88),

    SET_BALANCE_NUMBER_RESPONSE((byte) 0x89),

    SET_BALANCE_APN_RESPONSE((byte) 0x8A),

    SAVE_SETTINGS_RESPONSE((byte) 0x8B),

    GET_FIRMWARE_VERSION_RESPONSE((byte) 0x8C),

    SET_OWNER_GPRS_RESPONSE((byte) 0x8D),

    SET_GPRS_PASSWORD_RESPONSE((byte) 0x8E),

    SET_OWNER_NUMBER_RESPONSE((byte) 0x8F),

    RESET_SETTINGS_RESPONSE((byte) 0x90),

    SET_TIME_RESPONSE((byte) 0x91),

    SET_ACTIVE_MAP((byte) 0x92),

    GET_LAST_POS_ID_RESPONSE((byte) 0x93),

    GET_POSITION_HISTORY_RESPONSE((byte) 0x94),

    GET_WORK_MODE_RESPONSE((byte) 0x97),

    UPDATE_FIRMWARE_RESPONSE((byte) 0x98),

    GET_MANUFACTURE_RESPONSE((byte) 0x99),

    GET_DEVICE_NUMBER_RESPONSE((byte) 0x9A),

    GET_TRACK_TIME_RESPONSE((byte) 0x9B),

    SET_MICROPHONE_LEVEL_RESPONSE((byte) 0x9D),

    SET_ACCELER_SENSITIVITY((byte) 0x9F),

    SET_ACCELER_BLOCK_TIMEOUT((byte) 0xA0),

    SET_DETECTION_SETTINGS((byte) 0xA1),

    ENABLE_PAIRING_MODE((byte) 0xA2),

    DISABLE_PAIRING_MODE((byte) 0xA3),

    SET_STATUS_OUTPUT_MODE((byte) 0xA4),

    SET_STATUS_OUTPUT_STATE((byte) 0xA5),

    PING((byte) 0xA6),

    UPDATE_DEVICE((byte) 0xA8),

    SET_HOOD_LOCK_PULSE_DURATION((byte) 0xA9),

    DELETE_DEVICE((byte) 0xAA),

    SET_PREHEATER_STATE((byte) 0xAB),

    SET_PREHEATER_MODEL((byte) 0xAC),

    CLEAR_PREHEATER_ERRORS((byte) 0xAE),

    SET_PREHEATER_SETTINGS((byte) 0xAF);


    /**
     * The code is held as a signed byte, so 0x80 is stored as -128, and comparisons use the same
     * signed value on both sides.
     */
    private byte type;

    BleResponseCommand(byte type) {
        this.type = type;
    }

    /**
     * This scans all constants in turn, and a byte with no matching constant, such as 0x82,
     * returns null.
     */
    public static BleResponseCommand getBleResponseType(byte b) {
        for (BleResponseCommand t :
                BleResponseCommand.values()) {
            if (t.getBytes() == b) {
                return t;
            }
        }
        return null;
    }

    /**
     * This is the raw code byte that the response maker writes at the command position.
     */
    public byte getBytes() {
        return type;
    }
}

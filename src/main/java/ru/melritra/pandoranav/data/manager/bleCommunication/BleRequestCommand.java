/*
 * Lists the request commands by the byte code sent on the wire. getRequestCommand maps a received
 * byte back to a constant. Declaration order is not numeric (SET_TIME 0x11 comes after 0x14), and
 * it matters only where two constants share a code.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication;

public enum BleRequestCommand {
    SEND_TELEMETRY((byte) 0x01),
    GET_TELEMETRY((byte) 0x03),
    CONFIGURE_BEACON((byte) 0x04),
    SET_ACTIVATION_SCHEDULE_PARAMETERS((byte) 0x05),
    SET_GPS_PARAMETERS((byte) 0x06),
    SET_SMS_TIMEOUT((byte) 0x07),
    SET_TIMEZONE((byte) 0x08),
    SET_BALANCE_NUMBER((byte) 0x09),
    SET_BALANCE_APN((byte) 0x0A),
    SAVE_SETTINGS((byte) 0x0B),
    GET_FIRMWARE_VERSION((byte) 0x0C),
    SET_GPRS_USERNAME((byte) 0x0D),
    SET_GPRS_PASSWORD((byte) 0x0E),
    SET_OWNER_NUMBER((byte) 0x0F),
    RESET_SETTINGS((byte) 0x10),
    SET_ACTIVE_MAP((byte) 0x12),
    GET_LAST_POS_ID((byte) 0x13),
    GET_POSITION_HISTORY((byte) 0x14),
    SET_TIME((byte) 0x11),
    GET_WORK_MODE((byte) 0x17),
    UPDATE_FIRMWARE((byte) 0x18),
    GET_MANUFACTURE((byte) 0x19),
    SET_DEVICE_NUMBER((byte) 0x1A),
    SET_TRACK_TIME((byte) 0x1B),
    SET_MICROPHONE_LEVEL((byte) 0x1D),

    SET_ACCELER_SENSITIVITY((byte) 0x1F),
    SET_ACCELER_BLOCK_TIMEOUT((byte) 0x20),
    SET_DETECTION_SETTINGS((byte) 0x21),
    ENABLE_PAIRING_MODE((byte) 0x22),
    DISABLE_PAIRING_MODE((byte) 0x23),
    SET_STATUS_OUTPUT_MODE((byte) 0x24),
    SET_STATUS_OUTPUT_STATE((byte) 0x25),

    PING((byte) 0x26),
    UPDATE_DEVICE((byte) 0x28),
    SET_HOOD_LOCK_PULSE_DURATION((byte) 0x29),
    DELETE_DEVICE((byte) 0x2A),
    SET_PREHEATER_STATE((byte) 0x2B),
    SET_PREHEATER_MODEL((byte) 0x2C),
    // Only tags a BtSaveSettingEvent (a state change and its save); listed after SET_PREHEATER_STATE, so lookups find that.
    SAVE_PREHEATER_CHANGE_STATE_COMMAND((byte) 0x2B),
    CLEAR_PREHEATER_ERRORS((byte) 0x2E),
    SET_PREHEATER_SETTINGS((byte) 0x2F);

    /**
     * Wire code of the command, fixed per constant and returned as is by getCommand.
     */
    private byte command;

    BleRequestCommand(byte command) {
        this.command = command;
    }

    public byte getCommand() {
        return command;
    }

    /**
     * Scans values() in declaration order and returns the first constant with a matching code.
     * Example: 0x11 gives SET_TIME. Codes with no constant, such as 0x02, 0x15, 0x16, 0x1C, 0x1E,
     * 0x27 or 0x2D, return null, so callers must handle null.
     */
    public static BleRequestCommand getRequestCommand(byte command) {
        for (BleRequestCommand c : BleRequestCommand.values()) {
            if (c.getCommand() == command) {
                return c;
            }
        }
        return null;
    }
}

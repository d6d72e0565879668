/*
 * Maps each kind of Bluetooth device to the one-byte type code it is identified by, and turns a
 * received code back into a constant.
 */
package ru.melritra.pandoranav.data;

public enum DeviceType {

    BEACON_760((byte)0x00),
    RELAY_BTR_101((byte)0x01),
    IMMOB_BT_100((byte)0x02),
    ALARM_X((byte)0x03),
    NAV_03((byte)0x04),
    KEYCHAIN_D_800_WATCH((byte)0x05),
    RHM_SIREN((byte)0x06),
    NAV_08((byte)0x07),
    DOOR_MODULE((byte)0x08),
    DI_BT_01((byte)0x0A),
    D_030((byte)0x0B),
    NAV_09_10((byte)0x0C),
    RF_MODULE((byte)0x0E),
    NAV_11((byte)0x13),
    NAV_12((byte)0x19),

    MOBILE((byte)0xFF),
    WATCH_USB((byte)0xFE),
    UNKNOWN((byte)0xFA);

    private byte value;

    DeviceType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    /**
     * Scans values() in declaration order and returns the first match. Any byte without a
     * constant, for example 0x09, gives UNKNOWN, and so does 0xFA itself.
     */
    public static DeviceType getType(byte typeValue) {
        for (final DeviceType type : DeviceType.values()) {
            if (type.getValue() == typeValue) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

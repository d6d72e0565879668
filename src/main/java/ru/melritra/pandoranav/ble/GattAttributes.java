/*
 * Shared constants for the Bluetooth LE code: action-name strings, data-type tags, firmware-state
 * codes, manufacturer-data positions and values, and service, characteristic and descriptor UUIDs.
 * The class holds no state and has no methods; its only work happens at class initialization, when
 * the UUID strings are parsed.
 */
package ru.melritra.pandoranav.ble;

import java.util.UUID;

public class GattAttributes {
    /**
     * All action names share one prefix, so each suffix must stay unique for the constants to
     * remain distinguishable.
     */
    public final static String GATT_CONNECTING = "com.example.bluetooth.le.ACTION_GATT_CONNECTING";
    public final static String GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public final static String GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public final static String GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public final static String GATT_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public final static String GATT_CONNECTED_AND_READY = "com.example.bluetooth.le.ACTION_GATT_CONNECTED_AND_READY";
    public final static String ACTION_GATT_DATA = "com.example.bluetooth.le.ACTION_GATT_DATA";
    public final static String ACTION_GATT_FIRMWARE = "com.example.bluetooth.le.ACTION_GATT_FIRMWARE";
    public final static String ACTION_GATT_STATE = "com.example.bluetooth.le.ACTION_GATT_STATE";
    public final static String GATT_COM_PORT_SET = "com.example.bluetooth.le.ACTION_GATT_COM_PORT_SET";
    /**
     * The two firmware states must keep distinct values, 0 and 1.
     */
    public static final int FIRMWARE_STATE_SENDING = 0;
    public static final int FIRMWARE_STATE_FINISH = 1;
    public static final String EXTRAS_DEVICE_ADDRESS = "extra_device_address";
    public static final int PACKAGE_SIZE = 20;
    public static final String DATA_TYPE_RESPONSE = "DATA_TYPE_RESPONSE";
    public static final String DATA_TYPE_REQUEST = "DATA_TYPE_REQUEST";
    public static final String DATA_TYPE_ERROR = "DATA_TYPE_ERROR";
    public static final String DATA_TYPE_TELEMETRY = "DATA_TYPE_TELEMETRY";
    /**
     * The three state-flag positions are the distinct indices 0 to 2, while the two data positions
     * further down, 16 and 17, are adjacent.
     */
    public final static int MANUFACTURE_DATA_TYPE_STATE_FLAGS_MODE_STATE_POSITION = 0;
    public final static int MANUFACTURE_DATA_TYPE_STATE_FLAGS_PAIRING_POSITION = 1;
    public final static int MANUFACTURE_DATA_TYPE_STATE_FLAGS_REMOTE_CONTEXT_POSITION = 2;

    public static final int MANUFACTURE_ID = 0xFFFF;

    public static final int MANUFACTURE_DATA_DEVICE_TYPE_POSITION = 16;
    public static final int MANUFACTURE_DATA_DEVICE_STATE_FLAGS = 17;

    /**
     * Order matters to code that reads this array by index: entry 0 holds 7 and entry 3 holds 4.
     */
    public static final int[] MANUFACTURE_LENGTH_BITS_POSSITION = {7,6,5,4};
    public static final byte[] MANUFACTURE_NOT_FOUND_KEY_VALUE = new byte[]{ (byte) 0x0F, 0x0F, 0x0F, 0x0F};

    public static final int MANUFACTURE_DATA_TYPE_DEVICE_NAV_08 = 7;
    public static final int MANUFACTURE_DATA_TYPE_DEVICE_NAV_11 = 19;

    /**
     * UUID.fromString runs during class initialization, so a malformed string here throws and
     * leaves the whole class unusable, taking every other constant with it.
     */
    public static final UUID UUID_DEVICE_INFO_SERVICE = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_IDENTIFIES = UUID.fromString("00002a50-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_COM_PORT = UUID.fromString("00000004-cb9e-c5be-2316-6278917f8a2f");
    public static final UUID UUID_COM_PORT_TX = UUID.fromString("00004001-cb9e-c5be-2316-6278917f8a2f");
    public static final UUID UUID_COM_PORT_TX_DESC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_COM_PORT_RX = UUID.fromString("00004002-cb9e-c5be-2316-6278917f8a2f");
}

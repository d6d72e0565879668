/*
 * Shared constants: the loader base URL, activity request codes, device generation numbers and
 * Bluetooth loader source types.
 */
package ru.melritra.pandoranav.util;

public class Constants {
    public final static String PANDORA_BASE_URL = "https://loader.example/";

    public final static int REQUEST_ENABLE_BT = 1;
    public final static int SIX_DEVICE_VERSION = 6;
    public final static int SEVEN_DEVICE_VERSION = 7;
    public final static int EIGHT_DEVICE_VERSION = 8;
    public final static int FOUR_DEVICE_VERSION = 4;
    public static final int TEN_DEVICE_VERSION = 10;
    public final static int REQUEST_ENABLE_GPS = 131;
    /**
     * Filled by String.format with a language string, then four doubles at six decimals: the map
     * centre for ll and the marker position for pt.
     */
    public final static String YANDEX_MAP_FORMAT_URL =
            "https://static-maps.yandex.ru/1.x/?lang=%s&ll=%.6f,%.6f&z=18&l=map&pt=%.6f,%.6f,pm2orgl";

    public final static int REQUEST_LOCATION_CODE = 3;
    public final static int REQUEST_FILE_SELECT = 2;
    public final static int REQUEST_BT_PERMISSION_CODE = 1231;

    public final static int BT_LOADER_TYPE_FILE_CHOOSER = 1;
    public final static int BT_LOADER_TYPE_INTERNET = 2;

    public final static byte[] PIN = {0, 0};
}

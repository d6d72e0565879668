/*
 * Validates an incoming byte array as a packet and passes it to a request or response builder
 * according to its command byte.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication;

import android.util.Log;

public class BleReceivePackageChecker {

    private final String TAG = BleReceivePackageChecker.class.getSimpleName();
    private final byte STX = (byte) 0x02;
    private final int POSITION_STX = 0;
    private final int POSITION_CMD = POSITION_STX + 3;
    public BleRequestPackageMaker bleRequestPackageMaker;
    public BleResponsePackageMaker bleResponsePackageMaker;

    public BleReceivePackageChecker() {
        bleRequestPackageMaker = new BleRequestPackageMaker();
        bleResponsePackageMaker = new BleResponsePackageMaker();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    /**
     * Проверка входящего пакета
     */
    public BlePackage makePackage(byte[] receiveBytes) {
        try {
            if (receiveBytes[POSITION_STX] != STX) {
                return null;
            }
            if (receiveBytes[POSITION_CMD] > 0) {
                return bleRequestPackageMaker.makePackage(receiveBytes);
            } else {
                return bleResponsePackageMaker.makePackage(receiveBytes);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            return null;
        }
    }
}

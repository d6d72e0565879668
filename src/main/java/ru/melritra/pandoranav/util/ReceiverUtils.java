/*
 * Lazily created singleton that registers and unregisters broadcast receivers on a given context,
 * turning any thrown exception into a false result.
 */
package ru.melritra.pandoranav.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class ReceiverUtils {

    private static ReceiverUtils instance;

    private ReceiverUtils() {

    }

    public static synchronized ReceiverUtils getInstance() {
        if (instance == null) {
            instance = new ReceiverUtils();
        }
        return instance;
    }

    public boolean registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        try {
            context.registerReceiver(receiver, intentFilter);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unregistering a receiver that is not registered on this context throws
     * IllegalArgumentException, so this returns false instead of propagating it.
     */
    public boolean unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

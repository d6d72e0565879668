/*
 * Runtime checks of the device API level. Each test is inclusive, so isApiMore21 is true on API 21
 * itself, and isApiMore31 is true on API 31 and later.
 */
package ru.melritra.pandoranav.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class BuildUtils {
    public static boolean isApiMore21(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isApiMore31() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Drawable getBackArrowDrawable(Context context){
        return null;
    }
}

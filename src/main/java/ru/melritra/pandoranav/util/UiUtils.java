/*
 * Shared helper for view-level work: loading and tinting drawables, converting dp to pixels,
 * looking up theme colours, colouring the status bar, and validating user input with patterns. It
 * also maps raw readings to small display classes. An RSSI value becomes a signal level from 0 to
 * 4. A battery reading becomes a class from 0 to 4, which getBatteryDrawableId turns into an icon.
 * Apart from the singleton itself, the methods keep no state.
 */
package ru.melritra.pandoranav.util;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.regex.Pattern;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

import ru.melritra.pandoranav.R;

public class UiUtils {

    private static UiUtils instance;

    public final String DEGREE = "\u00B0";
    public final String PRIME = "\u2032";
    public final String APOSTROPHE = "'";

    /**
     * Lower bounds of the signal bands used by getClassRssiLevel, in the same unit as its rssi
     * argument.
     */
    private final int RSSI_SIGNAL_VALUES_VERY_LOW = -90;
    private final int RSSI_SIGNAL_VALUES_LOW = -80;
    private final int RSSI_SIGNAL_VALUES_MEDIUM = -70;
    private final int RSSI_SIGNAL_VALUES_HIGH = -60;
    private final int RSSI_SIGNAL_VALUES_MAX = -50;

    public final int RSSI_SIGNAL_LEVEL_VERY_LOW = 0;
    public final int RSSI_SIGNAL_LEVEL_LOW = 1;
    public final int RSSI_SIGNAL_LEVEL_MEDIUM = 2;
    public final int RSSI_SIGNAL_LEVEL_HIGH = 3;
    public final int RSSI_SIGNAL_LEVEL_VERY_HIGH = 4;

    /**
     * Together with CRITICAL_BATTERY_LEVEL, this spans the 0 to 100 percent scale of
     * getBatteryClassLevel; readings above NOT_VALID_BATTERY_LEVEL are rejected with -1.
     */
    public final int MAX_BATTERY_LEVEL = 3000;
    private final int NOT_VALID_BATTERY_LEVEL = 10000;
    private final int CRITICAL_BATTERY_LEVEL = 2700;

    private UiUtils() {

    }

    public static synchronized UiUtils getInstance() {
        if (instance == null) {
            instance = new UiUtils();
        }
        return instance;
    }

    private boolean isValidDevice(ScanResult scanResult) {
        return Converter.isValidDevice(scanResult);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatusBarKitKat(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setTranslucentStatusBarLollipop(Window window) {
        window.setStatusBarColor(window.getContext().getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * getDrawable returns a mutated drawable, so this tint does not change other drawables loaded
     * from the same resource.
     */
    public Drawable changeDrawableResTint(Context context, int resId, int color) {
        Drawable newDrawable = getDrawable(context, resId);
        DrawableCompat.setTint(newDrawable, color);
        newDrawable.invalidateSelf();
        return newDrawable;
    }

    public Drawable changeDrawableTint(Drawable drawable, int color) {
        // Mutating first keeps the tint from spreading to drawables that share this one's constant
        // state. The same object is returned.
        drawable.mutate();
        DrawableCompat.setTint(drawable, color);
        drawable.invalidateSelf();
        return drawable;
    }

    public int dpToPx(Context context, float dp) {
        return dpToPx(context.getResources(), dp);
    }

    public int dpToPx(Resources resources, float dp) {
        // The cast truncates: 3 dp at density 1.5 is 4.5 px, so the method returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public Pattern getApnPattern() {
        // Allows 0 to 32 characters from letters, digits, @ . _ and -, so the empty string matches
        // too.
        return Pattern.compile("[a-zA-Z0-9@._\\-]{0,32}");
    }

    public Pattern getBalancePhonePattern() {
        // Allows three or more characters from digits, *, # and +, or the empty string.
        return Pattern.compile("^(([0-9*#+]{3,}?)|(^$))$");
    }

    public int getBatteryClassLevel(int batteryLevelValue) {
        if (batteryLevelValue > NOT_VALID_BATTERY_LEVEL) {
            return -1;
        }
        // Integer division makes the divisor (3000 - 2700) / 100 = 3, so the result is a
        // percentage of the 2700 to 3000 span. For 2850, 150 / 3 = 50, which is class 2. At 2700
        // or below the value is 0 or negative, which is class 0. From 3000 up to 10000 it is at
        // least 100, which is class 4.
        float batteryClass = (float) (batteryLevelValue - CRITICAL_BATTERY_LEVEL) / (float) ((MAX_BATTERY_LEVEL - CRITICAL_BATTERY_LEVEL) / 100);
        if (batteryClass <= 10) {
            return 0;
        } else if (batteryClass >= 100) {
            return 4;
        } else if (batteryClass <= 20) {
            return 1;
        } else if (batteryClass > 20 && batteryClass <= 50) {
            return 2;
        } else if (batteryClass > 50 && batteryClass <= 80) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * Classes 0 to 3 get their own icons. Any other value, including 4 and the invalid result -1,
     * gets the battery_4 icon.
     */
    public int getBatteryDrawableId(int batteryClass) {
        switch (batteryClass) {
            case 1:
                return R.drawable.ic_hor_battery_1;
            case 2:
                return R.drawable.ic_hor_battery_2;
            case 3:
                return R.drawable.ic_hor_battery_3;
            case 0:
                return R.drawable.ic_hor_battery_0;
            default:
                return R.drawable.ic_hor_battery_4;
        }
    }

    /**
     * The bands are half-open: -95 gives 0, -85 gives 1, -75 gives 2, -65 gives 3, and -60 or
     * higher gives 4.
     */
    public int getClassRssiLevel(int rssi) {
        if (rssi < RSSI_SIGNAL_VALUES_VERY_LOW) {
            return RSSI_SIGNAL_LEVEL_VERY_LOW;
        } else if (rssi >= RSSI_SIGNAL_VALUES_VERY_LOW && rssi < RSSI_SIGNAL_VALUES_LOW) {
            return RSSI_SIGNAL_LEVEL_LOW;
        } else if (rssi >= RSSI_SIGNAL_VALUES_LOW && rssi < RSSI_SIGNAL_VALUES_MEDIUM) {
            return RSSI_SIGNAL_LEVEL_MEDIUM;
        } else if (rssi >= RSSI_SIGNAL_VALUES_MEDIUM && rssi < RSSI_SIGNAL_VALUES_HIGH) {
            return RSSI_SIGNAL_LEVEL_HIGH;
        } else {
            return RSSI_SIGNAL_LEVEL_VERY_HIGH;
        }
    }

    public int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Resolves a theme attribute to its raw data. A result of 0, as when the attribute is not
     * found or holds fully transparent black, is replaced by a fixed fallback colour.
     */
    public int getColorByAttr(Context context, int attribute) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attribute, typedValue, true);
        int value = typedValue.data;
        if (value == 0) {
            value = 0xffff00ff;
        }
        return value;
    }

    public float getDimension(Context context, int dimensionId) {
        return context.getResources().getDimension(dimensionId);
    }

    public int getDimensionPixelSize(Context context, int dimensionId) {
        return context.getResources().getDimensionPixelSize(dimensionId);
    }

    public Drawable getDrawable(Context context, int id) {
        // Mutated so callers can tint or change it without affecting other users of the same
        // resource; an unknown id throws here.
        return ContextCompat.getDrawable(context, id).mutate();
    }

    public Pattern getOwnerPhonePattern() {
        // Matches exactly 16 digits when checked against the whole input.
        return Pattern.compile("\\d{16}");
    }

    public Pattern getPasswordPattern() {
        // Allows 0 to 16 letters, digits, dots or underscores, so the empty string matches.
        return Pattern.compile("[a-zA-Z0-9._]{0,16}");
    }

    public Pattern getPhonePattern() {
        // Matches a plus sign followed by 3 to 15 digits, or the empty string.
        return Pattern.compile("\\+\\d{3,15}|^$");
    }

    public String getTimezoneString(int minutes) {
        String retVal;
        // Hours and minutes come from absolute values, and the sign is added below. For -330 the
        // parts are 5 and 30, giving -05:30; 0 gives +00:00.
        String hoursStr = String.format("%02d:%02d", Math.abs(minutes / 60), Math.abs(minutes % 60));
        if (minutes >= 0) {
            retVal = "+" + hoursStr;
        } else {
            retVal = "-" + hoursStr;
        }
        return retVal;
    }

    public Pattern getUsernamePattern() {
        // Allows 0 to 16 characters from letters, digits, @ . _ and -.
        return Pattern.compile("[a-zA-Z0-9@._\\-]{0,16}");
    }

    public boolean isEmailValid(String email) {
        String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        return pattern.matcher(email).matches();
    }

    /**
     * Does nothing for a null window or below KitKat. On Lollipop and later it colours the bar
     * with colorPrimaryDark; on KitKat it sets the translucent status flag.
     */
    public void setTranslucentStatusBar(Window window) {
        if (window == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusBarLollipop(window);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            setTranslucentStatusBarKitKat(window);
        }
    }

    /**
     * Returns the dialog without showing it, so the caller must call show. The back action cancels
     * it, but a touch outside does not.
     */
    public ProgressDialog showProgress(final Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}

/*
 * Lazily created singleton that asks the input method service to hide the soft keyboard for a
 * given view's window.
 */
package ru.melritra.pandoranav.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Objects;

public class KeyboardUtils {

    private static KeyboardUtils instance;

    private KeyboardUtils() {
    }

    public static synchronized KeyboardUtils getInstance() {
        if (instance == null) {
            instance = new KeyboardUtils();
        }
        return instance;
    }

    /**
     * A null view throws before the try block. Returns false when no input method manager exists
     * or any step throws. A true result only means the hide request was sent, not that a keyboard
     * was showing.
     */
    public boolean hideKeyboard(View view) {
        Objects.requireNonNull(view, "View is null!");
        boolean result = false;
        try {
            Context context = view.getContext();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return false;
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            result = true;
        } catch (Exception e) {
        }
        return result;
    }
}

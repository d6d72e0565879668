package ru.melritra.pandoranav.util;

import android.content.Context;
import android.util.Log;

/**
 * NavApp installs this as the default handler for uncaught exceptions. It logs the exception and
 * then hands it on to the handler that was the default when this one was made, so the platform
 * still ends the process as usual.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = ExceptionHandler.class.getSimpleName();

    private final Thread.UncaughtExceptionHandler previousHandler;

    private ExceptionHandler() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // When the application is created again in the same process, the previous default is an
        // earlier ExceptionHandler. Its own predecessor is taken, so handlers never chain up.
        if (current instanceof ExceptionHandler) {
            current = ((ExceptionHandler) current).previousHandler;
        }
        this.previousHandler = current;
    }

    /**
     * The context is not needed for logging; the previous default handler is read at this call.
     */
    public static ExceptionHandler inContext(Context context) {
        return new ExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "Uncaught exception in thread " + thread.getName(), throwable);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}

/*
 * Logger backed by the Android Log class: method traces at verbose level, exceptions at error
 * level, and debug lines under the caller's tag.
 */
package net.syvodor.snap.util.log;

import android.app.Application;
import android.util.Log;

/**
 * Logger that writes to the Android log under the tag "Scanbot SDK".
 */
public class DebugLog implements Logger {

    private static final String TAG = "Scanbot SDK";

    /**
     * The application is accepted but not kept.
     */
    public DebugLog(Application application) {
    }

    /**
     * Logs the class and method name of the caller.
     */
    @Override
    public void logMethod() {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // Element 0 of the trace is logMethod itself and element 1 is the method that called it.
        if (stackTrace.length > 1) {
            Log.v(TAG, stackTrace[1].getClassName() + "." + stackTrace[1].getMethodName());
        }
    }

    @Override
    public void logException(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
    }

    @Override
    public void d(String tag, String message) {
        // Logs under the caller's own tag, not under TAG.
        Log.d(tag, message);
    }
}

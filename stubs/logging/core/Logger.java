package logging.core;

import android.util.Log;

/**
 * Stand-in for the outside logging library that AboutFragment calls (package logging.core, not
 * served by the registry): writes the message to Android's log.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}

/*
 * A static guard for code that must run on the main thread.
 */
package net.syvodor.snap.util.thread;

import android.os.Looper;

/**
 * Thread checks.
 */
public final class ExecutionUtils {

    private ExecutionUtils() {
    }

    /**
     * @throws IllegalStateException when called from any thread but the main thread
     */
    public static void ensureMainThread() {
        // Compares Looper instances; a thread without a looper gets null here and fails as well.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}

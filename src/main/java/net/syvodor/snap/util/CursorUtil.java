/*
 * Static helpers that accept a null cursor, so callers can skip their own null checks.
 */
package net.syvodor.snap.util;

import android.database.Cursor;

/**
 * Null-safe cursor helpers.
 */
public final class CursorUtil {

    private CursorUtil() {
    }

    /**
     * True if the cursor holds at least one row; a null cursor holds none.
     */
    public static boolean hasElements(Cursor cursor) {
        return cursor != null && cursor.getCount() > 0;
    }

    /**
     * Closes the cursor unless it is null or closed already.
     */
    public static void closeQuietly(Cursor cursor) {
        // Checking isClosed first means a cursor that is already closed is not closed a second
        // time.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}

/*
 * Returns folders on external storage, creating them if needed. The three getters differ only in
 * the parent folder they pass to ensureDir, which checks for a null parent, an existing directory
 * or a successful mkdirs. On failure it posts a toast to the main thread and throws an IOException
 * naming the folder, so callers on any thread both inform the user and must handle the error.
 */
package net.syvodor.snap.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Folders on external storage. Each getter creates the folder if needed; when external storage is
 * not available or the folder cannot be created, it shows the error in a toast and throws.
 */
public final class FileUtils {

    private static final String STORAGE_ERROR = "External storage is not available";

    private FileUtils() {
    }

    /**
     * The folder of the given name in the app's files folder on external storage.
     */
    public static File getExternalFilesDirOrShowError(Context context, String name) throws IOException {
        // getExternalFilesDir(null) gives the app's root files folder and can be null when storage
        // is unavailable; ensureDir reports that case.
        return ensureDir(context, context.getExternalFilesDir(null), name);
    }

    /**
     * The folder of the given name at the top of the shared external storage.
     */
    public static File getExternalStorageDirOrShowError(Context context, String name) throws IOException {
        // Only the mounted state counts; read-only or removed storage gives a null parent and
        // therefore the error.
        File storage = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : null;
        return ensureDir(context, storage, name);
    }

    /**
     * The folder of the given name in the app's cache folder on external storage.
     */
    public static File getExternalCacheDirOrShowError(Context context, String name) throws IOException {
        return ensureDir(context, context.getExternalCacheDir(), name);
    }

    private static File ensureDir(Context context, File parent, String name) throws IOException {
        File dir = parent != null ? new File(parent, name) : null;
        // An existing directory is reused, and mkdirs also creates missing parent folders. A path
        // that exists as a plain file fails both tests.
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            showError(context);
            throw new IOException(STORAGE_ERROR + ": " + name);
        }
        return dir;
    }

    private static void showError(final Context context) {
        // Posted to the main looper because a Toast needs a looper thread, while the callers may
        // run in the background.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The application context is used for the toast rather than the context passed in.
                Toast.makeText(context.getApplicationContext(), STORAGE_ERROR, Toast.LENGTH_LONG).show();
            }
        });
    }
}

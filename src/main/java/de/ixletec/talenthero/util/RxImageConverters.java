/*
 * Wraps blocking ContentResolver reads in fromCallable Observables, so nothing is read until
 * someone subscribes, and each subscription reads again. Both methods close their streams through
 * closeQuietly in finally blocks. uriToBitmap turns every failure into a null item, while
 * uriToFile lets failures reach onError.
 */
package de.ixletec.talenthero.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Observable;

/**
 * Reads a picked uri as a bitmap or copies it into a file. The work runs on the subscribing
 * thread, so callers choose the scheduler.
 */
public class RxImageConverters {

    /**
     * This sets only how many reads the copy takes. A 100 KiB source needs at least 13 reads of up
     * to 8 KiB before the final -1.
     */
    private static final int BUFFER_SIZE = 8 * 1024;

    /**
     * Emits the decoded bitmap, or null when the uri holds no image (a PDF, say) or cannot be
     * read.
     */
    public static Observable<Bitmap> uriToBitmap(final Context context, final Uri uri) {
        return Observable.fromCallable(() -> {
            InputStream in = null;
            try {
                in = context.getContentResolver().openInputStream(uri);
                // A null stream and data that BitmapFactory cannot decode both end as a null item,
                // not as an error.
                return in != null ? BitmapFactory.decodeStream(in) : null;
            } catch (Exception e) {
                // Any exception, such as a missing file or a SecurityException, also becomes a
                // null item. Subscribers must check for null instead of waiting for onError.
                return null;
            } finally {
                closeQuietly(in);
            }
        });
    }

    /**
     * Copies the uri's content into the given file and emits that file. A uri that cannot be read
     * ends the Observable with the error.
     */
    public static Observable<File> uriToFile(final Context context, final Uri uri, final File file) {
        return Observable.fromCallable(() -> {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = context.getContentResolver().openInputStream(uri);
                if (in == null) {
                    // Throwing here sends a null stream to onError before the output file is
                    // opened, so no file is created.
                    throw new FileNotFoundException("Cannot open " + uri);
                }
                // FileOutputStream empties an existing file. If a read fails halfway, the file
                // keeps the bytes written so far.
                out = new FileOutputStream(file);
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            } finally {
                // The input is closed before the output, and each close error is swallowed. After
                // a successful copy the file is emitted even if a close fails.
                closeQuietly(in);
                closeQuietly(out);
            }
            return file;
        });
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Nothing is left to do with a stream that cannot be closed.
            }
        }
    }
}

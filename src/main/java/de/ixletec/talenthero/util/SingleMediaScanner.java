/*
 * Acts as its own MediaScannerConnectionClient. The constructor resolves the path and connects,
 * onMediaScannerConnected starts the scan of that one path, and onScanCompleted disconnects.
 * connection and path are set in the constructor and shared by both callbacks.
 */
package de.ixletec.talenthero.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Tells the media scanner about one new picture, so that it shows in the gallery. The scan starts
 * in the constructor and the connection closes once the file is scanned.
 */
public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private final MediaScannerConnection connection;
    private final String path;

    public SingleMediaScanner(Context context, Uri uri) {
        // The file path is resolved here, since the scanner only takes paths. A uri without one
        // is still passed on as its string.
        String resolved = FileUtils.getPath(context, uri).toBlocking().first();
        // The blocking first() above makes the constructor wait on its thread until FileUtils
        // answers. A null result, an empty string and NO_FILE_PATH all count as having no path.
        path = resolved == null || resolved.isEmpty() || FileUtils.NO_FILE_PATH.equals(resolved)
                ? uri.toString()
                : resolved;
        // The application context keeps the connection from holding on to an activity that may be
        // destroyed before the scan ends.
        connection = new MediaScannerConnection(context.getApplicationContext(), this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null mime type lets the scanner work out the type from the file itself.
        connection.scanFile(path, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }
}

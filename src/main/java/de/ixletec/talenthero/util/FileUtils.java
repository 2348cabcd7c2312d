/*
 * Resolves uris from pickers, the camera and other apps to file paths, and builds the names of
 * stored images. getPath defers the work until subscription, then resolvePath chooses a branch by
 * scheme and authority. Document uris go to getDocumentPath and the app's FileProvider uris to
 * getFileProviderPath. Other content uris go straight to getDataColumn, which the document
 * branches also use for their downloads and media store queries.
 */
package de.ixletec.talenthero.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import de.ixletec.talenthero.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

import rx.Observable;

/**
 * File helpers of the app (not the scanner's net.syvodor.snap.util.FileUtils).
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Emitted by getPath for a uri that has no file path of its own (a cloud photo, another app's
     * provider). ImageUtil then reads such a uri through the ContentResolver.
     */
    public static final String NO_FILE_PATH = "woo";

    /**
     * The app's own FileProvider (see AndroidManifest and PhotoChooserDialog) and its roots, as
     * declared in res/xml/provider_paths.xml.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "de.ixletec.talenthero.provider";
    /**
     * Root names that appear as the first path segment of the provider's uris; getFileProviderPath
     * maps each one to a directory.
     */
    private static final String ROOT_EXTERNAL_FILES = "external_files";
    private static final String ROOT_FILES = "files";
    private static final String ROOT_CACHE = "cache";

    /**
     * Authorities of the system document providers whose ids getDocumentPath can map to a path.
     */
    private static final String EXTERNAL_STORAGE_DOCUMENTS = "com.android.externalstorage.documents";
    private static final String DOWNLOADS_DOCUMENTS = "com.android.providers.downloads.documents";
    private static final String MEDIA_DOCUMENTS = "com.android.providers.media.documents";

    /**
     * Emits the file path behind a uri when it is subscribed to: the path of a file uri, of a
     * document from local storage, downloads or the media store, of a file shared through the
     * app's FileProvider, or the "_data" column of any other content uri. A uri without a file
     * path emits NO_FILE_PATH, a null uri "".
     */
    public static Observable<String> getPath(final Context context, final Uri uri) {
        // fromCallable runs resolvePath on whichever scheduler does the subscribing, so a caller
        // can keep the provider queries off the main thread. An exception thrown inside ends the
        // stream through onError.
        return Observable.fromCallable(() -> resolvePath(context, uri));
    }

    /**
     * A file name for a stored JPEG, built from the app's name and the given name, e.g.
     * "APPNAME_IMG_1500000000000.jpg" for the name "1500000000000".
     */
    public static String getImageFileName(Context context, String name) {
        // Every character other than an ASCII letter or digit is removed first; for example, an
        // app name of "My App!" gives "MYAPP". Locale.ROOT keeps the upper-casing the same in
        // every device language.
        String appName = context.getString(R.string.app_name).replaceAll("[^A-Za-z0-9]", "");
        return appName.toUpperCase(Locale.ROOT) + "_IMG_" + name + ".jpg";
    }

    private static String resolvePath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        String scheme = uri.getScheme();
        // A uri with no scheme is taken as a bare path. A file uri gives its path, or "" when it
        // has none.
        if (scheme == null || ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            return uri.getPath() != null ? uri.getPath() : "";
        }
        // Schemes other than file and content, such as http, have no local path.
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            return NO_FILE_PATH;
        }

        String path = null;
        // Document uris exist only from KitKat on, so older systems go straight to the provider
        // checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            path = getDocumentPath(context, uri);
        } else if (FILE_PROVIDER_AUTHORITY.equals(uri.getAuthority())) {
            path = getFileProviderPath(context, uri);
        } else {
            path = getDataColumn(context, uri, null, null);
        }
        // Every branch that finds nothing ends as NO_FILE_PATH, so the result is never null.
        return path != null ? path : NO_FILE_PATH;
    }

    private static String getDocumentPath(Context context, Uri uri) {
        final String documentId = DocumentsContract.getDocumentId(uri);
        final String authority = uri.getAuthority();

        if (EXTERNAL_STORAGE_DOCUMENTS.equals(authority)) {
            // "primary:DCIM/photo.jpg" lies on the primary external storage.
            final String[] split = documentId.split(":", 2);
            // Only the primary volume is mapped. Any other volume id falls through to null.
            if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                return new File(Environment.getExternalStorageDirectory(), split[1]).getAbsolutePath();
            }
        } else if (DOWNLOADS_DOCUMENTS.equals(authority)) {
            // Newer systems give "raw:/storage/..." with the path itself.
            if (documentId.startsWith("raw:")) {
                // Everything after "raw:" is used as the path as it stands.
                return documentId.substring("raw:".length());
            }
            try {
                // A numeric id is looked up as a row of the public downloads table. A non-numeric
                // id is logged and gives null.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                return getDataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
                Log.w(TAG, "Unknown download id " + documentId);
            }
        } else if (MEDIA_DOCUMENTS.equals(authority)) {
            // "image:42" is row 42 of the media store's images.
            final String[] split = documentId.split(":", 2);
            Uri contentUri = null;
            // Only image, video and audio are known. Another type, or an id without ":", leads to
            // null.
            if ("image".equals(split[0])) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(split[0])) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(split[0])) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
            if (contentUri != null && split.length == 2) {
                // Queried by _ID, with the number after the colon as the selection argument.
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
        }
        return null;
    }

    private static String getFileProviderPath(Context context, Uri uri) {
        // content://<authority>/<root name>/<path below the root>
        List<String> segments = uri.getPathSegments();
        // Fewer than two segments means a bare root with no file below it.
        if (segments.size() < 2) {
            return null;
        }
        File root;
        switch (segments.get(0)) {
            case ROOT_EXTERNAL_FILES:
                root = Environment.getExternalStorageDirectory();
                break;
            case ROOT_FILES:
                root = context.getFilesDir();
                break;
            case ROOT_CACHE:
                root = context.getCacheDir();
                break;
            default:
                return null;
        }
        File file = root;
        for (String segment : segments.subList(1, segments.size())) {
            file = new File(file, segment);
        }
        return file.getAbsolutePath();
    }

    /**
     * The "_data" column (the file path) of the first row the query finds, or null.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        final String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // Only the _data column is requested, and the first row's value is returned even when
            // it is null.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndex(column);
                // A cursor that lacks the column gives null.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // Providers without a "_data" column throw here.
            Log.w(TAG, "No file path for " + uri, e);
        } finally {
            // The cursor is closed on every path, the early return included.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}

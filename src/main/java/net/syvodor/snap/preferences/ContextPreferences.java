/*
 * Resolves two blob locations once, in the constructor, and keeps them as parsed Uris. Each key is
 * looked up first in the injected SharedPreferences and only then in the application's manifest
 * meta-data, so a value saved in preferences overrides the manifest. ocrBlobUri later appends one
 * file name to the stored OCR location.
 */
package net.syvodor.snap.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import javax.inject.Inject;

import net.syvodor.snap.Constants;

/**
 * Where the blobs are fetched from. The locations are set with ScanbotSDKInitializer (default
 * shared preferences) or, failing that, as meta-data of the application in the manifest, under the
 * same keys. An unset location is empty.
 */
public class ContextPreferences {

    /**
     * Location of the language classifier and the other binaries.
     */
    public final Uri binariesUri;

    /**
     * Location of the document classifier data; it sits with the binaries.
     */
    public final Uri documentClassifierUri;

    /**
     * Base location of the OCR blobs; read only through ocrBlobUri, which appends a file name to
     * it.
     */
    private final Uri ocrBlobsUri;

    @Inject
    public ContextPreferences(Context context, SharedPreferences preferences) {
        // Read once and shared by both lookups; null when the package info cannot be found.
        Bundle metaData = readMetaData(context);
        ocrBlobsUri = Uri.parse(setting(preferences, metaData, Constants.META_INFO_OCR_BLOBS_PATH));
        binariesUri = Uri.parse(setting(preferences, metaData, Constants.META_INFO_LANGUAGE_CLASSIFIER_BLOB_PATH));
        documentClassifierUri = binariesUri;
    }

    /**
     * Location of one OCR blob, e.g. "deu.traineddata".
     */
    public Uri ocrBlobUri(String blobName) {
        return ocrBlobsUri.buildUpon().appendPath(blobName).build();
    }

    private static String setting(SharedPreferences preferences, Bundle metaData, String key) {
        // A key present in the preferences wins over manifest meta-data, whatever its stored
        // value.
        if (preferences.contains(key)) {
            return preferences.getString(key, "");
        }
        // Missing meta-data and a missing key both end in an empty string, so Uri.parse never
        // receives null.
        String value = metaData != null ? metaData.getString(key) : null;
        return value != null ? value : "";
    }

    private static Bundle readMetaData(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // Treated like an application without meta-data, so only the preferences are
            // consulted.
            return null;
        }
    }
}

/*
 * Builds one process-wide SapManager lazily and caches it in a static field. The license key comes
 * from the default shared preferences when that entry exists, otherwise from the manifest
 * meta-data, and is installed only when non-empty.
 */
package net.syvodor.snap.license;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import io.scanbot.sap.SapManager;

import java.nio.charset.Charset;

public final class SapManagerFactory {

    private static SapManager instance;

    /**
     * Synchronized so that concurrent first calls build a single instance; later calls ignore
     * their context.
     */
    public static synchronized SapManager getInstance(Context context) {
        if (instance == null) {
            // The cached singleton keeps the application context rather than a shorter-lived
            // caller context.
            instance = createSapManager(context.getApplicationContext());
        }
        return instance;
    }

    private static SapManager createSapManager(Context context) {
        String key = null;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SapManager sapManager = new SapManager();
        // A stored preference wins even when its value is empty, and the manifest is then not
        // read.
        if (defaultSharedPreferences.contains("SCANBOT_SDK_LICENSE_KEY")) {
            key = defaultSharedPreferences.getString("SCANBOT_SDK_LICENSE_KEY", "");
        }
        else {
            Bundle bundle = null;
            try {
                // Fall back to the license key from the manifest meta-data
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                bundle = appInfo.metaData;
            } catch (PackageManager.NameNotFoundException e) {
            }

            // A failed package lookup leaves bundle null, so no key is read.
            if (bundle != null) {
                if (bundle.containsKey("SCANBOT_SDK_LICENSE_KEY")) {
                    key = bundle.getString("SCANBOT_SDK_LICENSE_KEY");
                }
            }
        }

        if (!TextUtils.isEmpty(key)) {
            // The key is encoded as ASCII with a trailing NUL appended.
            sapManager.install(context, (key + '\0').getBytes(Charset.forName("ASCII")));
        }

        return sapManager;
    }
}

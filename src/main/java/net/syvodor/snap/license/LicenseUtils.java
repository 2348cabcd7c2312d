/*
 * A static helper that cannot be instantiated; ZXingBarcodeDetector uses it to reach the shared
 * SapManager.
 */
package net.syvodor.snap.license;

import android.content.Context;

import io.scanbot.sap.SapManager;

/**
 * License helpers.
 */
public final class LicenseUtils {

    private LicenseUtils() {
    }

    /**
     * The process's one SapManager (see {@link SapManagerFactory}).
     */
    public static SapManager getSapManager(Context context) {
        return SapManagerFactory.getInstance(context);
    }
}

/*
 * A lazily created, process-wide singleton wrapping the SapManager from SapManagerFactory.
 */
package net.syvodor.snap.license;

import android.content.Context;

import io.scanbot.sap.SapManager;

/**
 * Answers whether the SDK's license is active, by asking the process's SapManager each time.
 */
public final class LicenseManager {

    private static LicenseManager instance;

    private final SapManager sapManager;

    private LicenseManager(SapManager sapManager) {
        this.sapManager = sapManager;
    }

    /**
     * Synchronized so that two concurrent first calls cannot build two instances; the first call's
     * context decides and later contexts are ignored.
     */
    public static synchronized LicenseManager getInstance(Context context) {
        if (instance == null) {
            instance = new LicenseManager(SapManagerFactory.getInstance(context));
        }
        return instance;
    }

    public boolean isLicenseActive() {
        return sapManager.isLicenseActive();
    }
}

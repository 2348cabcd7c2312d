/*
 * Stand-in for the scanner SDK's licence manager io.scanbot.sap.SapManager (not served by the
 * registry). It always refuses: no key, setting, date or caller makes the licence active, and no
 * licensed feature is ever enabled. Members are the ones net.syvodor.snap calls.
 */
package io.scanbot.sap;

import android.content.Context;

public class SapManager {

    public SapManager() {
    }

    /**
     * Takes a licence key (ASCII bytes with a trailing NUL). The key is not checked against
     * anything and activates nothing.
     */
    public void install(Context context, byte[] licenseKey) {
    }

    /**
     * Always false: the licence is never active.
     */
    public boolean isLicenseActive() {
        return false;
    }

    /**
     * Always false: no licensed feature is enabled without an active licence.
     */
    public boolean isFeatureEnabled(int feature) {
        return false;
    }
}

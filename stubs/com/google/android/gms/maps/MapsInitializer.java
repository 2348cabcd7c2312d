// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which the
// registry does not serve before the move to androidx. There is no maps engine to load, so
// initializing always succeeds.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    /** Result code of a successful initialization (ConnectionResult.SUCCESS). */
    private static final int SUCCESS = 0;

    private MapsInitializer() {
    }

    /**
     * This always returns SUCCESS; the real initialize can return an error code when Play services
     * are missing.
     */
    public static synchronized int initialize(Context context) {
        return SUCCESS;
    }
}

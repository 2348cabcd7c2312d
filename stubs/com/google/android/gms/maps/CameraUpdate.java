// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which the
// registry does not serve before the move to androidx: a camera move that GoogleMap applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Only the target can change here; the real CameraUpdate can also change zoom, tilt and bearing.
 */
public final class CameraUpdate {

    /** New target of the camera, or null to keep the current one. */
    private final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }

    /** Returns the position the camera has after this update, starting from current. */
    CameraPosition applyTo(CameraPosition current) {
        return new CameraPosition(target != null ? target : current.target, current.zoom,
                current.tilt, current.bearing);
    }
}

// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which the
// registry does not serve before the move to androidx. Nothing is rendered: the map keeps the
// markers that are added to it and its camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    /** Zoom of a map that has not been moved yet: the whole world. */
    private static final float WORLD_ZOOM = 2f;

    private final List<Marker> markers = new ArrayList<>();

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), WORLD_ZOOM, 0, 0);

    /** Lowest zoom the camera may take. */
    private float minZoom = WORLD_ZOOM;

    GoogleMap() {
    }

    public final void moveCamera(CameraUpdate update) {
        setCamera(update.applyTo(cameraPosition));
    }

    public final Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Sets the lowest zoom; a camera below it zooms in to it. */
    public final void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
        setCamera(cameraPosition);
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    private void setCamera(CameraPosition position) {
        cameraPosition = position.zoom >= minZoom ? position
                : new CameraPosition(position.target, minZoom, position.tilt, position.bearing);
    }
}

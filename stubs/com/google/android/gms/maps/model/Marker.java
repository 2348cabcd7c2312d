// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which the
// registry does not serve before the move to androidx: a marker that GoogleMap.addMarker placed.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;

    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }
}

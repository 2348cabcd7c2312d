// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which the
// registry does not serve before the move to androidx: the callback that receives the map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}

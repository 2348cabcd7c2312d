/*
 * Realm entity for a latitude/longitude pair that can also be converted into a Google Maps LatLng
 * or an android.location.Location. Getters and setters route through the realmGet$ and realmSet$
 * methods, so a Realm proxy subclass can redirect them to the database, while the plain fields
 * serve unmanaged instances.
 */
package de.ixletec.talenthero.data.model;

import com.google.android.gms.maps.model.LatLng;

import io.realm.LocationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Location extends RealmObject implements LocationRealmProxyInterface {

    private double latitude;
    private double longitude;

    public Location() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Both coordinates are set through the realm setters after the proxy check, so a proxied
     * instance stores them through its own overrides.
     */
    public Location(double latitude, double longitude) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$latitude(latitude);
        realmSet$longitude(longitude);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    /**
     * Builds a new LatLng from the current values on every call; the result does not follow later
     * changes to this object.
     */
    public LatLng toLatLng() {
        return new LatLng(realmGet$latitude(), realmGet$longitude());
    }

    public android.location.Location toAndroidLocation() {
        // "Max" is passed as the provider name. Only latitude and longitude are set, so every
        // other property keeps the default of a new android.location.Location.
        android.location.Location androidLocation = new android.location.Location("Max");
        androidLocation.setLatitude(realmGet$latitude());
        androidLocation.setLongitude(realmGet$longitude());
        return androidLocation;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }
}

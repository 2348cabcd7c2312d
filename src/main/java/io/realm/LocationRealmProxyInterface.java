/*
 * Latitude and longitude are primitive doubles, so neither can be null and a location always has
 * both.
 */
package io.realm;

/**
 * Accessors for the two stored Location fields, implemented by Location and LocationRealmProxy.
 */
public interface LocationRealmProxyInterface {

    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
}

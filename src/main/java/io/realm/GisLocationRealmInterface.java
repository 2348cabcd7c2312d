/*
 * Declares getter and setter pairs for five GisLocation fields, three strings and two Location
 * links; GisLocationRealmProxy implements them, and its static copy code reaches fields through
 * casts to this interface.
 */
package io.realm;

import de.ixletec.talenthero.data.model.Location;

public interface GisLocationRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);

    String realmGet$name();
    void realmSet$name(String value);

    String realmGet$nameShort();
    void realmSet$nameShort(String value);

    Location realmGet$cityCenter();
    void realmSet$cityCenter(Location value);

    Location realmGet$geoCenter();
    void realmSet$geoCenter(Location value);
}

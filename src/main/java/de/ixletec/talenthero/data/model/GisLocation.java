/*
 * Realm-stored place keyed by id, with a full name, a short name and two optional Location points;
 * getLocation picks one of the points, and equality and hashing use only the id.
 */
package de.ixletec.talenthero.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GisLocation extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;
    private String nameShort;
    private Location cityCenter;
    private Location geoCenter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameShort() {
        return nameShort;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public Location getCityCenter() {
        return cityCenter;
    }

    public void setCityCenter(Location cityCenter) {
        this.cityCenter = cityCenter;
    }

    public Location getGeoCenter() {
        return geoCenter;
    }

    public void setGeoCenter(Location geoCenter) {
        this.geoCenter = geoCenter;
    }

    /**
     * Prefers the city centre and falls back to the geo centre, so it returns null only when both
     * are unset.
     */
    public Location getLocation() {
        return cityCenter != null ? cityCenter : geoCenter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GisLocation other = (GisLocation) o;

        // Two instances with null ids are equal, and a null id never equals a set one; hashCode
        // matches this by returning 0 for a null id.
        return id != null ? id.equals(other.id) : other.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}

/*
 * Holds the address of a job, contact or event, with an optional distance and optional
 * coordinates, as plain fields with getters and setters. JobLocation$$Parcelable writes these
 * fields in a fixed order.
 */
package de.ixletec.talenthero.data.model;

/**
 * Address of a job, a company contact or an event. dist is the distance in km from the location
 * the request was made for, and null when none was sent; geo is null when the address has no
 * coordinates.
 */
public class JobLocation {

    private String street;
    private String houseNumber;
    private String zip;
    private String city;
    /**
     * Boxed so that no distance can be told apart from a distance of 0; the parcel uses a -1
     * marker for null.
     */
    private Double dist;
    /**
     * Parceled through Location$$Parcelable with the same identity map as this location.
     */
    private Location geo;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Double getDist() {
        return dist;
    }

    public void setDist(Double dist) {
        this.dist = dist;
    }

    public Location getGeo() {
        return geo;
    }

    public void setGeo(Location geo) {
        this.geo = geo;
    }
}

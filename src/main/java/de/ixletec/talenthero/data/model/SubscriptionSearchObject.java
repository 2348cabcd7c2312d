/*
 * Holds the criteria of a job search subscription, and is posted as the request body of
 * setSearchSubscription. Setters return this, so a caller can build the object in one chain, such
 * as new SubscriptionSearchObject().setCity(c).setDistance(25). Graduation and categories are each
 * a single string here, while the search condition model holds them as lists.
 */
package de.ixletec.talenthero.data.model;

public class SubscriptionSearchObject {

    /**
     * Fields that were never set keep Java defaults: 0 for the ids and distance, 0.0 for the
     * coordinates, and null for the strings.
     */
    private int advertiserId;
    private String companyId;
    private String city;
    private String workType;
    private String anyString;
    private String graduation;
    /**
     * A single string, unlike the list returned by the search condition's getCategories, so
     * callers combine several categories into it themselves.
     */
    private String categories;
    private int distance;
    private double latitude;
    private double longitude;

    public int getAdvertiserId() {
        return advertiserId;
    }

    public String getCompanyId() {
        return companyId;
    }


    public String getWorkType() {
        return workType;
    }

    public String getAnyString() {
        return anyString;
    }

    public String getCategories() {
        return categories;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Converts the int to text, so a distance of 25 gives "25" and an unset distance gives "0".
     */
    public String getDistanceString() {
        return String.valueOf(distance);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Every setter returns the same instance rather than a copy, so a chain changes this one
     * object.
     */
    public SubscriptionSearchObject setAdvertiserId(int advertiserId) {
        this.advertiserId = advertiserId;
        return this;
    }

    public SubscriptionSearchObject setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }


    public SubscriptionSearchObject setWorkType(String workType) {
        this.workType = workType;
        return this;
    }

    public SubscriptionSearchObject setAnyString(String anyString) {
        this.anyString = anyString;
        return this;
    }

    public SubscriptionSearchObject setCategories(String categories) {
        this.categories = categories;
        return this;
    }

    public SubscriptionSearchObject setDistance(int distance) {
        this.distance = distance;
        return this;
    }

    public SubscriptionSearchObject setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public SubscriptionSearchObject setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getGraduation() {
        return graduation;
    }

    public SubscriptionSearchObject setGraduation(String graduation) {
        this.graduation = graduation;
        return this;
    }

    public String getCity() {
        return city;
    }

    public SubscriptionSearchObject setCity(String city) {
        this.city = city;
        return this;
    }
}

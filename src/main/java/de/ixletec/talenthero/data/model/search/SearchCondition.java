/*
 * Read-only search criteria with getters only. Both list getters replace a missing value with a
 * new empty list, so callers can iterate without null checks. The category labels are not stored
 * directly; they come from a SearchCategory.
 */
package de.ixletec.talenthero.data.model.search;

import java.util.ArrayList;
import java.util.List;

public class SearchCondition {

    private int advertiserId;
    private String companyId;
    private String city;
    private String workType;
    private String anyString;
    private List<String> graduation;
    /**
     * Holds the category labels; getCategories reads them through this object's getList.
     */
    private SearchCategory categoriesLabel;
    private int distance;
    private double latitude;
    private double longitude;

    // start search getter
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

    public List<String> getCategories() {
        // If no SearchCategory is present, a fresh empty list is returned, so adding to it does
        // not change this condition.
        return categoriesLabel != null? categoriesLabel.getList() : new ArrayList<String>();
    }

    public int getDistance() {
        return distance;
    }

    public String getDistanceString() {
        return String.valueOf(distance);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<String> getGraduation() {
        // When graduation is set, the stored list itself is returned; only a null list is replaced
        // by a new empty one.
        return graduation != null? graduation : new ArrayList<String>();
    }
}

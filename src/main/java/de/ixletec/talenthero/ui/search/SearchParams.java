package de.ixletec.talenthero.ui.search;

import android.location.Location;
import android.text.TextUtils;

import de.ixletec.talenthero.data.model.FilterInfo;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.util.BackalleyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class used to abstract from the required API parameters for the job search.
 */
public class SearchParams {

    private int offset;
    private int limit;
    private Double latitude;
    private Double longitude;

    private int distance;
    private String text;
    private String companyId;
    private List<FilterInfo> categories;
    private List<FilterInfo> graduation;
    private String sortBy;

    private boolean count;

    private BackalleyUtil util;

    /**
     * Only way to build an instance; the util is used later to turn the category and graduation
     * lists into query strings.
     */
    public static SearchParams from(BackalleyUtil util) {
        return new SearchParams(util);
    }

    private SearchParams(BackalleyUtil util) {
        this.util = util;
    }

    public SearchParams limit(int limit) {
        this.limit = limit;
        return this;
    }

    public SearchParams offset(int offset) {
        this.offset = offset;
        return this;
    }

    /**
     * Sets the lat and lon based on the give {@link Location}.
     *
     * @param location the Location
     * @return this
     */
    public SearchParams location(Location location) {
        // A null location leaves any earlier coordinates in place. Use noLocation() to clear them.
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        }
        return this;
    }

    /**
     * Sets the lat and lon based on the give {@link GisLocation}.
     *
     * @param location the GisLocation
     * @return this
     */
    public SearchParams location(GisLocation location) {
        // Same rule as the Location overload: null keeps the previous latitude and longitude.
        if (location != null) {
            this.latitude = BackalleyUtil.getLatitude(location);
            this.longitude = BackalleyUtil.getLongitude(location);
        }
        return this;
    }

    /**
     * Resets the location for the search query
     *
     * @return this
     */
    public SearchParams noLocation() {
        this.latitude = null;
        this.longitude = null;
        return this;
    }

    public SearchParams distance(int distance) {
        this.distance = distance;
        return this;
    }

    public SearchParams text(String text) {
        // An empty string becomes null, so toMap() leaves out "anyString" instead of sending an
        // empty value.
        this.text = TextUtils.isEmpty(text) ? null : text;
        return this;
    }

    public SearchParams company(String company) {
        this.companyId = company;
        return this;
    }

    /**
     * Sets the categories for the job search API call
     *
     * @param categories a List of FilterInfo items
     * @return this
     */
    public SearchParams categories(List<FilterInfo> categories) {
        this.categories = categories;
        return this;
    }

    /**
     * Sets the graduations for the job search API call
     *
     * @param graduation a List of FilterInfo items
     * @return this
     */
    public SearchParams graduation(List<FilterInfo> graduation) {
        this.graduation = graduation;
        return this;
    }

    public SearchParams sort(String sort) {
        this.sortBy = sort;
        return this;
    }

    public SearchParams count(boolean count) {
        this.count = count;
        return this;
    }

    /*
    Getters
     */

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getDistance() {
        return distance;
    }

    public String getText() {
        return text;
    }

    public String getCompanyId() {
        return companyId;
    }

    public List<FilterInfo> getCategories() {
        return categories;
    }

    /**
     * Returns the selected categories from the data model as a query String.
     *
     * @return the categories String
     */
    public String getCategoriesAsString() {
        String categoryString = null;
        // A null list gives null, and the key is dropped from toMap(). An empty list still goes to
        // the util.
        if (categories != null) {
            categoryString = util.getCategoryFilterInfoString(categories);
        }
        return categoryString;
    }

    public List<FilterInfo> getGraduation() {
        return graduation;
    }

    /**
     * Returns the selected graduations from the data model as a query String.
     *
     * @return the graduations String
     */
    public String getGraduationAsString() {
        String graduationString = null;
        if (graduation != null) {
            graduationString = util.getGraduationFilterInfoString(graduation);
        }
        return graduationString;
    }

    public String getSortBy() {
        return sortBy;
    }

    public boolean isCount() {
        return count;
    }

    /*
    Map
     */

    private void add(Map<String, String> map, String key, Object value) {
        // Skips null values and empty keys, so unset Double and String fields never show up in the
        // map.
        if (!TextUtils.isEmpty(key) && value != null) {
            map.put(key, value.toString());
        }
    }

    /**
     * Transform this object to a Map.
     *
     * @return a Map of queries
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();

        // limit, offset, distance and count are primitives and never null. They are always sent,
        // even at their defaults, e.g. "limit"="0", "count"="false".
        add(map, "limit", limit);
        add(map, "offset", offset);
        add(map, "latitude", latitude);
        add(map, "longitude", longitude);
        add(map, "distance", distance);
        // The search text is sent under the key "anyString", not "text".
        add(map, "anyString", text);
        add(map, "companyId", companyId);
        add(map, "categories", getCategoriesAsString());
        add(map, "graduation", getGraduationAsString());
        add(map, "sortBy", sortBy);
        add(map, "count", count);

        return map;
    }

}

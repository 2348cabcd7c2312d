/*
 * Holds a saved search: an id, a city, a badge count and its conditions. Only badge has a setter,
 * so the count can be changed locally; the other fields keep the values they were given when the
 * object was built.
 */
package de.ixletec.talenthero.data.model.search;

/**
 * A saved search of the user. badge is the number of new jobs found for it since it was last
 * opened.
 */
public class SearchSubscription {

    private String id;
    private String city;
    private int badge;
    private SearchCondition conditions;

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public SearchCondition getConditions() {
        return conditions;
    }
}

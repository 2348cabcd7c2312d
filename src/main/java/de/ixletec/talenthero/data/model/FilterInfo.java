/*
 * Holds one selectable filter choice: the id and label are fixed by the constructor, and only
 * enabled can change. A Category converts directly through its id and label.
 */
package de.ixletec.talenthero.data.model;

import de.ixletec.talenthero.data.remote.response.talenthero.category.Category;

/**
 * One choice of a search filter (a category or a graduation): the id sent to the server, the
 * label shown, and whether it is chosen. A new filter starts not chosen.
 */
public class FilterInfo {

    /**
     * No setter exists for id or label; FilterInfo$$Parcelable rebuilds them through the
     * constructor.
     */
    private String id;
    private String label;
    /**
     * Defaults to false, so every new choice starts unselected.
     */
    private boolean enabled;

    public FilterInfo(Category category) {
        this(category.getId(), category.getLabel());
    }

    public FilterInfo(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

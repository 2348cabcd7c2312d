/*
 * Holds one category's id, label, color string, icon and its list of Subcategory entries, all
 * read-only through getters. The subcategory list is returned as stored, so a change a caller
 * makes to it is seen by every other holder.
 */
package de.ixletec.talenthero.data.remote.response.talenthero.category;

import java.util.List;

/**
 * A job area of the orientation check with its target professions. color is a color string such
 * as "#ff8800" (Color.parseColor), icon the url of its picture.
 */
public class Category {

    private String id;
    private String label;
    private String color;
    private String icon;
    private List<Subcategory> subcategories;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getColor() {
        return color;
    }

    public String getIcon() {
        return icon;
    }

    public List<Subcategory> getSubcategories() {
        return subcategories;
    }
}

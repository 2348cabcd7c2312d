/*
 * Holds a list of Category objects behind a single getter.
 */
package de.ixletec.talenthero.data.remote.response.talenthero.category;

import java.util.List;

/**
 * Holds the categories of a response.
 */
public class CategoryGroup {

    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}

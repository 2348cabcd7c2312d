/*
 * Wraps a list of category names behind a getter and setter; the list starts null and is stored
 * and returned as the same reference.
 */
package de.ixletec.talenthero.data.model.search;

import java.util.List;

/**
 * The category names of a search subscription's conditions; SearchCategoryDeserializer fills the
 * list from the keys of the JSON object.
 */
public class SearchCategory {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}

package de.ixletec.talenthero.ui.search;

/**
 * A screen that takes the search text typed into MainActivity's toolbar.
 */
public interface SearchFragmentView {

    /**
     * Called on every change of the toolbar's search text.
     */
    void onQueryChanged(String query);
}

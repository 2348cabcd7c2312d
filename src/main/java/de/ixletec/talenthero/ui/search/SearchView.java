package de.ixletec.talenthero.ui.search;

import de.ixletec.talenthero.ui.base.view.MvvmView;

/**
 * Defines the actions that can be invoked from the SearchViewModel.
 */
public interface SearchView extends MvvmView {

    /**
     * Called with the fetched result count, and with 0 directly from resetFilters.
     */
    void setCount(int count);

    void setDistanceIndex(int distanceIndex);

    void setSearchText(String searchText);

}

package de.ixletec.talenthero.ui.job.listing;

import de.ixletec.talenthero.ui.base.view.MvvmView;

/**
 * View of the the listing fragment.
 *
 * @see ListingFragment
 */
public interface ListingView extends MvvmView {

    /**
     * Toggle the visibilty of the icon list.
     */
    void toggleIconList();

}

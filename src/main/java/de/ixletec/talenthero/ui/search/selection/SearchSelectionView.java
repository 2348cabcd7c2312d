package de.ixletec.talenthero.ui.search.selection;

import de.ixletec.talenthero.data.model.FilterInfo;
import de.ixletec.talenthero.ui.base.view.MvvmView;

import java.util.List;

/**
 * The {@code MvvmView} handling the updates from the {@link SearchSelectionViewModel}.
 */
public interface SearchSelectionView extends MvvmView {

    /**
     * Filter rows.
     *
     * @param filterInfoList The data for each row.
     */
    void onRefresh(List<FilterInfo> filterInfoList);
}

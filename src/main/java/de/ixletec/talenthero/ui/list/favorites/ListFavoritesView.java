/*
 * Contract through which the favorites view model pushes a new job list to its view.
 */
package de.ixletec.talenthero.ui.list.favorites;

import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.ui.base.view.MvvmView;

import java.util.List;

public interface ListFavoritesView extends MvvmView {

    void onRefresh(List<Job> list);

}

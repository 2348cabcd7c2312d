/*
 * Callbacks the view model uses to drive the results screen: paging updates, the result count,
 * errors, the sort sheet, the subscription bell state and the tap target.
 */
package de.ixletec.talenthero.ui.search.results;

import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.ui.base.view.MvvmView;

import java.util.List;

public interface SearchResultsView extends MvvmView {
    void showError(int errorTextId);

    void onRefresh(List<Job> jobList, int position, int count);

    void onRefresh(List<Job> jobList);

    void onEndOfFeed();

    void setCount(int count);

    void closeSortByLayout();

    void addSubscription();

    void deleteSubscription();

    void enableSubBtn();

    void showTapTarget();

}

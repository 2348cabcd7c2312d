/*
 * Callbacks the view model uses to push feed data to the screen.
 */
package de.ixletec.talenthero.ui.list.detail;

import de.ixletec.talenthero.data.model.Company;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.MainEvent;
import de.ixletec.talenthero.ui.base.view.MvvmView;

import java.util.List;

public interface ListDetailView extends MvvmView {
    /**
     * Partial update: jobsStartPos and jobsCount describe the newly inserted job range.
     */
    void onRefresh(List<Job> jobListWithAds, int jobsStartPos, int jobsCount, List<MainEvent> eventList, List<Company> companyList);

    void onRefresh(List<Job> jobListWithAds, List<MainEvent> eventList, List<Company> companyList);

    void onClear(List<Job> jobListWithAds, List<MainEvent> eventList, List<Company> companyList);

    void onEndOfFeed();
}

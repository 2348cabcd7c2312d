/*
 * Lists the operations a job detail screen offers its view model: analytics tracking, FAB and
 * toolbar control, error dialogs, pager switching, and access to the job and its launch source.
 */
package de.ixletec.talenthero.ui.job;

import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface JobDetailView extends MvvmView, JobDetailProvider {

    void trackCompanyDetails();

    void trackJobDetails();

    void trackLocalytics();

    void showFab(boolean show);

    void expandToolbar();

    @Override
    JobDetail getJobDetail();

    void showLoadingError();

    void showJobExpired();

    String getSource();

    void setCurrentItemViewPager(int currentItemViewPager);
}

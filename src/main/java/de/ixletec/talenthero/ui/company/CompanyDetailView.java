/*
 * The contract the view model uses to drive the screen: showing the content, reporting a load
 * error and reading the source, on top of the inherited job-detail lookup.
 */
package de.ixletec.talenthero.ui.company;

import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.job.JobDetailProvider;

public interface CompanyDetailView extends MvvmView, JobDetailProvider {

    void showInfo();

    void showLoadingError();

    String getSource();
}

/*
 * Callback contract through which the view model pushes the current applied-job list to its view
 * for redrawing.
 */
package de.ixletec.talenthero.ui.list.applied;

import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.ui.base.view.MvvmView;

import java.util.List;

public interface ListAppliedView extends MvvmView {
    void onRefresh(List<Job> jobList);
}

/*
 * View model behind a single company row. The adapter calls update with a Job, and notifyChange
 * refreshes the bound views, whose getters read the company name, the first industry value and the
 * logo link. A click reports the job to the tracker and opens the company detail screen using the
 * row's adapter position and source, read through the SingleCompanyView this model is attached to.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.injection.scope.PerViewHolder;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.ui.company.CompanyDetailActivity;
import de.ixletec.talenthero.util.SingleCompanyViewTracker;

import javax.inject.Inject;

@PerViewHolder
public class SingleCompanyViewModel extends BaseViewModel<SingleCompanyView> {

    private final Context context;
    private final Resources res;

    private SingleCompanyViewTracker tracker;

    /**
     * Starts as an empty Job so getCompanyName and getCompanyUrl, which read job without a null
     * check, have an object to read before the first update.
     */
    private Job job = new Job();

    @Inject
    public SingleCompanyViewModel(@ApplicationContext Context context, Resources res, SingleCompanyViewTracker tracker) {
        this.context = context;
        this.res = res;
        this.tracker = tracker;
    }

    public void update(Job job) {
        this.job = job;

        notifyChange();
    }

    @SuppressWarnings("unused")
    public void onCompanySelected(View view) {
        if (job != null) {
            // The click is tracked before the detail screen opens.
            tracker.clicked(job);

            Intent intent = CompanyDetailActivity.getStartIntent(
                    view.getContext(),
                    job.getCompanyId(),
                    view().getAdapterPosition(),
                    view().getSource());

            view.getContext().startActivity(intent);
        }
    }

    public Job getJob() {
        return job;
    }

    public CharSequence getCompanyName() {
        return nullSafe(job.getCompanyName());
    }

    @SuppressWarnings("unused")
    public CharSequence getCompanyDescription() {
        // Uses the industry value of the first industry in the list, or "" when the job has no
        // industries.
        return job != null && job.industry != null && job.industry.size() > 0
                ? job.industry.first().realmGet$value()
                : "";
    }

    @SuppressWarnings("unused")
    public String getCompanyUrl() {
        return job.getLogoLink();
    }
}

/*
 * Sends Localytics custom events built by event(), which attaches the job's advertiser, company
 * and ad type. viewed() drops repeats by job ID through an in-memory set that lasts as long as
 * this tracker; clicked() reports every call.
 */
package de.ixletec.talenthero.util;

import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.injection.scope.PerApplication;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Tracks the single company rows of the home feed (a job entry shown as its company) for
 * localytics: each row's job is reported as viewed once per process, every click is reported.
 */
@PerApplication
public class SingleCompanyViewTracker {

    /** Job IDs already tracked as viewed. */
    private final Set<String> jobsTracked = new HashSet<>();

    @Inject
    public SingleCompanyViewTracker() {}

    /**
     * A single company row was shown. Binding the same row again is not reported twice.
     */
    public void viewed(Job job) {
        // HashSet accepts null, so a job with a null id is also reported once and then skipped.
        if (job == null || jobsTracked.contains(job.getId())) {
            return;
        }
        event("Single Company Viewed", job).track();
        // The ID is added only after track() returns. If tracking throws, the view is reported
        // again on the next bind.
        jobsTracked.add(job.getId());
    }

    /**
     * A single company row was clicked to open the company.
     */
    public void clicked(Job job) {
        if (job == null) {
            return;
        }
        event("Single Company Clicked", job).track();
    }

    /**
     * Both events carry the same attributes, so views and clicks of a row can be matched by Job
     * ID.
     */
    private LocalyticsUtil.LocalyticsWrapper event(String name, Job job) {
        return LocalyticsUtil.customEvent(name)
                .attribute("Advertiser ID", job.getAdvertiserId())
                .attribute("Company ID", job.getCompanyId())
                .attribute("Company", job.getCompanyName())
                .attribute("Job ID", job.getId())
                .attribute("Job Type", job.getAdType());
    }
}

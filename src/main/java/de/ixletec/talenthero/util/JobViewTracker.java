package de.ixletec.talenthero.util;

import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.injection.scope.PerApplication;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Used to track job views for localytics.
 * The objective of this class/tracking is not to track duplicate views of a job.
 */
@PerApplication
public class JobViewTracker {

    /** Job IDs already tracked. */
    private Set<String> jobsTracked = new HashSet<>();

    /** Constructor. */
    @Inject
    public JobViewTracker() {}

    /**
     * Tracks a {@link Job} to localytics.
     * @param job job to track
     * @param listType which list the job viewed on
     * @param position the position of the job in the list (user's view)
     */
    public void trackJob(Job job, String listType, int position) {
        // A null job is ignored silently.
        if (job == null) {
            return;
        }

        // Jobs whose ad type is exactly "standard" are never sent.
        if ("standard".equals(job.getAdType())) {
            // we are not tracking standard jobs
            return;
        }

        // Deduplication is by job id for the lifetime of this application-scoped instance, so each
        // job is sent at most once per process.
        if (jobsTracked.contains(job.getId())) {
            // the view has already been tracked.
            return;
        }

        LocalyticsUtil.customEvent("Job Viewed")
                .attribute("List Type", listType)
                .attribute("Position", position)
                .attribute("Advertiser ID", job.getAdvertiserId())
                .attribute("Company ID", job.getCompanyId())
                .attribute("Company", job.getCompanyName())
                .attribute("Job ID", job.getId())
                .attribute("Job Title", job.getTitle())
                .attribute("Job Type", job.getAdType())
                .track();

        // The id is recorded only after tracking, so jobs skipped above are not remembered.
        jobsTracked.add(job.getId());
    }
}

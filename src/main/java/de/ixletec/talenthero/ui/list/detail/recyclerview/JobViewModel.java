/*
 * Backs one job row through data binding. update prefers the copy of the job stored in JobRepo,
 * then loads its viewed flag and status from the repo and refreshes all bindings. The click
 * handlers toggle the favorite, change the application status, or mark the job viewed and open
 * JobDetailActivity, writing each change to JobRepo and sending analytics events. Favorite and
 * applied states are read from JobRepo on every call, while status comes from the held job. The
 * highlighter passed in by the adapter decides the row background.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.injection.scope.PerViewHolder;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.ui.job.JobDetailActivity;
import de.ixletec.talenthero.util.JobSelectionHighlighter;
import de.ixletec.talenthero.util.LocalyticsUtil;
import de.ixletec.talenthero.util.XitiUtil;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

@PerViewHolder
public class JobViewModel extends BaseViewModel<JobView> {

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy");
    private final Context context;
    private final Resources res;
    private final JobRepo jobRepo;
    private Job job = new Job();
    private JobSelectionHighlighter highlighter;
    /**
     * The adapter sets this when it creates the holder. It chooses between the status row and the
     * favorite button in statusVisibility and favVisibility.
     */
    private boolean isJobApplied = false;
    private boolean isJobViewed = false;

    @Inject
    public JobViewModel(@ApplicationContext Context context,
                        Resources res,
                        JobRepo jobRepo) {

        this.context = context;
        this.res = res;
        this.jobRepo = jobRepo;
    }

    public void update(Job job) {
        update(job, null);
    }

    public void update(Job job, JobSelectionHighlighter highlighter) {
        // A stored job takes precedence over the passed one and goes through detach before use.
        // The passed job is used only when the repo has no entry for its id.
        this.job = jobRepo.get(job.getId());
        if (this.job != null) {
            this.job = jobRepo.detach(this.job);
        } else {
            this.job = job;
        }
        isJobViewed = jobRepo.isViewed(this.job.getId());
        // A null highlighter, as from update(Job), turns off both selection recording and the
        // highlighted background.
        this.highlighter = highlighter;
        updateJobStatus();
        notifyChange();
    }

    public void onFavoriteClick(View view) {
        // Once the repo marks the job as applied, favorite clicks are ignored.
        if (!isApplied()) {
            XitiUtil.trackClick("button_favorites");

            if (isFavorited()) {
                job.setFavorited(false);
                jobRepo.update(job);
                // The cleared flag is saved first, and then the repo is asked to delete the entry
                // through deleteIfUnused.
                jobRepo.deleteIfUnused(job.getId());

                LocalyticsUtil.customEvent("Job Unsaved")
                        .attribute("Job ID", job.getId())
                        .attribute("Job Title", job.getTitle())
                        .attribute("Job Type", job.getAdType())
                        .track();
            } else {
                job.setFavorited(true);
                jobRepo.update(job);

                LocalyticsUtil.customEvent("Job Saved")
                        .attribute("Job ID", job.getId())
                        .attribute("Job Title", job.getTitle())
                        .attribute("Job Type", job.getAdType())
                        .score(25)
                        .track();
            }

            // data binding property id
            notifyPropertyChanged(49);
        }
    }

    public void onJobSelected(View view) {
        if (job != null) {
            // The viewed state is set locally and persisted before the detail screen starts. The
            // highlighter records the id and adapter position so the adapter can fade this row
            // when it is rebound.
            isJobViewed = true;
            if (highlighter != null) {
                highlighter.select(job.getId(), view().getAdapterPosition());
            }

            // data binding property ids
            notifyPropertyChanged(3);

            notifyPropertyChanged(57);

            jobRepo.setViewed(job.getId(), true);

            Intent intent = JobDetailActivity.getStartIntent(
                    view.getContext(), job.getId(), view().getAdapterPosition(),
                    view().getSource(), view().getLocation());
            view.getContext().startActivity(intent);
        }
    }

    public Job getJob() {
        return job;
    }

    public CharSequence getCompanyText() {
        return nullSafe(job.getCompanyName());
    }

    public CharSequence getJobTitleText() {
        return nullSafe(job.getTitle());
    }

    public CharSequence getDateCityText() {
        return String.format(res.getString(R.string.job_date_city),
                nullSafe(job.getModifiedDate(), DATE_FORMAT),
                nullSafe(job.getWorkRegion()));
    }

    public String getJobImageUrl() {
        return job.getLogoLink();
    }

    public Drawable getStateDrawable() {
        // Applied wins over favorite. Applied gives the black bookmark, favorite alone gives the
        // group drawable, and neither gives the border drawable.
        boolean applied = isApplied();
        boolean favorite = isFavorited();

        if (!applied && !favorite) {
            return AppCompatResources.getDrawable(context, R.drawable.ic_bookmark_border_56);
        } else {
            return AppCompatResources.getDrawable(context,
                    applied ? R.drawable.ic_bookmark_black_24_px : R.drawable.group);
        }

    }

    private boolean isFavorited() {
        // A job the repo does not hold counts as not favorited; isApplied works the same way.
        Job jobFav = jobRepo.get(job.getId());
        return jobFav != null ? jobFav.isFavorited() : false;
    }

    private boolean isApplied() {
        Job jobFav = jobRepo.get(job.getId());
        return jobFav != null ? jobFav.isApplied() : false;
    }

    public boolean isViewed() {
        return isJobViewed;
    }

    public int statusVisibility() {
        return isJobApplied ? View.VISIBLE : View.GONE;
    }

    public int favVisibility() {
        return !isJobApplied ? View.VISIBLE : View.GONE;
    }

    public void setJobApplied(boolean isJobApplied) {
        this.isJobApplied = isJobApplied;
    }

    private void updateJobStatus() {
        // Status falls back to 0 when the repo holds no entry for this id.
        Job jobWithStatus = jobRepo.get(this.job.getId());
        if (jobWithStatus != null) {
            this.job.setStatus(jobWithStatus.getStatus());
        } else {
            this.job.setStatus(0);
        }
    }

    public void onStatusClick(View view) {
        // Each button toggles its own value. With status 1, a click on accepted deselects it and
        // the status becomes 0. With status 2, a click on accepted selects it and the status
        // becomes 1. An unknown view id leaves the status as it is, but it is still tracked, saved
        // and notified.
        switch (view.getId()) {
            case R.id.job_status_accepted:
                view.setSelected(job.getStatus() != 1);
                job.setStatus(view.isSelected() ? 1 : 0);
                break;
            case R.id.job_status_invited:
                view.setSelected(job.getStatus() != 2);
                job.setStatus(view.isSelected() ? 2 : 0);
                break;
            case R.id.job_status_rejected:
                view.setSelected(job.getStatus() != 3);
                job.setStatus(view.isSelected() ? 3 : 0);
                break;
        }

        sendToLocalyticsStatus();
        jobRepo.update(job);
        notifyChange();
    }

    /**
     * @return background for start animation
     */
    public Drawable getBackground() {
        // The result is white unless the highlighter marks this job as the last one selected.
        if (highlighter == null || !highlighter.isLastJob(job.getId())) {
            return new ColorDrawable(Color.WHITE);
        }

        return ContextCompat.getDrawable(context, R.drawable.bg_job_selected);
    }

    public Drawable getAcceptedStatusDrawable() {
        // The button whose value matches the status (1 accepted, 2 invited, 3 rejected) gets its
        // colored background, and the others get the gray one.
        if (job.getStatus() == 1) {
            return ContextCompat.getDrawable(context, R.drawable.green_rounded_bg);
        }
        return ContextCompat.getDrawable(context, R.drawable.gray_rounded_bg);
    }

    public Drawable getInvitedStatusDrawable() {
        if (job.getStatus() == 2) {
            return ContextCompat.getDrawable(context, R.drawable.blue_rounded_bg);
        }
        return ContextCompat.getDrawable(context, R.drawable.gray_rounded_bg);
    }

    public Drawable getRejectedStatusDrawable() {
        if (job.getStatus() == 3) {
            return ContextCompat.getDrawable(context, R.drawable.purple_rounded_bg);
        }
        return ContextCompat.getDrawable(context, R.drawable.gray_rounded_bg);
    }

    public int getAcceptedStatusColor() {
        // Text colour is gray_e0 when the status matches this button and white otherwise; the same
        // rule holds for invited (2) and rejected (3).
        if (job.getStatus() == 1) {
            return ContextCompat.getColor(context, R.color.gray_e0);
        }
        return ContextCompat.getColor(context, R.color.white);
    }

    public int getInvitedStatusColor() {
        if (job.getStatus() == 2) {
            return ContextCompat.getColor(context, R.color.gray_e0);
        }
        return ContextCompat.getColor(context, R.color.white);
    }

    public int getRejectedStatusColor() {
        if (job.getStatus() == 3) {
            return ContextCompat.getColor(context, R.color.gray_e0);
        }
        return ContextCompat.getColor(context, R.color.white);
    }

    private void sendToLocalyticsStatus() {
        // A status of 0, which a deselecting click sets, sends no event.
        if (job.getStatus() != 0) {
            LocalyticsUtil.customEvent("Job Applied Status")
                    .attribute("Status", job.getStatusString())
                    .attribute("Job ID", job.getId())
                    .attribute("Company", job.getCompanyName())
                    .attribute("Title", job.getTitle())
                    .attribute("Advertiser ID", job.getAdvertiserId())
                    .track();
        }
    }
}

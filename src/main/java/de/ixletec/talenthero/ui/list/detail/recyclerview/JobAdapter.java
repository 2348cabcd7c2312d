/*
 * Feeds a RecyclerView with one row per job plus a single loading-indicator row at the end.
 * Callers set the list, source, location and flags, and JobViewHolders are created with the values
 * current at that moment. Each bound job goes through its view model and, when tracking is on, is
 * reported to JobViewTracker. The loading holder is kept in a field so that onLoading and
 * onEndOfFeed can update it in place. A JobSelectionHighlighter shared with the view models
 * remembers the last opened job, and that row fades its background when it is bound again.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.ui.base.BaseViewHolder;
import de.ixletec.talenthero.ui.base.loadingviewholder.LoadingViewHolder;
import de.ixletec.talenthero.util.JobSelectionHighlighter;
import de.ixletec.talenthero.util.JobViewTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_JOB = 1;
    public static final int VIEW_TYPE_LOADING_INDICATOR = 2;
    private List<Job> jobList = new ArrayList<>();
    private LoadingViewHolder loadingViewHolder;
    /**
     * Nothing here sets this back to false. Once set, onLoading ignores calls and any loading
     * holder created later starts in the end state.
     */
    private boolean endOfFeed = false;
    /**
     * When false, the loading row is hidden with GONE once the feed has ended.
     */
    private boolean endOfFeedEnabled = true;
    private String source;
    private Location location = null;
    private JobViewTracker jobViewTracker;
    private JobSelectionHighlighter highlighter = new JobSelectionHighlighter();
    private boolean isJobApplied = false;
    private boolean trackingEnabled;

    @Inject
    public JobAdapter(JobViewTracker jobViewTracker) {
        this.jobViewTracker = jobViewTracker;
    }

    /**
     * Only the reference is stored and no notify call is made, so the RecyclerView shows the new
     * rows only after a separate notify.
     */
    public void setJobList(List<Job> jobList) {
        this.jobList = jobList;
    }

    public List<Job> getJobList() {
        return jobList;
    }

    public void onLoading() {
        if (loadingViewHolder == null || endOfFeed) {
            return;
        }

        loadingViewHolder.onLoading();
    }

    public void onEndOfFeed() {
        endOfFeed = true;

        if (loadingViewHolder != null) {
            loadingViewHolder.onEndOfFeed();
            loadingViewHolder.itemView.setVisibility(endOfFeedEnabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setSelectionHighlighting(boolean enabled) {
        highlighter.setEnabled(enabled);
    }

    /**
     * Asks for a rebind of the remembered row so that bindJobHolder can run the fade. Nothing
     * happens when no id is stored or the position is -1.
     */
    public void checkLastJobHighlighting() {
        String lastJobId = highlighter.getLastJobId();
        int lastPosition = highlighter.getLastPosition();

        if (lastJobId != null && lastPosition != -1) {
            notifyItemChanged(lastPosition);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 jobs the count is 4: positions 0 to 2 are jobs and 3 is the indicator. With an
        // empty list, position 0 is the indicator.
        if (position == getItemCount() - 1) {
            // the last view is the loading indicator
            return VIEW_TYPE_LOADING_INDICATOR;
        } else {
            return VIEW_TYPE_JOB;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            case VIEW_TYPE_JOB:
                viewHolder = createJobViewHolder(parent);
                break;
            default:
                // Every type other than a job lands here. The holder is remembered for later
                // onLoading and onEndOfFeed calls, and a feed that has already ended is applied to
                // it at once.
                loadingViewHolder = createLoadingViewHolder(parent);

                if (endOfFeed) {
                    loadingViewHolder.onEndOfFeed();
                }

                viewHolder = loadingViewHolder;
        }

        return viewHolder;
    }

    protected JobViewHolder createJobViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job, parent, false);
        // Source, location and the applied flag are copied at creation, so changing them later
        // affects only holders created afterwards.
        return new JobViewHolder(v, source, location, parent.getContext())
                .setIsJobApplied(isJobApplied);
    }

    protected LoadingViewHolder createLoadingViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_loading_indicator, parent, false);

        return new LoadingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_JOB:
                bindJobHolder(holder, position);
                break;
            case VIEW_TYPE_LOADING_INDICATOR:
                holder.itemView.setVisibility((endOfFeed && !endOfFeedEnabled) ? View.GONE : View.VISIBLE);
                break;
        }
    }

    protected void bindJobHolder(RecyclerView.ViewHolder holder, int position) {
        Job job = jobList.get(position);

        JobViewHolder jobViewHolder = (JobViewHolder) holder;
        jobViewHolder.viewModel().update(job, highlighter);
        // executePendingBindings evaluates the bindings now, so they read the highlighter before
        // reset() below changes it.
        jobViewHolder.binding().executePendingBindings();

        if (highlighter.isLastJob(job.getId())) {
            // Resetting means the fade runs once for the remembered row, not on every later
            // rebind.
            highlighter.reset();

            animateBackground(jobViewHolder);
        }

        if (trackingEnabled) {
            jobViewTracker.trackJob(job, source, position);
        }
    }

    private void animateBackground(JobViewHolder holder) {
        final View itemView = holder.itemView;

        // Fades the item background's alpha from 255 (opaque) to 0 (transparent) over 1000 ms,
        // changing the existing drawable in place.
        ValueAnimator animator = ValueAnimator.ofInt(255, 0);
        animator.setDuration(1000);
        animator.addUpdateListener(valueAnimator ->
                itemView.getBackground().setAlpha((Integer) valueAnimator.getAnimatedValue()));
        animator.start();
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    @Override
    public int getItemCount() {
        // + 1 for the loading indicator
        return jobList.size() + 1;
    }

    public void setEndOfFeedEnabled(boolean endOfFeedEnabled) {
        this.endOfFeedEnabled = endOfFeedEnabled;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getSource() {
        return source;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public boolean isJobApplied() {
        return isJobApplied;
    }

    public void setJobApplied(boolean jobApplied) {
        isJobApplied = jobApplied;
    }
}

/*
 * Extends the job list adapter with up to two static rows: a companies carousel at position 0 when
 * companies exist, and an events row after the first five jobs when events exist and enough jobs
 * follow. getItemViewType picks a row type from the position, onCreateViewHolder inflates the
 * matching holder and onBindViewHolder feeds it. getRealPosition maps list positions back to job
 * indices by subtracting the static rows before them, and getItemCount adds those rows to the
 * inherited count. The last companies holder created is kept so next, random and updateAutoscroll
 * can drive the carousel from outside.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Company;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.MainEvent;
import de.ixletec.talenthero.util.JobViewTracker;
import de.ixletec.talenthero.util.SingleCompanyViewTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainJobAdapter extends JobAdapter {

    public static final int VIEW_TYPE_SINGLE_COMPANY = 3;
    public static final int VIEW_TYPE_EVENTS = 4;
    public static final int VIEW_TYPE_COMPANIES = 5;
    
    private static final int EVENTS_POSITION = 5;

    private static final String TAG = "MainJobAdapter";
    /**
     * Set whenever a companies holder is created, so it holds only the most recent one, and it
     * stays null until the first companies row is created.
     */
    private CompaniesViewHolder companiesHolder;

    private List<MainEvent> eventList = new ArrayList<>();
    private List<Company> companyList = new ArrayList<>();

    private SingleCompanyViewTracker singleCompanyViewTracker;

    @Inject
    public MainJobAdapter(JobViewTracker jobViewTracker, SingleCompanyViewTracker singleCompanyViewTracker) {
        super(jobViewTracker);

        this.singleCompanyViewTracker = singleCompanyViewTracker;
    }

    /**
     * Neither setter calls a notify method, so the change shows only once counts and view types
     * are next read.
     */
    public void setEventList(List<MainEvent> eventList) {
        this.eventList = eventList;
    }

    public void setCompanyList(List<Company> companyList) {
        this.companyList = companyList;
    }

    private boolean hasEvents() {
        // The events row shows only after more jobs than its position, as getCountShift counts it.
        return eventList != null && eventList.size() > 0 && getJobList().size() > getEventsPosition();
    }

    private boolean hasCompanies() {
        return companyList != null && companyList.size() > 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The companies check comes first so position 0 is never taken by a job when companies
        // exist. Example with companies, events and 10 jobs: 0 is companies, 1 to 5 are jobs 0 to
        // 4, 6 is events, and 7 onward are jobs 5 to 9.
        if (position == 0 && hasCompanies()) {
            return VIEW_TYPE_COMPANIES;
        } else if (position == getEventsPosition() && hasEvents()) {
            return VIEW_TYPE_EVENTS;
        } else if (isJob(position)) {
            int actualPosition = getRealPosition(position);

            // Jobs flagged as single company get their own layout; 1 is the plain job type, which
            // onBindViewHolder also matches.
            return getJobList().get(actualPosition).isSingleCompany()
                    ? VIEW_TYPE_SINGLE_COMPANY
                    : 1;
        } else {
            // Positions outside the job range fall through to the base adapter's types.
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SINGLE_COMPANY:
                return createSingleCompanyViewHolder(parent);

            case VIEW_TYPE_EVENTS:
                return createEventsViewHolder(parent);

            case VIEW_TYPE_COMPANIES:
                companiesHolder = createCompaniesViewHolder(parent);
                return companiesHolder;

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    private SingleCompanyViewHolder createSingleCompanyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_company, parent, false);

        return new SingleCompanyViewHolder(view, getSource(), getLocation());
    }

    private EventsViewHolder createEventsViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_events, parent, false);

        return new EventsViewHolder(view);
    }

    private CompaniesViewHolder createCompaniesViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companies, parent, false);

        return new CompaniesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_SINGLE_COMPANY:
                // Job rows are bound by job index, while the events and companies rows receive the
                // raw position.
                bindSingleCompanyHolder(holder, getRealPosition(position));
                break;

            case VIEW_TYPE_EVENTS:
                bindEventsHolder(holder, position);
                break;

            case VIEW_TYPE_COMPANIES:
                bindCompaniesHolder(holder, position);
                break;

            case 1:
                bindJobHolder(holder, getRealPosition(position));
                break;

            default:
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    private void bindSingleCompanyHolder(RecyclerView.ViewHolder holder, int position) {
        Job job = getJobList().get(position);

        ((SingleCompanyViewHolder) holder).viewModel().update(job);
        ((SingleCompanyViewHolder) holder).binding().executePendingBindings();

        // Reported on every bind, so a job scrolled back into view is reported again.
        singleCompanyViewTracker.viewed(job);
    }

    private void bindEventsHolder(RecyclerView.ViewHolder holder, int position) {
        ((EventsViewHolder) holder).update(eventList);
    }

    private void bindCompaniesHolder(RecyclerView.ViewHolder holder, int position) {
        ((CompaniesViewHolder) holder).update(companyList);
        ((CompaniesViewHolder) holder).next();
        ((CompaniesViewHolder) holder).updateAutoscroll(true);
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        
        // With invert true the shift is positive, one per static row shown.
        itemCount += getCountShift(true);

        return itemCount;
    }

    private int getCountShift(boolean invert) {
        int shift = 0;

        /**
         * invert the counter, we don't want to exclude them from none-job items but add them if we have
         * counter items and jobs
         */
        if (hasCompanies()) shift += invert ? 1 : -1;
        // The size check repeats the one inside hasEvents, so the events row counts only under the
        // same condition that places it.
        if (hasEvents() && getJobList().size() > getEventsPosition()) shift += invert ? 1 : -1;

        return shift;
    }

    private int getRealPosition(int position) {
        // subtract the static items placed before this position
        int shift = hasCompanies() ? 1 : 0;

        // Positions at or past the events row skip it; e.g. without companies and with events,
        // position 5 is the events row and position 6 maps to job 5.
        if (hasEvents() && position >= getEventsPosition()) shift += 1;

        return position - shift;
    }

    private int getEventsPosition() {
        // Five jobs precede the events row; the companies row, when present, pushes it down by
        // one.
        int pos = 5;

        if (hasCompanies()) pos += 1;

        return pos;
    }

    private boolean isJob(int position) {
        int actualPosition = getRealPosition(position); // adjust the position because of the other static items

        // Negative real positions and those past the end of the job list are not jobs.
        return actualPosition >= 0 && actualPosition < getJobList().size();
    }

    public int getInsertShift() {
        // Equals the number of static rows getItemCount adds on top of the base count: 0, 1 or 2.
        return getCountShift(true);
    }

    public void updateAutoscroll(boolean autoscroll) {
        // All three carousel calls do nothing until a companies holder has been created.
        if (companiesHolder != null) {
            companiesHolder.updateAutoscroll(autoscroll);
        }
    }

    public void next() {
        if (companiesHolder != null) {
            companiesHolder.next();
        }
    }

    public void random() {
        if (companiesHolder != null) {
            companiesHolder.random();
        }
    }
}

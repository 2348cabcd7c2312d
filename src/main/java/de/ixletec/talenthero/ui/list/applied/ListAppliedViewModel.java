/*
 * View model that keeps the applied-job list live from JobRepo and tells the view to redraw when
 * it changes. On attach it restores the last id snapshot from saved state, registers a change
 * listener and pushes the list once. Each change rebuilds a JSON array of job ids, used to tell
 * whether the list differs from that snapshot. detachView removes the listeners, so attach and
 * detach must come in pairs.
 */
package de.ixletec.talenthero.ui.list.applied;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.ObjectUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class ListAppliedViewModel extends BaseViewModel<ListAppliedView> {

    /**
     * Replaced in attachView by the repository's live result; the empty list only covers calls
     * made before attach.
     */
    private List<Job> jobList;
    private JobRepo jobRepo;
    private Gson gson;
    private PrefRepo sharedPrefRepo;
    /**
     * jobsJson holds the latest ids as JSON and prevJobsJson the last snapshot seen; each stays
     * null until a change event or a restore sets it.
     */
    private String jobsJson;
    private String prevJobsJson;

    @Inject
    public ListAppliedViewModel(JobRepo jobRepo, Gson gson, PrefRepo sharedPrefRepo) {
        jobList = new ArrayList<>();
        this.jobRepo = jobRepo;
        this.gson = gson;
        this.sharedPrefRepo = sharedPrefRepo;
    }

    @Override
    public void attachView(ListAppliedView view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);

        if (savedInstanceState != null) {
            prevJobsJson = savedInstanceState.getString("jobs");
        }

        jobList = jobRepo.addRealmChangeListener(jobs -> {
            // RealmChangeListener keeps track of changes in the database (saved applied jobs)
            view().onRefresh(jobList);
            jobsJson = getJsonFromJobs(jobList);
            notifyChange();
        }, "applied");
        view().onRefresh(jobList);
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        super.saveInstanceState(outState);
        outState.putString("jobs", jobsJson);
    }

    @Override
    public void detachView() {
        super.detachView();
        ((RealmResults) jobList).removeAllChangeListeners();
    }

    public int getListVisibility() {
        return jobList.isEmpty() ? View.GONE : View.VISIBLE;
    }

    public int getEmptyInfoVisibility() {
        return jobList.isEmpty() ? View.VISIBLE : View.GONE;
    }

    /**
     * Determine if the list of applied jobs contains different entries
     * @return true if prevJobs and currentJobs are different
     */
    public boolean checkAppliedListChanged(){
        // Example: if the ids go from 3 to 3 and 7, the two JSON strings differ, so the snapshot
        // is advanced and true is returned; a second call right after returns false.
        boolean refreshNeeded = !ObjectUtils.equals(jobsJson, prevJobsJson);
        if(refreshNeeded) {
            prevJobsJson = jobsJson;
        }
        return refreshNeeded;
    }

    private String getJsonFromJobs(List<Job> jobs) {
        List<Object> jobIds = new ArrayList<>();
        for (Job j : jobs) {
            jobIds.add(j.getId());
        }
        return gson.toJson(jobIds);
    }

    private boolean isJobs() {
        return jobList != null && jobList.size() > 0;
    }

    public int statusOnboardingVisibility() {
        // The viewed flag is stored as soon as the overlay is shown with jobs present, so it is
        // shown once.
        boolean showJobStatusOnboarding = !sharedPrefRepo.isJobStatusOnboardingViewed() && isJobs();
        if(showJobStatusOnboarding) {
            sharedPrefRepo.setJobStatusOnboardingViewed();
        }
        return showJobStatusOnboarding ? View.VISIBLE : View.GONE;
    }

}

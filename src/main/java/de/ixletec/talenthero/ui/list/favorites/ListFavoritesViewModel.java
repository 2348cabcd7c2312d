/*
 * Holds the favorited jobs as a live Realm result. It also keeps a JSON snapshot of their IDs, so
 * the view can tell whether the set has changed since it last checked. attachView registers a
 * change listener that pushes the list to the view and recomputes the snapshot; saveInstanceState
 * stores the snapshot. detachView must come after attachView, because it casts the list to
 * RealmResults.
 */
package de.ixletec.talenthero.ui.list.favorites;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.ObjectUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class ListFavoritesViewModel extends BaseViewModel<ListFavoritesView> {

    private final JobRepo jobRepo;

    private List<Job> jobList = new ArrayList<>();
    private String jobsJson;
    private String prevJobsJson;

    private Gson gson;

    @Inject
    public ListFavoritesViewModel(final JobRepo jobRepo, final Gson gson) {
        this.jobRepo = jobRepo;
        this.gson = gson;
    }

    @Override
    public void attachView(final ListFavoritesView view, final Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
        if (savedInstanceState != null) {
            // The restored value goes into prevJobsJson, not jobsJson, so after recreation the
            // next check compares against the snapshot saved before it.
            prevJobsJson = savedInstanceState.getString("jobs");
        }
        // The listener ignores its jobs argument and reads the field jobList, which is assigned
        // from this call's return value.
        jobList = jobRepo.addRealmChangeListener( jobs -> {
            view().onRefresh(jobList);
            jobsJson = getJsonFromJobs(jobList);
            notifyChange();
        }, "favorited");

        // Pushes the current results at once; jobsJson stays null until the first change
        // notification arrives.
        view().onRefresh(jobList);
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        super.saveInstanceState(outState);
        outState.putString("jobs", jobsJson);
    }

    /**
     * The cast assumes jobRepo returned a RealmResults; removing the listeners stops callbacks
     * into a view that is no longer attached.
     */
    @Override
    public void detachView() {
        super.detachView();
        ((RealmResults)jobList).removeAllChangeListeners();
    }

    public int getListVisibility () {
        return jobList.isEmpty() ? View.GONE : View.VISIBLE;
    }

    public int getEmptyInfoVisibility () {
        return jobList.isEmpty() ? View.VISIBLE : View.GONE;
    }

    public boolean checkFavoritedListChanged () {
        // Example: if jobsJson is ["7","3"] and prevJobsJson is ["7"], this returns true and
        // stores ["7","3"], so an immediate second call returns false.
        boolean isChanged = !ObjectUtils.equals(jobsJson, prevJobsJson);
        if (isChanged) {
            prevJobsJson = jobsJson;
        }
        return isChanged;
    }

    /**
     * Only the IDs are serialized, in list order, so reordering the same jobs also counts as a
     * change.
     */
    private String getJsonFromJobs (List<Job> jobList) {
        List<String> jobIdList = new ArrayList<>();
        for (Job job : jobList) {
            jobIdList.add(job.getId());
        }
        return gson.toJson(jobIdList);
    }

}

/*
 * Fragment showing the applied jobs in a RecyclerView, fed by ListAppliedViewModel through the
 * onRefresh callback of ListAppliedView. Injection must happen in onCreateView before the adapter
 * is touched, and the adapter is wired to the RecyclerView in onViewCreated. Visibility changes in
 * the pager switch adapter tracking and, when the tab is shown, ask the view model to compare job
 * lists before redrawing.
 */
package de.ixletec.talenthero.ui.list.applied;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.databinding.FragmentListAppliedBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.list.ListFragmentView;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobAdapter;

import java.util.List;

import javax.inject.Inject;

public class ListAppliedFragment extends BaseFragment<FragmentListAppliedBinding, ListAppliedViewModel> implements ListAppliedView {

    @Inject
    JobAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter field stays null until this injection, so it must come before the setSource
        // call.
        fragmentComponent().inject(this);
        adapter.setSource("Applied");
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_list_applied);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // End-of-feed handling is switched off for this list, and tracking starts from the
        // visibility hint the fragment has at this moment.
        adapter.setEndOfFeedEnabled(false);
        adapter.setTrackingEnabled(getUserVisibleHint());
        adapter.setJobApplied(true);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.toListButton.setOnClickListener(v -> ((ListFragmentView) getParentFragment()).goToTabIndex(0)); // Desired tab position in the pager

        adapter.onEndOfFeed();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The pager can call setUserVisibleHint before onCreateView, so both adapter and viewModel
        // may still be null here.
        if(adapter != null) {
            adapter.setTrackingEnabled(isVisibleToUser);
        }

        // First check if fragment is currently visible
        // Then check if refresh needed
        if(isVisibleToUser && viewModel != null && adapter != null){
            viewModel.checkAppliedListChanged();
            // The list is redrawn on every show whatever the check above returns; the check still
            // advances the view model's stored snapshot.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(List<Job> jobList) {
        adapter.setJobList(jobList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Check if a job-status-overlay is open. In this case close the overlay and consume back press.
     * @return true if the back press was consumed
     */
    public boolean onBackPressed() {
        boolean consumed = false;
        if(binding.jobStatusView.isVisible()) {
            binding.jobStatusView.hide();
            consumed = true;
        }
        return consumed;
    }
}

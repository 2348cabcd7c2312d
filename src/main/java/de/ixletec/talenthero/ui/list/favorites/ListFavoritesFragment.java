/*
 * Shows the user's favorited jobs in a recycler list and, through onRefresh, receives each new job
 * list from its view model. It injects itself and sets up a JobAdapter. Injection runs in
 * onCreateView, before onViewCreated touches the adapter. When the fragment becomes visible it
 * switches adapter tracking on and asks the view model to compare the current favorites with the
 * last snapshot it saw.
 */
package de.ixletec.talenthero.ui.list.favorites;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.databinding.FragmentListFavoritesBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.list.ListFragmentView;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobAdapter;

import java.util.List;

import javax.inject.Inject;

public class ListFavoritesFragment extends BaseFragment<FragmentListFavoritesBinding, ListFavoritesViewModel>
        implements ListFavoritesView{

    @Inject JobAdapter adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The adapter field stays null until this call, so every later use of it depends on
        // injection running first.
        fragmentComponent().inject(this);
        adapter.setSource("Saved");
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_list_favorites);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter.setEndOfFeedEnabled(false);
        adapter.setTrackingEnabled(getUserVisibleHint());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The parent fragment is cast to ListFragmentView, so this fragment must be hosted by a
        // parent that implements it; the button jumps to the first tab.
        binding.toListButton.setOnClickListener(v -> ((ListFragmentView) getParentFragment()).goToTabIndex(0));
        adapter.onEndOfFeed();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The system can call setUserVisibleHint before onCreateView has injected, so the adapter
        // may still be null here.
        if (adapter != null) {
            adapter.setTrackingEnabled(isVisibleToUser);
        }
        if (isVisibleToUser && viewModel != null && adapter != null) {
            // The boolean result is not read here, but the call still moves the view model's
            // stored snapshot forward.
            viewModel.checkFavoritedListChanged();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(final List<Job> jobList) {
        adapter.setJobList(jobList);
        adapter.notifyDataSetChanged();
    }
}

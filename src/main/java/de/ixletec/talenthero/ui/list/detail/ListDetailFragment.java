/*
 * Shows a feed of jobs, events and companies in a RecyclerView and receives its data from the view
 * model through the ListDetailView callbacks. Paging runs through scrollListener, which calls
 * onLoadMore near the end of the list and then detaches itself so one scroll can trigger only one
 * load. refresh() attaches it again, and onEndOfFeed detaches it for good. A second listener,
 * added with addOnScrollListener, is never replaced by the setOnScrollListener(null) calls; it
 * runs the company autoscroll only while the first item is at the top.
 */
package de.ixletec.talenthero.ui.list.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Company;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.MainEvent;
import de.ixletec.talenthero.databinding.FragmentListDetailBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.list.ListFragmentView;
import de.ixletec.talenthero.ui.list.OnCityChangedListener;
import de.ixletec.talenthero.ui.list.detail.recyclerview.MainJobAdapter;
import de.ixletec.talenthero.ui.main.MainActivity;
import de.ixletec.talenthero.util.NavigationUtils;

import java.util.List;

import javax.inject.Inject;

public class ListDetailFragment extends BaseFragment<FragmentListDetailBinding, ListDetailViewModel>
        implements OnCityChangedListener, ListDetailView {

    @Inject MainJobAdapter adapter;

    LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first, because the adapter and view model are used from here on.
        fragmentComponent().inject(this);
        adapter.setSource("Category");

        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_list_detail);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // init layout manager
        layoutManager = new LinearLayoutManager(getContext());

        // Sets the starting tracking state from the current visibility hint; setUserVisibleHint
        // keeps it current afterwards.
        adapter.setTrackingEnabled(getUserVisibleHint());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // setOnScrollListener holds a single listener, so later calls with null or scrollListener
        // swap only the paging listener.
        binding.recyclerView.setOnScrollListener(scrollListener);

        binding.recyclerView.addOnScrollListener(companiesAutoscrollListener);

        // Detaches paging so no load-more starts while a refresh is running; refresh() attaches it
        // again when the data arrives.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.recyclerView.setOnScrollListener(null);
            adapter.onLoading();
            viewModel.onRefresh();
        });

        // Requires the host activity to be a MainActivity, or the cast throws.
        binding.startCheckButton.setOnClickListener(clickedV -> NavigationUtils.showOrientationcheckScreen(
                getActivity(), "List", null,
                ((MainActivity) getActivity()).getCurrentCity()
        ));

        // Requires a parent fragment that implements ListFragmentView; a null location leaves the
        // view model's location unchanged.
        GisLocation location = ((ListFragmentView) getParentFragment()).getCurrentLocation();
        if (location != null) {
            viewModel.setCurrentLocation(location);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.checkOrientationCategories();
        // Works out autoscroll again, because onStop switched it off.
        adapter.checkLastJobHighlighting();
        adapter.next();
        checkCompaniesVisibility();
    }

    @Override
    public void onStop() {
        super.onStop();
        adapter.updateAutoscroll(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before onCreateView has injected the adapter, so adapter may still
        // be null here.
        if (adapter != null) {
            adapter.setTrackingEnabled(isVisibleToUser);
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int visibleCount = layoutManager.getChildCount();
            int itemCount = layoutManager.getItemCount();

            // load more once the end of the list is two items away
            if (visibleCount + layoutManager.findFirstVisibleItemPosition() >= itemCount - 2) {
                // Detaching here stops further scroll events from sending duplicate load requests
                // until refresh() attaches the listener again.
                binding.recyclerView.setOnScrollListener(null);
                viewModel.onLoadMore();
            }
        }
    };

    private RecyclerView.OnScrollListener companiesAutoscrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkCompaniesVisibility();
        }
    };

    @Override
    public void onRefresh(List<Job> jobListWithAds, int jobsStartPos, int jobsCount, final List<MainEvent> eventList, final List<Company> companyList) {
        refresh(jobListWithAds, eventList, companyList);

        // jobsStartPos counts from the start of the job list, and the shift turns it into an
        // adapter position. With start 10, shift 2 and count 5, positions 12 to 16 are notified.
        int shift = adapter.getInsertShift();

        adapter.notifyItemRangeInserted(jobsStartPos + shift, jobsCount);
    }

    @Override
    public void onRefresh(List<Job> jobListWithAds, final List<MainEvent> eventList, final List<Company> companyList) {
        refresh(jobListWithAds, eventList, companyList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClear(List<Job> jobListWithAds, final List<MainEvent> eventList, final List<Company> companyList) {
        // Unlike refresh(), this stores the lists without notifying the adapter, stopping the
        // swipe indicator or changing the paging listener.
        adapter.setJobList(jobListWithAds);
        adapter.setEventList(eventList);
        adapter.setCompanyList(companyList);
        adapter.onLoading();
    }

    private void refresh(List<Job> jobListWithAds, final List<MainEvent> eventList, final List<Company> companyList) {
        adapter.setJobList(jobListWithAds);
        adapter.setEventList(eventList);
        adapter.setCompanyList(companyList);
        adapter.onLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Attaching the paging listener again re-enables load-more after a refresh or a finished
        // page.
        binding.recyclerView.setOnScrollListener(scrollListener);
    }

    @Override
    public void onEndOfFeed() {
        binding.recyclerView.setOnScrollListener(null); // disable scroll listener
        adapter.onEndOfFeed();
    }

    @Override
    public void onCityChanged(GisLocation location) {
        // A city change can arrive before injection, when viewModel is still null; that update is
        // then dropped.
        if (viewModel != null) {
            viewModel.setCurrentLocation(location);
        }
    }

    final void checkCompaniesVisibility() {
        // layoutManager stays null until onViewCreated. Autoscroll is switched on only when
        // position 0 is the first visible item.
        if (layoutManager != null) {
            int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();
            adapter.updateAutoscroll(firstVisibleItemPos == 0);
        }
    }
}

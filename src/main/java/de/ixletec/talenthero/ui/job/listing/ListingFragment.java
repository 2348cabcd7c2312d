/*
 * Shows the full detail of one job, taken from the hosting activity, using a ListingViewModel. The
 * view is bound and the view model filled before the map view is started; the view model receives
 * the map through its onMapReady callback. A share and a favorite menu item each report analytics
 * events, and the favorite item's icon follows the view model's stored favorite state.
 * toggleIconList is reached through the ListingView interface when the view model handles a click
 * on the icon list toggle.
 */
package de.ixletec.talenthero.ui.job.listing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.databinding.FragmentListingBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.job.JobDetailView;
import de.ixletec.talenthero.util.AnimationUtil;
import de.ixletec.talenthero.util.BranchUtil;
import de.ixletec.talenthero.util.LocalyticsUtil;
import de.ixletec.talenthero.util.XitiUtil;

/**
 * Fragment showing the whole information of a job let by a company in a listing layout.
 */
public class ListingFragment extends BaseFragment<FragmentListingBinding, ListingViewModel> implements ListingView {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first so that the injected viewModel field is already set when the layout
        // is bound and the menu is built.
        fragmentComponent().inject(this);
        setHasOptionsMenu(true);
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_listing);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // The cast requires the host activity to implement JobDetailView; any other host
            // throws a ClassCastException.
            viewModel.update(((JobDetailView) getActivity()).getJobDetail());
        }
        // A generated binding field is null when the inflated layout does not contain that view,
        // so the map is only started when it is present.
        if (binding.listingMapview != null) {
            // Passing null means no earlier map state is restored.
            binding.listingMapview.onCreate(null);
            binding.listingMapview.getMapAsync(viewModel);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.job_detail, menu);
        MenuItem item = menu.findItem(R.id.favorite);
        // The icon is chosen from the repository state when the menu is built, so a job already
        // saved shows the filled bookmark.
        item.setIcon(viewModel.isFavorite() ? R.drawable.ic_bookmark_white : R.drawable.ic_bookmark_border_white);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                XitiUtil.trackClick("button_share");
                LocalyticsUtil.customEvent("Job Shared")
                        .attribute("Job ID", viewModel.getJobDetail().getId())
                        .attribute("Job Title", viewModel.getJobDetail().getTitle())
                        .attribute("Job Type", viewModel.getJobDetail().getAdType())
                        .score(10)
                        .track();
                BranchUtil.shareJob(getContext(), viewModel.getJobDetail());
                break;
            case R.id.favorite:
                // toggleFavorite writes the change to the repository and returns the new state, so
                // the icon is set from that result instead of being flipped.
                boolean isFavorite = viewModel.toggleFavorite();
                item.setIcon(isFavorite ? R.drawable.ic_bookmark_white : R.drawable.ic_bookmark_border_white);
                XitiUtil.trackClick("button_favorites");
                if (isFavorite) {
                    LocalyticsUtil.customEvent("Job Saved")
                            .attribute("Job ID", viewModel.getJobDetail().getId())
                            .attribute("Job Title", viewModel.getJobDetail().getTitle())
                            .attribute("Job Type", viewModel.getJobDetail().getAdType())
                            .score(25)
                            .track();
                } else {
                    LocalyticsUtil.customEvent("Job Unsaved")
                            .attribute("Job ID", viewModel.getJobDetail().getId())
                            .attribute("Job Title", viewModel.getJobDetail().getTitle())
                            .attribute("Job Type", viewModel.getJobDetail().getAdType())
                            .track();
                }
                break;
            default:
                // Only share and favorite are handled here; they return true to mark the event
                // consumed, and every other item goes to the superclass.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void toggleIconList() {
        // The state is read before toggleLimit runs: an expanded list is about to collapse, so the
        // arrow turns back from 180 to 0 and the label changes to "more".
        boolean isExpanded = binding.jobListingIconlist.isExpanded();
        if (isExpanded) {
            AnimationUtil.rotate(binding.jobListingLessIconsToggle, 180, 0);
            binding.jobListingLessIconsText.setText(R.string.job_detail_more);
        } else {
            AnimationUtil.rotate(binding.jobListingLessIconsToggle, 0, 180);
            binding.jobListingLessIconsText.setText(R.string.job_detail_less);
        }
        binding.jobListingIconlist.toggleLimit();
    }
}

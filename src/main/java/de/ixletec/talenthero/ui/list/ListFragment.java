/*
 * Hosts a three-page ViewPager (list, favorites, applied) under the main activity's toolbar. It
 * records a screen-tracking event for each page shown and passes city changes from its view model
 * on to the detail page. The injected adapter tags each page, so onPermissionNotGranted and
 * onCityChanged can find the detail child through FTAG_DETAIL. The alreadyTracked flag is shared
 * by the page listener, onResume and onPause: selecting a page sets it and pausing clears it, so a
 * page is tracked once per visible stretch.
 */
package de.ixletec.talenthero.ui.list;

import android.content.IntentSender;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.api.Status;
import com.localytics.android.Localytics;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.databinding.FragmentListBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.list.applied.ListAppliedFragment;
import de.ixletec.talenthero.ui.list.detail.ListDetailFragment;
import de.ixletec.talenthero.util.XitiUtil;

import javax.inject.Inject;

public class ListFragment extends BaseFragment<FragmentListBinding, ListFragmentViewModel>
        implements ListFragmentView {

    @Inject
    ListViewPagerAdapter adapter;

    // Whether the current page has already been tracked since the last pause
    boolean alreadyTracked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getMainActivityView().switchToolbar(1);
        getMainActivityView().setToolbarTitle(R.string.location_default);

        // Injection fills adapter and the base class's view model; onViewCreated relies on adapter
        // already being set.
        fragmentComponent().inject(this);
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Restore Page State
        if (savedInstanceState != null
                && savedInstanceState.containsKey("viewPager")) {
            // Pager state is restored before the adapter is attached, so the saved current item
            // takes effect once setAdapter runs.
            binding.viewPager.onRestoreInstanceState(savedInstanceState.getParcelable("viewPager"));
        }
        binding.viewPager.setAdapter(adapter);
        // The tab layout is wired after the adapter is set, so it can read titles from the
        // adapter's getPageTitle.
        getMainActivityView().setupListTabLayoutWithViewPager(binding.viewPager);

        final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Positions follow the adapter's page order: 0 is the list, 1 is favorites, and
                // any other value is tracked as applied.
                if (position == 0) {
                    XitiUtil.trackScreen("home_screen_list");
                } else if (position == 1) {
                    XitiUtil.trackScreen("home_screen_favorites");
                } else {
                    XitiUtil.trackScreen("home_screen_applied_for");
                }
                // Marks this page as tracked, so the onResume that follows view creation does not
                // send a second event for the same page.
                alreadyTracked = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        // With three pages, a limit of 2 keeps every page alive from any position, so no page
        // fragment is torn down when tabs change.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);
        // Track the initially selected page
        onPageChangeListener.onPageSelected(binding.viewPager.getCurrentItem());
    }

    @Override
    public void onDestroyView() {
        // Drops the listener and adapter before the base teardown, so the pager holds neither this
        // fragment's listener nor its child pages after the view is gone.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Localytics
        Localytics.tagScreen("Home");
        // On the first resume after creation the flag is already true from onViewCreated, so
        // nothing is sent. After a pause it is false, and the current page is tracked here. Unlike
        // the listener, the default branch here maps unexpected positions to the list screen.
        if (!alreadyTracked) {
            switch (binding.viewPager.getCurrentItem()) {
                case 1:
                    XitiUtil.trackScreen("home_screen_favorites");
                    break;

                case 2:
                    XitiUtil.trackScreen("home_screen_applied_for");
                    break;

                default:
                    XitiUtil.trackScreen("home_screen_list");
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        // Clearing the flag makes the next onResume track the current page again.
        alreadyTracked = false;
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored under the same "viewPager" key that onViewCreated checks when restoring.
        outState.putParcelable("viewPager", binding.viewPager.onSaveInstanceState());
    }

    @Override
    public void onPermissionNotGranted() {
        getMainActivityView().setToolbarTitle(R.string.location_default);
        // The detail page is null until the pager has created it. Passing null to it resets its
        // city together with the default toolbar title.
        Fragment detail = getChildFragmentManager().findFragmentByTag(ListViewPagerAdapter.FTAG_DETAIL);
        if (detail != null)
            ((ListDetailFragment) detail).onCityChanged(null);
    }

    @Override
    public void onStatusResolutionRequired(Status status) {
        try {
            // The outcome comes back to the activity under REQUEST_CODE_LOCATION_SETTINGS.
            // Failures are only logged, not passed on.
            status.startResolutionForResult(getActivity(), de.ixletec.talenthero.ui.main.MainActivity.REQUEST_CODE_LOCATION_SETTINGS);
        } catch (NullPointerException | IntentSender.SendIntentException e) {
            timber.log.Timber.e(e, "Error opening settings activity.");
        }
    }

    @Override
    public void goToTabIndex(int index) {
        // Smooth-scrolls to the page. The page listener's onPageSelected then tracks the new page.
        binding.viewPager.setCurrentItem(index, true);
    }

    @Override
    public GisLocation getCurrentLocation() {
        return viewModel.getCurrentLocation();
    }

    @Override
    public void onCityChanged(GisLocation cityLocation) {
        // A null city is ignored, so the toolbar, the stored location and the detail page keep
        // their previous values. The location is saved before the detail page is told, so
        // getCurrentLocation already returns it.
        if (cityLocation != null) {
            getMainActivityView().setToolbarTitle(cityLocation.getNameShort());
            viewModel.setCurrentLocation(cityLocation);
            Fragment detail = getChildFragmentManager().findFragmentByTag(ListViewPagerAdapter.FTAG_DETAIL);
            if (detail != null)
                ((ListDetailFragment) detail).onCityChanged(cityLocation);
        }
    }

    /**
     * Has an effect only when a tab other than the list is showing; otherwise no scroll happens
     * and no tracking event is sent.
     */
    public void onResumeFromOrientationCheck() {
        // Go back to the list tab if another tab is selected
        if (binding.viewPager.getCurrentItem() != 0)
            binding.viewPager.setCurrentItem(0, true);
    }

    /**
     * Handles back navigation. The back event is passed to the current page if it is the
     * applied list.
     *
     * @return true if the back event has been handled
     */
    public boolean onBackPressed() {
        // Only the applied page can consume back. Any other page, or no current page, yields
        // false, leaving the caller to handle the event.
        boolean backButtonHandled = false;
        Fragment viewPagerFragment = adapter.getCurrentFragment();
        if (viewPagerFragment instanceof ListAppliedFragment)
            backButtonHandled = ((ListAppliedFragment) viewPagerFragment).onBackPressed();

        return backButtonHandled;
    }
}

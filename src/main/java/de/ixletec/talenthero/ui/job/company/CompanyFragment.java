/*
 * Shows company details for the job detail supplied by the hosting activity. It passes that detail
 * to the view model, prepares a takeover-rate progress animation, fills an event pager with its
 * indicator, and starts the map. Arguments written by newInstance, and optionally by setEventId,
 * are read in onCreate and then used in onViewCreated. The progress animation is built in
 * onViewCreated but only starts once the fragment becomes visible to the user. Through
 * CompanyView, the view model can toggle the icon list and ask for the progress bar width, which
 * arrives later through a layout listener if the bar is not yet measured.
 */
package de.ixletec.talenthero.ui.job.company;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.wdullaer.materialdatetimepicker.Utils;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.databinding.FragmentCompanyBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.job.JobDetailProvider;
import de.ixletec.talenthero.util.AnimationUtil;

public class CompanyFragment extends BaseFragment<FragmentCompanyBinding, CompanyViewModel> implements CompanyView {

    /**
     * Bundle keys shared by newInstance, setEventId and onCreate.
     */
    public static class ARGS {
        public static final String SCROLL_TO_EVENTS = "SCROLL_TO_EVENTS";
        public static final String IS_JOB = "IS_JOB";
        public static final String DL_EVENT_ID = "DL_EVENT_ID";
    }

    /**
     * Reset to false after the first scroll, so a view built again later does not jump to the
     * events a second time.
     */
    private boolean scrollToEvents = false;
    private boolean isJob = true;
    /**
     * onCreate replaces this empty default with null when no id was stored, because
     * Bundle.getString returns null for a missing key.
     */
    String eventId = "";

    public static CompanyFragment newInstance(boolean scrollToEvents, boolean isJob) {
        CompanyFragment fragment = new CompanyFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARGS.SCROLL_TO_EVENTS, scrollToEvents);
        args.putBoolean(ARGS.IS_JOB, isJob);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Relies on the bundle made by newInstance, since getArguments() is not null-checked here. It
     * must run before onCreate reads the id, and it returns this so calls can be chained.
     */
    public CompanyFragment setEventId(String eventId) {
        getArguments().putString(ARGS.DL_EVENT_ID, eventId);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            scrollToEvents = getArguments().getBoolean(ARGS.SCROLL_TO_EVENTS, false);
            isJob = getArguments().getBoolean(ARGS.IS_JOB, true);
            eventId = getArguments().getString(ARGS.DL_EVENT_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills viewModel and the ref watcher through the members injector before the layout is
        // bound.
        fragmentComponent().inject(this);

        setHasOptionsMenu(false);

        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_company);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Activity activity = getActivity();
        // Everything up to the map is skipped while detached. The host activity must implement
        // JobDetailProvider, or the cast throws.
        if (activity != null) {
            JobDetail jobDetail = ((JobDetailProvider) activity).getJobDetail();
            viewModel.update(jobDetail, isJob);

            if (jobDetail.getTakeoverRate() != null) {
                // The animation runs from 0 to the rate as a fraction, so a rate of 75 ends at
                // 0.75. intValue drops any fractional part before the division.
                animator = ValueAnimator.ofFloat(0f, jobDetail.getTakeoverRate().intValue() / 100f)
                        .setDuration(1000);

                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                // Every frame pushes the current fraction to the view model.
                animator.addUpdateListener(animation -> viewModel.setProgressPercent((Float) animation.getAnimatedValue()));
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Clearing the field makes the animation play once; later visibility
                        // changes find null and start nothing.
                        animator = null;
                    }
                });
            }

            // The pager, indicator and event scroll are set up only when there is at least one
            // event.
            if (viewModel.getEvents() != null && viewModel.getEvents().length > 0) {
                binding.jobCompanyEventPager.setAdapter(new EventPagerAdapter(viewModel.getEvents(), viewModel.getBrandingColor()));
                binding.jobCompanyEventIndicator.setViewPager(binding.jobCompanyEventPager);
                binding.jobCompanyEventPager.setCurrentItem(0);
                // The margin in dp was lost in the build; 24 dp (the image carousel's edge) is assumed.
                binding.jobCompanyEventPager.setPageMargin(-Utils.dpToPx(24, getResources()));

                if (scrollToEvents) {
                    doScrollToEvents();
                    scrollToEvents = false;
                }
            }
        }

        if (binding.companyMapview != null) {
            // The map view is created with no saved state before the map is requested, and the
            // view model receives the map once it is ready.
            binding.companyMapview.onCreate(null);
            binding.companyMapview.getMapAsync(viewModel);
        }
    }

    /**
     * Null until onViewCreated builds it when a takeover rate exists, and null again after the
     * animation ends.
     */
    ValueAnimator animator;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint arrives before onViewCreated has built the animator, nothing starts here.
        if (isVisibleToUser && animator != null) {
            animator.start();
        }
    }

    @Override
    public void toggleIconList() {
        // An expanded list collapses, so the arrow turns back from 180 to 0 degrees and the label
        // offers "more". A collapsed list does the reverse.
        if (binding.jobCompanyIconlist.isExpanded()) {
            AnimationUtil.rotate(binding.jobCompanyLessIconsToggle, 180, 0);
            binding.jobCompanyLessIconsText.setText(R.string.job_detail_more);
        } else {
            AnimationUtil.rotate(binding.jobCompanyLessIconsToggle, 0, 180);
            binding.jobCompanyLessIconsText.setText(R.string.job_detail_less);
        }
        binding.jobCompanyIconlist.toggleLimit();
    }

    @Override
    public float getMaxWidth() {
        if (binding.companyProgressBackground.getWidth() == 0) {
            // Not laid out yet: report the width to the view model once it is known
            binding.companyProgressBackground.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            viewModel.setMaxWidth(binding.companyProgressBackground.getWidth());
                            // The listener removes itself after the first layout, so the width is
                            // reported only once.
                            binding.companyProgressBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
            return 0;
        } else {
            return binding.companyProgressBackground.getWidth();
        }
    }

    private void doScrollToEvents() {
        // Keeps scrolling to the events section until its position stops moving down during layout
        binding.scrollContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1, below any real top, so the first layout pass always scrolls.
            int eventsTop = -1;

            @Override
            public void onGlobalLayout() {
                int newTop = binding.jobCompanyEventsRoot.getTop();
                // For tops of 0, then 400, then 400, the view scrolls to 0, then to 400, and on
                // the repeated 400 it scrolls once more and stops listening.
                if (newTop > eventsTop) {
                    eventsTop = newTop;
                    binding.scrollView.smoothScrollTo(0, eventsTop);
                } else {
                    binding.scrollView.smoothScrollTo(0, eventsTop);
                    binding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // Runs on the first layout pass only, because the id is then cleared. It moves the
                // pager to the adapter's position for the linked event.
                if (eventId != null) {
                    binding.jobCompanyEventPager.setCurrentItem(((EventPagerAdapter) binding.jobCompanyEventPager.getAdapter()).getEventPosition(eventId), true);
                    eventId = null;
                }
            }
        });
    }
}

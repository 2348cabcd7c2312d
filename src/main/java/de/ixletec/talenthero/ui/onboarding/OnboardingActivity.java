/*
 * Shows a four-page swipeable onboarding flow, or skips straight to MainActivity when onboarding
 * was already completed. onCreate injects the view model and asks it whether the completion flag
 * is set. If not, it builds the pages and wires up the pager, its indicator and a page listener
 * that reports each selected page to the view model. The view model calls back through
 * onboardingStartClick and onboardingFinished to move the pager or leave the flow.
 */
package de.ixletec.talenthero.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.databinding.ActivityOnboardingBinding;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.ui.main.MainActivity;

public class OnboardingActivity extends BaseActivity<ActivityOnboardingBinding, OnboardingActivityViewModel> implements OnboardingActivityView {

    /**
     * The four pages in pager order; left null when onCreate takes the already-completed path.
     */
    Fragment[] fragments;
    OnboardingFragmentPagerAdapter onboardingFragmentPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that it takes effect for every view
        // created afterwards.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // Injection fills viewModel, so it must run before the isOnboardingComplete check below.
        activityComponent().inject(this);
        if (viewModel.isOnboardingComplete()) {
            // setAndBindContentView is never called on this path, so the pager, indicator and
            // fragments are not set up and must not be touched afterwards.
            onboardingFinished();
        } else {
            setAndBindContentView(savedInstanceState, R.layout.activity_onboarding);
            fragments = new Fragment[]{
                    OnboardingFragment.newInstance(R.string.onboarding_title_1, R.string.onboarding_text_1, R.drawable.illustration_1),
                    OnboardingFragment.newInstance(R.string.onboarding_title_2, R.string.onboarding_text_2, R.drawable.illustration_2),
                    OnboardingFragment.newInstance(R.string.onboarding_title_3, R.string.onboarding_text_3, R.drawable.illustration_3),
                    OnboardingFragment.newInstance(R.string.onboarding_title_4, R.string.onboarding_text_4, R.drawable.illustration_4)
            };
            onboardingFragmentPagerAdapter = new OnboardingFragmentPagerAdapter(getSupportFragmentManager(), fragments);

            binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(final int position) {
                    // Keeps the view model's page in step with both swipes and programmatic moves,
                    // which drives the button text and visibility.
                    viewModel.setSelectedPage(position);
                }
            });
            binding.viewPager.setAdapter(onboardingFragmentPagerAdapter);
            // Links the indicator to the pager so it follows the current page.
            binding.indicator.setViewPager(binding.viewPager);
        }
    }

    @Override
    public void onboardingStartClick() {
        // Smooth-scrolls from the first page to the second; the listener above then reports
        // position 1 to the view model.
        binding.viewPager.setCurrentItem(1, true);
    }

    @Override
    public void onboardingFinished() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes onboarding from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}

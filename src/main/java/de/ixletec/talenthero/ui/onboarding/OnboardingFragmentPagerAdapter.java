/*
 * Serves a fixed array of fragments to a ViewPager: the page count is the array length and each
 * position maps straight to that array entry.
 */
package de.ixletec.talenthero.ui.onboarding;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The onboarding pages, one fragment each, in the order given.
 */
public class OnboardingFragmentPagerAdapter extends FragmentPagerAdapter {

    private final Fragment[] fragments;

    public OnboardingFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Always returns the same fragment object for a position and never creates a new one.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}

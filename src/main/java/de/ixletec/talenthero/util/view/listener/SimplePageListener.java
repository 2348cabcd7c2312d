/*
 * Being abstract, the class is only ever used through a subclass, and any callback that subclass
 * leaves alone is silently ignored, including scroll offsets and scroll-state changes.
 */
package de.ixletec.talenthero.util.view.listener;

import android.support.v4.view.ViewPager;

/**
 * A page change listener whose methods do nothing, so a subclass overrides only the one it needs.
 */
public abstract class SimplePageListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Moves the highlight between child views of the CircleIndicator when a page is selected. The
 * child at the stored index m gets background h and has j started on it. The child at the new
 * position gets background g and has i started on it. m then becomes that position, so the next
 * selection knows which child to revert.
 */
package me.relex.circleindicator;

import android.support.v4.view.ViewPager;
import android.view.View;

final class a_2 implements ViewPager.OnPageChangeListener
{
    final CircleIndicator a;

    a_2(final CircleIndicator indicator)
    {
        this.a = indicator;
    }

    @Override
    public void onPageScrollStateChanged(final int state)
    {
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(final int position)
    {
        // With no adapter or an empty one, nothing changes, and m keeps its old value.
        if (a.a.getAdapter() != null && a.a.getAdapter().getCount() > 0)
        {
            // Both are ended and cancelled before being retargeted, so a run left over from a
            // quick earlier selection stops acting on its old view.
            if (a.j.isRunning())
            {
                a.j.end();
                a.j.cancel();
            }
            if (a.i.isRunning())
            {
                a.i.end();
                a.i.cancel();
            }
            // m is -1 when no child is marked, for example after b_2 finds the stored index at or
            // past the new count.
            if (a.m >= 0)
            {
                final View currentIndicator = a.getChildAt(a.m);
                if (currentIndicator != null)
                {
                    currentIndicator.setBackgroundResource(a.h);
                    a.j.setTarget(currentIndicator);
                    a.j.start();
                }
            }
            final View selectedIndicator = a.getChildAt(position);
            if (selectedIndicator != null)
            {
                selectedIndicator.setBackgroundResource(a.g);
                a.i.setTarget(selectedIndicator);
                a.i.start();
            }
            a.m = position;
        }
    }
}

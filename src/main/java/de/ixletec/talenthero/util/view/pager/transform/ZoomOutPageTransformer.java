/*
 * ViewPager calls transformPage for each page with its offset from the centre, and scale, shift
 * and alpha are all derived from that one value.
 */
package de.ixletec.talenthero.util.view.pager.transform;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages shrink and fade as they move away from the centre: the page in the middle is at full
 * size, a page one width away at MIN_SCALE and MIN_ALPHA.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // Beyond ±1 only alpha is set, so scale and translation keep whatever values they last
        // had.
        if (position < -1 || position > 1) {
            // Off screen.
            page.setAlpha(0f);
            return;
        }
        // Scale shrinks linearly and is clamped: position 0.1 gives 0.9, and any position from
        // ±0.15 outward gives 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        // Shrinking moves the page towards the centre; the translation keeps the gap to its
        // neighbour.
        float horizontalMargin = page.getWidth() * (1 - scale) / 2;
        // Example: width 1000 at scale 0.85 gives a margin of 75, so the page is shifted by 37.5
        // pixels towards the centre page.
        page.setTranslationX(position < 0 ? horizontalMargin / 2 : -horizontalMargin / 2);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Alpha follows scale linearly from MIN_ALPHA up to 1: scale 0.9 gives 0.5 + 0.05 / 0.15 *
        // 0.5, about 0.67.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}

// Stand-in for MultiViewPager (com.pixplicity.multiviewpager), which the registry does not serve:
// a ViewPager whose pages are narrower than the pager, so that the edges of the neighbouring pages
// show at both sides.
package com.pixplicity.multiviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class MultiViewPager extends ViewPager {

    /** Share of the pager's width that each neighbour's edge takes at its side. */
    private static final float NEIGHBOUR_EDGE = 0.1f;

    /** Whether the side padding is set here; a layout that sets one keeps its own. */
    private final boolean edgesFromWidth;

    public MultiViewPager(Context context) {
        this(context, null);
    }

    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        edgesFromWidth = getPaddingLeft() == 0 && getPaddingRight() == 0;
        // The neighbours are drawn in the padding at the sides.
        setClipToPadding(false);
        setClipChildren(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (edgesFromWidth) {
            final int edge = Math.round(MeasureSpec.getSize(widthMeasureSpec) * NEIGHBOUR_EDGE);
            if (getPaddingLeft() != edge || getPaddingRight() != edge) {
                setPadding(edge, getPaddingTop(), edge, getPaddingBottom());
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

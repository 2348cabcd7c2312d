/*
 * Hosts a ViewPager of event cards in a FrameLayout and sizes it to its content. The constructor
 * builds the pager with a generated id, an 8 dp gap between pages and an adapter for no events.
 * setEvents replaces the adapter and tells it to make each page PAGE_WIDTH of the row. When its
 * height is not fixed, the inner pager measures twice, using the same share to give each card its
 * real width before taking the tallest height.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import de.ixletec.talenthero.data.model.MainEvent;
import de.ixletec.talenthero.ui.list.detail.recyclerview.MainEventPagerAdapter;

import java.util.List;

/**
 * The events row of the home feed: a pager of event cards, each a bit narrower than the row so
 * the next card peeks in at the edge.
 */
public class EventsView extends FrameLayout {

    /** Share of the row's width that one card takes. */
    private static final float PAGE_WIDTH = 0.85f;

    private final EventsPager pager;
    private MainEventPagerAdapter adapter;

    public EventsView(Context context) {
        this(context, null);
    }

    public EventsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new EventsPager(context);
        // The framework saves a view's state only when the view has an id, and a generated id
        // stays unique across several rows.
        pager.setId(ViewCompat.generateViewId());
        pager.setPageMargin(ViewUtils.dpToPx(8));
        pager.setClipToPadding(false);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts with an adapter for a null list, so the pager always has an adapter.
        setEvents(null);
    }

    /**
     * Shows the events in the given order, from the first one. Null shows none.
     */
    public void setEvents(List<MainEvent> events) {
        // A new adapter drops the pages of the earlier list.
        adapter = new MainEventPagerAdapter();
        // Same factor that EventsPager.onMeasure uses, so the width measured there matches the
        // page width set on the adapter.
        adapter.setPageWidthMult(PAGE_WIDTH);
        adapter.setEvents(events);
        pager.setAdapter(adapter);
    }

    /**
     * A ViewPager takes all the height it is offered; in a list row it gets no limit, so this one
     * is as high as its highest card.
     */
    private static class EventsPager extends ViewPager {

        EventsPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The first pass lets the pager add its pages, the second one fixes the height.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // With an exact height the first pass stands.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                // Cards are measured at their shown width, not the full row: a 400 px row gives
                // 340 px cards.
                int pageWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) * PAGE_WIDTH);
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // UNSPECIFIED height lets each card report its natural height at that width.
                    child.measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                // With no pages the height stays 0.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }
}

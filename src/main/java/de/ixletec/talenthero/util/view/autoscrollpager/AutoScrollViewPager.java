/*
 * ViewPager that advances by itself, driven by a main-thread Handler that reposts one Runnable.
 * startAutoScroll sets the autoScroll flag and schedules scrollOnce, which turns one page and
 * schedules itself again; stopAutoScroll clears the flag and removes the pending post. Touch
 * pauses and resumes through those same two methods. Attaching and detaching only re-post or
 * cancel the runnable without touching the flag, so settings and state outlast the view's time off
 * the window.
 */
package de.ixletec.talenthero.util.view.autoscrollpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that turns its pages by itself every slide interval while auto-scroll runs.
 */
public class AutoScrollViewPager extends ViewPager {

    /** Direction towards the previous page. */
    public static final int LEFT = 0;
    /** Direction towards the next page. */
    public static final int RIGHT = 1;

    private static final int DEFAULT_INTERVAL = 1500;

    /**
     * Posts run on the main thread, where the pager's page changes take place.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable, so removeCallbacks cancels exactly the pending turn and schedule never
     * leaves two posts queued.
     */
    private final Runnable scrollRunnable = this::scrollOnce;

    private int direction = RIGHT;
    private int slideInterval = DEFAULT_INTERVAL;
    private boolean cycle = true;
    private boolean stopWhenTouch = true;

    private boolean autoScroll = false;
    /**
     * True only between a touch that paused scrolling and its release, so lifting the finger
     * restarts only what the touch stopped.
     */
    private boolean stoppedByTouch = false;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * LEFT or RIGHT.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Milliseconds between two automatic page turns.
     */
    public void setSlideInterval(int slideInterval) {
        // Read at each reschedule, so a new value applies from the turn after the one already
        // pending.
        this.slideInterval = slideInterval;
    }

    /**
     * With cycle on, the last page is followed by the first (and the first by the last when going
     * left); with cycle off auto-scroll stops at the end.
     */
    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    /**
     * Pauses auto-scroll while the user touches the pager; it goes on when the finger lifts.
     */
    public void setStopWhenTouch(boolean stopWhenTouch) {
        this.stopWhenTouch = stopWhenTouch;
    }

    /**
     * Starts auto-scroll; the first page turn comes after delay milliseconds, the following ones
     * every slide interval.
     */
    public void startAutoScroll(int delay) {
        autoScroll = true;
        // Calling this again replaces the pending turn with one after the new delay.
        schedule(delay);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollRunnable);
    }

    private void schedule(long delay) {
        handler.removeCallbacks(scrollRunnable);
        handler.postDelayed(scrollRunnable, delay);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // With no adapter or fewer than two pages nothing is turned or rescheduled, while
        // autoScroll stays true; a later start or attach posts again.
        if (!autoScroll || count <= 1) {
            return;
        }
        // With 5 pages going RIGHT from page 4, next is 5, which is out of range, so with cycle on
        // the pager jumps to 0; going LEFT from 0 gives -1 and jumps to 4.
        int next = getCurrentItem() + (direction == LEFT ? -1 : 1);
        if (next < 0 || next >= count) {
            if (!cycle) {
                stopAutoScroll();
                return;
            }
            // Jumps to the other end without sliding across all the pages.
            setCurrentItem(next < 0 ? count - 1 : 0, false);
        } else {
            setCurrentItem(next, true);
        }
        // Each turn schedules the next one.
        schedule(slideInterval);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopWhenTouch) {
            int action = ev.getActionMasked();
            // A touch pauses only when scrolling is running, and stoppedByTouch records that.
            if (action == MotionEvent.ACTION_DOWN && autoScroll) {
                stoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false;
                // Resumes a full slide interval after release, not at once.
                startAutoScroll(slideInterval);
            }
        }
        // The event still reaches the pager, so manual swipes work during the pause.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-posts a turn if auto-scroll was on when the view was detached.
        if (autoScroll) {
            schedule(slideInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps autoScroll, so a pager attached again goes on scrolling.
        handler.removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }
}

/*
 * PagerAdapter base that feeds removed page views back to getView. destroyItem pushes each removed
 * view onto a stack, and instantiateItem pops the most recent one, or null when the stack is
 * empty, as convertView. The page object is the view itself, which isViewFromObject checks by
 * identity.
 */
package de.ixletec.talenthero.util.view.autoscrollpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A PagerAdapter that works like a list adapter: pages come from getView, and the views of pages
 * that left the pager are handed back to getView as convertView.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private final Deque<View> recycledViews = new ArrayDeque<>();

    /**
     * The view of the page at the position; convertView is an earlier page's view to reuse, or
     * null.
     */
    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Any removed view can come back for any position, so getView has to rebind every part of
        // a reused view.
        View view = getView(position, recycledViews.poll(), container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        recycledViews.push(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

/*
 * Maps a large fixed page count onto a small item list so the pager can be swiped round in
 * circles; getView passes each page through getPosition before asking the subclass for a view, and
 * a single item turns the wrap off.
 */
package de.ixletec.talenthero.util.view.autoscrollpager.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * PagerAdapter zum konfigurieren des unendlich langen ViewPagers.
 * 
 */
public abstract class InfinitePagerAdapter extends RecyclingPagerAdapter {
    
    private static final int INFINITE_COUNT = 400;
    
    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        return getItemView(getPosition(position), convertView, container);
    }
    
    @Override
    public int getCount() {
        if (getItemCount() == 1) {
            return 1;
        } else {
            // With 3 items this gives 400 - 1 + 2 = 401 pages, where pages 1 to 399 hold 133 full
            // cycles; the item count must not be zero because it is the divisor.
            return INFINITE_COUNT - (INFINITE_COUNT % getItemCount()) + 2;
        }
    }
    
    /**
     * Basis-Position des Items.
     * 
     * @param position
     *            Position des Items
     * @return Position
     */
    public int getPosition(int position) {
        if (getItemCount() == 1) {
            return 0;
        } else if (position == 0) {
            return getItemCount() - 1;
        } else if (position == getCount() - 1) {
            return 0;
        } else {
            return (position - 1) % getItemCount();
        }
    }

    public abstract int getItemCount();

    public abstract View getItemView(int position, View convertView, ViewGroup container);
}

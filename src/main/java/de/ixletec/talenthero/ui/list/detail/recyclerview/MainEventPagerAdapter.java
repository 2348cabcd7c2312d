/*
 * Pages a MainEvent list in a ViewPager. Each page's key object is an ItemMainEventBinding with
 * its own MainEventViewModel, and the binding's root view is added to the container on instantiate
 * and removed on destroy. The page width is the base width multiplied by a settable factor.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.MainEvent;
import de.ixletec.talenthero.databinding.ItemMainEventBinding;

import java.util.ArrayList;
import java.util.List;

public class MainEventPagerAdapter extends PagerAdapter {
    private List<MainEvent> events = new ArrayList<>();
    /**
     * For example, 0.8 makes each page 80% of the pager width, because the base PagerAdapter width
     * is 1.0.
     */
    private float pageWidthMult = 1.0f;

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page objects are bindings, so a view belongs to a page exactly when it is that binding's
        // root.
        return ((ItemMainEventBinding) object).getRoot() == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        ItemMainEventBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_main_event,
                container, false);
        binding.setVm(new MainEventViewModel());
        binding.getVm().update(events.get(position));
        container.addView(binding.getRoot());

        return binding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ItemMainEventBinding) object).getRoot());
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position) * pageWidthMult;
    }

    public float getPageWidthMult() {
        return pageWidthMult;
    }

    public void setPageWidthMult(float widthMult) {
        this.pageWidthMult = widthMult;
    }

    public void setEvents(List<MainEvent> events) {
        // Null becomes an empty list, so getCount returns 0. No data-set change is signalled here.
        this.events = events == null ? new ArrayList<>() : events;
    }
}

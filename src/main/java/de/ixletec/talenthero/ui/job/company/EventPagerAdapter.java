/*
 * Pager adapter that shows one event per page: each page inflates item_event, binds a new
 * EventViewModel with its event and the shared branding color, and adds the root view to the
 * container. The binding itself is the page key, which isViewFromObject and destroyItem resolve
 * back to its root view. getEventPosition maps an event id to a page index.
 */
package de.ixletec.talenthero.ui.job.company;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Event;
import de.ixletec.talenthero.databinding.ItemEventBinding;

public class EventPagerAdapter extends PagerAdapter {

	private Event[] events;

	private int brandingColor;

	public EventPagerAdapter(Event[] events, int brandingColor) {
		this.events = events;
		this.brandingColor = brandingColor;
	}

	@Override
	public int getCount() {
		return events.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return ((ItemEventBinding) o).getRoot() == view;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Lade das Layout für ein einzelnes Ereignis
		ItemEventBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_event, container, false);
		binding.setVm(new EventViewModel());
		binding.getVm().update(events[position], brandingColor);

		// Füge neues Layout zum ViewPager hinzu
		container.addView(binding.getRoot());

		return binding;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Entferne Eintrag aus dem ViewPager
		container.removeView(((ItemEventBinding) object).getRoot());
	}

	public int getEventPosition(String id) {
		int index = 0;
		for (Event event : events) {
			if (event.getId().equals(id))
				return index;
			++index;
		}
		// An unknown id falls back to the first page, which cannot be told apart from a match at
		// index 0.
		return 0;
	}
}

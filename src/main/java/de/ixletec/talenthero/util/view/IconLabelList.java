/*
 * Renders a list of IconListItem values as stacked rows inflated from item_icon_list, showing
 * either the first few items or all of them. Data binding feeds it through the "list" and
 * "iconColor" adapters. Each new non-null list replaces the held items and rebuilds the rows, and
 * toggleLimit switches between the capped and the full view and then rebuilds. The icon tint is
 * read only during a rebuild, so a colour set after the last rebuild shows up at the next one.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.IconListItem;
import de.ixletec.talenthero.databinding.ItemIconListBinding;

import java.util.List;

public class IconLabelList extends LinearLayout {

	/**
	 * Sentinel value of limit that means no cap, so every item gets a row.
	 */
	public static final int ALL = -1;
	public static final int DEFAULT_DISPLAY = 4;

	private List<IconListItem> items;
	private int limit = DEFAULT_DISPLAY;
	/**
	 * -1 means no tint is applied, so the icons keep the colour from the row layout.
	 */
	private int iconColor = -1;

	public IconLabelList(Context context) {
		super(context);
	}

	public IconLabelList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IconLabelList(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private void update() {
		if (items != null) {
			removeAllViews();
			// With limit 4: six items give 4 rows, two items give 2 rows, and with ALL six items
			// give 6 rows.
			int count = limit == ALL ? items.size() : Math.min(limit, items.size());

			for (int i = 0; i < count; i++) {
				IconListItem item = items.get(i);
				// Attaching to this layout appends each row in list order; removeAllViews above
				// keeps rebuilds from stacking old rows.
				ItemIconListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_icon_list, this, true);

				if(iconColor != -1){
					binding.itemIconListIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
				}

				binding.setData(item);
			}
		}
	}

	public void toggleLimit() {
		// Flips between the cap of 4 and no cap, so calling it twice restores the original row
		// count.
		this.limit = this.limit == ALL ? DEFAULT_DISPLAY : ALL;
		update();
	}


	@BindingAdapter("list")
	public static void setList(IconLabelList list, List<IconListItem> items) {
		// A null list is ignored, so the rows and the held items from the last list stay in place.
		if (items != null) {
			list.items = items;
			list.update();
		}
	}

	@BindingAdapter("iconColor")
	public static void setColorFilter(IconLabelList list, int colorFilter) {
		if (list != null) list.setIconColor(colorFilter);
	}

	public boolean isExpanded(){
		return (limit == ALL);
	}

	public void setIconColor(int iconColor){
		this.iconColor = iconColor;
	}

	public int getIconColor(){
		return iconColor;
	}

}

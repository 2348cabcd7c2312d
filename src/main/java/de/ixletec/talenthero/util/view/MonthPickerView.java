/*
 * A scrolling list of short month names built on the date picker library's year-list styling, used
 * through MonthPickerController to pick a month. Each row carries its position as a tag. A click
 * moves the circular indicator to that row and sends the position to onMonthSelected.
 * onDateChanged, which the constructor also calls, rebinds the rows from the controller's selected
 * date and scrolls the selected month to the middle. Both the adapter's rebinds and the click
 * handler update mSelectedView, which tracks the row currently showing the indicator.
 */
package de.ixletec.talenthero.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.TextViewWithCircularIndicator;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.profile.edit.cv.MonthPickerController;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("ViewConstructor")
public class MonthPickerView extends ListView implements AdapterView.OnItemClickListener {

	private static final String TAG = "YearPickerView";

	/**
	 * Supplies the accent colour, theme, vibration and selected date, and receives each pick.
	 */
	private final MonthPickerController mController;
	private YearAdapter mAdapter;
	private TextViewWithCircularIndicator mSelectedView;

	/**
	 * Height of the picker area in pixels; together with mChildSize, the height of one row, it is
	 * used to centre a row.
	 */
	private int mViewSize;
	private int mChildSize;

	public MonthPickerView(Context context, MonthPickerController controller) {
		super(context);
		mController = controller;
		// The controller registers onDateChanged(): the served library keeps its listener type protected.
		ViewGroup.LayoutParams frame = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		setLayoutParams(frame);
		Resources res = context.getResources();
		mViewSize = res.getDimensionPixelOffset(R.dimen.mdtp_date_picker_view_animator_height);
		mChildSize = res.getDimensionPixelOffset(R.dimen.mdtp_year_label_height);
		setVerticalFadingEdgeEnabled(true);
		// The fade at the top and bottom edges is a third of a row high.
		setFadingEdgeLength(mChildSize / 3);
		init(context);
		setOnItemClickListener(this);
		// An empty selector removes the list's default press highlight, so only the circular
		// indicator marks the choice.
		setSelector(new StateListDrawable());
		setDividerHeight(0);
		// Has to run after init, because it uses mAdapter.
		onDateChanged();
	}

	private void init(Context context) {
		ArrayList<String> years = new ArrayList<String>();

		// One row per non-empty entry of getShortMonths() in the default locale; the empty entry is
		// the last one, so a row's position equals its index in that array.
		String[] months = new DateFormatSymbols(Locale.getDefault()).getShortMonths();
		for (String month : months) {
			if (!month.isEmpty()) {
				years.add(month);
			}
		}
		mAdapter = new YearAdapter(context, R.layout.mdtp_year_label_text_view, years);
		setAdapter(mAdapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		mController.tryVibrate();
		TextViewWithCircularIndicator clickedView = (TextViewWithCircularIndicator) view;
		if (clickedView != null) {
			if (clickedView != mSelectedView) {
				if (mSelectedView != null) {
					mSelectedView.drawIndicator(false);
					mSelectedView.requestLayout();
				}
				clickedView.drawIndicator(true);
				clickedView.requestLayout();
				mSelectedView = clickedView;
			}
			// Sends the row position, for example 2 for the third row, even when the already
			// selected row is clicked again.
			mController.onMonthSelected(getYearFromTextView(clickedView));
			// The rebind lets getView re-mark the rows from the controller's date after the pick.
			mAdapter.notifyDataSetChanged();
		}
	}

    private static int getYearFromTextView(TextView view) {
        // Unboxes the Integer tag that getView sets; a row without that tag would throw here.
        return (Integer) view.getTag();
    }

	public void postSetSelectionCentered(final int position) {
		// Example: a 300 px area with 50 px rows gives an offset of 150 - 25 = 125, so the row's
		// centre lands in the middle.
		postSetSelectionFromTop(position, mViewSize / 2 - mChildSize / 2);
	}

	public void postSetSelectionFromTop(final int position, final int offset) {
		// Posted to run after the current layout pass, when the rows have sizes the offset can
		// apply to.
		post(() -> {
			setSelectionFromTop(position, offset);
			requestLayout();
		});
	}

	public int getFirstPositionOffset() {
		// Returns 0 when no rows are laid out; otherwise it returns the first visible row's top,
		// which is negative when that row is partly scrolled off.
		final View firstChild = getChildAt(0);
		if (firstChild == null) {
			return 0;
		}
		return firstChild.getTop();
	}

	public void onDateChanged() {
		mAdapter.notifyDataSetChanged();
		// The month value is used directly as a row position, so it must count from 0 like the
		// rows do.
		postSetSelectionCentered(mController.getSelectedDay().getMonth());
	}

	private class YearAdapter extends ArrayAdapter<String> {

		public YearAdapter(Context context, int resource, List<String> years) {
			super(context, resource, years);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The cast requires the root of mdtp_year_label_text_view to be a
			// TextViewWithCircularIndicator.
			TextViewWithCircularIndicator v = (TextViewWithCircularIndicator) super.getView(position, convertView,
					parent);

			v.setAccentColor(mController.getAccentColor(), mController.isThemeDark());
			v.setTag(position);
			v.requestLayout();
			getYearFromTextView(v);
			boolean selected = mController.getSelectedDay().getMonth() == position;
			v.drawIndicator(selected);

			if (selected) {
				// Binding the selected row resets mSelectedView to it, so the next click clears
				// the indicator on that row.
				mSelectedView = v;
			}

			return v;
		}
	}

	@Override
	public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(event);
		// Scroll events report index 0 for both ends instead of the visible row range.
		if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
			event.setFromIndex(0);
			event.setToIndex(0);
		}
	}
}

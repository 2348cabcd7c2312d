/*
 * Replaces the library date picker's day page with a month list and reports month-and-year
 * choices. newInstance starts the library at day 1 of the given month and stores the listener.
 * onCreateView swaps the animator's first child for a MonthPickerView and registers that view's
 * onDateChanged with the library, so year changes reach it; onDestroyView removes that
 * registration. A tap on a month arrives in onMonthSelected, which checks it against the library's
 * start and end dates before passing it on, and OK ends in notifyOnDateListener.
 */
package de.ixletec.talenthero.util.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ViewAnimator;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.MonthAdapter;

import de.ixletec.talenthero.ui.profile.edit.cv.MonthPickerController;
import de.ixletec.talenthero.util.view.MonthPickerView;

import java.util.Calendar;

/**
 * The library's date picker with a month list (MonthPickerView) in place of the day list, for the
 * CV's from/to dates, which only have month and year. Header, year list, limits (setMinDate,
 * setMaxDate), title and OK/Cancel are the library's; choosing a year moves on to the months. OK
 * reports the chosen month with day 1. Like its parent it is a framework DialogFragment:
 * {@code dialog.show(getActivity().getFragmentManager(), null)}.
 */
public class DatePickerWithoutDayDialog extends DatePickerDialog implements MonthPickerController {

    /**
     * Receives the chosen date when OK is pressed.
     */
    public interface OnDateSetListener {
        /**
         * @param monthOfYear zero-based, as in Calendar.MONTH
         * @param dayOfMonth always 1
         */
        void onDateSet(DatePickerWithoutDayDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    /**
     * Null until newInstance sets it; while null, notifyOnDateListener reports nothing.
     */
    private OnDateSetListener onDateSetListener;
    /** Passes the library's date changes on to the month list. */
    private DatePickerDialog.OnDateChangedListener monthPickerUpdater;

    /**
     * The framework recreates fragments through a public no-argument constructor; newInstance is
     * what sets the date and listener.
     */
    public DatePickerWithoutDayDialog() {
    }

    /**
     * @param month zero-based, as in Calendar.MONTH
     */
    public static DatePickerWithoutDayDialog newInstance(OnDateSetListener listener, int year, int month) {
        DatePickerWithoutDayDialog dialog = new DatePickerWithoutDayDialog();
        // The library's own listener type stays unset; OK goes to notifyOnDateListener below.
        dialog.initialize(null, year, month, 1);
        // The first layout version shows month, day and year in separate views, so the day can be
        // hidden; the second one has a single date text.
        dialog.setVersion(Version.VERSION_1);
        dialog.onDateSetListener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The animator's first page is the day list; the month list takes its place, so the
        // library's switch to its "month and day" page shows the months.
        ViewAnimator animator = (ViewAnimator) view.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_animator);
        // The shown page and both animations are saved and the animations cleared, so removing and
        // re-adding child 0 neither changes the visible page nor plays a transition.
        int displayed = animator.getDisplayedChild();
        Animation inAnimation = animator.getInAnimation();
        Animation outAnimation = animator.getOutAnimation();
        animator.setInAnimation(null);
        animator.setOutAnimation(null);
        animator.removeViewAt(0);
        MonthPickerView monthPickerView = new MonthPickerView(getActivity(), this);
        // The month list cannot name the library's protected listener type, so it is registered
        // from here.
        if (monthPickerUpdater != null) {
            // Only the current month list's method stays registered, so an earlier list no longer
            // receives date changes.
            unregisterOnDateChangedListener(monthPickerUpdater);
        }
        monthPickerUpdater = monthPickerView::onDateChanged;
        registerOnDateChangedListener(monthPickerUpdater);
        animator.addView(monthPickerView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Puts back the page that was showing before the swap, then restores the animations for
        // later page changes.
        animator.setDisplayedChild(displayed);
        animator.setInAnimation(inAnimation);
        animator.setOutAnimation(outAnimation);

        // The header keeps month and year; the day is not part of the choice.
        View dayView = view.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_date_picker_day);
        if (dayView != null) {
            dayView.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (monthPickerUpdater != null) {
            unregisterOnDateChangedListener(monthPickerUpdater);
            monthPickerUpdater = null;
        }
        super.onDestroyView();
    }

    /**
     * Takes the month from the month list for the selected year. A month that lies wholly outside
     * the limits is not taken.
     */
    @Override
    public void onMonthSelected(int month) {
        // The year is the library's current selection, which the year list changes. With limits
        // March 2015 to June 2018 and year 2015, January (month 0) is refused and March is taken.
        int year = getSelectedDay().getYear();
        if (isMonthOutOfRange(year, month)) {
            return;
        }
        // Hands the choice to the library's day-selection handler with day 1, so it becomes the
        // selected date that OK reports later.
        onDayOfMonthSelected(year, month, 1);
    }

    /**
     * Called by the library when OK is pressed.
     */
    @Override
    public void notifyOnDateListener() {
        if (onDateSetListener != null) {
            // Only year and month of the library's selection are used; its day is replaced by 1.
            MonthAdapter.CalendarDay selected = getSelectedDay();
            onDateSetListener.onDateSet(this, selected.getYear(), selected.getMonth(), 1);
        }
    }

    /**
     * Months are compared as year*12+month counts, so a month is out only when it lies wholly
     * before the start month or after the end month, and the days inside those months do not
     * count. An end date of 15 June 2018 gives 2018*12+5 = 24221, so June 2018 (24221) is still
     * allowed.
     */
    private boolean isMonthOutOfRange(int year, int month) {
        Calendar start = getStartDate();
        Calendar end = getEndDate();
        int value = year * 12 + month;
        return value < start.get(Calendar.YEAR) * 12 + start.get(Calendar.MONTH)
                || value > end.get(Calendar.YEAR) * 12 + end.get(Calendar.MONTH);
    }
}

/*
 * Holds one Studies entry for a row and exposes its fields to data binding, reading and writing
 * straight through to the entry, so edits change the shared list item. update swaps in the entry
 * for a rebound row and refreshes every binding. Focusing a date field opens a month-and-year
 * picker at the stored date or today, bounded by the other date, and records in whichDate which
 * field is being edited. onDateSet then stores the date, refreshes that single binding and asks
 * the FocusDirector to move on.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.studies;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Studies;
import de.ixletec.talenthero.injection.scope.PerViewHolder;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.ui.profile.edit.cv.FocusDirector;
import de.ixletec.talenthero.util.dialog.DatePickerWithoutDayDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

@PerViewHolder
public class StudiesViewModel extends BaseViewModel<StudiesView> implements DatePickerWithoutDayDialog.OnDateSetListener {
    /**
     * Two-digit month, a dot, then the four-digit year; both date getters share this one instance.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM.yyyy", Locale.getDefault());
    private static final int FROM = 0;
    private static final int TO = 1;
    /**
     * Set by update; every getter and setter dereferences it, so update must run before binding
     * reads any property.
     */
    private Studies studies;
    private Resources resources;
    /**
     * Starts at 0, which equals FROM, and is overwritten just before each picker opens, so
     * onDateSet always writes to the field whose picker opened last.
     */
    private int whichDate;
    private FocusDirector focusDirector;

    @Inject
    public StudiesViewModel(Resources resources) {
        this.resources = resources;
    }

    public void update(Studies studies) {
        this.studies = studies;
        notifyChange();
    }

    public String getStudiesFrom() {
        return nullSafe(studies.getFrom(), DATE_FORMAT);
    }

    public String getStudiesTo() {
        return nullSafe(studies.getTo(), DATE_FORMAT);
    }

    public void onFromClick(View v){
        // Starts at today unless a from-date exists, and only the year and month reach the picker.
        Calendar calendar = Calendar.getInstance();
        Date from = studies.getFrom();

        if (from != null) {
            calendar.setTime(from);
        }
        DatePickerWithoutDayDialog datePickerWithoutDayDialog =
                DatePickerWithoutDayDialog.newInstance(this,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));

        // The same Calendar is reused once newInstance has read the year and month, this time to
        // cap the picker at the to-date so from cannot come after to.
        if (studies.getTo() != null) {
            calendar.setTime(studies.getTo());
            datePickerWithoutDayDialog.setMaxDate(calendar);
        }

        datePickerWithoutDayDialog.setTitle(resources.getString(R.string.studies_date_from));
        datePickerWithoutDayDialog.showYearPickerFirst(true);
        whichDate = FROM;

        // The view's context must be an Activity, or the cast throws ClassCastException.
        datePickerWithoutDayDialog.show(((Activity)v.getContext()).getFragmentManager(), null);
    }

    public void onToClick(View v){
        Calendar calendar = Calendar.getInstance();
        Date to = studies.getTo();

        if (to != null) {
            calendar.setTime(to);
        }
        DatePickerWithoutDayDialog datePickerWithoutDayDialog =
                DatePickerWithoutDayDialog.newInstance(this,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));

        // Mirrors onFromClick: the from-date becomes the minimum so to cannot precede from.
        if (studies.getFrom() != null) {
            calendar.setTime(studies.getFrom());
            datePickerWithoutDayDialog.setMinDate(calendar);
        }

        datePickerWithoutDayDialog.setTitle(resources.getString(R.string.studies_date_to));
        datePickerWithoutDayDialog.showYearPickerFirst(true);
        whichDate = TO;

        datePickerWithoutDayDialog.show(((Activity)v.getContext()).getFragmentManager(), null);
    }

    public String getUniName() {
        return studies.getName();
    }
    public void setUniName(String uniName) {
        studies.setName(uniName);
    }

    public String getUniCity() {
        return studies.getCity();
    }
    public void setUniCity(String uniCity) {
        studies.setCity(uniCity);
    }

    public String getStudiesCourse() {
        return studies.getCourse();
    }
    public void setStudiesCourse(String studiesCourse) {
        studies.setCourse(studiesCourse);
    }

    public String getStudiesGraduation() {
        return studies.getGraduation();
    }
    public void setStudiesGraduation(String graduation) {
        studies.setGraduation(graduation);
    }

    public String getStudiesAverage() {
        return studies.getAverage();
    }
    public void setStudiesAverage(String studiesAverage) {
        studies.setAverage(studiesAverage);
    }

    public void remove(View v) {
        view().remove(studies);
    }

    public void setFocusDirector(FocusDirector focusDirector) {
        this.focusDirector = focusDirector;
    }

    @Override
    public void onDateSet(DatePickerWithoutDayDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Year, month and day come from the picker while the time of day stays at the current
        // moment, and Date.equals compares to the millisecond.
        calendar.set(year, monthOfYear, dayOfMonth);
        Date date = calendar.getTime();

        // property ids of the data binding fields for the from / to dates
        switch (whichDate) {
            case FROM:
                // Only a changed date is stored, refreshed and followed by a focus move;
                // focusDirector must be set, which the view holder's constructor does.
                if (!date.equals(studies.getFrom())) {
                    studies.setFrom(date);
                    notifyPropertyChanged(52);
                    focusDirector.focusNext(R.id.studies_from);
                }
                break;
            case TO:
                if (!date.equals(studies.getTo())) {
                    studies.setTo(date);
                    notifyPropertyChanged(53);
                    focusDirector.focusNext(R.id.studies_to);
                }
                break;
            default:
                break;
        }

    }
}

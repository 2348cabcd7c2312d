/*
 * Backs one practice row: update() points it at a Practice, and its getters and setters read and
 * write that object's fields directly. Each date click handler opens a day-less month picker
 * bounded by the other date and records in whichDate which field the result is for. onDateSet then
 * writes the date, refreshes that binding and asks the FocusDirector to move on. update() and
 * setFocusDirector() must both run before a date is picked.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.practice;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Practice;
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
public class PracticeViewModel extends BaseViewModel<PracticeView> implements DatePickerWithoutDayDialog.OnDateSetListener {

    private static final int FROM = 0;
    private static final int TO = 1;
    /**
     * Month and year only, matching the day-less picker; for example March 2015 shows as
     * "03.2015".
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat( "MM.yyyy", Locale.getDefault() );
    private Resources resources;
    private Practice practice;
    /**
     * Set just before each dialog is shown. One view model serves both pickers, so this tells
     * onDateSet which field to write.
     */
    private int whichDate;
    /**
     * Set by the row holder. onDateSet calls it without a null check, so it must be set first.
     */
    private FocusDirector focusDirector;

    @Inject
    public PracticeViewModel( Resources resources ) {
        this.resources = resources;
    }

    /**
     * The holder keeps this view model across rebinds, so each bind swaps the Practice and
     * notifies all bindings.
     */
    public void update( Practice practice ) {
        this.practice = practice;
        notifyChange();
    }

    public String getPracticeFrom() {
        return nullSafe( practice.getFrom(), DATE_FORMAT );
    }

    public String getPracticeTo() {
        return nullSafe( practice.getTo(), DATE_FORMAT );
    }

    public void onFromClick( View view ) {

        // Starts from now when no start date exists, so the picker then opens at the current month
        // and year.
        final Calendar calendar = Calendar.getInstance();
        final Date practiceFrom = practice.getFrom();

        if ( practiceFrom != null ) {
            calendar.setTime( practiceFrom );
        }

        DatePickerWithoutDayDialog dialog =
                DatePickerWithoutDayDialog.newInstance( PracticeViewModel.this, calendar.get( Calendar.YEAR ), calendar.get( Calendar.MONTH ) );

        // The same Calendar is reused: once its year and month have gone into the dialog, it is
        // moved to the end date and given as the maximum.
        if ( practice.getTo() != null ) {
            calendar.setTime( practice.getTo() );
            dialog.setMaxDate( calendar );
        }

        dialog.setTitle( resources.getString( R.string.practice_date_from ) );
        dialog.showYearPickerFirst( true );
        // Set before show, so the result is routed to the start date.
        whichDate = FROM;
        dialog.show( ( (Activity) view.getContext() ).getFragmentManager(), null );
    }

    /**
     * Mirrors onFromClick: opens at the end date or now, with the start date as the minimum.
     */
    public void onToClick( View view ) {
        final Calendar calendar = Calendar.getInstance();
        final Date practiceTo = practice.getTo();

        if ( practiceTo != null ) {
            calendar.setTime( practiceTo );
        }

        DatePickerWithoutDayDialog dialog =
                DatePickerWithoutDayDialog.newInstance( PracticeViewModel.this, calendar.get( Calendar.YEAR ), calendar.get( Calendar.MONTH ) );

        if ( practice.getFrom() != null ) {
            calendar.setTime( practice.getFrom() );
            dialog.setMinDate( calendar );
        }

        dialog.setTitle( resources.getString( R.string.practice_date_to ) );
        dialog.showYearPickerFirst( true );
        whichDate = TO;
        dialog.show( ( (Activity) view.getContext() ).getFragmentManager(), null );
    }

    public String getPracticeName() {
        return practice.getName();
    }

    public void setPracticeName( String practiceName ) {
        practice.setName( practiceName );
    }

    public String getPracticeCity() {
        return practice.getCity();
    }

    public void setPracticeCity( String practiceCity ) {
        practice.setCity( practiceCity );
    }

    public String getPracticeLabel() {
        return practice.getLabel();
    }

    public void setPracticeLabel( String practiceLabel ) {
        practice.setLabel( practiceLabel );
    }

    public String getPracticeOccupation() {
        return practice.getOccupation();
    }

    public void setPracticeOccupation( String practiceOccupation ) {
        practice.setOccupation( practiceOccupation );
    }

    /**
     * The attached view is the adapter, which drops this Practice and redraws the list.
     */
    public void remove( View button ) {
        view().remove( practice );
    }

    @Override
    public void onDateSet( DatePickerWithoutDayDialog datePickerDialog, int year, int month, int day ) {
        // The picked year and month are set on a Calendar of now, and the result is compared with
        // the stored date. A write, a refresh of that one property by id and a focus move past the
        // edited field happen only when the two differ.
        final Calendar calendar = Calendar.getInstance();
        calendar.set( year, month, day );

        Date date = calendar.getTime();

        switch ( whichDate ) {
            case FROM:
                if ( !date.equals( practice.getFrom() ) ) {
                    practice.setFrom( date );
                    notifyPropertyChanged( 32 );
                    focusDirector.focusNext( R.id.practice_from );
                }
                break;
            case TO:
                if ( !date.equals( practice.getTo() ) ) {
                    practice.setTo( date );
                    notifyPropertyChanged( 33 );
                    focusDirector.focusNext( R.id.practice_to );
                }
                break;
        }
    }

    public void setFocusDirector( FocusDirector focusDirector ) {
        this.focusDirector = focusDirector;
    }

    public FocusDirector getFocusDirector() {
        return focusDirector;
    }

}

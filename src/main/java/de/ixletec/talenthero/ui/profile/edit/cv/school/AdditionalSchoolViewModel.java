package de.ixletec.talenthero.ui.profile.edit.cv.school;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.School;
import de.ixletec.talenthero.injection.scope.PerViewHolder;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.ui.profile.edit.cv.FocusDirector;
import de.ixletec.talenthero.util.dialog.DatePickerWithoutDayDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The school from-to date is shown in MM.yyyy format.
 */
@PerViewHolder
public class AdditionalSchoolViewModel
		extends
			BaseViewModel<AdditionalSchoolsView>
		implements
			DatePickerWithoutDayDialog.OnDateSetListener{

	private static final int FROM = 0;
	private static final int TO = 1;

	/**
	 * Starts empty and is replaced by the list entry on each bind. Edits below change that shared
	 * School object directly.
	 */
	private School school = new School();

	private final Resources resources;
	private final String[] schoolTypes;
	private FocusDirector focusDirector;

	private int whichDate;
	private boolean required;

	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM.yyyy", Locale
			.getDefault());

	@Inject
	public AdditionalSchoolViewModel(Resources resources) {
		this.resources = resources;
		this.schoolTypes = resources.getStringArray(R.array.profile_cv_school_types);
	}
	public void update(School school) {
		this.school = school;
		// Only the required first row reports its completeness when it is bound.
		if (required) {
			view().setSchoolComplete(school.isComplete());
		}
		notifyChange();
	}

	public String getSchoolFrom() {
		return school.getFrom() == null ? null : nullSafe(school.getFrom(), DATE_FORMAT);
	}

	public String getSchoolTo() {
		return school.getTo() == null ? null : nullSafe(school.getTo(), DATE_FORMAT);
	}

	public void onFromClick(View v) {
		//show year picker dialog
		Calendar cal = Calendar.getInstance();
		// The picker opens on the stored date, or on the current month when none is set.
		if(school.getFrom() != null) {
			cal.setTime(school.getFrom());
		}

		DatePickerWithoutDayDialog pickerDialog = DatePickerWithoutDayDialog.newInstance(this, cal
				.get(Calendar.YEAR), cal.get(Calendar.MONTH));
		//do not allow a start date after the end date if end date is set
		if(school.getTo() != null) {
			// The calendar is reused for the limit only after the dialog has already taken its
			// starting year and month.
			cal.setTime(school.getTo());
			pickerDialog.setMaxDate(cal);
		}
		pickerDialog.setTitle(resources.getString(R.string.school_date_from));
		pickerDialog.showYearPickerFirst(true);
		// Records which field the next onDateSet result belongs to.
		whichDate = FROM;
		// The view's context must be an Activity.
		pickerDialog.show(((Activity) v.getContext()).getFragmentManager(), null);
	}

	public void onToClick(View v) {
		//show year picker dialog
		Calendar cal = Calendar.getInstance();
		if(school.getTo() != null) {
			cal.setTime(school.getTo());
		}

		DatePickerWithoutDayDialog pickerDialog = DatePickerWithoutDayDialog.newInstance(this, cal
				.get(Calendar.YEAR), cal.get(Calendar.MONTH));
		//do not allow an end date before the start date if start date is set
		if(school.getFrom() != null) {
			cal.setTime(school.getFrom());
			pickerDialog.setMinDate(cal);
		}
		pickerDialog.setTitle(resources.getString(R.string.school_date_to));
		pickerDialog.showYearPickerFirst(true);
		whichDate = TO;
		pickerDialog.show(((Activity) v.getContext()).getFragmentManager(), null);
	}

	public int getSelectedItemPos() {
		return school.getTypeInt();
	}

	/**
	 * Sets the type by position index
	 * @param itemSelectedByUser The item selected.
	 */
	public void setSelectedItemPos(int itemSelectedByUser) {
		// The position indexes the school type labels and must be within that array. An unchanged
		// position is ignored, so a rebind does not move focus.
		if(itemSelectedByUser != school.getTypeInt()) {
			school.setTypeInt(itemSelectedByUser);
			school.setType(schoolTypes[itemSelectedByUser]);
			//move focus to the next field of the view holder
			focusDirector.focusNext(R.id.school_type);
		}
	}

	public String getSchoolName() {
		return nullSafe(school.getName());
	}

	public void setSchoolName(String schoolName) {
		// schoolName must not be null. Unchanged text is skipped, so neither a notification nor a
		// completeness report happens.
		if(!schoolName.equals(school.getName())) {
			school.setName(schoolName);
			notifyAndCheck(44);
		}
	}

	public String getSchoolCity() {
		return nullSafe(school.getCity());
	}

	public void setSchoolCity(String schoolCity) {
		if(!schoolCity.equals(school.getCity())) {
			school.setCity(schoolCity);
			notifyAndCheck(42);
		}
	}

	// notifies the given data binding property and reports completeness to the view
	private void notifyAndCheck(int fieldToUpdate) {
		notifyPropertyChanged(fieldToUpdate);
		view().setSchoolComplete(school.isComplete());
	}

	public void remove(View v) {
		view().remove(school);
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public boolean getRequired() {
		return required;
	}

	@Override
	public void onDateSet(DatePickerWithoutDayDialog view, int year, int monthOfYear, int dayOfMonth) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, monthOfYear, dayOfMonth);
		Date newDate = cal.getTime();
		switch(whichDate) {
			case FROM:
				// Focus moves on only when the date actually changed.
				if(!newDate.equals(school.getFrom())) {
					school.setFrom(newDate);
					notifyAndCheck(43);
					//move focus to the next field of the view holder
					focusDirector.focusNext(R.id.school_from);
				}
				break;
			case TO:
				if(!newDate.equals(school.getTo())) {
					school.setTo(newDate);
					notifyAndCheck(45);
					//move focus to the next field of the view holder
					focusDirector.focusNext(R.id.school_to);
				}
				break;
		}
	}

	public void setFocusDirector(FocusDirector director) {
		focusDirector = director;
	}

	public FocusDirector getFocusDirector() {
		return focusDirector;
	}
}

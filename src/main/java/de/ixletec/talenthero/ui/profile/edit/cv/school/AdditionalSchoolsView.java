/*
 * Callbacks a row's view model uses to remove its school, report completeness and hide the
 * keyboard.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.school;

import de.ixletec.talenthero.data.model.School;
import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface AdditionalSchoolsView extends MvvmView {
	void remove(School school);
	void setSchoolComplete(boolean isComplete);
	void hideKeyboard();
}

/*
 * Contract between the CV editing screen and its view model: the view model pushes the school,
 * studies, practice and language lists through it, moves input focus, marks the step complete or
 * not, and asks for month pickers bounded on one side.
 */
package de.ixletec.talenthero.ui.profile.edit.cv;

import de.ixletec.talenthero.data.model.Practice;
import de.ixletec.talenthero.data.model.School;
import de.ixletec.talenthero.data.model.Studies;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.util.view.cvlanguage.Language;

import java.util.Date;
import java.util.List;

public interface CvView extends MvvmView {
    void setPractices(List<Practice> practices);
    void setStudies(List<Studies> studies);
    void setAdditionalSchools(List<School> additionalSchools);
    void showLanguages(List<Language> languages);
    void selectLanguage(Language language);
    void addLanguage(Language newLanguage);
    void addNewLanguage();

    void addGrade(Language language, String[] gradesArray);

    void focusNext(int focusViewId);

    void setStepComplete(boolean stepComplete);

    /**
     * The int is a string resource id for the picker title. The third date is the earliest or
     * latest date the user may choose.
     */
    void showDatePickerForDateWithMin(int title, Date initialDate, Date minDate);
    void showDatePickerForDateWithMax(int title, Date initialDate, Date maxDate);
}

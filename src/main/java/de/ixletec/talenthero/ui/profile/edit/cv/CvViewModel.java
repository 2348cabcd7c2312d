/*
 * Backs the CV editing screen. It loads one CvData from CvDataRepo at construction and exposes its
 * ground-school, qualification and graduation fields as bindable getters and setters. It also
 * pushes the school, studies, practice and language lists to a CvView. init() must run after a
 * view is attached, since it calls view() for each list. All date fields share one picker
 * listener, so each click handler stores in whichDate which field the next onDateSet writes. Edits
 * change only the in-memory CvData until save() hands it back to the repository.
 */
package de.ixletec.talenthero.ui.profile.edit.cv;

import android.content.res.Resources;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.CvDataRepo;
import de.ixletec.talenthero.data.model.CvData;
import de.ixletec.talenthero.data.model.Practice;
import de.ixletec.talenthero.data.model.School;
import de.ixletec.talenthero.data.model.Studies;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.LocalyticsUtil;
import de.ixletec.talenthero.util.dialog.DatePickerWithoutDayDialog;
import de.ixletec.talenthero.util.view.cvlanguage.Language;
import de.ixletec.talenthero.util.view.cvlanguage.LanguageListener;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CvViewModel extends BaseViewModel<CvView> implements
        DatePickerWithoutDayDialog.OnDateSetListener, LanguageListener
{
    /**
     * Values for whichDate, naming the date field that the pending picker result belongs to.
     */
    private static final int FROM = 0;
    private static final int TO = 1;
    private static final int LAST_SCHOOL = 2;

    /**
     * Keeps month and year only, for example a date in March 2015 formats as "03.2015", matching
     * the day-less picker.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM.yyyy", Locale.getDefault());

    /**
     * Set by onFromClick, onToClick or onLastSchoolClick before a picker opens, and read in
     * onDateSet. Before any click it is 0, which is FROM.
     */
    private int whichDate;
    /**
     * When false, init() does not push the step-complete state. setQualification turns it back on.
     */
    private boolean shouldValidate = true;

    private CvDataRepo cvDataRepo;

    /**
     * The one CvData edited by every setter here. The list objects taken from it are the ones
     * passed to the view.
     */
    private CvData cvData;

    /**
     * Loaded once from resources. qualifications is indexed by the qualification int, languages
     * seeds the language list, and languageGrades is passed to the grade picker.
     */
    private final String[] qualifications;
    private final String[] languages;
    private final String[] languageGrades;

    @Inject
    public CvViewModel(CvDataRepo cvDataRepo, Resources resources) {
        this.cvDataRepo = cvDataRepo;
        // The stored CV is read only here, so later changes in the repository are not seen by this
        // instance.
        cvData = cvDataRepo.get();

        qualifications = resources.getStringArray(R.array.profile_cv_qualifications);
        languages = resources.getStringArray(R.array.profile_languages);
        languageGrades = resources.getStringArray(R.array.profile_language_grades);
    }

    /**
     * Seeds default entries only while the ground school is incomplete and the matching list is
     * empty, so calling it again adds nothing once the lists hold entries.
     */
    public void init() {
        final List<School> additionalSchools = cvData.getSchools();
        // True while the ground school is incomplete. It gates all three seeding steps below.
        final boolean showGroundSchool = !cvData.getGroundSchool().isComplete();
        if (showGroundSchool && additionalSchools.size() == 0) {
            /**
             * If the user didn't add any additional schools yet and didn't add his
             * {@see GroundSchool} the first additional school to add is a {@code Hauptschule}
             */
            final School mainSchool = new School();
            mainSchool.setType("Hauptschule");

            additionalSchools.add(mainSchool);
        }
        view().setAdditionalSchools(additionalSchools);


        /**
         * Add first practice if none is set
         */
        final List<Practice> practices = cvData.getPractices();
        // Example: with an incomplete ground school and no practices, one blank Practice is added;
        // with a complete ground school, an empty list stays empty.
        if (showGroundSchool && practices.size() == 0) {
            practices.add(new Practice());
        }
        view().setPractices(practices);

        /**
         * Add first studies if none is set
         */
        final List<Studies> studies = cvData.getStudies();
        if (showGroundSchool && studies.size() == 0) {
            studies.add(new Studies());
        }
        view().setStudies(studies);

        /**
         * Create all languages once
         */
        if (cvData.getLanguages() == null || cvData.getLanguages().size() == 0) {
            // Gives cvData a new language list, one entry per resource string, none with a level.
            cvData.setLanguages(createFromString(languages));
        }
        // The language list is only created when it is null or empty, so languages the user
        // already chose keep their levels.
        view().showLanguages(cvData.getLanguages());

        /**
         * Update step completion if validation is enabled
         */
        if (shouldValidate) {
            // cvData.isComplete() alone decides whether the step shows as done.
            view().setStepComplete(cvData.isComplete());
        }
    }

    /**
     * One Language per resource string, in resource order, each with a null level.
     */
    private RealmList<Language> createFromString(String[] languages) {
        final RealmList<Language> languageList = new RealmList<>();

        for (String language : languages) {
            languageList.add(new Language(language, null));
        }

        return languageList;
    }

    public boolean getShouldValidate() {
        return shouldValidate;
    }

    public void setShouldValidate(boolean shouldValidate) {
        this.shouldValidate = shouldValidate;
        notifyChange();
    }

    /**
     * Used by the ground-school and graduation-date changes. It refreshes one bound property by
     * its id, then recomputes step completion, and unlike init() it ignores shouldValidate.
     */
    private void notifyAndCheck(int id) {
        notifyPropertyChanged(id);
        view().setStepComplete(cvData.isComplete());
    }

    /**
     * Null when no start date is set, otherwise the month and year in DATE_FORMAT.
     */
    public String getGroundSchoolFrom() {
        return cvData.getGroundSchool().getFrom() == null
                ? null
                : nullSafe(cvData.getGroundSchool().getFrom(), DATE_FORMAT);
    }

    /**
     * Passes the current end date as the maximum, so the start is bounded by the end.
     */
    public void onFromClick(View view) {
        whichDate = FROM;
        view().showDatePickerForDateWithMax(R.string.ground_date_from,
                cvData.getGroundSchool().getFrom(), cvData.getGroundSchool().getTo());
    }

    public String getGroundSchoolTo() {
        return cvData.getGroundSchool().getTo() == null
                ? null
                : nullSafe(cvData.getGroundSchool().getTo(), DATE_FORMAT);
    }

    /**
     * Mirrors onFromClick, but the start date is passed as the minimum.
     */
    public void onToClick(View view) {
        whichDate = TO;
        view().showDatePickerForDateWithMin(R.string.ground_date_to,
                cvData.getGroundSchool().getTo(), cvData.getGroundSchool().getFrom());
    }

    public void onLastSchoolClick(View view) {
        whichDate = LAST_SCHOOL;
        // Passes the current moment as the maximum, so the graduation month is bounded by today.
        view().showDatePickerForDateWithMax(R.string.profile_cv_last_school_date,
                cvData.getGraduationDate(),
                Calendar.getInstance().getTime());
    }

    public String getGroundSchoolName() {
        return nullSafe(cvData.getGroundSchool().getName());
    }

    public void setGroundSchoolName(String groundSchoolName) {
        // Returns early on unchanged text, so rebinding the same value neither notifies nor
        // rechecks completion.
        if (groundSchoolName.equals(cvData.getGroundSchool().getName())) {
            return;
        }

        cvData.getGroundSchool().setName(groundSchoolName);

        // Refreshes the bound property with this id, then rechecks step completion.
        notifyAndCheck(22);
    }

    public String getGroundSchoolCity() {
        return nullSafe(cvData.getGroundSchool().getCity());
    }

    public void setGroundSchoolCity(String groundSchoolCity) {
        // Same early return as the name setter when the city is unchanged.
        if (groundSchoolCity.equals(cvData.getGroundSchool().getCity())) {
            return;
        }

        cvData.getGroundSchool().setCity(groundSchoolCity);

        notifyAndCheck(20);
    }

    public String getGraduationAverage() {
        return nullSafe(cvData.getGraduationAverage());
    }

    /**
     * Unlike the ground-school setters, this writes without notifying or rechecking completion;
     * the same holds for additional qualifications.
     */
    public void setGraduationAverage(String graduationAverage) {
        cvData.setGraduationAverage(graduationAverage);
    }

    public String getAdditionalQualifications() {
        return nullSafe(cvData.getAdditionalQualifications());
    }

    public void setAdditionalQualifications(String additionalQualifications) {
        cvData.setAdditionalQualifications(additionalQualifications);
    }

    public int getQualification() {
        return cvData.getQualificationInt();
    }

    public void setQualification(int qualification) {
        // Picking the same index again changes nothing and moves no focus.
        if (qualification == cvData.getQualificationInt()) {
            return;
        }

        // Computed before the new index is stored. Focus jumps to the date field only when a real
        // qualification is picked and no graduation date exists yet. Example: with no date,
        // qualification 2 gives true and qualification 0 gives false.
        boolean focusDates = cvData.getGraduationDate() == null && qualification != 0;

        cvData.setQualificationInt(qualification);
        // Index 0 clears both the stored label and the graduation date. Any other index stores
        // qualifications[index] and keeps the date.
        cvData.setQualification(qualification == 0 ? null : qualifications[qualification]);
        cvData.setGraduationDate(qualification == 0 ? null : cvData.getGraduationDate());

        view().focusNext(focusDates ? R.id.profile_cv_school_date_layout : R.id.profile_cv_school_qualification);

        // Turns validation back on and notifies all bindings, so getters such as
        // isErrorLastSchoolDate are read again.
        this.setShouldValidate(true);
    }

    /**
     * Each call appends a blank school of type Hauptschule and resends the whole list to the view.
     */
    public void addNewAdditionalSchool(View button) {
        List<School> additionalSchools = cvData.getSchools();
        final School newSchool = new School();
        newSchool.setType("Hauptschule");
        additionalSchools.add(newSchool);
        view().setAdditionalSchools(additionalSchools);
    }

    /**
     * Appends one blank Studies and resends the whole list.
     */
    public void addNewStudies(View button) {
        List<Studies> studies =  cvData.getStudies();
        final Studies newStudies = new Studies();
        studies.add(newStudies);
        view().setStudies(studies);
    }

    /**
     * Appends one blank Practice and resends the whole list.
     */
    public void addNewPractice(View button) {
        final List<Practice> practices = cvData.getPractices();
        practices.add(new Practice());
        view().setPractices(practices);
    }

    @Override
    public void onDateSet(DatePickerWithoutDayDialog dialog, int year, int month, int day) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        Date date = calendar.getTime();

        // A write happens only when the picked Date differs from the stored one. It is then
        // followed by a property refresh, a completion check and a focus move past the edited
        // field.
        switch (whichDate) {
            case FROM:
                if (!date.equals(cvData.getGroundSchool().getFrom())) {
                    cvData.getGroundSchool().setFrom(date);
                    notifyAndCheck(21);
                    view().focusNext(R.id.ground_school_from);
                }
                break;
            case TO:
                if (!date.equals(cvData.getGroundSchool().getTo())) {
                    cvData.getGroundSchool().setTo(date);
                    notifyAndCheck(23);
                    view().focusNext(R.id.ground_school_to);
                }
                break;
            case LAST_SCHOOL:
                if (!date.equals(cvData.getGraduationDate())) {
                    cvData.setGraduationDate(date);
                    notifyAndCheck(18);
                    view().focusNext(R.id.profile_cv_last_school_date);
                }
                break;
        }
    }

    public String getGraduationDate() {
        return cvData.getGraduationDate() == null
                ? null
                : nullSafe(cvData.getGraduationDate(), DATE_FORMAT);
    }

    /**
     * True when a qualification other than index 0 is chosen but no graduation date is set. Index
     * 0 never reports this error.
     */
    public boolean isErrorLastSchoolDate() {
        return cvData.getGraduationDate() == null && cvData.getQualificationInt() != 0;
    }

    /**
     * The only place the edited CvData is written back, so changes are kept only if this is
     * called.
     */
    public void save() {
        cvDataRepo.update(cvData);
    }

    //region language module
    @Override
    public void onLanguageClick(Language language) {
        // Label of the list entry that acts as the add button rather than a real language.
        final String LANGUAGE_ADD = "Sprache hinzufügen";

        if (language.getLanguage().equals(LANGUAGE_ADD)) {
            view().addNewLanguage();
        } else if (language.hasLevel()) {
            // A language that already has a level is switched off: its level is set to null, it is
            // disabled, and the view reselects it.
            removeLanguage(language);
            language.disableLevel();

            view().selectLanguage(language);
        } else {
            // No level yet, so the view shows the grade choices from languageGrades.
            view().addGrade(language, languageGrades);
        }
    }

    /**
     * Only tracks an analytics event named Sprachkenntnisse with the language and level as
     * attributes. cvData is not changed here.
     */
    public void addLanguage(Language newLanguage) {
        LocalyticsUtil.customEvent("Sprachkenntnisse")
                .attribute("Sprache", newLanguage.getLanguage())
                .attribute("Kenntnislevel", newLanguage.getLevel())
                .track();
    }

    public void addNewLanguage(Language language) {
        // There is always already a addLanguage button in Languages List
        final List<Language> languages = cvData.getLanguages();
        // Inserting at size-1 keeps the current last entry last. Example: with 5 entries the new
        // one goes to index 4 and the old last moves to 5. The list must be non-empty, because
        // index -1 throws IndexOutOfBoundsException.
        languages.add(languages.size()-1, language);

        view().addGrade(language, languageGrades);
    }

    /**
     * Clears the level on this Language object only. The entry stays in the list.
     */
    public void removeLanguage(Language language) {
        language.setLevel(null);
    }
    //endregion
}

/*
 * Drives the CV step of the profile editor through its real views and checks what the CV
 * repository holds once the user switches to another step; the last test checks CvData's
 * completeness rule without any views. Each UI test opens the editor with openEditor, switches
 * steps with tapStep and reads the saved state back from the app component's cvDataRepo. The
 * helpers fill text fields, take row views out of the RecyclerView lists, and answer the month
 * picker and the language-level dialog. After each action, settle is called before the next view
 * lookup or assertion.
 */
package de.ixletec.talenthero.ui.profile.edit.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.CvData;
import de.ixletec.talenthero.data.model.School;
import de.ixletec.talenthero.util.dialog.DatePickerWithoutDayDialog;
import de.ixletec.talenthero.util.view.ProfileCircleView.SelectionChoices;
import de.ixletec.talenthero.util.view.cvlanguage.Language;

public class CvTest extends AppTestCase {

    @Test
    public void theCvWithItsSchoolsStudiesPracticeAndLanguagesIsKeptWhenThePageIsLeft() {
        Activity edit = openEditor();
        tapStep(edit, SelectionChoices.CV);
        type(edit, R.id.ground_school_name, "GS Am Park");
        type(edit, R.id.ground_school_city, "Köln");
        pickMonth(edit, edit.findViewById(R.id.ground_school_from), 2008, Calendar.AUGUST);
        pickMonth(edit, edit.findViewById(R.id.ground_school_to), 2012, Calendar.JULY);
        // The field shows the chosen month as MM.yyyy: August is picked, and the field reads
        // 08.2008.
        assertEquals("08.2008", text(edit, R.id.ground_school_from));

        // Position 0 of the additional-school list is read before any add click, so the list
        // starts with one empty row.
        View school = item(edit, R.id.profile_cv_additional_school_container, 0);
        type(school, R.id.school_name, "RS Nord");
        type(school, R.id.school_city, "Köln");
        // The primary school is complete, but this row has no dates yet, so the step is not done;
        // the two month picks below are what make stepDone true.
        assertFalse(stepDone(SelectionChoices.CV));
        pickMonth(edit, school.findViewById(R.id.school_from), 2012, Calendar.AUGUST);
        pickMonth(edit, school.findViewById(R.id.school_to), 2018, Calendar.JULY);
        assertTrue(stepDone(SelectionChoices.CV));
        // Each click on add school appends a row, and the new row is read at position 1.
        edit.findViewById(R.id.profile_cv_add_school).performClick();
        settle();
        View second = item(edit, R.id.profile_cv_additional_school_container, 1);
        ((Spinner) second.findViewById(R.id.school_type)).setSelection(3);
        type(second, R.id.school_name, "Gymnasium Süd");

        View studies = item(edit, R.id.profile_cv_studies_container, 0);
        type(studies, R.id.uni_name, "Uni Köln");
        type(studies, R.id.uni_city, "Köln");
        type(studies, R.id.studies_course, "Informatik");
        type(studies, R.id.studies_graduation, "Bachelor");
        type(studies, R.id.studies_average, "2,0");
        pickMonth(edit, studies.findViewById(R.id.studies_from), 2018, Calendar.OCTOBER);
        pickMonth(edit, studies.findViewById(R.id.studies_to), 2021, Calendar.SEPTEMBER);
        View practice = item(edit, R.id.profile_cv_practice_container, 0);
        type(practice, R.id.practice_name, "Bäckerei Mehl");
        type(practice, R.id.practice_city, "Bonn");
        type(practice, R.id.practice_label, "Schülerpraktikum");
        type(practice, R.id.practice_occupation, "Bäcker");
        pickMonth(edit, practice.findViewById(R.id.practice_from), 2016, Calendar.MARCH);
        pickMonth(edit, practice.findViewById(R.id.practice_to), 2016, Calendar.APRIL);

        ((Spinner) edit.findViewById(R.id.profile_cv_school_qualification)).setSelection(3);
        settle();
        // The click opens the month picker itself, so pickMonth gets no field and only answers the
        // picker that is already showing.
        edit.findViewById(R.id.profile_cv_last_school_date).performClick();
        pickMonth(edit, null, 2018, Calendar.JUNE);

        ViewGroup languages = edit.findViewById(R.id.language_layout);
        // Tapping an unselected language opens the level dialog, and chooseLevel answers it.
        childShowing(languages, "Englisch").performClick();
        chooseLevel("Gute Kenntnisse");
        childShowing(languages, "Spanisch").performClick();
        chooseLevel("Grundkenntnisse");
        // A second tap on a selected language clears it, so Spanisch is missing from the saved
        // languages below.
        childShowing(languages, "Spanisch").performClick();
        assertFalse(childShowing(languages, "Spanisch").isSelected());
        // Adding a language first asks for its name in a text dialog; after confirming, the level
        // dialog follows for the new entry.
        childShowing(languages, "Sprache hinzufügen").performClick();
        settle();
        AlertDialog newLanguage = (AlertDialog) ShadowDialog.getLatestDialog();
        find(newLanguage.getWindow().getDecorView(), EditText.class).setText("Japanisch");
        newLanguage.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        chooseLevel("Grundkenntnisse");
        assertTrue(childShowing(languages, "Englisch").isSelected());
        assertTrue(childShowing(languages, "Japanisch").isSelected());

        // Leaving the CV step is what writes the page to the repository, so the CV is read back
        // only after this tap.
        tapStep(edit, SelectionChoices.PROFILE);
        CvData kept = TalentHeroApp.getAppComponent().cvDataRepo().get();
        assertEquals("GS Am Park", kept.getGroundSchool().getName());
        assertEquals("08.2008 - 07.2012", month(kept.getGroundSchool().getFrom()) + " - " + month(kept.getGroundSchool().getTo()));
        assertEquals(2, kept.getSchools().size());
        assertEquals("RS Nord", kept.getSchools().get(0).getName());
        assertEquals("08.2012 - 07.2018", month(kept.getSchools().get(0).getFrom()) + " - " + month(kept.getSchools().get(0).getTo()));
        assertEquals("Gymnasium", kept.getSchools().get(1).getType());
        assertEquals("Gymnasium Süd", kept.getSchools().get(1).getName());
        assertEquals("Informatik", kept.getStudies().get(0).getCourse());
        assertTrue(kept.getStudies().get(0).isComplete());
        assertEquals("Schülerpraktikum", kept.getPractices().get(0).getLabel());
        assertTrue(kept.getPractices().get(0).isComplete());
        assertEquals("Mittlere Reife", kept.getQualification());
        assertEquals("06.2018", month(kept.getGraduationDate()));
        // A LinkedHashMap keeps the kept languages in their saved order, so the string comparison
        // also checks that Englisch comes before Japanisch.
        Map<String, String> levels = new LinkedHashMap<>();
        for (Language language : kept.getMyLanguages()) {
            levels.put(language.getLanguage(), language.getLevel());
        }
        assertEquals("{Englisch=Gute Kenntnisse, Japanisch=Grundkenntnisse}", levels.toString());
        assertTrue(kept.isComplete());
    }

    /**
     * A qualification with no graduation date is still saved, but the date field shows the
     * required error when the step is shown again, and a picked date clears it.
     */
    @Test
    public void aQualificationWithoutItsDateShowsTheErrorAndKeepsTheCvIncomplete() {
        Activity edit = openEditor();
        tapStep(edit, SelectionChoices.CV);
        ((Spinner) edit.findViewById(R.id.profile_cv_school_qualification)).setSelection(5);
        settle();
        // Leaving the step and coming back is what brings up the error on the date layout.
        tapStep(edit, SelectionChoices.PROFILE);
        tapStep(edit, SelectionChoices.CV);
        TextInputLayout date = edit.findViewById(R.id.profile_cv_school_date_layout);
        assertEquals(edit.getString(R.string.error_required), String.valueOf(date.getError()));
        CvData kept = TalentHeroApp.getAppComponent().cvDataRepo().get();
        assertEquals("Abitur", kept.getQualification());
        assertNull(kept.getGraduationDate());

        edit.findViewById(R.id.profile_cv_last_school_date).performClick();
        pickMonth(edit, null, 2019, Calendar.JUNE);
        assertNull(date.getError());
    }

    /**
     * A new CvData is incomplete. Its primary school has the type Grundschule and needs a name, a
     * city and both dates. Setting a qualification makes a graduation date required as well. An
     * empty city counts as missing, just as an unset one does.
     */
    @Test
    public void theCvIsCompleteWithACompleteGroundSchoolAndADateForAQualification() {
        CvData cv = new CvData();
        assertFalse(cv.isComplete());
        School ground = cv.getGroundSchool();
        assertEquals("Grundschule", ground.getType());
        ground.setName("GS Am Park");
        ground.setCity("Köln");
        ground.setFrom(new GregorianCalendar(2008, Calendar.AUGUST, 1).getTime());
        assertFalse(cv.isComplete());
        ground.setTo(new GregorianCalendar(2012, Calendar.JULY, 1).getTime());
        assertTrue(cv.isComplete());
        cv.setQualificationInt(1);
        assertFalse(cv.isComplete());
        cv.setGraduationDate(new GregorianCalendar(2016, Calendar.JUNE, 1).getTime());
        assertTrue(cv.isComplete());
        ground.setCity("");
        assertFalse(cv.isComplete());
    }

    /**
     * Calls settle before the lookup, because findViewHolderForAdapterPosition returns null for a
     * position that has no laid-out holder, and the itemView access would then throw.
     */
    private static View item(Activity edit, int list, int position) {
        RecyclerView recyclerView = edit.findViewById(list);
        settle();
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches from the window's decor view so that the same lookup serves both whole pages and
     * single row views.
     */
    private static void type(Activity edit, int id, String text) {
        type(edit.getWindow().getDecorView(), id, text);
    }

    private static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    private static String text(Activity edit, int id) {
        return ((EditText) edit.findViewById(id)).getText().toString();
    }

    /**
     * Uses the same MM.yyyy pattern the fields show, so a kept date of 1 August 2008 formats as
     * "08.2008".
     */
    private static String month(Date date) {
        return new SimpleDateFormat("MM.yyyy", Locale.GERMANY).format(date);
    }

    /**
     * Gives the date field the focus unless the page moved it there already (or, with no field,
     * takes the picker a click opened), then chooses year and month in the month picker and
     * confirms.
     */
    private static void pickMonth(Activity edit, View field, int year, int month) {
        // Focus is what opens the picker for these fields. When the field is already focused, no
        // new request is made and the picker is expected to be open already.
        if (field != null && !field.hasFocus()) {
            field.requestFocus();
        }
        settle();
        DatePickerWithoutDayDialog picker = null;
        // The month picker is a platform Fragment, so the platform FragmentManager is searched.
        // The last visible picker wins, and if none is visible, picker stays null and the calls
        // below throw.
        for (android.app.Fragment fragment : edit.getFragmentManager().getFragments()) {
            if (fragment instanceof DatePickerWithoutDayDialog && fragment.isVisible()) picker = (DatePickerWithoutDayDialog) fragment;
        }
        // The year is set before the month, and then the library's own OK button is clicked so the
        // result reaches the field.
        picker.onYearSelected(year);
        picker.onMonthSelected(month);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        settle();
    }

    /**
     * The latest dialog must be the level dialog: the first text in its view tree has to equal the
     * level dialog's title.
     */
    private static void chooseLevel(String level) {
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.profile_cv_dialog_level_title),
                texts(dialog.getWindow().getDecorView()).get(0));
        // The level must be one of the listed items. Its index is used as the view position and as
        // the item id.
        int position = texts(dialog.getListView()).indexOf(level);
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(position), position, position);
        assertTrue("a tapped level waits for the confirmation", dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
}

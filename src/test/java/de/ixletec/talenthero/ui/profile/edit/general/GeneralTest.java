/*
 * Checks the personal-data step of the profile editor: entering the data through its views, what
 * generalDataRepo keeps when the step is left, the e-mail validation shown on its input layout,
 * and GeneralData's completeness rule on its own. The type helper settles after every change, so
 * the field's validation has run before an error is read. Dates are compared as year, month and
 * day only, so the time of day never matters.
 */
package de.ixletec.talenthero.ui.profile.edit.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.Spinner;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.GeneralData;
import de.ixletec.talenthero.util.view.ProfileCircleView.SelectionChoices;

public class GeneralTest extends AppTestCase {

    @Test
    public void personalDataIsKeptWhenThePageIsLeftButAnAddressThatBreaksTheRuleIsNot() {
        Activity edit = openEditor();
        type(edit, R.id.profile_general_first_name, "Lena");
        type(edit, R.id.profile_general_last_name, "Berg");
        ((Spinner) edit.findViewById(R.id.profile_general_gender_spinner)).setSelection(1);
        settle();
        type(edit, R.id.street, "Hauptstr");
        type(edit, R.id.street_number, "5");
        type(edit, R.id.districtcode, "50667");
        type(edit, R.id.city, "Köln");
        pickBirthday(edit, 2001, Calendar.MAY, 17);
        assertEquals("17.05.2001", text(edit, R.id.profile_general_birthday));
        type(edit, R.id.birthcity, "Bonn");
        type(edit, R.id.phonenumber, "0221 123456");
        type(edit, R.id.email, "lena.berg@mail");
        // An e-mail with no dot in its domain shows the error, and the step stays not done.
        assertEquals(edit.getString(R.string.profile_general_email_error), emailError(edit));
        assertFalse(stepDone(SelectionChoices.PROFILE));

        tapStep(edit, SelectionChoices.CV);
        GeneralData kept = TalentHeroApp.getAppComponent().generalDataRepo().get();
        assertEquals("Lena", kept.getFirstName());
        assertEquals("Berg", kept.getLastName());
        assertEquals("weiblich", kept.getGender());
        assertEquals("Hauptstr", kept.getStreetName());
        assertEquals("5", kept.getStreetNumber());
        assertEquals("50667", kept.getDistrictCode());
        assertEquals("Köln", kept.getCity());
        assertEquals(day(2001, Calendar.MAY, 17), day(kept.getBirthDay()));
        assertEquals("Bonn", kept.getBirthCity());
        assertEquals("0221 123456", kept.getPhoneNumber());
        // The invalid e-mail is not kept while every other field is, so the saved data is
        // incomplete.
        assertNull(kept.getEmail());
        assertFalse(kept.isComplete());

        tapStep(edit, SelectionChoices.PROFILE);
        // Rejected addresses lack an @, lack a dot in the domain, have a one-letter ending,
        // contain a space, or have nothing before the @. Each address is also the assertion
        // message, so a failure names the address.
        for (String invalid : new String[]{"lena.berg", "lena@mail", "lena@mail.d", "lena berg@mail.de", "@mail.de"}) {
            type(edit, R.id.email, invalid);
            assertEquals(invalid, edit.getString(R.string.profile_general_email_error), emailError(edit));
        }
        // Accepted addresses include underscores, hyphens and digits, subdomains, capital letters
        // and long endings. The last one stays in the field and is the one saved below.
        for (String valid : new String[]{"l_b-2@sub.mail-box.info", "LENA@MAIL.COM", "lena@mail.berlin", "lena.berg@mail.de"}) {
            type(edit, R.id.email, valid);
            assertNull(valid, emailError(edit));
        }
        assertTrue(stepDone(SelectionChoices.PROFILE));
        tapStep(edit, SelectionChoices.CV);
        kept = TalentHeroApp.getAppComponent().generalDataRepo().get();
        assertEquals("lena.berg@mail.de", kept.getEmail());
        assertTrue(kept.isComplete());
    }

    @Test
    public void thePageIsCompleteOnlyWhenEveryRequiredFieldIsFilled() {
        GeneralData data = new GeneralData();
        data.setFirstName("Lena");
        data.setLastName("Berg");
        data.setStreetName("Hauptstr");
        data.setStreetNumber("5");
        data.setDistrictCode("50667");
        data.setCity("Köln");
        data.setBirthDay(new GregorianCalendar(2001, Calendar.MAY, 17).getTime());
        data.setBirthCity("Bonn");
        data.setPhoneNumber("0221 123456");
        data.setEmail("lena.berg@mail.de");
        data.setGender("weiblich");
        assertTrue(data.isComplete());
        assertFalse(data.getChecked());

        data.setBirthDay(null);
        assertFalse(data.isComplete());
        data.setBirthDay(new Date());
        data.setGender(null);
        assertFalse(data.isComplete());
        data.setGender("weiblich");
        data.setStreetNumber("");
        assertFalse(data.isComplete());
        data.setStreetNumber("5");
        data.setEmail(null);
        assertFalse(data.isComplete());
    }

    private static void type(Activity edit, int id, String text) {
        ((EditText) edit.findViewById(id)).setText(text);
        settle();
    }

    private static String text(Activity edit, int id) {
        return ((EditText) edit.findViewById(id)).getText().toString();
    }

    private static CharSequence emailError(Activity edit) {
        // The error is turned into a String so it can be compared with a string resource, and no
        // error stays null.
        CharSequence error = ((TextInputLayout) edit.findViewById(R.id.profile_general_email_layout)).getError();
        return error == null ? null : error.toString();
    }

    /** Opens the birthday's date picker, chooses the day in it and confirms. */
    private static void pickBirthday(Activity edit, int year, int month, int day) {
        // Clicking the birthday field opens the day picker, which is a platform Fragment and is
        // found through the platform FragmentManager. The month is 0-based, as in Calendar.
        edit.findViewById(R.id.profile_general_birthday).performClick();
        settle();
        DatePickerDialog picker = null;
        for (android.app.Fragment fragment : edit.getFragmentManager().getFragments()) {
            if (fragment instanceof DatePickerDialog && fragment.isVisible()) picker = (DatePickerDialog) fragment;
        }
        picker.onYearSelected(year);
        picker.onDayOfMonthSelected(year, month, day);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        settle();
    }

    /**
     * Builds a year-month-day key with the 0-based month, so day(2001, Calendar.MAY, 17) gives
     * "2001-4-17".
     */
    private static String day(int year, int month, int day) {
        return year + "-" + month + "-" + day;
    }

    private static String day(Date date) {
        // Uses the default time zone's calendar, so the key matches the day the picker set on this
        // machine.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return day(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}

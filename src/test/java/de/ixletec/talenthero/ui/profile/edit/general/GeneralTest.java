package de.ixletec.talenthero.ui.profile.edit.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.GeneralData;
import de.ixletec.talenthero.util.view.ProfileCircleView.SelectionChoices;

public class GeneralTest extends AppTestCase {

    @Test
    public void personalDataIsKeptWhenThePageIsLeftButAnInvalidAddressIsNot() {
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
        assertEquals(edit.getString(R.string.profile_general_email_error), emailError(edit));
        assertFalse(done(SelectionChoices.PROFILE));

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
        assertNull(kept.getEmail());
        assertFalse(kept.isComplete());

        tapStep(edit, SelectionChoices.PROFILE);
        type(edit, R.id.email, "lena.berg@mail.de");
        assertNull(emailError(edit));
        assertTrue(done(SelectionChoices.PROFILE));
        tapStep(edit, SelectionChoices.CV);
        kept = TalentHeroApp.getAppComponent().generalDataRepo().get();
        assertEquals("lena.berg@mail.de", kept.getEmail());
        assertTrue(kept.isComplete());
    }

    @Test
    public void theAddressRuleTakesNamePartsAndATopLevelDomainOfTwoToFourLetters() {
        Activity edit = openEditor();
        for (String valid : new String[]{"lena.berg@mail.de", "l_b-2@sub.mail-box.info", "LENA@MAIL.COM"}) {
            type(edit, R.id.email, valid);
            assertNull(valid, emailError(edit));
        }
        for (String invalid : new String[]{"lena.berg", "lena@mail", "lena@mail.d", "lena@mail.berlin", "lena berg@mail.de", "@mail.de"}) {
            type(edit, R.id.email, invalid);
            assertEquals(invalid, edit.getString(R.string.profile_general_email_error), emailError(edit));
        }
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

    private Activity openEditor() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("onboarding_complete", true).commit();
        Activity main = next(launch());
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        settle();
        ((ViewGroup) main.findViewById(R.id.profile_empty)).getChildAt(1).performClick();
        return next(main);
    }

    private static void type(Activity edit, int id, String text) {
        ((EditText) edit.findViewById(id)).setText(text);
        settle();
    }

    private static String text(Activity edit, int id) {
        return ((EditText) edit.findViewById(id)).getText().toString();
    }

    private static CharSequence emailError(Activity edit) {
        CharSequence error = ((TextInputLayout) edit.findViewById(R.id.profile_general_email_layout)).getError();
        return error == null ? null : error.toString();
    }

    /** Opens the birthday's date picker, chooses the day in it and confirms. */
    private static void pickBirthday(Activity edit, int year, int month, int day) {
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

    private static String day(int year, int month, int day) {
        return year + "-" + month + "-" + day;
    }

    private static String day(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return day(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static boolean done(SelectionChoices step) {
        return step.getColorRes() != R.color.transparent;
    }

    /** Taps the step's icon where the ring draws it (the toolbar is expanded first, as by a scroll). */
    private static void tapStep(Activity edit, SelectionChoices step) {
        ((AppBarLayout) edit.findViewById(R.id.appbarlayout)).setExpanded(true, false);
        settle();
        View ring = edit.findViewById(R.id.profile_circle_nav);
        int[] location = new int[2];
        ring.getLocationInWindow(location);
        double angle = Math.toRadians(step.getPosition().getAngle());
        float radius = ring.getWidth() * 0.291f;
        float x = location[0] + ring.getWidth() / 2f + radius * (float) Math.cos(angle);
        float y = location[1] + ring.getHeight() / 2f + radius * (float) Math.sin(angle);
        long time = SystemClock.uptimeMillis();
        edit.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        edit.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        settle();
    }
}

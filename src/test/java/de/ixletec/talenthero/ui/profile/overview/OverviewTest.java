/*
 * Checks the profile overview screen and the completeness rule in OverviewViewModel. fillProfile
 * writes what the editor's four steps would keep into the general-data, CV, document and interest
 * repos, and saves a real JPEG as the profile photo. The screen case opens the drawer's profile,
 * passes through the editor before and after filling, and checks the empty state, the drawer
 * badge, the card's texts and the photo. The view-model case flips one field at a time to show
 * what each step needs for the profile to count as complete.
 */
package de.ixletec.talenthero.ui.profile.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.CvData;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.data.model.GeneralData;
import de.ixletec.talenthero.data.model.Interest;
import de.ixletec.talenthero.data.model.School;
import de.ixletec.talenthero.injection.component.AppComponent;
import de.ixletec.talenthero.util.view.cvlanguage.Language;

public class OverviewTest extends AppTestCase {

    /**
     * The app component gives the same repos the running screens read, so writes here are what
     * those screens see.
     */
    private final AppComponent app = TalentHeroApp.getAppComponent();

    @Test
    public void theDrawersProfileShowsTheEmptyStateThenTheWholeProfileAndTheBadgeFollows() throws Exception {
        // Before anything is filled, the empty state shows, the card is gone and the test button
        // is not visible.
        Activity main = openFromDrawer(R.id.nav_profile);
        View badge = drawerBadge(main, R.id.nav_profile);
        assertEquals(View.VISIBLE, main.findViewById(R.id.profile_empty).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.profile_card).getVisibility());
        assertFalse(main.findViewById(R.id.profile_overview_test_button).isShown());

        // Entering and leaving the editor with nothing filled leaves the badge showing and the
        // empty state in place.
        leaveEditor(main, editProfile(main));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.profile_empty).getVisibility());

        fillProfile();
        // Leaving the editor again after filling makes the overview reload, so the badge hides and
        // the card replaces the empty state.
        leaveEditor(main, editProfile(main));
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.profile_empty).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.profile_card).getVisibility());
        List<String> shown = texts(main.findViewById(R.id.profile_card));
        // Calendar months are zero-based, so birth month 4 is shown as 05. The ground school's 7
        // to 6 becomes "08.2008 - 07.2012", and graduation month 6 becomes "07.2018".
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Lena Berg", "17.05.2001 in Bonn", "weiblich",
                "Hauptstr 5, 50667 Köln", "0221 123456", "lena.berg@mail.de",
                "08.2008 - 07.2012", "Grundschule", "GS Am Park", "Realschule", "RS Nord",
                "07.2018", "Mittlere Reife", "Zeugnis", "Lebenslauf", "Musik", "Sport", "Deutsch", "Englisch")));
        // Technik is saved without being selected, and Spanisch has no level, so neither appears
        // on the card.
        assertFalse(shown.contains("Technik"));
        assertFalse(shown.contains("Spanisch"));
        ImageView photo = main.findViewById(R.id.profile_image);
        assertEquals(View.VISIBLE, photo.getVisibility());
        // The photo loads asynchronously, so the drawable is polled for instead of checked right
        // away.
        waitFor("the photo", () -> photo.getDrawable() != null);
    }

    @Test
    public void theProfileIsCompleteOnlyWithAllFourStepsComplete() {
        // Built directly from the shared repos. The same instance gives different answers after
        // each update, which shows it reads the repos on every call.
        OverviewViewModel overview = new OverviewViewModel(app.generalDataRepo(), app.cvDataRepo(),
                RuntimeEnvironment.getApplication().getResources(), app.interestsRepo(), app.documentRepo(),
                app.preferencesRepo(), app.talentHeroServiceApi());
        assertFalse(overview.isProfileComplete());
        fillProfile();
        assertTrue(overview.isProfileComplete());

        GeneralData general = app.generalDataRepo().get();
        // An empty phone number alone makes the general step incomplete.
        general.setPhoneNumber("");
        app.generalDataRepo().update(general);
        assertFalse(overview.isProfileComplete());
        general.setPhoneNumber("0221 123456");
        app.generalDataRepo().update(general);

        CvData cv = app.cvDataRepo().get();
        // A missing graduation date makes the CV incomplete while a qualification is set. Clearing
        // the qualification to 0 and null makes it complete again.
        cv.setGraduationDate(null);
        app.cvDataRepo().update(cv);
        assertFalse(overview.isProfileComplete());
        cv.setQualificationInt(0);
        cv.setQualification(null);
        app.cvDataRepo().update(cv);
        assertTrue(overview.isProfileComplete());

        // With no interest selected the interests step fails, and a single selected one is enough
        // to pass again.
        for (Interest interest : app.interestsRepo().get()) {
            interest.setSelected(false);
            app.interestsRepo().update(interest);
        }
        assertFalse(overview.isProfileComplete());
        Interest interest = app.interestsRepo().get().get(0);
        interest.setSelected(true);
        app.interestsRepo().update(interest);
        assertTrue(overview.isProfileComplete());

        // A copy is walked so deleting never touches the list being iterated. Having no documents
        // at all fails the documents step.
        for (Document document : new ArrayList<>(app.documentRepo().getAll())) {
            app.documentRepo().delete(document);
        }
        assertFalse(overview.isProfileComplete());
    }

    /** What the editor's four steps keep for a complete profile, and a photo. */
    private void fillProfile() {
        // Fills in every field the general step checks; gender is set both as its index and as its
        // label.
        GeneralData general = app.generalDataRepo().get();
        general.setFirstName("Lena");
        general.setLastName("Berg");
        general.setStreetName("Hauptstr");
        general.setStreetNumber("5");
        general.setDistrictCode("50667");
        general.setCity("Köln");
        general.setBirthDay(new GregorianCalendar(2001, 4, 17).getTime());
        general.setBirthCity("Bonn");
        general.setPhoneNumber("0221 123456");
        general.setEmail("lena.berg@mail.de");
        general.setGenderInt(1);
        general.setGender("weiblich");
        app.generalDataRepo().update(general);

        CvData cv = app.cvDataRepo().get();
        cv.getGroundSchool().setName("GS Am Park");
        cv.getGroundSchool().setCity("Köln");
        cv.getGroundSchool().setFrom(new GregorianCalendar(2008, 7, 1).getTime());
        cv.getGroundSchool().setTo(new GregorianCalendar(2012, 6, 1).getTime());
        School school = new School();
        school.setType("Realschule");
        school.setName("RS Nord");
        school.setCity("Köln");
        school.setFrom(new GregorianCalendar(2012, 7, 1).getTime());
        school.setTo(new GregorianCalendar(2018, 6, 1).getTime());
        cv.getSchools().add(school);
        cv.setQualificationInt(3);
        cv.setQualification("Mittlere Reife");
        cv.setGraduationDate(new GregorianCalendar(2018, 6, 1).getTime());
        cv.getLanguages().add(new Language("Deutsch", "Muttersprache"));
        cv.getLanguages().add(new Language("Englisch", "Gute Kenntnisse"));
        cv.getLanguages().add(new Language("Spanisch", null));
        app.cvDataRepo().update(cv);

        // Each document points at a file named after its title in the cache directory, typed as an
        // image.
        for (String title : new String[]{"Zeugnis", "Lebenslauf"}) {
            Document document = new Document();
            document.setTitle(title);
            document.setImageUri(Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), title + ".jpg")).toString());
            document.setTypeImage();
            app.documentRepo().save(document);
        }

        // Technik gets no setSelected call, so only Musik and Sport count as chosen.
        Interest music = new Interest();
        music.setLabel("Musik");
        music.setSelected(true);
        Interest sport = new Interest();
        sport.setLabel("Sport");
        sport.setSelected(true);
        Interest technology = new Interest();
        technology.setLabel("Technik");
        app.interestsRepo().save(Arrays.asList(music, sport, technology));

        // Writes a 200 by 200 black JPEG so the overview has a real image to load. An I/O failure
        // is rethrown as AssertionError so the test fails instead of running on without a photo.
        // The saved URI is parsed from the plain path.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "talenthero.jpg");
        try {
            ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        app.preferencesRepo().saveImageUri(Uri.parse(photo.getPath()));
    }
}

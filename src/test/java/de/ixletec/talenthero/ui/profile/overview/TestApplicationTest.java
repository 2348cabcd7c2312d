package de.ixletec.talenthero.ui.profile.overview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.CvData;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.data.model.GeneralData;
import de.ixletec.talenthero.data.model.Interest;
import de.ixletec.talenthero.injection.component.AppComponent;

public class TestApplicationTest extends AppTestCase {

    private static final String EMAIL = "lena.berger@mail.example";

    private Application app;
    private AppComponent component;

    @Before
    public void completeProfile() throws Exception {
        app = RuntimeEnvironment.getApplication();
        component = TalentHeroApp.getAppComponent();
        component.preferencesRepo().set("onboarding_complete", true);
        GeneralData general = component.generalDataRepo().get();
        general.setFirstName("Lena");
        general.setLastName("Berger");
        general.setStreetName("Lindenweg");
        general.setStreetNumber("7");
        general.setDistrictCode("50667");
        general.setCity("Köln");
        general.setBirthCity("Bonn");
        general.setBirthDay(new Date(1041379200000L));
        general.setPhoneNumber("0221 5550100");
        general.setEmail(EMAIL);
        general.setGender("weiblich");
        component.generalDataRepo().update(general);
        CvData cv = component.cvDataRepo().get();
        cv.getGroundSchool().setName("Grundschule am Park");
        cv.getGroundSchool().setCity("Köln");
        cv.getGroundSchool().setFrom(new Date(1251763200000L));
        cv.getGroundSchool().setTo(new Date(1372636800000L));
        component.cvDataRepo().update(cv);
        List<Interest> interests = new ArrayList<>();
        for (String label : new String[] {"Technik", "Musik"}) {
            Interest interest = new Interest();
            interest.setLabel(label);
            interest.setSelected(true);
            interests.add(interest);
        }
        component.interestsRepo().save(interests);
        for (String title : new String[] {"Zeugnis", "Praktikumsbescheinigung"}) {
            File file = new File(app.getExternalFilesDir(null), title + ".jpg");
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
            Document document = new Document();
            document.setTitle(title);
            document.setTypeImage();
            document.setImageUri(Uri.fromFile(file).toString());
            document.setMediaType("image/jpeg");
            component.documentRepo().save(document);
        }
    }

    @Test
    public void testUploadsTheDocumentsSendsTheApplicationAndNamesTheEmail() {
        Activity main = openProfile();
        main.findViewById(R.id.profile_overview_test_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        waitFor("the done dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertTrue(texts(done.getWindow().getDecorView()).contains(app.getString(R.string.application_test_sent_message, EMAIL)));
    }

    @Test
    public void aDocumentWhoseFileIsGoneHidesTheProgressAndSendsNothing() {
        new File(Uri.parse(component.documentRepo().getAll().get(1).getImageUri()).getPath()).delete();
        Activity main = openProfile();
        main.findViewById(R.id.profile_overview_test_button).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("the progress to close", () -> !progress.isShowing());
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    /** The launcher, then Profile in the drawer. */
    private Activity openProfile() {
        Activity main = next(launch());
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        settle();
        return main;
    }
}

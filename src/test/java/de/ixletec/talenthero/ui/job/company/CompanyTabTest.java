/*
 * Checks the company tab of a job ad: what it shows, and the intents its contact, link, social,
 * video and image views start. It also tests CompanyViewModel's choice of phone number and its
 * rule for showing the "show all" control. The UI test expands every collapsed section before it
 * reads the texts, then taps each view and checks the activity that was started next. The view
 * model test edits one JobDetail and its contact in place, reading the getters between edits.
 */
package de.ixletec.talenthero.ui.job.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.JobContact;
import de.ixletec.talenthero.data.model.JobDetail;

public class CompanyTabTest extends AppTestCase {

    @Test
    public void theCompanyTabShowsTheCompanyAndItsContactActionsFireTheirIntents() {
        Activity detail = companyTabOfFirstJob();
        View tab = detail.findViewById(R.id.scroll_view);
        // Tapping a toggle flips its section, so only sections whose content is hidden are tapped;
        // tapping an open one would collapse it.
        for (View toggle : viewsWithId(tab, R.id.listing_toggle_container)) {
            if (!((View) toggle.getParent()).findViewById(R.id.listing_content_container).isShown()) toggle.performClick();
        }
        settle();

        List<String> shown = texts(tab);
        for (String text : new String[] {"6 freie Plätze", "30 Tage Urlaub", "Eigener Laptop",
                "Datapuls entwickelt Software für Handel und Logistik. 400 Leute in Düsseldorf und Köln.",
                "Eigener Laptop ab Tag eins, Azubi-Projekte mit echten Kunden, Gleitzeit.",
                "Speditionstraße 15, 40221 Düsseldorf", "https://www.datapuls.example", "Herr Jonas Becker",
                "+49 151 5550188", "karriere@datapuls.example",
                "Muss ich schon programmieren können?", "Nein. Neugier reicht, den Rest lernst du bei uns.",
                "Im zweiten Jahr habe ich schon an der Kunden-App mitgeschrieben.", "Jana, 1. Lehrjahr",
                "Coding-Nachmittag für Schüler/innen"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        ViewGroup images = tab.findViewById(R.id.job_company_image_container);
        // The company has two gallery images and two social links.
        assertEquals(2, images.getChildCount());
        ViewGroup social = tab.findViewById(R.id.company_social_container);
        assertEquals(2, social.getChildCount());

        // Mail and phone open through a chooser; intents are compared by their toUri(0) strings.
        clickText(tab, "karriere@datapuls.example");
        assertEquals(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:karriere@datapuls.example")).toUri(0),
                chosen(detail).toUri(0));
        clickText(tab, "+49 151 5550188");
        assertEquals(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+49 151 5550188")).toUri(0), chosen(detail).toUri(0));
        clickText(tab, "https://www.datapuls.example");
        assertView(detail, "https://www.datapuls.example");
        // The second social icon links to the YouTube page.
        social.getChildAt(1).findViewById(R.id.social_image).performClick();
        assertView(detail, "https://www.youtube.com/datapuls.example");
        ((ViewGroup) textView(tab, detail.getString(R.string.company_video)).getParent()).getChildAt(1).performClick();
        assertView(detail, "https://www.datapuls.example/videos/azubis");
        images.getChildAt(1).performClick();
        Intent image = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, image.getAction());
        // Tapping a gallery image views the image URL with type image/png.
        assertTrue(image.getDataString(), image.getDataString().endsWith("/api/v2/images/datapuls-team.png"));
        assertEquals("image/png", image.getType());
    }

    @Test
    public void callPrefersTheMobileNumberAndShowAllNeedsMoreJobsThanTheOneShown() {
        CompanyViewModel viewModel = new CompanyViewModel(TalentHeroApp.getAppComponent().preferencesRepo(),
                RuntimeEnvironment.getApplication());
        // A minimal view so the view model has something attached; neither method is used by these
        // checks.
        viewModel.attachView(new CompanyView() {
            @Override
            public void toggleIconList() {
            }

            @Override
            public float getMaxWidth() {
                return 0;
            }
        });
        JobContact contact = new JobContact();
        contact.setVoiceNumberComplete("+49 221 5550123");
        JobDetail detail = new JobDetail();
        detail.setContact(contact);
        detail.setCompanyId("c-rheinwerk");
        detail.setAdType("premium");
        detail.setCompanyJobsCount(1);

        // With true and a single company job, the show-all control is hidden; the voice number is
        // used while no complete mobile number exists.
        viewModel.update(detail, true);
        assertEquals("+49 221 5550123", viewModel.getPhoneNumber());
        assertEquals(View.GONE, viewModel.getShowAllVisibility());
        // Only the complete mobile number switches the choice; the short mobileNumber alone leaves
        // the voice number in use.
        contact.setMobileNumber("5550188");
        assertEquals("+49 221 5550123", viewModel.getPhoneNumber());
        contact.setMobileNumberComplete("+49 151 5550188");
        assertEquals("+49 151 5550188", viewModel.getPhoneNumber());

        // With false the control shows even for one job.
        viewModel.update(detail, false);
        assertEquals(View.VISIBLE, viewModel.getShowAllVisibility());
        // With two or more jobs it shows under true as well, but only for a premium ad that has a
        // company id.
        detail.setCompanyJobsCount(2);
        viewModel.update(detail, true);
        assertEquals(View.VISIBLE, viewModel.getShowAllVisibility());
        detail.setAdType("standard");
        assertEquals(View.GONE, viewModel.getShowAllVisibility());
        detail.setAdType("premium");
        detail.setCompanyId(null);
        assertEquals(View.GONE, viewModel.getShowAllVisibility());
    }

    /** The intent inside the chooser that the tap started. */
    private static Intent chosen(Activity activity) {
        // Taken from the activity's started intents, so each call consumes one.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void assertView(Activity activity, String uri) {
        // Consumes the next started intent and checks that it views exactly this URI.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri, view.getDataString());
    }
}

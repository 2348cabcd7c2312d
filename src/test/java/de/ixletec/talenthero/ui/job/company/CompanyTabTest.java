package de.ixletec.talenthero.ui.job.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.JobContact;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.injection.component.AppComponent;
import de.ixletec.talenthero.ui.job.JobDetailActivity;

public class CompanyTabTest extends AppTestCase {

    @Test
    public void theCompanyTabShowsTheCompanyAndItsContactActionsFireTheirIntents() {
        Activity detail = companyTabOfFirstJob();
        View tab = detail.findViewById(R.id.scroll_view);
        for (View toggle : all(tab, R.id.listing_toggle_container)) {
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
        assertEquals(2, images.getChildCount());
        ViewGroup social = tab.findViewById(R.id.company_social_container);
        assertEquals(2, social.getChildCount());

        clickText(tab, "karriere@datapuls.example");
        assertEquals(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:karriere@datapuls.example")).toUri(0),
                chosen(detail).toUri(0));
        clickText(tab, "+49 151 5550188");
        assertEquals(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+49 151 5550188")).toUri(0), chosen(detail).toUri(0));
        clickText(tab, "https://www.datapuls.example");
        assertView(detail, "https://www.datapuls.example");
        social.getChildAt(1).findViewById(R.id.social_image).performClick();
        assertView(detail, "https://www.youtube.com/datapuls.example");
        ((ViewGroup) textView(tab, detail.getString(R.string.company_video)).getParent()).getChildAt(1).performClick();
        assertView(detail, "https://www.datapuls.example/videos/azubis");
        images.getChildAt(1).performClick();
        Intent image = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, image.getAction());
        assertTrue(image.getDataString(), image.getDataString().endsWith("/api/v2/images/datapuls-team.png"));
        assertEquals("image/png", image.getType());
    }

    @Test
    public void callPrefersTheMobileNumberAndShowAllNeedsMoreJobsThanTheOneShown() {
        CompanyViewModel viewModel = new CompanyViewModel(TalentHeroApp.getAppComponent().preferencesRepo(),
                RuntimeEnvironment.getApplication());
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

        viewModel.update(detail, true);
        assertEquals("+49 221 5550123", viewModel.getPhoneNumber());
        assertEquals(View.GONE, viewModel.getShowAllVisibility());
        contact.setMobileNumber("5550188");
        assertEquals("+49 221 5550123", viewModel.getPhoneNumber());
        contact.setMobileNumberComplete("+49 151 5550188");
        assertEquals("+49 151 5550188", viewModel.getPhoneNumber());

        viewModel.update(detail, false);
        assertEquals(View.VISIBLE, viewModel.getShowAllVisibility());
        detail.setCompanyJobsCount(2);
        viewModel.update(detail, true);
        assertEquals(View.VISIBLE, viewModel.getShowAllVisibility());
        detail.setAdType("standard");
        assertEquals(View.GONE, viewModel.getShowAllVisibility());
        detail.setAdType("premium");
        detail.setCompanyId(null);
        assertEquals(View.GONE, viewModel.getShowAllVisibility());
    }

    /** Köln's home feed, its first job's ad (Datapuls), and there the company tab. */
    private Activity companyTabOfFirstJob() {
        AppComponent app = TalentHeroApp.getAppComponent();
        app.preferencesRepo().set("onboarding_complete", true);
        HashMap<String, List<String>> categories = new HashMap<>();
        categories.put("it", new ArrayList<>());
        app.preferencesRepo().saveCategoriesIds(categories);
        GisLocation koeln = new GisLocation();
        koeln.setId("05315000");
        koeln.setName("Köln, Stadt");
        koeln.setNameShort("Köln");
        koeln.setCityCenter(new Location(50.9375, 6.9603));
        koeln.setGeoCenter(new Location(50.9375, 6.9603));
        app.gisLocationRepo().save(koeln);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(50.94);
        fix.setLongitude(6.95);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        Activity main = next(launch());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor("the job rows", () -> !all(list, R.id.job_fav_image).isEmpty());
        ((View) all(list, R.id.job_fav_image).get(0).getParent()).performClick();
        Activity detail = next(main);
        assertTrue(detail instanceof JobDetailActivity);
        waitFor("the ad", () -> detail.findViewById(R.id.tablayout_list_tabs).isShown());
        ((TabLayout) detail.findViewById(R.id.tablayout_list_tabs)).getTabAt(1).select();
        waitFor("the company tab", () -> detail.findViewById(R.id.scroll_view) != null);
        settle();
        return detail;
    }

    private static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(all(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    private static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row that shows the text, as a user does. */
    private static void clickText(View root, String text) {
        View view = textView(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The intent inside the chooser that the tap started. */
    private static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void assertView(Activity activity, String uri) {
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri, view.getDataString());
    }
}

package de.ixletec.talenthero.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.injection.component.AppComponent;

public class CompanyDetailTest extends AppTestCase {

    @Test
    public void aCompanyRowOpensTheCompanysProfile() {
        Activity main = home();
        RecyclerView feed = main.findViewById(R.id.recycler_view);
        clickText(feed, "IT-Dienstleistungen");

        Activity company = next(main);
        assertTrue(company instanceof CompanyDetailActivity);
        waitFor("the company", () -> company.findViewById(R.id.scroll_view) != null);
        settle();
        List<String> shown = texts(company.getWindow().getDecorView());
        for (String text : new String[] {"Datapuls Software AG", "6 freie Plätze", "30 Tage Urlaub",
                "Speditionstraße 15, 40221 Düsseldorf", "karriere@datapuls.example", "Coding-Nachmittag für Schüler/innen"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        assertEquals(0, company.findViewById(R.id.scroll_view).getScrollY());
    }

    @Test
    public void anEventOpensTheProfileScrolledToTheEventsWithTheLinkedEventSelected() {
        Activity main = home();
        RecyclerView feed = main.findViewById(R.id.recycler_view);
        for (int i = 0; textView(feed, "Azubi-Infoabend Köln") == null; i++) {
            assertTrue("no events row", i < feed.getAdapter().getItemCount());
            feed.scrollToPosition(i);
            settle();
        }
        clickText(feed, "Azubi-Infoabend Köln");
        Activity company = next(main);
        waitFor("the events", () -> company.findViewById(R.id.scroll_view) != null
                && company.findViewById(R.id.scroll_view).getScrollY() > 0);
        settle();
        View events = company.findViewById(R.id.job_company_events_root);
        View scroll = company.findViewById(R.id.scroll_view);
        assertTrue(events.getTop() < scroll.getScrollY() + scroll.getHeight() && events.getBottom() > scroll.getScrollY());

        Activity linked = start(CompanyDetailActivity.getStartIntent(company, "c-datapuls", "e-datapuls-2"));
        waitFor("the linked event", () -> linked.findViewById(R.id.job_company_event_pager) != null
                && ((ViewPager) linked.findViewById(R.id.job_company_event_pager)).getCurrentItem() == 1);
    }

    @Test
    public void aMissingIdShowsTheToastAndAnUnknownOneTheErrorDialog() {
        Context context = RuntimeEnvironment.getApplication();
        Activity missing = start(CompanyDetailActivity.getStartIntent(context, null));
        assertEquals(context.getString(R.string.company_id_error), ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());

        Activity unknown = start(CompanyDetailActivity.getStartIntent(context, "c-unknown"));
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(context.getString(R.string.job_detail_error_message)));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(unknown.isFinishing());
    }

    /** The home feed for Köln (categories IT and crafts), as the app shows it once a city and categories are chosen. */
    private Activity home() {
        // a device in use is in touch mode, where nothing takes the focus that would scroll the profile
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        AppComponent app = TalentHeroApp.getAppComponent();
        app.preferencesRepo().set("onboarding_complete", true);
        HashMap<String, List<String>> categories = new HashMap<>();
        categories.put("it", new ArrayList<>());
        categories.put("handwerk", new ArrayList<>());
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
        waitFor("the feed", () -> textView(list, "IT-Dienstleistungen") != null);
        return main;
    }

    /** Taps the view that shows the text (or the row around it), as a user does. */
    private static void clickText(View root, String text) {
        View view = textView(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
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
}

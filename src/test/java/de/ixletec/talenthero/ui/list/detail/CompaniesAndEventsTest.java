package de.ixletec.talenthero.ui.list.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.localytics.android.Localytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.Company;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.ui.company.CompanyDetailActivity;
import de.ixletec.talenthero.ui.main.companies.CompaniesPagerAdapter;
import de.ixletec.talenthero.ui.search.results.SearchResultsActivity;

public class CompaniesAndEventsTest extends AppTestCase {

    @Test
    public void theCarouselTurnsAndATapOpensTheCompanysJobs() {
        Activity main = home();
        ViewPager carousel = main.findViewById(R.id.pager);
        CompaniesPagerAdapter companies = (CompaniesPagerAdapter) carousel.getAdapter();
        assertEquals(4, companies.getCount());
        int shown = carousel.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        int turned = (shown + 1) % 4;
        assertEquals(turned, carousel.getCurrentItem());
        Company company = companies.getItem(turned);
        assertEquals(String.valueOf(turned), attributes("Company Viewed", company.getCompanyName()).get("Position"));

        page(carousel, company.getCompanyName()).findViewById(R.id.company_jobs).performClick();
        assertEquals(String.valueOf(turned), attributes("Company Clicked", company.getCompanyName()).get("Position"));
        Intent opened = shadowOf(main).peekNextStartedActivity();
        assertEquals(SearchResultsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(company.getId(), opened.getStringExtra("EXTRA_COMPANYID"));
        assertEquals(company.getBrandingBackgroundColor(), opened.getStringExtra("EXTRA_COLOR"));
        Activity jobs = next(main);
        RecyclerView list = jobs.findViewById(R.id.recycler_view);
        waitFor("the company's jobs", () -> list.getChildCount() > 1);
        assertTrue(texts(list).contains(company.getCompanyName()));
    }

    @Test
    public void aCompanyRowOpensItsProfileAndAnEventCardItsEvents() {
        Activity main = home();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        View companyRow = list.getLayoutManager().findViewByPosition(1);
        assertEquals(Arrays.asList("Datapuls Software AG", "IT-Dienstleistungen"), texts(companyRow));
        companyRow.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("c-datapuls", profile.getStringExtra(CompanyDetailActivity.COMPANY_ID));
        assertEquals(1, profile.getIntExtra(CompanyDetailActivity.COMPANY_POSITION, -1));
        assertEquals("c-datapuls", attributes("Single Company Viewed", "Datapuls Software AG").get("Company ID"));
        assertEquals("c-datapuls", attributes("Single Company Clicked", "Datapuls Software AG").get("Job ID"));

        list.scrollToPosition(6);
        settle();
        ViewGroup events = (ViewGroup) list.getLayoutManager().findViewByPosition(6).findViewById(R.id.events);
        ViewPager cards = (ViewPager) events.getChildAt(0);
        assertEquals(2, cards.getAdapter().getCount());
        ((ViewGroup) page(cards, "Azubi-Infoabend Köln")).getChildAt(0).performClick();
        Intent eventIntent = shadowOf(main).peekNextStartedActivity();
        assertEquals("c-datapuls", eventIntent.getStringExtra(CompanyDetailActivity.COMPANY_ID));
        assertTrue(eventIntent.getBooleanExtra(CompanyDetailActivity.SCROLL_TO_EVENTS, false));
        Activity detail = next(main);
        waitFor("the company profile", () -> texts(detail.getWindow().getDecorView()).contains("Azubi-Infoabend Köln"));
    }

    /** The home of a returning user in Köln who chose commercial jobs and application development. */
    private Activity home() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(50.94);
        fix.setLongitude(6.95);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        GisLocation city = new GisLocation();
        city.setId("05315000");
        city.setName("Köln, Stadt");
        city.setNameShort("Köln");
        city.setCityCenter(new Location(50.9375, 6.9603));
        TalentHeroApp.getAppComponent().gisLocationRepo().save(city);
        HashMap<String, List<String>> chosen = new HashMap<>();
        chosen.put("kaufm", Arrays.asList("kaufm-buero", "kaufm-industrie", "kaufm-bank", "kaufm-handel"));
        chosen.put("it", Arrays.asList("it-fiae"));
        TalentHeroApp.getAppComponent().preferencesRepo().saveCategoriesIds(chosen);
        TalentHeroApp.getAppComponent().preferencesRepo().set("onboarding_complete", true);
        Activity main = next(launch());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor("the home list", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 2);
        settle();
        return main;
    }

    /** The page of a pager that shows the text. */
    private static View page(ViewPager pager, String text) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (texts(pager.getChildAt(i)).contains(text)) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shows " + text);
    }

    /** The attributes of the last tracked event of that name about the company. */
    private static Map<String, String> attributes(String event, String company) {
        List<Localytics.Event> found = new ArrayList<>();
        for (Localytics.Event e : Localytics.getTaggedEvents()) {
            if (e.name.equals(event) && company.equals(e.attributes.get("Company"))) found.add(e);
        }
        assertTrue("no " + event + " of " + company, !found.isEmpty());
        return found.get(found.size() - 1).attributes;
    }
}

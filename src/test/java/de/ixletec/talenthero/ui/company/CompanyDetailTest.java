/*
 * Checks the company profile screen when it is reached from the home feed, either through a
 * company row or through an event card. It also checks how the screen handles a missing or unknown
 * company id. The tests go from the feed to the started CompanyDetailActivity and wait for its
 * scroll view to appear. They then look at what text is shown, where the view is scrolled, which
 * event is selected and what was tracked.
 */
package de.ixletec.talenthero.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;

public class CompanyDetailTest extends AppTestCase {

    @Before
    public void inTouchMode() {
        // a device in use is in touch mode, where nothing takes the focus that would scroll the profile
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    @Test
    public void aCompanyRowOpensTheCompanysProfile() {
        // With these two interests the feed puts the company row at position 1 and includes an
        // events row.
        Activity main = home("it", "handwerk");
        RecyclerView feed = main.findViewById(R.id.recycler_view);
        View companyRow = feed.getLayoutManager().findViewByPosition(1);
        assertEquals(Arrays.asList("Datapuls Software AG", "IT-Dienstleistungen"), texts(companyRow));
        companyRow.performClick();
        Intent profile = shadowOf(main).peekNextStartedActivity();
        assertEquals("c-datapuls", profile.getStringExtra(CompanyDetailActivity.COMPANY_ID));
        assertEquals(1, profile.getIntExtra(CompanyDetailActivity.COMPANY_POSITION, -1));
        // Both tracked events carry the company id; the click event stores it under "Job ID".
        assertEquals("c-datapuls", lastTracked("Single Company Viewed", "Datapuls Software AG").get("Company ID"));
        assertEquals("c-datapuls", lastTracked("Single Company Clicked", "Datapuls Software AG").get("Job ID"));

        Activity company = next(main);
        assertTrue(company instanceof CompanyDetailActivity);
        // The profile loads asynchronously; the scroll view only exists once it has loaded.
        waitFor("the company", () -> company.findViewById(R.id.scroll_view) != null);
        settle();
        List<String> shown = texts(company.getWindow().getDecorView());
        for (String text : new String[] {"Datapuls Software AG", "6 freie Plätze", "30 Tage Urlaub",
                "Speditionstraße 15, 40221 Düsseldorf", "karriere@datapuls.example", "Coding-Nachmittag für Schüler/innen"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // A profile opened from the company row starts at the top.
        assertEquals(0, company.findViewById(R.id.scroll_view).getScrollY());
        assertOneTitleInTheHeader(company);
    }

    @Test
    public void anEventOpensTheProfileScrolledToTheEventsWithTheLinkedEventSelected() {
        Activity main = home("it", "handwerk");
        RecyclerView feed = main.findViewById(R.id.recycler_view);
        // Scrolls the feed one position at a time until the event text is shown, and fails once
        // the index passes the item count.
        for (int i = 0; textView(feed, "Azubi-Infoabend Köln") == null; i++) {
            assertTrue("no events row", i < feed.getAdapter().getItemCount());
            feed.scrollToPosition(i);
            settle();
        }
        // The events row's first child is the card pager, holding the company's two events.
        ViewPager cards = (ViewPager) ((ViewGroup) feed.findViewById(R.id.events)).getChildAt(0);
        assertEquals(2, cards.getAdapter().getCount());
        clickText(feed, "Azubi-Infoabend Köln");
        Intent event = shadowOf(main).peekNextStartedActivity();
        assertEquals("c-datapuls", event.getStringExtra(CompanyDetailActivity.COMPANY_ID));
        assertTrue(event.getBooleanExtra(CompanyDetailActivity.SCROLL_TO_EVENTS, false));
        Activity company = next(main);
        // Opened from an event, the profile scrolls itself after loading, so the test waits for a
        // scroll offset above 0.
        waitFor("the events", () -> company.findViewById(R.id.scroll_view) != null
                && company.findViewById(R.id.scroll_view).getScrollY() > 0);
        settle();
        View events = company.findViewById(R.id.job_company_events_root);
        View scroll = company.findViewById(R.id.scroll_view);
        // The events section overlaps the visible window of the scroll view: its top is above the
        // bottom edge and its bottom is below the top edge.
        assertTrue(events.getTop() < scroll.getScrollY() + scroll.getHeight() && events.getBottom() > scroll.getScrollY());

        // Starting with an event id selects that event's card, here the second one at index 1.
        Activity linked = start(CompanyDetailActivity.getStartIntent(company, "c-datapuls", "e-datapuls-2"));
        waitFor("the linked event", () -> linked.findViewById(R.id.job_company_event_pager) != null
                && ((ViewPager) linked.findViewById(R.id.job_company_event_pager)).getCurrentItem() == 1);
    }

    @Test
    public void aMissingIdShowsTheToastAndAnUnknownOneTheErrorDialog() {
        Context context = RuntimeEnvironment.getApplication();
        // A null id shows the company id toast and finishes the screen without loading anything.
        Activity missing = start(CompanyDetailActivity.getStartIntent(context, null));
        assertEquals(context.getString(R.string.company_id_error), ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());

        // An unknown id loads, fails, and shows the error dialog; its positive button finishes the
        // screen.
        Activity unknown = start(CompanyDetailActivity.getStartIntent(context, "c-unknown"));
        AlertDialog dialog = waitForDialog(R.string.job_detail_error_message);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(unknown.isFinishing());
    }
}

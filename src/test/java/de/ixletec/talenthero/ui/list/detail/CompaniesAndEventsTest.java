/*
 * Checks the companies carousel on the home screen: that it turns on its own and that tapping a
 * company's jobs button tracks the click and opens search results for that company. The test moves
 * the main looper's clock forward, reads the adapter to learn which company is shown, then follows
 * the started intent into the next activity.
 */
package de.ixletec.talenthero.ui.list.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Company;
import de.ixletec.talenthero.ui.main.companies.CompaniesPagerAdapter;
import de.ixletec.talenthero.ui.search.results.SearchResultsActivity;

public class CompaniesAndEventsTest extends AppTestCase {

    @Test
    public void theCarouselTurnsAndATapOpensTheCompanysJobs() {
        HashMap<String, List<String>> chosen = new HashMap<>();
        chosen.put("kaufm", Arrays.asList("kaufm-buero", "kaufm-industrie", "kaufm-bank", "kaufm-handel"));
        chosen.put("it", Arrays.asList("it-fiae"));
        Activity main = home(chosen);
        ViewPager carousel = main.findViewById(R.id.pager);
        CompaniesPagerAdapter companies = (CompaniesPagerAdapter) carousel.getAdapter();
        // The chosen categories yield four companies, which also sets the wrap-around modulus used
        // below.
        assertEquals(4, companies.getCount());
        int shown = carousel.getCurrentItem();
        // Idling the main looper for five seconds of clock time lets the carousel's timed turn
        // run. The expected page wraps around, so page 3 becomes (3 + 1) % 4 = 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        int turned = (shown + 1) % 4;
        assertEquals(turned, carousel.getCurrentItem());
        Company company = companies.getItem(turned);
        // The tracked "Company Viewed" event carries the page index as a string, such as "2" for
        // page 2.
        assertEquals(String.valueOf(turned), lastTracked("Company Viewed", company.getCompanyName()).get("Position"));

        childShowing(carousel, company.getCompanyName()).findViewById(R.id.company_jobs).performClick();
        assertEquals(String.valueOf(turned), lastTracked("Company Clicked", company.getCompanyName()).get("Position"));
        // peekNextStartedActivity reads the intent without removing it from the queue.
        Intent opened = shadowOf(main).peekNextStartedActivity();
        assertEquals(SearchResultsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(company.getId(), opened.getStringExtra("EXTRA_COMPANYID"));
        assertEquals(company.getBrandingBackgroundColor(), opened.getStringExtra("EXTRA_COLOR"));
        Activity jobs = next(main);
        RecyclerView list = jobs.findViewById(R.id.recycler_view);
        // Rows load asynchronously, so the test waits for more than one row before looking for the
        // company's name in them.
        waitFor("the company's jobs", () -> list.getChildCount() > 1);
        assertTrue(texts(list).contains(company.getCompanyName()));
    }
}

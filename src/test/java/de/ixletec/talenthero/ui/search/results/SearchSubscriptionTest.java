/*
 * Checks the bell in the results toolbar that saves the current search as an alert. A search built
 * on the search screen starts unchecked. Ticking the bell saves an alert with the search's
 * conditions, and unticking defers the deletion until the screen is left, when the result intent
 * names the deleted alert. Results opened from an existing alert start ticked, and untick then
 * tick keeps the alert. A company's job list shows no bell.
 */
package de.ixletec.talenthero.ui.search.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.localytics.android.Localytics;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.SubscriptionSearchObject;
import de.ixletec.talenthero.data.model.search.SearchCondition;
import de.ixletec.talenthero.data.model.search.SearchSubscription;

public class SearchSubscriptionTest extends AppTestCase {

    @Test
    public void theBellSavesTheSearchAsAnAlertAndUncheckingItDeletesTheAlert() {
        // Köln, spinner position 2 and the term give a count of 2 before searching.
        saveFoundCity("Köln");
        Activity main = openFromDrawer(R.id.nav_search);
        ((Spinner) main.findViewById(R.id.distance_spinner)).setSelection(2);
        ((EditText) main.findViewById(R.id.search_edittext)).setText("fachinformatiker");
        waitFor("count", () -> "2".equals(((TextView) main.findViewById(R.id.search_results_count)).getText().toString()));
        main.findViewById(R.id.searchButton).performClick();
        Activity results = next(main);
        assertFalse(bell(results).isChecked());

        // The alert is saved asynchronously. It stores the city, the term, distance 25 from
        // spinner position 2, the city's latitude, and the count 2 as its badge.
        results.findViewById(R.id.search_result_menu_subscription).performClick();
        waitFor("the alert", () -> alerts().size() == 1);
        assertTrue(bell(results).isChecked());
        SearchSubscription alert = alerts().get(0);
        SearchCondition conditions = alert.getConditions();
        assertEquals("Köln", alert.getCity());
        assertEquals("fachinformatiker", conditions.getAnyString());
        assertEquals(25, conditions.getDistance());
        assertEquals(50.9375, conditions.getLatitude(), 1e-6);
        assertEquals(2, alert.getBadge());

        // Unticking flips the bell at once but deletes nothing yet, so one alert remains after
        // settle.
        results.findViewById(R.id.search_result_menu_subscription).performClick();
        assertFalse(bell(results).isChecked());
        settle();
        assertEquals(1, alerts().size());
        // Leaving through home performs the deletion and returns the alert's id under
        // SUBSCRIPTION_DELETE_ITEM.
        shadowOf(results).clickMenuItem(android.R.id.home);
        waitFor("the deletion", () -> alerts().isEmpty());
        Intent result = shadowOf(results).getResultIntent();
        assertEquals(alert.getId(), result.getStringExtra("SUBSCRIPTION_DELETE_ITEM"));
    }

    @Test
    public void anAlertUntickedAndTickedAgainStaysAndACompanysJobsHaveNoBell() {
        // An alert with only a search term and no city, opened directly by its id.
        String id = newAlert(new SubscriptionSearchObject().setAnyString("bank"));
        Activity results = start(SearchResultsActivity.getIntent(RuntimeEnvironment.getApplication(), id));
        assertTrue(bell(results).isChecked());
        results.findViewById(R.id.search_result_menu_subscription).performClick();
        // Unticking and ticking again ends checked, so nothing is deleted on leaving.
        results.findViewById(R.id.search_result_menu_subscription).performClick();
        assertTrue(bell(results).isChecked());
        // The last tagged analytics event is the subscription, with its City attribute "N/A"
        // because the alert has no city.
        Localytics.Event subscribed = Localytics.getTaggedEvents().get(Localytics.getTaggedEvents().size() - 1);
        assertEquals("Search subscribed", subscribed.name);
        assertEquals("N/A", subscribed.attributes.get("City"));
        shadowOf(results).clickMenuItem(android.R.id.home);
        settle();
        assertTrue(results.isFinishing());
        // No delete id is returned, and the alert is still stored.
        assertNull(shadowOf(results).getResultIntent().getStringExtra("SUBSCRIPTION_DELETE_ITEM"));
        assertEquals(1, alerts().size());

        // Opening by company id instead of alert id hides the bell entirely.
        Intent companyJobs = new Intent(RuntimeEnvironment.getApplication(), SearchResultsActivity.class)
                .putExtra("EXTRA_COMPANYID", "c-isarbank");
        Activity company = start(companyJobs);
        assertFalse(bell(company).isVisible());
    }

    /**
     * Looks the bell up in the toolbar's menu so its checked and visible state can be read.
     */
    private static MenuItem bell(Activity results) {
        return ((Toolbar) results.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search_result_menu_subscription);
    }
}

/*
 * Drives the search screen opened from the drawer through its filters and their effect on the live
 * result count. Other screens are handled with Robolectric: the started activity is taken with
 * next, and its result is handed back by hand through returnResult. The count updates
 * asynchronously, so each filter change is followed by waitForCount. The case ends by resetting
 * all filters and checking that a city is required again.
 */
package de.ixletec.talenthero.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.locationselection.LocationSelectionActivity;
import de.ixletec.talenthero.ui.search.selection.SearchSelectionActivity;

public class SearchTest extends AppTestCase {

    @Test
    public void filtersUpdateTheLiveCountAndResetClearsThem() {
        Activity main = openFromDrawer(R.id.nav_search);
        // Searching without a city shows the error text and starts no activity.
        main.findViewById(R.id.searchButton).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.searchCityError).getVisibility());
        assertEquals("Bitte wähle zuerst einen Ort.", text(main, R.id.searchCityError));
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.locationLayout).performClick();
        // The request intent is kept so the picker's result can later be delivered against the
        // same request.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity location = next(main);
        assertTrue(location instanceof LocationSelectionActivity);
        ((EditText) location.findViewById(R.id.location_edittext)).setText("Köln");
        RecyclerView cities = location.findViewById(R.id.recycler_view);
        waitFor("city suggestions", () -> cities.getChildCount() > 0);
        cities.getChildAt(0).performClick();
        settle();
        // Delivering the city makes the error invisible rather than gone, puts the city under the
        // layout's label and enables the distance spinner.
        returnResult(main, request, location);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.searchCityError).getVisibility());
        assertEquals(Arrays.asList("Ort und Umkreis", "Köln"), texts(main.findViewById(R.id.locationLayout)));
        assertTrue(main.findViewById(R.id.distance_spinner).isEnabled());
        // The default distance finds 5 jobs, and spinner position 2 widens that to 7.
        waitForCount(main, "5");
        assertEquals("freie Stellen", text(main, R.id.search_results_label));

        ((Spinner) main.findViewById(R.id.distance_spinner)).setSelection(2);
        waitForCount(main, "7");

        // Two work areas narrow the 7 jobs to 6, and the row's label switches to the count of
        // chosen areas.
        choose(main, R.id.workAreaLayout, "Handwerk & Technik", "IT & Medien");
        assertTrue(texts(main.findViewById(R.id.workAreaLayout)).contains("2 Berufsfelder"));
        waitForCount(main, "6");

        choose(main, R.id.graduationLayout, "Mittlere Reife", "Abitur");
        assertTrue(texts(main.findViewById(R.id.graduationLayout)).contains("2 Abschlüsse"));
        waitForCount(main, "4");

        ((EditText) main.findViewById(R.id.search_edittext)).setText("fachinformatiker ");
        waitForCount(main, "2");

        ((EditText) main.findViewById(R.id.search_edittext)).append("bonn");
        waitForCount(main, "1");
        assertEquals("freie Stelle", text(main, R.id.search_results_label));

        // The reset returns every filter to its default. The count falls to 0, the spinner goes
        // back to position 0 and is disabled, and searching once more shows the city error.
        clickText(main.findViewById(R.id.content), "Filter zurücksetzen");
        settle();
        assertEquals("0", text(main, R.id.search_results_count));
        assertEquals("", text(main, R.id.search_edittext));
        assertTrue(texts(main.findViewById(R.id.workAreaLayout)).contains("Alle Berufsfelder"));
        assertTrue(texts(main.findViewById(R.id.graduationLayout)).contains("Alle Abschlüsse"));
        assertEquals(Arrays.asList("Ort und Umkreis"), texts(main.findViewById(R.id.locationLayout)));
        assertEquals(0, ((Spinner) main.findViewById(R.id.distance_spinner)).getSelectedItemPosition());
        assertFalse(main.findViewById(R.id.distance_spinner).isEnabled());
        main.findViewById(R.id.searchButton).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.searchCityError).getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Picks the labelled rows in SearchSelectionActivity and goes back up with them. */
    private void choose(Activity main, int layout, String... labels) {
        // Opening the row starts SearchSelectionActivity for a result; the request is captured
        // first so the answer can be routed back.
        main.findViewById(layout).performClick();
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity selection = next(main);
        assertTrue(selection instanceof SearchSelectionActivity);
        RecyclerView rows = selection.findViewById(R.id.recycler_view);
        waitFor("choices", () -> rows.getChildCount() > 0);
        for (String label : labels) clickText(rows, label);
        // The home item finishes the selection screen with the chosen rows as its result.
        shadowOf(selection).clickMenuItem(android.R.id.home);
        returnResult(main, request, selection);
    }

    /**
     * Checks that the finished screen is closing, hands its result code and intent to the caller
     * for the original request, and settles so the caller can react.
     */
    private void returnResult(Activity caller, Intent request, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /**
     * Polls until the count text equals the expected string exactly.
     */
    private static void waitForCount(Activity main, String count) {
        waitFor("count " + count, () -> count.equals(text(main, R.id.search_results_count)));
    }

    /**
     * Works for any TextView, including the EditText search field.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

/*
 * Exercises OrientationcheckActivity, where categories are bubbles in a physics layout and tapping
 * one replaces them with its subcategories. Chosen subcategories show a live count, and done
 * confirms a category and returns to the top level. A final done saves the choice in the
 * preferences repo, tags an Orientation event with the total and fills the home list with matching
 * jobs. Other tests cover the limit of three categories, long press, reset and cancelling with
 * clear. They also cover a user without a city, who is asked for a location or sent to
 * LocationSelectionActivity before the check opens.
 */
package de.ixletec.talenthero.ui.orientationcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.localytics.android.Localytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.ui.list.detail.recyclerview.MainJobAdapter;
import de.ixletec.talenthero.ui.locationselection.LocationSelectionActivity;

public class OrientationcheckTest extends AppTestCase {

    @Test
    public void chosenCategoriesCountTheOpenPlacesAndFillTheHome() {
        Activity main = homeScreen(true);
        // Before any choice, the home screen shows its no-results layout instead of a job list.
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_results_layout).getVisibility());
        main.findViewById(R.id.startCheckButton).performClick();
        Activity check = startForResult(main);
        ViewGroup bubbles = check.findViewById(R.id.physics_layout);
        // The bubbles are added only after the activity starts, so the test polls instead of
        // reading the layout at once.
        waitFor("the categories", () -> bubbles.getChildCount() > 0);
        // Six top-level categories, compared in this exact order.
        assertEquals(Arrays.asList("Handwerk & Technik", "IT & Medien", "Kaufmännisches & Verwaltung",
                "Gesundheit & Soziales", "Logistik & Verkehr", "Gastronomie & Hotel"), texts(bubbles));

        tap(check, "IT & Medien");
        // Tapping a category swaps the top level for its subcategories; the other categories are
        // no longer among the bubbles.
        assertEquals(Arrays.asList("Fachinformatiker/in Anwendungsentwicklung", "Fachinformatiker/in Systemintegration",
                "Mediengestalter/in Digital und Print"), texts(bubbles));
        tap(check, "Fachinformatiker/in Anwendungsentwicklung");
        tap(check, "Mediengestalter/in Digital und Print");
        // Two IT subcategories give a live count of 4. It is read only while both the count and
        // its container are visible.
        waitFor("the live count", () -> "4".equals(count(check)));
        check.findViewById(R.id.done).performClick();
        tap(check, "Kaufmännisches & Verwaltung");
        tap(check, "Bankkaufmann/-frau");
        check.findViewById(R.id.done).performClick();
        // Adding Bankkaufmann/-frau raises the total from 4 to 7, so that subcategory adds 3.
        waitFor("the count of the selection", () -> "7".equals(count(check)));
        // Back at the top level, the chosen subcategories appear as bubbles themselves.
        assertTrue(texts(bubbles).containsAll(Arrays.asList("Fachinformatiker/in Anwendungsentwicklung",
                "Mediengestalter/in Digital und Print", "Bankkaufmann/-frau")));

        // A done with nothing open closes the check, and backTo returns control to main.
        check.findViewById(R.id.done).performClick();
        backTo(main, check);

        // Saved ids are grouped per category key: one under kaufm and two under it, matching the
        // three subcategories chosen.
        HashMap<String, List<String>> saved = TalentHeroApp.getAppComponent().preferencesRepo().loadCategoriesIds();
        assertEquals(Arrays.asList("kaufm-bank"), saved.get("kaufm"));
        assertEquals(2, saved.get("it").size());
        Localytics.Event orientation = Localytics.getTaggedEvents().stream()
                .filter(e -> e.name.equals("Orientation")).findFirst().get();
        // The event stores the total as a string, the same 7 the check showed.
        assertEquals("7", orientation.attributes.get("Total jobs"));

        RecyclerView home = main.findViewById(R.id.recycler_view);
        MainJobAdapter rows = (MainJobAdapter) home.getAdapter();
        waitFor("the home list", () -> home.getVisibility() == View.VISIBLE && rows.getJobList().size() > 0);
        List<String> titles = new ArrayList<>();
        // Rows flagged as single company are skipped, so the remaining job rows can be matched
        // against the 7 counted in the check.
        for (Job job : rows.getJobList()) {
            if (!job.isSingleCompany()) titles.add(job.getTitle());
        }
        assertEquals(7, titles.size());
        assertTrue(titles.contains("Ausbildung Mediengestalter/in Digital und Print (m/w/d)"));
        assertTrue(titles.contains("Duales Studium BWL Bank (m/w/d)"));
        // The first job title must appear as text in the list, not only in the adapter.
        assertTrue(texts(home).contains(titles.get(0)));
    }

    @Test
    public void atMostThreeCategoriesCountAndOnlyDoneSavesTheChoice() {
        Activity main = homeScreen(true);
        main.findViewById(R.id.startCheckButton).performClick();
        Activity check = startForResult(main);
        ViewGroup bubbles = check.findViewById(R.id.physics_layout);
        waitFor("the categories", () -> bubbles.getChildCount() > 0);
        choose(check, "IT & Medien", "Fachinformatiker/in Systemintegration");
        choose(check, "Kaufmännisches & Verwaltung", "Bankkaufmann/-frau");
        // Three categories with one subcategory each reach the limit this test is about.
        choose(check, "Gastronomie & Hotel", "Koch/Köchin");

        tap(check, "Logistik & Verkehr");
        // A fourth category does not open: its subcategory never appears.
        assertFalse(texts(bubbles).contains("Fachkraft für Lagerlogistik"));

        choose(check, "IT & Medien", "Fachinformatiker/in Systemintegration");
        // Choosing an already chosen subcategory again removes it, so it drops off the top level.
        assertFalse(texts(bubbles).contains("Fachinformatiker/in Systemintegration"));

        // A long press on a category drops that category's choice and leaves the others in place.
        childShowing(bubbles, "Kaufmännisches & Verwaltung").performLongClick();
        assertFalse(texts(bubbles).contains("Bankkaufmann/-frau"));
        assertTrue(texts(bubbles).contains("Koch/Köchin"));

        // reset clears every choice, including Koch/Köchin, and restores the screen title.
        check.findViewById(R.id.reset).performClick();
        assertFalse(texts(bubbles).contains("Koch/Köchin"));
        assertEquals(check.getString(R.string.orientierung_title), ((TextView) check.findViewById(R.id.title)).getText().toString());

        choose(check, "Logistik & Verkehr", "Fachkraft für Lagerlogistik");
        // clear finishes with RESULT_CANCELED. Although a subcategory was confirmed with done just
        // before, nothing is saved, which shows only the final done saves.
        check.findViewById(R.id.clear).performClick();
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(check).getResultCode());
        assertFalse(TalentHeroApp.getAppComponent().preferencesRepo().areCategoriesSelected());
    }

    @Test
    public void withoutACityTheStartButtonAsksForOneFirst() {
        Activity main = homeScreen(false);
        main.findViewById(R.id.startCheckButton).performClick();
        // Without a permitted location, the start button shows an AlertDialog asking for a city
        // instead of opening the check.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.location_dialog_title)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The positive button starts LocationSelectionActivity for a result, so the city chosen
        // there comes back to main.
        assertEquals(LocationSelectionActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theDrawerSendsAUserWithoutACityToThePickerFirstThenOpensTheCheck() {
        Activity main = homeWithoutCity(false);
        // For a user without a city, the drawer entry opens the location picker rather than the
        // check.
        chooseInDrawer(main, R.id.nav_orientationcheck);
        Activity picker = startForResult(main);
        assertTrue(picker instanceof LocationSelectionActivity);
        // The position is set before the search is pressed; the picker is expected to resolve it
        // and then finish by itself.
        locatedAt(50.9375, 6.9603, "Köln");
        picker.findViewById(R.id.button_search_location).performClick();
        waitFor("the located city", picker::isFinishing);
        backTo(main, picker);

        // Now that a city is stored, the same drawer entry opens the check.
        chooseInDrawer(main, R.id.nav_orientationcheck);
        Activity check = startForResult(main);
        assertTrue(check instanceof OrientationcheckActivity);
        waitFor("the categories", () -> ((ViewGroup) check.findViewById(R.id.physics_layout)).getChildCount() > 0);
        choose(check, "IT & Medien", "Fachinformatiker/in Anwendungsentwicklung");
        check.findViewById(R.id.done).performClick();
        backTo(main, check);

        // The single choice is saved as one id under it.
        assertEquals(Collections.singletonList("it-fiae"),
                TalentHeroApp.getAppComponent().preferencesRepo().loadCategoriesIds().get("it"));
        RecyclerView home = main.findViewById(R.id.recycler_view);
        waitFor("the home list", () -> home.getVisibility() == View.VISIBLE && firstJobRow(home) != null);

        chooseInDrawer(main, R.id.nav_orientationcheck);
        Activity again = next(main);
        // A third opening shows the saved choice again as a bubble, loaded from the stored ids.
        waitFor("the saved choice", () -> texts(again.findViewById(R.id.physics_layout))
                .contains("Fachinformatiker/in Anwendungsentwicklung"));
    }

    /**
     * One full choice: category, subcategory, then done, which brings the check back to the top
     * level.
     */
    private static void choose(Activity check, String category, String subcategory) {
        tap(check, category);
        tap(check, subcategory);
        check.findViewById(R.id.done).performClick();
    }

    private static void tap(Activity check, String label) {
        // The label is matched among the bubbles showing in the physics layout at that moment.
        childShowing(check.findViewById(R.id.physics_layout), label).performClick();
    }

    private static String count(Activity check) {
        TextView count = check.findViewById(R.id.count);
        // Null while the count or its container is hidden, so a waitFor on a number keeps polling
        // instead of reading stale text.
        return check.findViewById(R.id.count_container).getVisibility() == View.VISIBLE
                && count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }

    /** The home screen of a returning user, located in Köln when the location is permitted. */
    private Activity homeScreen(boolean locationPermitted) {
        // Without permission no position is set, so the user has no city when the home screen
        // opens.
        if (locationPermitted) locatedAt(50.9375, 6.9603, "Köln");
        return homeWithoutCity(locationPermitted);
    }
}

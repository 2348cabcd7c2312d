/*
 * Checks the job results screen in three ways: opened from the search screen, opened from a saved
 * alert id, and with an id that does not exist. The first case checks the server's order and the
 * two sort options. It also checks the job row tap that opens the detail screen, and that the
 * tap-target hint appears only on the first visit. The others cover paging by scrolling and the
 * error dialog. jobIds reads the adapter's list, so assertions see every loaded job, not only the
 * rows on screen.
 */
package de.ixletec.talenthero.ui.search.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.getkeepsafe.taptargetview.TapTargetView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.SubscriptionSearchObject;
import de.ixletec.talenthero.ui.job.JobDetailActivity;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobAdapter;

public class SearchResultsTest extends AppTestCase {

    @Test
    public void searchShowsTheServersJobsSortedAsChosenAndATapOpensTheJob() {
        // Saving a found city lets the search screen run without the location picker. Spinner
        // position 4 then gives 12 jobs.
        saveFoundCity("Köln");
        Activity main = openFromDrawer(R.id.nav_search);
        ((Spinner) main.findViewById(R.id.distance_spinner)).setSelection(4);
        waitFor("count", () -> "12".equals(((TextView) main.findViewById(R.id.search_results_count)).getText().toString()));
        main.findViewById(R.id.searchButton).performClick();
        Activity results = next(main);
        assertTrue(results instanceof SearchResultsActivity);
        waitFor("jobs", () -> !jobIds(results).isEmpty());
        assertEquals("12 freie Stellen", ((TextView) results.findViewById(R.id.toolbar_title)).getText().toString());
        // The server's default order, compared in full.
        assertEquals(Arrays.asList("1006", "1004", "1005", "1001", "1002", "1003", "1007", "1035", "1034", "1008", "1033", "1032"),
                jobIds(results));
        assertTrue(texts(results.findViewById(R.id.recycler_view)).contains("Ausbildung Fachinformatiker/in Anwendungsentwicklung Köln (m/w/d)"));
        // The hint sits as the topmost child of the decor view on this first visit.
        assertTrue(overlay(results) instanceof TapTargetView);

        // The floating button opens the sort options. Each wait keys on a position that changes
        // with the new order, so it can't pass on the old list.
        results.findViewById(R.id.fab).performClick();
        results.findViewById(R.id.sort_by_date).performClick();
        waitFor("jobs by date", () -> jobIds(results).size() == 12 && jobIds(results).get(0).equals("1004"));
        assertEquals(Arrays.asList("1004", "1006", "1032", "1001"), jobIds(results).subList(0, 4));
        results.findViewById(R.id.fab).performClick();
        results.findViewById(R.id.sort_by_distance).performClick();
        waitFor("jobs by distance", () -> jobIds(results).size() == 12 && jobIds(results).get(2).equals("1003"));
        assertEquals(Arrays.asList("1006", "1001", "1003", "1007", "1002"), jobIds(results).subList(0, 5));

        // settle lays the rows out before one is fetched by position. By distance, row 1 is job
        // 1001, which is the id passed to the detail screen.
        settle();
        RecyclerView rows = results.findViewById(R.id.recycler_view);
        assertTrue(texts(rows.getChildAt(1)).contains("Ausbildung Kfz-Mechatroniker/in (m/w/d)"));
        rows.getChildAt(1).performClick();
        Intent job = shadowOf(results).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("1001", job.getStringExtra(JobDetailActivity.JOB_ID));

        shadowOf(results).clickMenuItem(android.R.id.home);
        assertTrue(results.isFinishing());
        main.findViewById(R.id.searchButton).performClick();
        Activity again = next(main);
        waitFor("jobs", () -> !jobIds(again).isEmpty());
        // A second results screen from the same search no longer adds the hint, so it is shown
        // once.
        assertFalse(overlay(again) instanceof TapTargetView);
    }

    @Test
    public void scrollingLoadsTheNextPageUntilTheEnd() {
        // An alert with no conditions matches 35 jobs. The first page holds 30, and scrolling to
        // position 30 loads the remaining 5.
        String alert = newAlert(new SubscriptionSearchObject());
        Activity results = start(SearchResultsActivity.getIntent(RuntimeEnvironment.getApplication(), alert));
        waitFor("first page", () -> !jobIds(results).isEmpty());
        assertEquals("35 freie Stellen", ((TextView) results.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(30, jobIds(results).size());

        RecyclerView rows = results.findViewById(R.id.recycler_view);
        rows.scrollToPosition(30);
        waitFor("second page", () -> jobIds(results).size() == 35);
        // All 35 ids are distinct, so the second page appended new jobs without repeating the
        // first.
        assertEquals(35, new HashSet<>(jobIds(results)).size());
        // Scrolling to the end once everything is loaded fetches nothing further.
        rows.scrollToPosition(35);
        settle();
        assertEquals(35, jobIds(results).size());
    }

    @Test
    public void aLoadErrorShowsTheErrorAndOkClosesTheResults() {
        // An alert id the server does not know makes loading fail. The error dialog shows, the
        // list stays empty, and OK finishes the screen.
        Activity results = start(SearchResultsActivity.getIntent(RuntimeEnvironment.getApplication(), "no-such-alert"));
        waitFor("error dialog", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Die Ergebnisse konnten nicht geladen werden. Bitte versuche es später noch einmal.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(jobIds(results).isEmpty());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(results.isFinishing());
    }

    /**
     * Reads the ids from JobAdapter's list, in list order.
     */
    private static List<String> jobIds(Activity results) {
        List<String> ids = new ArrayList<>();
        for (Job job : ((JobAdapter) ((RecyclerView) results.findViewById(R.id.recycler_view)).getAdapter()).getJobList()) {
            ids.add(job.getId());
        }
        return ids;
    }

    /**
     * The last child of the decor view is whatever was laid over the content most recently.
     */
    private static View overlay(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }
}

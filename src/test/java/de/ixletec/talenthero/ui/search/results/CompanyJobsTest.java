/*
 * Follows the company tab of the first job (an AppTestCase helper) into that company's job list.
 * Tapping the free-places text opens SearchResultsActivity. The case then checks the plural title,
 * the toolbar colour, the adapter size, and that every row shown names the same company.
 */
package de.ixletec.talenthero.ui.search.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;

public class CompanyJobsTest extends AppTestCase {

    @Test
    public void showAllListsTheCompanysJobsInItsColour() {
        Activity detail = companyTabOfFirstJob();
        clickText(detail.findViewById(R.id.scroll_view), "6 freie Plätze");
        Activity results = next(detail);
        assertTrue(results instanceof SearchResultsActivity);
        // The expected title comes from the plural resource with quantity 6, so it matches
        // whatever wording the resources hold.
        String title = results.getResources().getQuantityString(R.plurals.free_places_plurals, 6, 6);
        TextView toolbarTitle = results.findViewById(R.id.toolbar_title);
        // The title is only set once the company's jobs have loaded, so it doubles as the wait
        // condition.
        waitFor("the company's jobs", () -> toolbarTitle.getText().toString().equals(title));
        assertEquals(Color.parseColor("#1565c0"), ((ColorDrawable) results.findViewById(R.id.toolbar).getBackground()).getColor());
        RecyclerView list = results.findViewById(R.id.recycler_view);
        // Counts the adapter's items rather than the rows laid out.
        assertEquals(7, list.getAdapter().getItemCount());
        List<View> companies = viewsWithId(list, R.id.company_text);
        // Only attached rows are found, so at least two are required for the loop to compare more
        // than one.
        assertTrue(companies.size() > 1);
        for (View text : companies) assertEquals("Datapuls Software AG", ((TextView) text).getText().toString());
    }
}

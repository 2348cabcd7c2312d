/*
 * Checks the home feed built for a saved city and chosen categories: which rows appear and in what
 * order, how scrolling loads further pages, when the empty state shows, and that the page for the
 * latest city wins when the city changes during a load. feed() opens the home screen for a
 * category map and settles it. row() scrolls a position into view before reading its texts.
 */
package de.ixletec.talenthero.ui.list.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.ui.list.ListFragmentView;
import de.ixletec.talenthero.ui.list.detail.recyclerview.MainJobAdapter;

public class HomeFeedTest extends AppTestCase {

    @Test
    public void theHomeListsCompaniesJobsAndEventsForTheCityAndCategories() {
        HashMap<String, List<String>> chosen = new HashMap<>();
        chosen.put("kaufm", Arrays.asList("kaufm-buero", "kaufm-industrie", "kaufm-bank", "kaufm-handel"));
        chosen.put("it", Arrays.asList("it-fiae"));
        RecyclerView list = feed(chosen);

        // Row 0 is the company carousel. It is compared as a set, so names and job counts must
        // match whatever their order.
        assertEquals(new HashSet<>(Arrays.asList("Rheinwerk Fahrzeugtechnik GmbH", "1 offene Stelle", "Datapuls Software AG",
                "6 offene Stellen", "Mainhandel Warenhaus KG", "3 offene Stellen", "Isarbank eG", "4 offene Stellen")),
                new HashSet<>(row(list, 0)));
        // The rows are laid out as follows: row 1 is a company, row 2 a job, row 6 the events row,
        // and row 18 the end-of-feed marker, making 19 items in all.
        assertEquals(Arrays.asList("Datapuls Software AG", "IT-Dienstleistungen"), row(list, 1));
        assertEquals("Ausbildung Fachinformatiker/in Anwendungsentwicklung Köln (m/w/d)", row(list, 2).get(1));
        assertEquals(Arrays.asList("Rheinwerk Fahrzeugtechnik GmbH", "Tag der offenen Werkstatt"), row(list, 6).subList(0, 2));
        assertTrue(row(list, 6).contains("Azubi-Infoabend Köln"));
        assertEquals("Ausbildung Kaufmann/-frau im Gesundheitswesen (m/w/d)", row(list, 17).get(1));
        assertEquals(Arrays.asList(list.getContext().getString(R.string.end_of_feed)), row(list, 18));
        assertEquals(19, list.getAdapter().getItemCount());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPagesUntilTheFeedEnds() {
        HashMap<String, List<String>> all = new HashMap<>();
        // Every category is mapped to an empty subcategory list, which gives a feed large enough
        // to need paging.
        for (String category : Arrays.asList("handwerk", "it", "kaufm", "gesundheit", "logistik", "gastro")) {
            all.put(category, Arrays.asList());
        }
        RecyclerView list = feed(all);
        MainJobAdapter adapter = (MainJobAdapter) list.getAdapter();
        // The first page holds 30 jobs.
        assertEquals(30, adapter.getJobList().size());

        // Scrolling to the last item triggers the second page, taking the job list from 30 to 40.
        // The adapter then counts 43 items, three more than there are jobs.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor("the second page", () -> adapter.getJobList().size() == 40);
        assertEquals(43, adapter.getItemCount());
        assertEquals("Ausbildung Koch/Köchin in der Klinikküche (m/w/d)", row(list, 41).get(1));

        // Scrolling to the end a second time loads nothing more: the list still holds 40 jobs, and
        // row 42 is the end marker.
        list.scrollToPosition(adapter.getItemCount() - 1);
        settle();
        assertEquals(Arrays.asList(list.getContext().getString(R.string.end_of_feed)), row(list, 42));
        assertEquals(40, adapter.getJobList().size());
    }

    @Test
    public void theEventsRowFollowsOnlyMoreEntriesThanItsPosition() {
        HashMap<String, List<String>> chosen = new HashMap<>();
        chosen.put("it", Arrays.asList("it-fiae", "it-medien"));
        RecyclerView list = feed(chosen);
        MainJobAdapter adapter = (MainJobAdapter) list.getAdapter();
        // Five jobs give seven items. Job 4 sits at row 5 and the end marker at row 6, so no
        // events row is placed among so few jobs.
        assertEquals(5, adapter.getJobList().size());
        assertEquals(7, adapter.getItemCount());
        assertEquals(adapter.getJobList().get(4).getTitle(), row(list, 5).get(1));
        assertEquals(Arrays.asList(list.getContext().getString(R.string.end_of_feed)), row(list, 6));
    }

    @Test
    public void withoutCategoriesOrWithAnEmptyChoiceTheHomeShowsTheCheckButton() {
        saveKoeln();
        pastOnboarding();
        Activity main = next(launch());
        settle();
        // With no categories saved, the empty layout shows and the refresh layout is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_results_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.swipe_refresh_layout).getVisibility());

        // An empty category map counts as no choice: after a relaunch the same empty state
        // appears, now with the check button.
        TalentHeroApp.getAppComponent().preferencesRepo().saveCategoriesIds(new HashMap<>());
        Activity again = next(launch());
        settle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.no_results_layout).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.startCheckButton).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.swipe_refresh_layout).getVisibility());
    }

    @Test
    public void aCityChosenWhileAPageLoadsGetsThePageOfThatCity() {
        Activity main = home("gastro");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        String inKoeln = texts(firstJobRow(list)).get(1);
        ListFragmentView home = (ListFragmentView) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content);
        // Two city changes come in quick succession while a page loads; the page finally shown
        // must belong to the last city, not the first or the original one.
        home.onCityChanged(city("14612000", "Dresden", 51.0504, 13.7373));
        home.onCityChanged(city("11000000", "Berlin", 52.52, 13.405));
        // Waits until the first job title differs from the one shown for Köln, then settles so any
        // later load has finished too.
        waitFor("a new page", () -> !texts(firstJobRow(list)).get(1).equals(inKoeln));
        settle();
        assertEquals("Ausbildung Koch/Köchin in der Klinikküche (m/w/d)", texts(firstJobRow(list)).get(1));
    }

    private RecyclerView feed(HashMap<String, List<String>> categories) {
        RecyclerView list = home(categories).findViewById(R.id.recycler_view);
        settle();
        return list;
    }

    /** The texts of the row at the position, scrolled into view. */
    private static List<String> row(RecyclerView list, int position) {
        // Scrolls first because findViewByPosition returns null for positions that have not been
        // laid out.
        list.scrollToPosition(position);
        settle();
        return texts(list.getLayoutManager().findViewByPosition(position));
    }
}

/*
 * Checks saving jobs as favourites, from a feed row's bookmark and from the job detail menu, then
 * listing them in the favourites tab and unsaving them. A second test drives the row and ad view
 * models directly against the job repository to cover applied jobs. The helpers find the
 * favourites fragment by its pager tag, read the visible job titles, and scroll a list until a row
 * with a given title and a bookmark icon is on screen.
 */
package de.ixletec.talenthero.ui.list.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.injection.component.AppComponent;
import de.ixletec.talenthero.ui.job.listing.ListingViewModel;
import de.ixletec.talenthero.ui.list.ListFragment;
import de.ixletec.talenthero.ui.list.ListViewPagerAdapter;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobViewModel;

public class FavouritesTest extends AppTestCase {

    /**
     * The assertions tie these two titles to job ids 1006 and 1004.
     */
    private static final String KOELN = "Ausbildung Fachinformatiker/in Anwendungsentwicklung Köln (m/w/d)";
    private static final String DUESSELDORF = "Ausbildung Fachinformatiker/in Anwendungsentwicklung (m/w/d)";

    @Test
    public void theBookmarkAndTheMenuItemSaveJobsThatTheFavouritesTabListsUntilOneIsUnsaved() {
        JobRepo jobRepo = TalentHeroApp.getAppComponent().jobRepo();
        Activity main = home("it");
        RecyclerView feed = main.findViewById(R.id.recycler_view);
        // The bookmark on the first title's row must mark job 1006 as favourited.
        jobRow(feed, KOELN).findViewById(R.id.job_fav_image).performClick();
        settle();
        assertTrue(jobRepo.get("1006").isFavorited());

        jobRow(feed, DUESSELDORF).performClick();
        Activity detail = next(main);
        // The menu is used only once the description container exists, which shows that the ad has
        // loaded.
        waitFor("the ad", () -> detail.findViewById(R.id.job_listing_description_container) != null);
        assertTrue(shadowOf(detail).clickMenuItem(R.id.favorite));
        assertTrue(jobRepo.get("1004").isFavorited());
        // Finishing the detail activity returns to the main activity, whose tabs are used next.
        detail.finish();
        settle();

        ((TabLayout) main.findViewById(R.id.tablayout_list_tabs)).getTabAt(1).select();
        settle();
        RecyclerView favourites = favourites(main).getView().findViewById(R.id.recycler_view);
        assertEquals(2, titles(favourites).size());
        assertTrue(titles(favourites).contains(KOELN));
        assertTrue(titles(favourites).contains(DUESSELDORF));

        jobRow(favourites, KOELN).findViewById(R.id.job_fav_image).performClick();
        settle();
        assertEquals(1, titles(favourites).size());
        assertTrue(titles(favourites).contains(DUESSELDORF));
        // Unsaving a job that is not applied removes it from the repository entirely, so get()
        // returns null.
        assertNull(jobRepo.get("1006"));
    }

    @Test
    public void anAppliedJobsBookmarkDoesNothingAndUnsavingDropsOnlyJobsNotApplied() {
        AppComponent app = TalentHeroApp.getAppComponent();
        Context context = RuntimeEnvironment.getApplication();
        JobRepo jobRepo = app.jobRepo();
        Job applied = new Job();
        applied.setId("1010");
        applied.setApplied(true);
        applied.setFavorited(true);
        jobRepo.update(applied);

        // The row model is given a job that is both applied and favourited; its bookmark click
        // must leave the favourite in place.
        JobViewModel row = new JobViewModel(context, context.getResources(), jobRepo);
        row.update(applied);
        row.onFavoriteClick(new View(context));
        assertTrue(jobRepo.get("1010").isFavorited());

        ListingViewModel ad = new ListingViewModel(jobRepo, app.gisLocationRepo(), context);
        JobDetail detail = new JobDetail();
        detail.setId("1010");
        // For the same applied job, the ad's toggle returns false and clears the favourite, yet
        // the job stays applied.
        ad.update(detail);
        assertFalse(ad.toggleFavorite());
        assertFalse(jobRepo.get("1010").isFavorited());
        assertTrue(jobRepo.get("1010").isApplied());

        // With the id changed to one the repository lacks, the first toggle returns true and
        // stores a job with the detail's title; the second returns false and deletes it again.
        detail.setId("1011");
        detail.setTitle("Ausbildung Kaufmann/-frau für Spedition und Logistikdienstleistung (m/w/d)");
        assertTrue(ad.toggleFavorite());
        assertEquals(detail.getTitle(), jobRepo.get("1011").getTitle());
        assertFalse(ad.toggleFavorite());
        assertNull(jobRepo.get("1011"));
    }

    /**
     * Takes the first ListFragment among the top-level fragments and looks up its child by
     * FTAG_FAVORITES. It can return null if no child has that tag, and it fails the test if there
     * is no ListFragment.
     */
    private static Fragment favourites(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ListFragment) {
                return fragment.getChildFragmentManager().findFragmentByTag(ListViewPagerAdapter.FTAG_FAVORITES);
            }
        }
        throw new AssertionError("no list");
    }

    /**
     * Reads only the children currently attached, and skips rows without a job_title_text view
     * such as non-job rows.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.job_title_text);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    /** The row of the job with the title, scrolled into view. */
    private static View jobRow(RecyclerView list, String title) {
        // Each pass checks the attached children and then scrolls one position further, so at most
        // getItemCount() passes are made. A row matches only if it also has the bookmark icon.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.job_title_text);
                if (text != null && text.getText().toString().equals(title) && list.getChildAt(i).findViewById(R.id.job_fav_image) != null) {
                    return list.getChildAt(i);
                }
            }
            list.scrollToPosition(position);
            settle();
        }
        throw new AssertionError("no row " + title);
    }
}

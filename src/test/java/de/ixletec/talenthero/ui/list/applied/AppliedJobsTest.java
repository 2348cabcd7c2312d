/*
 * Checks the applied tab of the home list against jobs written straight into the job repository.
 * Each test stores jobs with store(), opens the launcher and selects the third tab with
 * openAppliedTab(), then finds that tab's fragment with appliedPage() and inspects its views. The
 * repository is fetched once per test in the @Before method, after pastOnboarding(). Status
 * changes made by tapping chips are then confirmed by reading that same repository back.
 */
package de.ixletec.talenthero.ui.list.applied;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.model.Job;

public class AppliedJobsTest extends AppTestCase {

    /**
     * The app component's job repository, shared by store() and by the assertions that read a
     * job's status after each chip click.
     */
    private JobRepo jobs;

    @Before
    public void returningUser() {
        pastOnboarding();
        jobs = TalentHeroApp.getAppComponent().jobRepo();
    }

    @Test
    public void theAppliedTabListsTheAppliedJobsWhoseStatusChipsUpdateThemAndHintsOnce() {
        // Two applied jobs and one that is only favourited; the list must hold exactly the two
        // applied ones, with 1004 in the first row and 1018 in the second.
        store("1004", "Ausbildung Fachinformatiker/in Anwendungsentwicklung (m/w/d)", true);
        store("1018", "Ausbildung Pflegefachmann/-frau (m/w/d)", true);
        store("1022", "Ausbildung Hotelfachmann/-frau (m/w/d)", false);
        Activity main = openAppliedTab();
        View page = appliedPage(main).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Two children, not three: job 1022 is stored but not applied, so the applied tab leaves
        // it out.
        assertEquals(2, list.getChildCount());
        assertEquals(Arrays.asList("Firma 1004", "Ausbildung Fachinformatiker/in Anwendungsentwicklung (m/w/d)"),
                texts(list.getChildAt(0)).subList(0, 2));
        assertEquals(Arrays.asList("Firma 1018", "Ausbildung Pflegefachmann/-frau (m/w/d)"),
                texts(list.getChildAt(1)).subList(0, 2));
        // The first row's accepted chip is visible before any status has been chosen for that job.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.job_status_accepted).getVisibility());

        View hint = page.findViewById(R.id.job_status_view);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Back while the hint is showing must close only the hint; isFinishing() staying false
        // proves the activity was not closed by the same press.
        main.onBackPressed();
        waitFor("the hint to close", () -> hint.getVisibility() == View.GONE);
        assertFalse(main.isFinishing());

        // Invited sets STATUS_INVITED, rejected sets STATUS_REJECTED, and tapping rejected a
        // second time clears the status to STATUS_NONE while the job stays applied. Each
        // repository read follows settle() so the click has taken effect first.
        list.getChildAt(0).findViewById(R.id.job_status_invited).performClick();
        settle();
        assertEquals(Job.STATUS_INVITED, jobs.get("1004").getStatus());
        list.getChildAt(0).findViewById(R.id.job_status_rejected).performClick();
        settle();
        assertEquals(Job.STATUS_REJECTED, jobs.get("1004").getStatus());
        list.getChildAt(0).findViewById(R.id.job_status_rejected).performClick();
        settle();
        assertEquals(Job.STATUS_NONE, jobs.get("1004").getStatus());
        assertEquals(true, jobs.get("1004").isApplied());

        // A fresh launch shows the hint GONE: once dismissed with back, it is not shown again.
        Activity again = openAppliedTab();
        assertEquals(View.GONE, appliedPage(again).getView().findViewById(R.id.job_status_view).getVisibility());
    }

    @Test
    public void withoutApplicationsTheTabShowsItsEmptyStateWhoseButtonGoesToTheList() {
        store("1022", "Ausbildung Hotelfachmann/-frau (m/w/d)", false);
        Activity main = openAppliedTab();
        View page = appliedPage(main).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_results_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.job_status_view).getVisibility());
        page.findViewById(R.id.toListButton).performClick();
        settle();
        assertEquals(0, ((ViewPager) appliedPage(main).getParentFragment().getView().findViewById(R.id.view_pager)).getCurrentItem());
    }

    /**
     * The company name is built from the id, so "1004" gives "Firma 1004", the first text the row
     * assertions expect. A job that is not applied is stored as a favourite, so it still exists in
     * the repository but belongs in another tab.
     */
    private void store(String id, String title, boolean applied) {
        Job job = new Job();
        job.setId(id);
        job.setTitle(title);
        job.setCompanyName("Firma " + id);
        job.setApplied(applied);
        job.setFavorited(!applied);
        jobs.update(job);
    }

    /** The launcher, then the home list's "applied" tab. */
    private Activity openAppliedTab() {
        // Tab index 2 is the applied tab; FavouritesTest uses index 1 for favourites.
        Activity main = next(launch());
        ((TabLayout) main.findViewById(R.id.tablayout_list_tabs)).getTabAt(2).select();
        settle();
        return main;
    }

    /**
     * Searches one level of child fragments under every top-level fragment and returns the first
     * ListAppliedFragment; if there is none, the test fails with an AssertionError.
     */
    private static ListAppliedFragment appliedPage(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof ListAppliedFragment) return (ListAppliedFragment) child;
            }
        }
        throw new AssertionError("no applied tab");
    }
}

/*
 * Walks OnboardingActivity, a four-page ViewPager, on a first launch. The walk must end in
 * MainActivity, store onboarding_complete in the preferences and tag an Onboarding event. A later
 * launch finishes the onboarding activity at once and goes straight to main. The second test
 * checks the controls on each page. The button shows only on the first page, reading start, and on
 * the last, reading go. Skip shows on every page except the last, and from a middle page it leaves
 * for main.
 */
package de.ixletec.talenthero.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.localytics.android.Localytics;

import org.junit.Test;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.ui.main.MainActivity;

public class OnboardingTest extends AppTestCase {

    @Test
    public void startGoesThroughTheFourPagesToMainAndTheNextLaunchSkipsThem() {
        Activity onboarding = launch();
        assertTrue(onboarding instanceof OnboardingActivity);
        ViewPager pager = onboarding.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(onboarding.getString(R.string.onboarding_title_1), page(onboarding, 0));
        onboarding.findViewById(R.id.button).performClick();
        // settle lets the page change and its listeners run before the current item and the page
        // texts are read.
        settle();
        assertEquals(1, pager.getCurrentItem());
        // Pages 2 and 3 are reached by setting the item directly; only the first step uses the
        // button.
        pager.setCurrentItem(2);
        pager.setCurrentItem(3);
        settle();
        assertEquals(onboarding.getString(R.string.onboarding_title_4), page(onboarding, 3));
        onboarding.findViewById(R.id.button).performClick();
        Activity main = next(onboarding);
        assertTrue(main instanceof MainActivity);
        // Main is started and the onboarding finishes, so back from main does not return to the
        // pages.
        assertTrue(onboarding.isFinishing());
        assertTrue(TalentHeroApp.getAppComponent().preferencesRepo().getBoolean("onboarding_complete", false));
        // Index 0: the Onboarding event must be the first event tagged in this run.
        assertEquals("Onboarding", Localytics.getTaggedEvents().get(0).name);

        // The same launch as before, now with onboarding_complete stored, so no page is shown.
        Activity second = launch();
        assertTrue(second.isFinishing());
        assertTrue(next(second) instanceof MainActivity);
    }

    @Test
    public void theButtonShowsOnlyOnTheFirstAndLastPageAndSkipLeavesFromTheOthers() {
        Activity onboarding = launch();
        ViewPager pager = onboarding.findViewById(R.id.view_pager);
        Button button = onboarding.findViewById(R.id.button);
        View skip = onboarding.findViewById(R.id.skip);
        assertEquals(onboarding.getString(R.string.start), button.getText().toString());
        assertEquals(View.VISIBLE, skip.getVisibility());

        pager.setCurrentItem(1);
        settle();
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, skip.getVisibility());

        pager.setCurrentItem(3);
        settle();
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(onboarding.getString(R.string.go), button.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());

        // Skip is tried from page 2, because it is gone on the last page.
        pager.setCurrentItem(2);
        settle();
        skip.performClick();
        assertTrue(next(onboarding) instanceof MainActivity);
        assertTrue(onboarding.isFinishing());
    }

    private static String page(Activity onboarding, int index) {
        // fragments is read straight off the activity; the first text in a page's view is taken as
        // that page's title.
        return texts(((OnboardingActivity) onboarding).fragments[index].getView()).get(0);
    }
}

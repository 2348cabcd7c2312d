package de.ixletec.talenthero.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.ui.about.AboutFragment;
import de.ixletec.talenthero.ui.company.CompanyDetailActivity;
import de.ixletec.talenthero.ui.job.JobDetailActivity;
import de.ixletec.talenthero.ui.list.ListFragment;
import de.ixletec.talenthero.ui.main.ratedialog.RatingDialog;
import de.ixletec.talenthero.ui.orientationcheck.OrientationcheckActivity;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity;
import de.ixletec.talenthero.ui.profile.overview.OverviewFragment;
import de.ixletec.talenthero.ui.search.SearchFragment;
import de.ixletec.talenthero.ui.search.results.SearchResultsActivity;
import de.ixletec.talenthero.ui.search.subscription.SubscriptionActivity;
import io.branch.referral.Branch;

public class DeepLinkTest extends AppTestCase {

    @Test
    public void aLinkOpensTheJobItNamesOnce() {
        locatedAt(50.9375, 6.9603);
        Activity main = open("talenthero://open?job_id=1001");
        // next takes the activity the main screen started, which must be the job detail screen for
        // job_id 1001.
        Activity job = next(main);
        assertTrue(job instanceof JobDetailActivity);
        waitFor("the job's title", () -> texts(job.getWindow().getDecorView()).contains("Ausbildung Kfz-Mechatroniker/in (m/w/d)"));

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing, stopping, restarting, starting and resuming the main activity is what happens
        // when the user comes back from the job screen. Nothing may start afterwards, so the link
        // is acted on only once and not again on resume.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        instrumentation.callActivityOnResume(main);
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    @Config(shadows = BranchServerStandIn.class, instrumentedPackages = "io.branch.referral")
    public void branchsSessionParametersTakeTheSameRouting() throws JSONException {
        // The link itself carries only link_click_id, so the company id can only come from this
        // data passed back through Branch's callback.
        BranchServerStandIn.linkData = new JSONObject().put("company_id", "c-datapuls").put("~channel", "mail");
        Activity main = open("talenthero://open?link_click_id=4711");
        Intent company = shadowOf(main).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("c-datapuls", company.getStringExtra(CompanyDetailActivity.COMPANY_ID));
        // Exactly one start: company detail with the id from the session data.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void eachKeyAndTargetStartsItsScreen() {
        // A saved city matters for category_id links: without one, the last test shows the city
        // dialog instead of a screen.
        saveKoeln();
        PrefRepo prefs = TalentHeroApp.getAppComponent().preferencesRepo();
        // The category handwerk with subcategory handwerk-kfz is written as raw JSON strings under
        // these preference keys, so the category_id link below names a stored entry.
        prefs.set("CATEGORIES_IDS_TAG", "{\"handwerk\":[\"handwerk-kfz\"]}");
        prefs.set("CATEGORIES_TAG", "{\"handwerk\":[{\"id\":\"handwerk-kfz\",\"label\":\"Kfz-Mechatroniker/in\"}]}");

        assertStarts("company_id=c-rheinwerk", CompanyDetailActivity.class, CompanyDetailActivity.COMPANY_ID, "c-rheinwerk");
        // With both event_id and company_id, the company detail screen gets the event id. The next
        // line shows that event_id alone leads to the same screen.
        assertStarts("event_id=e-datapuls-2&company_id=c-datapuls", CompanyDetailActivity.class, CompanyDetailActivity.DL_EVENT_ID, "e-datapuls-2");
        assertStarts("event_id=e-datapuls-2", CompanyDetailActivity.class, CompanyDetailActivity.DL_EVENT_ID, "e-datapuls-2");
        assertStarts("category_id=handwerk-kfz", OrientationcheckActivity.class, OrientationcheckActivity.OC_CATEGORY, "handwerk-kfz");
        // Opened from a link, the orientation check still gets "Menu" as its source extra.
        assertStarts("target=orientationcheck", OrientationcheckActivity.class, OrientationcheckActivity.OC_SOURCE, "Menu");
        // The url parameter is percent-encoded in the link, while the extra holds the decoded
        // address. The same target without titel opens nothing in the last test.
        assertStarts("target=web&url=https%3A%2F%2Fwww.jobportal.example%2Ftipps%2F&titel=Tipps", ModalWebActivity.class, "EXTRA_URL", "https://www.jobportal.example/tipps/");
        // The four profile targets map to pages 0 to 3 of the profile editor: personal, cv,
        // documents, interests.
        assertStarts("target=personal", ProfileEditActivity.class, ProfileEditActivity.EXTRA_PAGE, 0);
        assertStarts("target=cv", ProfileEditActivity.class, ProfileEditActivity.EXTRA_PAGE, 1);
        assertStarts("target=documents", ProfileEditActivity.class, ProfileEditActivity.EXTRA_PAGE, 2);
        assertStarts("target=interests", ProfileEditActivity.class, ProfileEditActivity.EXTRA_PAGE, 3);
        // target=company needs job_id and opens the job screen on tab 1. Without job_id it opens
        // nothing, as the last test shows.
        assertStarts("target=company&job_id=1002", JobDetailActivity.class, JobDetailActivity.JOB_TAB, 1);
        // With an id, subscriptions opens the results of that subscription. Without one, it opens
        // the subscription list, whose extras are not checked.
        assertStarts("target=subscriptions&id=s-7", SearchResultsActivity.class, SearchResultsActivity.BUNDLE_SUBSCRIPTION_ID, "s-7");
        assertStarts("target=subscriptions", SubscriptionActivity.class, null, null);
    }

    @Test
    public void targetsOnTheMainScreenSwitchItsContent() {
        saveKoeln();
        // These targets start no new activity; instead they change the fragment in R.id.content of
        // the main screen.
        assertTrue(content(open("talenthero://open?target=home")) instanceof ListFragment);
        assertTrue(content(open("talenthero://open?target=profile")) instanceof OverviewFragment);
        assertTrue(content(open("talenthero://open?target=about")) instanceof AboutFragment);

        Activity search = open("talenthero://open?target=search&search_query=Mechatroniker");
        assertTrue(content(search) instanceof SearchFragment);
        // search_query is copied into the search field of the search fragment.
        assertEquals("Mechatroniker", ((EditText) search.findViewById(R.id.search_edittext)).getText().toString());

        Activity favorites = open("talenthero://open?target=favorites");
        // favorites and applied land on pages 1 and 2 of the view pager inside the shown fragment.
        assertEquals(1, ((ViewPager) content(favorites).getView().findViewById(R.id.view_pager)).getCurrentItem());
        Activity applied = open("talenthero://open?target=applied");
        assertEquals(2, ((ViewPager) content(applied).getView().findViewById(R.id.view_pager)).getCurrentItem());

        open("talenthero://open?target=rating");
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
    }

    @Test
    public void incompleteLinksOpenNothingOrAskForTheCity() {
        // Each of these links starts nothing and leaves the home list in place. The query is used
        // as the assertion message, so a failure names its link.
        for (String query : new String[] {"target=web&url=https%3A%2F%2Fwww.jobportal.example%2F", "target=company", "target=unknown"}) {
            Activity main = open("talenthero://open?" + query);
            assertNull(query, shadowOf(main).getNextStartedActivity());
            assertTrue(query, content(main) instanceof ListFragment);
        }

        // No city is saved in this test, so a category link starts nothing and instead shows the
        // dialog titled location_dialog_title.
        Activity main = open("talenthero://open?category_id=handwerk-kfz");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.location_dialog_title)));
    }

    /**
     * A null extra skips the extras check. value is compared with equals against Bundle.get, so
     * the boxed types must match: page 0 boxes to Integer and matches an int extra, while 0L would
     * not.
     */
    private void assertStarts(String query, Class<? extends Activity> screen, String extra, Object value) {
        Activity main = open("talenthero://open?" + query);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(query, screen.getName(), started.getComponent().getClassName());
        if (extra != null) {
            assertEquals(query, value, started.getExtras().get(extra));
        }
        assertNull(query, shadowOf(main).getNextStartedActivity());
    }

    /** The intent Android delivers for a link: to the activity whose filter takes it. */
    private Activity open(String link) {
        // setPackage limits resolution to the app's own activities. resolveActivity picks the one
        // whose intent filter accepts the view intent, and setClassName makes the intent explicit
        // for start.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return start(intent.setClassName(target.activityInfo.packageName, target.activityInfo.name));
    }

    private static Fragment content(Activity main) {
        // The main screen must be a FragmentActivity. The result is whatever fragment currently
        // fills R.id.content.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Stands in for Branch's server, which the served library needs for a session: a moment after
     * the start it answers a link click with the data the link was made with.
     */
    @Implements(Branch.class)
    public static class BranchServerStandIn {
        /**
         * Set by the test before open and read when the posted answer runs. Each answer parses a
         * fresh copy, so adding the click flag never changes this object.
         */
        static JSONObject linkData;

        @Implementation
        protected boolean initSession(Branch.BranchReferralInitListener callback, Uri data, Activity activity) {
            // Posting to the main looper delivers the answer after initSession has returned, like
            // a reply arriving a moment after the session start, rather than inside the call.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    // "+clicked_branch_link" set to true marks the session as coming from a link
                    // click, and the null second argument means no error.
                    callback.onInitFinished(new JSONObject(linkData.toString()).put("+clicked_branch_link", true), null);
                } catch (JSONException e) {
                    // The Runnable cannot throw the checked JSONException, so it is rethrown as an
                    // AssertionError to fail the test.
                    throw new AssertionError(e);
                }
            });
            return true;
        }
    }
}

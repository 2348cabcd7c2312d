/*
 * Runs the saved-search alerts through the UI. Two alerts are saved, the subscription screen is
 * opened from the search screen's bell, and the rows and every badge are checked. Opening one
 * alert's results clears its badge, and removing that alert from its results screen drops it from
 * the list and from alerts(). Opening the other alert clears every badge, and deleting it through
 * the service leaves the empty text. Launcher counts are read from the badge broadcasts the app
 * sends, so watchLauncherBadge() has to run first.
 */
package de.ixletec.talenthero.ui.search.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.localytics.android.Localytics;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.SubscriptionSearchObject;
import de.ixletec.talenthero.ui.search.results.SearchResultsActivity;

public class SubscriptionTest extends AppTestCase {

    /**
     * Action of the default launcher badge broadcast; the receiver registered in
     * watchLauncherBadge() and the lookup in launcherBadge() both match on it.
     */
    private static final String BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    @Test
    public void theBellListsTheAlertsWithBadgesATapShowsItsJobsAndClearsItsBadgeAndADeletedAlertLeavesTheList() {
        // Registered before any alert exists, so a receiver for the badge action is already there
        // when the app sends its first badge count.
        watchLauncherBadge();
        newAlert(new SubscriptionSearchObject().setCity("Köln").setLatitude(50.9375).setLongitude(6.9603)
                .setDistance(25).setAnyString("fachinformatiker"));
        String berlin = newAlert(new SubscriptionSearchObject().setCity("Berlin").setLatitude(52.52).setLongitude(13.405)
                .setDistance(10));
        Activity main = openFromDrawer(R.id.nav_search);
        main.findViewById(R.id.search_menu_subscription).performClick();
        Activity subscriptions = next(main);
        assertTrue(subscriptions instanceof SubscriptionActivity);
        RecyclerView rows = subscriptions.findViewById(R.id.recycler_view);
        waitFor("alerts", () -> rows.getChildCount() == 2);
        // A saved term is the row's first text; the Berlin alert has none and shows a fixed title
        // there instead, and the last text joins city and distance.
        assertEquals(Arrays.asList("fachinformatiker", "Alle Berufsfelder, Alle Abschlüsse", "Köln • 25 km"), texts(rows.getChildAt(0)));
        assertEquals(Arrays.asList("Neue Treffer", "Alle Berufsfelder, Alle Abschlüsse", "Berlin • 10 km"), texts(rows.getChildAt(1)));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.image_view2).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.image_view2).getVisibility());
        assertEquals(View.VISIBLE, drawerBadge(main, R.id.nav_search).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_subscription_badge_iv).getVisibility());
        assertTrue(TalentHeroApp.getAppComponent().subsriptionRepo().get().isBadge());
        // launcherBadge() gives the newest badge count sent: 6 for both alerts. The later steps
        // split it as Köln's 2 (6 drops to 4 once its two jobs are opened) and Berlin's 4 (4 drops
        // to 0).
        assertEquals(6, launcherBadge());

        rows.getChildAt(0).performClick();
        assertEquals(SubscriptionActivity.SUBSCRIPTION_RESULT, shadowOf(subscriptions).peekNextStartedActivityForResult().requestCode);
        // Robolectric does not pass a finished activity's result back by itself, so the request
        // intent is kept to deliver it with receiveResult below.
        Intent request = shadowOf(subscriptions).peekNextStartedActivityForResult().intent;
        Activity results = next(subscriptions);
        assertTrue(results instanceof SearchResultsActivity);
        waitFor("the alert's jobs", () -> "2 freie Stellen".equals(((TextView) results.findViewById(R.id.toolbar_title)).getText().toString()));
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.image_view2).getVisibility());
        assertEquals(4, launcherBadge());

        // On results opened from an alert, this menu item removes that alert, as the checks after
        // the result show; pressing home then finishes the screen.
        results.findViewById(R.id.search_result_menu_subscription).performClick();
        shadowOf(results).clickMenuItem(android.R.id.home);
        assertTrue(results.isFinishing());
        shadowOf(subscriptions).receiveResult(request, shadowOf(results).getResultCode(), shadowOf(results).getResultIntent());
        settle();
        // The row leaves the list as soon as the result arrives, while alerts() is polled until it
        // too shows a single alert, the one whose id was kept for Berlin.
        assertEquals(1, rows.getAdapter().getItemCount());
        waitFor("the deletion", () -> alerts().size() == 1);
        assertEquals(berlin, alerts().get(0).getId());

        assertTrue(texts(rows.getChildAt(0)).contains("Berlin • 10 km"));
        rows.getChildAt(0).performClick();
        Activity last = next(subscriptions);
        waitFor("the alert's jobs", () -> "4 freie Stellen".equals(((TextView) last.findViewById(R.id.toolbar_title)).getText().toString()));
        assertEquals(View.GONE, drawerBadge(main, R.id.nav_search).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.search_subscription_badge_iv).getVisibility());
        assertFalse(TalentHeroApp.getAppComponent().subsriptionRepo().get().isBadge());
        assertEquals(0, launcherBadge());
        assertEquals(0, alerts().get(0).getBadge());

        // Deletes the last alert straight through the service API, blocking on its first emission
        // so it is gone before a fresh subscription screen is opened.
        TalentHeroApp.getAppComponent().talentHeroServiceApi().deleteSearchSubscription(Localytics.getInstallId(), berlin).toBlocking().first();
        Activity empty = start(SubscriptionActivity.getIntent(RuntimeEnvironment.getApplication()));
        waitFor("the empty text", () -> empty.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals("Du hast noch keine Suche gespeichert.", ((TextView) empty.findViewById(R.id.empty)).getText().toString());
        assertFalse(TalentHeroApp.getAppComponent().subsriptionRepo().get().isBadge());
    }

    /** A launcher that takes the default badge broadcast, as ShortcutBadger sends it. */
    private static void watchLauncherBadge() {
        ComponentName launcher = new ComponentName(RuntimeEnvironment.getApplication(), "launcher.BadgeReceiver");
        // Gives Robolectric's package manager a receiver component with a filter for the badge
        // action; addReceiverIfNotPresent keeps a repeated call from adding it twice.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addReceiverIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForReceiver(launcher, new IntentFilter(BADGE_COUNT_UPDATE));
    }

    private static int launcherBadge() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Walks the sent broadcasts from the newest, so the latest count wins; -1 means no badge
        // broadcast was sent or it had no badge_count extra.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (BADGE_COUNT_UPDATE.equals(sent.get(i).getAction())) return sent.get(i).getIntExtra("badge_count", -1);
        }
        return -1;
    }
}

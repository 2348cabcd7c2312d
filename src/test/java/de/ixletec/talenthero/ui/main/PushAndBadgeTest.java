/*
 * Checks how MainActivity handles intents shaped like tapped push notifications, and how the
 * drawer badges on profile and search follow app state. The action profile_incomplete shows the
 * profile badge and forwards to ProfileEditActivity, flagged as coming from a push. Any other
 * action opens nothing further. The badges also follow OnSubscribeBadgeShowEvent posts on the
 * default EventBus, and they are read again from the preference and subscription repositories when
 * the activity resumes.
 */
package de.ixletec.talenthero.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.localytics.android.Localytics;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.ui.events.OnSubscribeBadgeShowEvent;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity;

public class PushAndBadgeTest extends AppTestCase {

    @Test
    public void aProfilePushOpensTheProfileEditorAndMarksTheProfile() {
        Activity main = start(push("profile_incomplete"));
        assertEquals(View.VISIBLE, drawerBadge(main, R.id.nav_profile).getVisibility());
        Activity editor = next(main);
        assertTrue(editor instanceof ProfileEditActivity);
        assertTrue(editor.getIntent().getBooleanExtra(ProfileEditActivity.EXTRA_FROM_PUSH, false));

        // The sender id is compared with the literal shown. The customer id is only expected to
        // equal the install id at some point, hence the wait rather than a direct comparison.
        assertEquals("YOUR_GCM_SENDER_ID", Localytics.getPushSenderId());
        waitFor("the customer id", () -> Localytics.getInstallId().equals(Localytics.getCustomerId()));

        Activity other = start(push("job_alert"));
        // The job_alert push carries the same profile link yet starts nothing, so the routing
        // depends on the action, not the data.
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void theDrawerBadgesFollowTheProfileAndTheJobAlerts() {
        Activity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(View.GONE, drawerBadge(main, R.id.nav_profile).getVisibility());
        assertEquals(View.GONE, drawerBadge(main, R.id.nav_search).getVisibility());

        // The boolean decides whether the badge shows; the count of 2 is not checked here.
        EventBus.getDefault().post(new OnSubscribeBadgeShowEvent(true, 2));
        assertEquals(View.VISIBLE, drawerBadge(main, R.id.nav_search).getVisibility());
        EventBus.getDefault().post(new OnSubscribeBadgeShowEvent(false, 0));
        assertEquals(View.GONE, drawerBadge(main, R.id.nav_search).getVisibility());

        // The repositories change without the activity being told; the pause and resume below give
        // MainActivity the chance to read them before the badges are checked.
        TalentHeroApp.getAppComponent().preferencesRepo().setProfileComplete(false);
        TalentHeroApp.getAppComponent().subsriptionRepo().update(true);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause comes first because the activity is already resumed, which keeps the lifecycle
        // calls in a valid order.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        assertEquals(View.VISIBLE, drawerBadge(main, R.id.nav_profile).getVisibility());
        assertEquals(View.VISIBLE, drawerBadge(main, R.id.nav_search).getVisibility());
    }

    /** The intent a tapped Localytics push starts: its action and its link to the app. */
    private static Intent push(String action) {
        // Only the action differs between the pushes in these tests. The explicit MainActivity
        // component skips intent resolution.
        return new Intent(action, Uri.parse("talenthero://push?target=profile"), RuntimeEnvironment.getApplication(), MainActivity.class);
    }
}

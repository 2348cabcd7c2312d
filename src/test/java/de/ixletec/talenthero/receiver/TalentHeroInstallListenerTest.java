/*
 * Checks that the Play Store install-referrer broadcast is routed by the manifest to
 * TalentHeroInstallListener and that its referrer reaches Localytics and Branch. The broadcast is
 * sent once without and once with a referrer extra. The main looper is idled after each send so
 * the receiver has run before the asserts.
 */
package de.ixletec.talenthero.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.localytics.android.Localytics;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import io.branch.referral.PrefHelper;

public class TalentHeroInstallListenerTest extends AppTestCase {

    /**
     * Its link_click_id=4711 is what Branch's PrefHelper is expected to keep as the link click
     * identifier.
     */
    private static final String REFERRER = "utm_source=newsletter&utm_campaign=herbst&link_click_id=4711";

    @Test
    public void thePlayStoresInstallBroadcastReachesLocalyticsAndBranch() {
        Application app = RuntimeEnvironment.getApplication();
        // If no receiver matched, get(0) would throw instead of failing the assert.
        assertEquals(TalentHeroInstallListener.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(install(), 0).get(0).activityInfo.name);

        app.sendBroadcast(install());
        shadowOf(Looper.getMainLooper()).idle();
        // A broadcast without the referrer extra stores nothing, so the value is still null.
        assertNull(Localytics.getInstallReferrer());

        app.sendBroadcast(install().putExtra("referrer", REFERRER));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(REFERRER, Localytics.getInstallReferrer());
        assertEquals("4711", PrefHelper.getInstance(app).getLinkClickIdentifier());
    }

    /**
     * A new intent per call keeps the referrer extra of one send out of the next. setPackage
     * limits delivery to this app's receivers.
     */
    private static Intent install() {
        return new Intent("com.android.vending.INSTALL_REFERRER").setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }
}

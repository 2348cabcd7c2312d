/*
 * Opens the About screen from MainActivity's drawer and drives the imprint page's WebViewClient
 * directly instead of clicking links, using helpers inherited from AppTestCase. It checks the
 * loaded URL, the script injected once the page finishes, and screen tracking. It also checks how
 * each link kind is handled: app-scheme links for licences and rating, tel and mailto through
 * choosers, and anything else left for the WebView to load.
 */
package de.ixletec.talenthero.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.localytics.android.Localytics;
import com.mikepenz.aboutlibraries.ui.LibsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.ui.main.MainActivity;
import de.ixletec.talenthero.ui.main.ratedialog.RatingDialog;

public class AboutTest extends AppTestCase {

    @Test
    public void drawerAboutShowsTheImprintWhoseLinksOpenLicencesRatingDialAndMail() {
        Activity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        chooseInDrawer(main, R.id.nav_about);
        assertTrue(texts(main.findViewById(R.id.toolbar)).contains(main.getString(R.string.fragment_about)));
        WebView page = main.findViewById(R.id.imprint_webview);
        assertEquals("https://www.jobportal.example/ueber-uns-app/", shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageFinished(page, "https://www.jobportal.example/ueber-uns-app/");
        // After onPageFinished the client loads a javascript: URL carrying the version text as a
        // quoted string, e.g. 'Version 1.0'. That script replaces the page as the last loaded URL.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("'Version 1.0'"));
        // The screen is reported twice: to Localytics as About Us and to the app's own tracker as
        // imprint.
        assertTrue(Localytics.getTaggedScreens().contains("About Us"));
        assertTrue(TalentHeroApp.getAppComponent().tracker().getScreens().contains("imprint"));

        // true means the client handled the link itself; here it started LibsActivity, which
        // next(main) picks up.
        assertTrue(client.shouldOverrideUrlLoading(page, "de.ixletec.talenthero://licence"));
        Activity licences = next(main);
        assertTrue(licences instanceof LibsActivity);
        // The list is polled for rather than checked once, since its texts appear only after the
        // activity has started.
        waitFor("the library list", () -> texts(licences.getWindow().getDecorView()).contains("AboutLibraries"));

        assertTrue(client.shouldOverrideUrlLoading(page, "de.ixletec.talenthero://rating"));
        // The rating link shows a dialog, not an activity, so it is checked through the latest
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);

        assertTrue(client.shouldOverrideUrlLoading(page, "tel:+492215550123"));
        assertChooserFor(main, Intent.ACTION_DIAL, "tel:+492215550123");
        assertTrue(client.shouldOverrideUrlLoading(page, "mailto:info@jobportal.example"));
        assertChooserFor(main, Intent.ACTION_SENDTO, "mailto:info@jobportal.example");

        // An unknown app-scheme path and a plain web link both return false, leaving the WebView
        // to load them. The final null check shows neither started an activity.
        assertFalse(client.shouldOverrideUrlLoading(page, "de.ixletec.talenthero://unknown"));
        assertFalse(client.shouldOverrideUrlLoading(page, "https://www.jobportal.example/impressum/"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Each call consumes the next started intent, so the calls must follow the order in which
     * links were followed. A null intent would end in a NullPointerException rather than an
     * assert. The chooser must wrap, under EXTRA_INTENT, an intent with the given action and
     * parsed URI, e.g. ACTION_DIAL with the tel: URI.
     */
    private static void assertChooserFor(Activity main, String action, String uri) {
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, target.getAction());
        assertEquals(Uri.parse(uri), target.getData());
    }
}

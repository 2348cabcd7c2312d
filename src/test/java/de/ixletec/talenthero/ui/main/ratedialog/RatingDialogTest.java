/*
 * Opens MainActivity through a rating deep link, which shows RatingDialog, and rates through its
 * bar and OK button. Four or more stars close the dialog and open the store page. Three or fewer
 * replace it with RatingSupportDialog, which keeps the same rating; its OK sends a mail through a
 * chooser, and the tracker records the screens. When the package manager checks activities and
 * only a browser answers the web store link, five stars open that web link instead.
 */
package de.ixletec.talenthero.ui.main.ratedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.RatingBar;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;

public class RatingDialogTest extends AppTestCase {

    private static final String STORE_PAGE = "market://details?id=de.ixletec.talenthero";

    @Test
    public void moreThanThreeStarsOpenTheStoreAndFewerTheSupportMail() {
        Activity main = openRatingLink();
        // Four stars is the lowest rating that reaches the store; the second test shows that three
        // falls on the other side.
        Dialog rating = rate(4);
        assertFalse(rating.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(STORE_PAGE), store.getData());

        openRatingLink();
        rate(2);
        // The support dialog is a new dialog, so it is fetched again as the latest one instead of
        // reusing the rating dialog.
        Dialog support = ShadowDialog.getLatestDialog();
        assertTrue(support instanceof RatingSupportDialog);
        // The rating carries over from the first dialog: 2 stars in, 2 out, compared with no
        // tolerance.
        assertEquals(2f, ((RatingBar) support.findViewById(R.id.rating_bar)).getRating(), 0f);
        support.findViewById(R.id.ok).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The started intent is a chooser that wraps the mail in EXTRA_INTENT, so the mail is
        // unwrapped before its action and recipient are checked.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:support@mail.example"), mail.getData());
        List<String> screens = TalentHeroApp.getAppComponent().tracker().getScreens();
        assertTrue(screens.contains("push_rate_our_app"));
        // The support screen must be the last one tracked, after the rating prompt that was
        // recorded earlier.
        assertEquals("push_contact_support", screens.get(screens.size() - 1));
    }

    @Test
    public void threeStarsAreNotEnoughForTheStoreAndWithoutAStoreAppTheWebPageOpens() {
        openRatingLink();
        rate(3);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingSupportDialog);

        // With checkActivities(true), starting an intent that no activity resolves fails as it
        // would on a device. Here nothing handles the market link, and the test expects the web
        // link that the registered browser resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=de.ixletec.talenthero"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        // Only the web store intent is registered, matched by its action and data.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        Activity main = openRatingLink();
        rate(5);
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    private Activity openRatingLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("talenthero://open?target=rating"))
                .setClassName(RuntimeEnvironment.getApplication(), "de.ixletec.talenthero.ui.main.MainActivity");
        Activity main = start(link);
        // Every call leaves a fresh RatingDialog as the latest dialog, which is where rate looks
        // for its bar and button.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        return main;
    }

    private static Dialog rate(int stars) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        // The star count is set before OK is clicked, because the click is what acts on the
        // rating.
        dialog.findViewById(R.id.ok).performClick();
        return dialog;
    }
}

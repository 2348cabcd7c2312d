/*
 * Sends a deep link with target web through MainActivity into ModalWebActivity. It checks that the
 * titel parameter lands in the toolbar and that the url parameter is loaded with JavaScript on.
 * Links followed inside the page stay in the WebView, back steps through the page history before
 * it gives up, and the home button finishes the activity. Back presses go straight to the key
 * listener the activity set on the WebView, which is read by reflection.
 */
package de.ixletec.talenthero.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;

public class ModalWebActivityTest extends AppTestCase {

    private static final String TIPS = "https://www.jobportal.example/bewerbungstipps/";
    private static final String LETTER = "https://www.jobportal.example/bewerbungstipps/anschreiben/";

    @Test
    public void aWebLinkShowsThePageWithItsTitleAndBackStepsThroughItsHistory() {
        // Uri.encode keeps the page address, with its own colon and slashes, as one query value.
        // The explicit MainActivity component means MainActivity routes the link, not intent
        // resolution.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("talenthero://open?target=web&titel=Bewerbungstipps&url=" + Uri.encode(TIPS)))
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        // MainActivity is expected to hand the link on to a second activity, and the asserts below
        // require that activity to be ModalWebActivity.
        Activity web = next(start(link));
        assertTrue(web instanceof ModalWebActivity);
        assertEquals("Bewerbungstipps", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        WebView page = web.findViewById(R.id.modal_webview);
        assertEquals(TIPS, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // False means the WebView loads the followed link itself, so the link joins the page
        // history instead of leaving the app.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, LETTER));
        // The history is built by hand, with TIPS first and LETTER current, so one back step has
        // somewhere to go and a second has not.
        shadowOf(page).pushEntryToHistory(TIPS);
        shadowOf(page).pushEntryToHistory(LETTER);
        assertTrue(back(page));
        assertEquals(TIPS, page.copyBackForwardList().getCurrentItem().getUrl());
        // With TIPS the only entry left, nothing lies behind it, so the listener returns false and
        // the key is left to the activity.
        assertFalse(back(page));

        // android.R.id.home is the toolbar's up arrow.
        web.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(web.isFinishing());
    }

    /** Back pressed on the page: the key reaches the page's key listener, as a WebView hands it on. */
    private static boolean back(WebView page) {
        // mListenerInfo and mOnKeyListener are private fields of View; together they hold the
        // listener installed with setOnKeyListener.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(page, "mListenerInfo"), "mOnKeyListener");
        boolean handled = keys.onKey(page, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The up event completes the press. Only the result of the down event is returned.
        keys.onKey(page, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return handled;
    }
}

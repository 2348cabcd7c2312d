/*
 * Covers the overview's test button on a profile made complete before each case by
 * AppTestCase.completeProfile. A working run shows a progress dialog first and then an alert whose
 * message names the address the application went to. When one document's file is missing, the
 * progress closes and no alert follows.
 */
package de.ixletec.talenthero.ui.profile.overview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;

public class TestApplicationTest extends AppTestCase {

    /**
     * The address the sent message is expected to be formatted with.
     */
    private static final String EMAIL = "lena.berger@mail.example";

    @Before
    public void aCompleteProfile() {
        completeProfile();
    }

    @Test
    public void testUploadsTheDocumentsSendsTheApplicationAndNamesTheEmail() {
        Activity main = openFromDrawer(R.id.nav_profile);
        main.findViewById(R.id.profile_overview_test_button).performClick();
        // The progress dialog appears as soon as the button is clicked, before any upload
        // finishes.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        waitFor("the done dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertTrue(texts(done.getWindow().getDecorView()).contains(
                RuntimeEnvironment.getApplication().getString(R.string.application_test_sent_message, EMAIL)));
    }

    @Test
    public void aDocumentWhoseFileIsGoneHidesTheProgressAndSendsNothing() {
        // Index 1 relies on completeProfile having saved at least two documents. Deleting the
        // second one's file leaves an upload with nothing to read.
        new File(Uri.parse(TalentHeroApp.getAppComponent().documentRepo().getAll().get(1).getImageUri()).getPath()).delete();
        Activity main = openFromDrawer(R.id.nav_profile);
        main.findViewById(R.id.profile_overview_test_button).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("the progress to close", () -> !progress.isShowing());
        // settle after the progress closes gives any later dialog time to appear before checking
        // that none did.
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}

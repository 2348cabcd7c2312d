/*
 * Checks the debug entry on the drawer header. A long press opens a dialog asking for a job id;
 * confirming opens that job's detail with source "Debug", while an unknown id leads to the
 * expired-job error. The flavor assertion ties the test to the stageBackend build.
 */
package de.ixletec.talenthero.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.BuildConfig;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.job.JobDetailActivity;

public class DebugJobIdTest extends AppTestCase {

    @Test
    public void longPressOnTheDrawerHeaderOpensTheJobOfTheGivenId() {
        assertEquals("stageBackend", BuildConfig.FLAVOR);
        locatedAt(50.9375, 6.9603);
        Activity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        // The id is padded with spaces and must still open job 1004.
        Activity job = openJob(main, " 1004 ");
        assertEquals("Debug", job.getIntent().getStringExtra(JobDetailActivity.JOB_SOURCE));
        waitFor("the job's title", () -> texts(job.getWindow().getDecorView()).contains("Ausbildung Fachinformatiker/in Anwendungsentwicklung (m/w/d)"));

        // An id with no job leads to the expired-job error dialog.
        openJob(main, "9999");
        waitForDialog(R.string.job_detail_error_expired);
    }

    private Activity openJob(Activity main, String id) {
        // The long click must be consumed, that is return true, for the dialog to be expected.
        assertTrue(drawerHeaderImage(main).performLongClick());
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("JobID"));
        find(dialog.getWindow().getDecorView(), EditText.class).setText(id);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button must close the dialog before the next activity is taken.
        assertFalse(dialog.isShowing());
        return next(main);
    }
}

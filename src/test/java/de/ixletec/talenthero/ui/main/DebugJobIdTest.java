package de.ixletec.talenthero.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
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
        locatedInCologne();
        Activity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        Activity job = openJob(main, " 1004 ");
        assertEquals("Debug", job.getIntent().getStringExtra(JobDetailActivity.JOB_SOURCE));
        waitFor("the job's title", () -> texts(job.getWindow().getDecorView()).contains("Ausbildung Fachinformatiker/in Anwendungsentwicklung (m/w/d)"));

        Activity unknown = openJob(main, "9999");
        waitFor("the expired notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(unknown.getString(R.string.job_detail_error_expired)));
    }

    private Activity openJob(Activity main, String id) {
        View header = ((NavigationView) main.findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.nav_header_image);
        assertTrue(header.performLongClick());
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("JobID"));
        editText(dialog.getWindow().getDecorView()).setText(id);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        return next(main);
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void locatedInCologne() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(50.9375);
        fix.setLongitude(6.9603);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}

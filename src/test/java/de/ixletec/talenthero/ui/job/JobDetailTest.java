/*
 * Exercises the job ad screen: opening an ad from the feed, the expired-ad dialog, how the
 * distance is computed, sharing through a Branch link, and the deadline countdown. The tests open
 * JobDetailActivity either through a feed row or from its start intent, then wait for the
 * asynchronously loaded ad before reading the shown texts. The countdown test runs
 * ListingViewModel directly against a hand-built JobDetail, and the private helpers turn the map
 * callback and started activities into values the test can poll for.
 */
package de.ixletec.talenthero.ui.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.injection.component.AppComponent;
import de.ixletec.talenthero.ui.job.listing.ListingViewModel;

public class JobDetailTest extends AppTestCase {

    @Test
    public void aTapOnAJobRowOpensItsAdAndMarksTheRowViewed() {
        Activity main = home("it");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        View row = firstJobRow(list);
        assertTrue(texts(row).contains("Ausbildung Fachinformatiker/in Anwendungsentwicklung Köln (m/w/d)"));
        row.performClick();

        Activity detail = next(main);
        assertTrue(detail instanceof JobDetailActivity);
        waitFor("the ad", () -> detail.findViewById(R.id.job_listing_description_container) != null);
        View description = detail.findViewById(R.id.job_listing_description_container);
        // The description starts collapsed, and its toggle expands it so the full text can be
        // checked.
        description.findViewById(R.id.listing_toggle_container).performClick();
        settle();
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("Ausbildung Fachinformatiker/in Anwendungsentwicklung Köln (m/w/d)"));
        assertTrue(shown.contains("Im Kölner Team baust du Apps für unsere Kund/innen aus dem Einzelhandel."));
        assertTrue(shown.contains("Abitur"));
        assertTrue(shown.contains("Mediapark 8, 50670 Köln"));
        // Distances are shown with a German decimal comma.
        assertTrue(shown.contains("0,8 km entfernt von dir"));
        assertTrue(shown.contains("Unternehmen"));
        assertTrue(shown.contains("Tage"));
        // The map camera is centred on the job's location.
        assertEquals(new LatLng(50.9375, 6.9603), cameraTarget(detail.findViewById(R.id.listing_mapview)));
        assertOneTitleInTheHeader(detail);

        openCompanyTab(detail);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("karriere@datapuls.example"));

        detail.finish();
        settle();
        // Closing the ad marks job 1006 as viewed, and the feed row then dims its title to alpha
        // 0.5.
        assertTrue(TalentHeroApp.getAppComponent().jobRepo().isViewed("1006"));
        assertEquals(0.5f, firstJobRow(list).findViewById(R.id.job_title_text).getAlpha(), 0.01f);
    }

    @Test
    public void anUnknownOrExpiredAdShowsTheExpiredDialogAndCloses() {
        locatedAt(50.94, 6.95);
        // Both an unknown id and an expired ad end in the same expired dialog, with the pager
        // hidden.
        for (String id : new String[] {"9999", "1013"}) {
            Activity detail = start(JobDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), id, 0, "Test", null));
            AlertDialog dialog = waitForDialog(R.string.job_detail_error_expired);
            assertFalse(detail.findViewById(R.id.viewpager).isShown());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            settle();
            assertTrue(detail.isFinishing());
        }
    }

    @Test
    public void theDistanceIsMeasuredFromTheSearchedPlaceElseTheDeviceElseTheSavedCity() {
        Context context = RuntimeEnvironment.getApplication();
        locatedAt(50.94, 6.95);
        // A searched Location takes precedence over the device location: from Bonn the ad shows
        // 24,3 km instead of 0,8 km.
        Activity fromBonn = start(JobDetailActivity.getStartIntent(context, "1006", 0, "Search", new Location(50.7374, 7.0982)));
        waitFor("the ad", () -> texts(fromBonn.getWindow().getDecorView()).contains("24,3 km entfernt von dir"));
        // With no searched place the device location from locatedAt is used, giving 0,8 km.
        Activity fromDevice = start(JobDetailActivity.getStartIntent(context, "1006", 0, "Home", null));
        waitFor("the ad", () -> texts(fromDevice.getWindow().getDecorView()).contains("0,8 km entfernt von dir"));

        TalentHeroApp.getAppComponent().gisLocationRepo().save(city("05314000", "Bonn", 50.7374, 7.0982));
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With both providers disabled there is no device location, so the distance falls back to
        // the saved city, Bonn again at 24,3 km.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity fromCity = start(JobDetailActivity.getStartIntent(context, "1006", 0, "Home", null));
        waitFor("the ad", () -> texts(fromCity.getWindow().getDecorView()).contains("24,3 km entfernt von dir"));
    }

    @Test
    public void theShareItemOpensTheChooserWithBranchsLinkForTheJob() {
        // INTERNET is granted at install on a device; Branch checks it before it builds a link
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Activity main = home("it");
        firstJobRow(main.findViewById(R.id.recycler_view)).performClick();
        Activity detail = next(main);
        waitFor("the ad", () -> detail.findViewById(R.id.job_listing_description_container) != null);

        assertTrue(shadowOf(detail).clickMenuItem(R.id.share));
        Intent chooser = waitForStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Job teilen", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Ausbildung Fachinformatiker/in Anwendungsentwicklung Köln (m/w/d)", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Branch can't reach its server here: the library hands back its long link, which carries the job
        String link = send.getStringExtra(Intent.EXTRA_TEXT);
        // The long link's data query parameter is Base64-encoded JSON; in it the slashes appear
        // escaped as "\/".
        String data = new String(Base64.decode(Uri.parse(link).getQueryParameter("data"), Base64.DEFAULT));
        assertTrue(data, data.contains("\"job_id\":\"1006\""));
        assertTrue(data, data.contains("Köln (m\\/w\\/d) - Job bei Datapuls Software AG"));
    }

    @Test
    public void theCountdownShowsTheTimeLeftAndTurnsYellowThenRedAsTheDeadlineNears() {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent app = TalentHeroApp.getAppComponent();
        // The view model is built directly from the repositories, so the countdown is tested
        // without a screen.
        ListingViewModel viewModel = new ListingViewModel(app.jobRepo(), app.gisLocationRepo(), context);
        JobDetail detail = new JobDetail();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;

        // The extra 30 seconds keeps the minutes at 30 even if some time passes before the getters
        // read the clock.
        detail.setApplicationEndDate(new Date(System.currentTimeMillis() + 2 * day + 15 * hour + 30 * minute + 30000));
        viewModel.update(detail);
        assertEquals("2", viewModel.getDaysLeft());
        assertEquals("15", viewModel.getHoursLeft());
        assertEquals("30", viewModel.getMinutesLeft());
        assertEquals(View.VISIBLE, viewModel.getCountdownVisibility());
        // 2 days left is within the red range.
        assertEquals(context.getResources().getColor(R.color.countdown_red), viewModel.getCountdownBackground());

        // No update call is needed here: the getters read the end date from the same JobDetail, so
        // setting it is enough; 6 days and 1 hour is yellow.
        detail.setApplicationEndDate(new Date(System.currentTimeMillis() + 6 * day + hour));
        assertEquals(context.getResources().getColor(R.color.countdown_yellow), viewModel.getCountdownBackground());
        // 7 days and 1 hour is green, so yellow ends somewhere between 6 days and 1 hour and 7
        // days and 1 hour.
        detail.setApplicationEndDate(new Date(System.currentTimeMillis() + 7 * day + hour));
        assertEquals(context.getResources().getColor(R.color.countdown_green), viewModel.getCountdownBackground());

        detail.setApplicationEndDate(new Date(System.currentTimeMillis() - hour));
        // A deadline in the past hides the countdown.
        assertEquals(View.GONE, viewModel.getCountdownVisibility());
    }

    private static LatLng cameraTarget(MapView map) {
        // The map hands back its GoogleMap in a callback, so the target is stored in a holder the
        // lambda can write to and polled until it is set.
        AtomicReference<LatLng> target = new AtomicReference<>();
        map.getMapAsync(googleMap -> target.set(googleMap.getCameraPosition().target));
        waitFor("the map", () -> target.get() != null);
        return target.get();
    }

    private static Intent waitForStarted(Activity activity) {
        AtomicReference<Intent> started = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns, so the one found is kept in the
        // holder and not read a second time.
        waitFor("a started activity", () -> {
            started.set(shadowOf(activity).getNextStartedActivity());
            return started.get() != null;
        });
        return started.get();
    }
}

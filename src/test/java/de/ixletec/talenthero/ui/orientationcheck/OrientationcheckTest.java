package de.ixletec.talenthero.ui.orientationcheck;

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
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.localytics.android.Localytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.remote.response.talenthero.category.Subcategory;
import de.ixletec.talenthero.ui.list.detail.recyclerview.MainJobAdapter;
import de.ixletec.talenthero.ui.locationselection.LocationSelectionActivity;

public class OrientationcheckTest extends AppTestCase {

    private Intent requested;

    @Test
    public void chosenCategoriesCountTheOpenPlacesAndFillTheHome() {
        Activity main = home(true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_results_layout).getVisibility());
        main.findViewById(R.id.startCheckButton).performClick();
        Activity check = startForResult(main);
        ViewGroup bubbles = check.findViewById(R.id.physics_layout);
        waitFor("the categories", () -> bubbles.getChildCount() > 0);
        assertEquals(Arrays.asList("Handwerk & Technik", "IT & Medien", "Kaufmännisches & Verwaltung",
                "Gesundheit & Soziales", "Logistik & Verkehr", "Gastronomie & Hotel"), texts(bubbles));

        tap(check, "IT & Medien");
        assertEquals(Arrays.asList("Fachinformatiker/in Anwendungsentwicklung", "Fachinformatiker/in Systemintegration",
                "Mediengestalter/in Digital und Print"), texts(bubbles));
        tap(check, "Fachinformatiker/in Anwendungsentwicklung");
        tap(check, "Mediengestalter/in Digital und Print");
        waitFor("the live count", () -> "4".equals(count(check)));
        check.findViewById(R.id.done).performClick();
        tap(check, "Kaufmännisches & Verwaltung");
        tap(check, "Bankkaufmann/-frau");
        check.findViewById(R.id.done).performClick();
        waitFor("the count of the selection", () -> "7".equals(count(check)));
        assertTrue(texts(bubbles).containsAll(Arrays.asList("Fachinformatiker/in Anwendungsentwicklung",
                "Mediengestalter/in Digital und Print", "Bankkaufmann/-frau")));

        check.findViewById(R.id.done).performClick();
        backTo(main, check);

        HashMap<String, List<String>> saved = TalentHeroApp.getAppComponent().preferencesRepo().loadCategoriesIds();
        assertEquals(Arrays.asList("kaufm-bank"), saved.get("kaufm"));
        assertEquals(2, saved.get("it").size());
        Localytics.Event orientation = Localytics.getTaggedEvents().stream()
                .filter(e -> e.name.equals("Orientation")).findFirst().get();
        assertEquals("7", orientation.attributes.get("Total jobs"));

        RecyclerView home = main.findViewById(R.id.recycler_view);
        MainJobAdapter rows = (MainJobAdapter) home.getAdapter();
        waitFor("the home list", () -> home.getVisibility() == View.VISIBLE && rows.getJobList().size() > 0);
        List<String> titles = new ArrayList<>();
        for (Job job : rows.getJobList()) {
            if (!job.isSingleCompany()) titles.add(job.getTitle());
        }
        assertEquals(7, titles.size());
        assertTrue(titles.contains("Ausbildung Mediengestalter/in Digital und Print (m/w/d)"));
        assertTrue(titles.contains("Duales Studium BWL Bank (m/w/d)"));
        assertTrue(texts(home).contains(titles.get(0)));
    }

    @Test
    public void atMostThreeCategoriesCountAndOnlyDoneSavesTheChoice() {
        Activity main = home(true);
        main.findViewById(R.id.startCheckButton).performClick();
        Activity check = startForResult(main);
        ViewGroup bubbles = check.findViewById(R.id.physics_layout);
        waitFor("the categories", () -> bubbles.getChildCount() > 0);
        choose(check, "IT & Medien", "Fachinformatiker/in Systemintegration");
        choose(check, "Kaufmännisches & Verwaltung", "Bankkaufmann/-frau");
        choose(check, "Gastronomie & Hotel", "Koch/Köchin");

        tap(check, "Logistik & Verkehr");
        assertFalse(texts(bubbles).contains("Fachkraft für Lagerlogistik"));

        choose(check, "IT & Medien", "Fachinformatiker/in Systemintegration");
        assertFalse(texts(bubbles).contains("Fachinformatiker/in Systemintegration"));

        bubble(check, "Kaufmännisches & Verwaltung").performLongClick();
        assertFalse(texts(bubbles).contains("Bankkaufmann/-frau"));
        assertTrue(texts(bubbles).contains("Koch/Köchin"));

        check.findViewById(R.id.reset).performClick();
        assertFalse(texts(bubbles).contains("Koch/Köchin"));
        assertEquals(check.getString(R.string.orientierung_title), ((TextView) check.findViewById(R.id.title)).getText().toString());

        choose(check, "Logistik & Verkehr", "Fachkraft für Lagerlogistik");
        check.findViewById(R.id.clear).performClick();
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(check).getResultCode());
        assertFalse(TalentHeroApp.getAppComponent().preferencesRepo().areCategoriesSelected());
    }

    @Test
    public void withoutACityTheStartButtonAsksForOneFirst() {
        Activity main = home(false);
        main.findViewById(R.id.startCheckButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.location_dialog_title)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(LocationSelectionActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theDrawerOpensTheCheckWithTheSavedChoiceOnceAJobAreaIsChosen() {
        Activity main = home(true);
        NavigationView drawer = main.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.nav_orientationcheck, 0);
        assertEquals(LocationSelectionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        PrefRepo prefs = TalentHeroApp.getAppComponent().preferencesRepo();
        HashMap<String, List<Subcategory>> chosen = new HashMap<>();
        chosen.put("gastro", Collections.singletonList(new Gson().fromJson("{id:'gastro-koch',label:'Koch/Köchin'}", Subcategory.class)));
        prefs.saveCategories(chosen);
        HashMap<String, List<String>> ids = new HashMap<>();
        ids.put("gastro", Collections.singletonList("gastro-koch"));
        prefs.saveCategoriesIds(ids);
        drawer.getMenu().performIdentifierAction(R.id.nav_orientationcheck, 0);
        Activity check = next(main);
        assertTrue(check instanceof OrientationcheckActivity);
        waitFor("the saved choice and its count", () -> "2".equals(count(check)));
        assertTrue(texts(check.findViewById(R.id.physics_layout)).contains("Koch/Köchin"));
    }

    private static void choose(Activity check, String category, String subcategory) {
        tap(check, category);
        tap(check, subcategory);
        check.findViewById(R.id.done).performClick();
    }

    private static void tap(Activity check, String label) {
        bubble(check, label).performClick();
    }

    private static View bubble(Activity check, String label) {
        ViewGroup bubbles = check.findViewById(R.id.physics_layout);
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            if (texts(bubbles.getChildAt(i)).contains(label)) return bubbles.getChildAt(i);
        }
        throw new AssertionError("no bubble " + label + " in " + texts(bubbles));
    }

    private static String count(Activity check) {
        TextView count = check.findViewById(R.id.count);
        return check.findViewById(R.id.count_container).getVisibility() == View.VISIBLE
                && count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }

    /** The home screen of a returning user, located in Köln when the location is permitted. */
    private Activity home(boolean locationPermitted) {
        Application app = RuntimeEnvironment.getApplication();
        if (locationPermitted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(50.9375);
            fix.setLongitude(6.9603);
            fix.setAccuracy(10);
            fix.setTime(System.currentTimeMillis());
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
            Address address = new Address(Locale.GERMANY);
            address.setLocality("Köln");
            shadowOf(TalentHeroApp.getAppComponent().geocoder()).setFromLocation(Collections.singletonList(address));
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        TalentHeroApp.getAppComponent().preferencesRepo().set("onboarding_complete", true);
        Activity main = next(launch());
        settle();
        return main;
    }

    /** Starts what the caller started for a result, the caller going to the background meanwhile. */
    private Activity startForResult(Activity caller) {
        requested = shadowOf(caller).peekNextStartedActivityForResult().intent;
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(caller);
        return next(caller);
    }

    /** Hands the finished activity's result to the caller, which then comes back to the front. */
    private void backTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(requested, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(caller);
        settle();
    }
}

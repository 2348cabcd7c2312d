package de.ixletec.talenthero.ui.locationselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.localytics.android.Localytics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.GisLocation;

public class LocationSelectionTest extends AppTestCase {

    private Intent requested;

    @Test
    public void typedLettersListThePlacesAndThePickedCityIsSavedAndReloadsTheHome() {
        choose("kaufm", "kaufm-buero", "kaufm-industrie", "kaufm-bank", "kaufm-handel");
        Activity main = home(false);
        main.findViewById(R.id.toolbar_list_tabs_title).performClick();
        Activity selection = startForResult(main);

        ((EditText) selection.findViewById(R.id.location_edittext)).setText("Mün");
        RecyclerView places = selection.findViewById(R.id.recycler_view);
        waitFor("the suggestions", () -> places.getVisibility() == View.VISIBLE && places.getChildCount() > 0);
        assertEquals(Arrays.asList("Münster, Stadt", "München, Landeshauptstadt"), texts(places));
        places.getChildAt(1).performClick();
        backTo(main, selection);

        assertEquals("München", ((TextView) main.findViewById(R.id.toolbar_list_tabs_title)).getText().toString());
        GisLocation saved = TalentHeroApp.getAppComponent().gisLocationRepo().get();
        assertEquals("München, Landeshauptstadt", saved.getName());
        assertEquals(48.1351, saved.getLocation().getLatitude(), 1e-6);
        RecyclerView home = main.findViewById(R.id.recycler_view);
        waitFor("the home list", () -> home.getAdapter().getItemCount() > 7);
        home.scrollToPosition(6);
        settle();
        assertTrue(texts(home).contains("Bewerbungstraining"));
    }

    @Test
    public void findMyLocationTakesTheDevicesFixAndItsLocality() {
        Activity main = home(false);
        locatedAt(51.3397, 12.3731, "Leipzig");
        main.findViewById(R.id.toolbar_list_tabs_location_image).performClick();
        Activity selection = startForResult(main);

        selection.findViewById(R.id.button_search_location).performClick();
        waitFor("the located city", selection::isFinishing);
        backTo(main, selection);

        assertEquals("Leipzig", ((TextView) main.findViewById(R.id.toolbar_list_tabs_title)).getText().toString());
        GisLocation saved = TalentHeroApp.getAppComponent().gisLocationRepo().get();
        assertEquals("Leipzig", saved.getName());
        assertEquals(51.3397, saved.getLocation().getLatitude(), 1e-6);
        assertEquals(12.3731, saved.getLocation().getLongitude(), 1e-6);
        assertEquals("Leipzig", Localytics.getProfileAttributes().get("City"));
    }

    @Test
    public void fewerThanThreeLettersAskNothingAndADeniedPermissionShowsTheSnackbar() {
        Activity main = home(false);
        main.findViewById(R.id.toolbar_list_tabs_title).performClick();
        Activity selection = startForResult(main);

        ((EditText) selection.findViewById(R.id.location_edittext)).setText(" Mü ");
        settle();
        settle();
        assertEquals(View.GONE, selection.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, selection.findViewById(R.id.initial_layout).getVisibility());

        selection.findViewById(R.id.button_search_location).performClick();
        String message = selection.getString(R.string.snackbar_permission);
        waitFor("the snackbar", () -> texts(selection.getWindow().getDecorView()).contains(message));
        assertTrue(texts(selection.getWindow().getDecorView()).contains(selection.getString(R.string.snackbar_permission_action)));
        assertFalse(selection.isFinishing());
    }

    @Test
    public void theFirstHomeVisitDetectsTheCityAndLaterVisitsShowTheSavedOne() {
        locatedAt(50.9375, 6.9603, "Köln");
        Activity main = home(true);
        assertEquals("Köln", ((TextView) main.findViewById(R.id.toolbar_list_tabs_title)).getText().toString());
        assertEquals("Köln", TalentHeroApp.getAppComponent().gisLocationRepo().get().getNameShort());

        locatedAt(50.7374, 7.0982, "Bonn");
        Activity again = next(launch());
        assertEquals("Köln", ((TextView) again.findViewById(R.id.toolbar_list_tabs_title)).getText().toString());
    }

    @Test
    public void aDeniedPermissionKeepsTheDefaultTitleAndTheCityIsNotAskedForAgain() {
        Activity main = home(false);
        String none = main.getString(R.string.location_default);
        assertEquals(none, ((TextView) main.findViewById(R.id.toolbar_list_tabs_title)).getText().toString());
        assertEquals("No", Localytics.getTaggedEvents().get(0).attributes.get("location enabled"));

        locatedAt(50.9375, 6.9603, "Köln");
        Activity again = next(launch());
        assertEquals(none, ((TextView) again.findViewById(R.id.toolbar_list_tabs_title)).getText().toString());
        assertNull(TalentHeroApp.getAppComponent().gisLocationRepo().get());
    }

    /** The home screen of a returning user, with or without the location permission. */
    private Activity home(boolean locationPermitted) {
        Application app = RuntimeEnvironment.getApplication();
        if (locationPermitted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        TalentHeroApp.getAppComponent().preferencesRepo().set("onboarding_complete", true);
        Activity main = next(launch());
        settle();
        return main;
    }

    /** Grants the permission and gives the device a fresh fix whose locality the geocoder knows. */
    private static void locatedAt(double latitude, double longitude, String locality) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.GERMANY);
        address.setLocality(locality);
        shadowOf(TalentHeroApp.getAppComponent().geocoder()).setFromLocation(Collections.singletonList(address));
    }

    private static void choose(String category, String... subcategories) {
        HashMap<String, List<String>> ids = new HashMap<>();
        ids.put(category, Arrays.asList(subcategories));
        TalentHeroApp.getAppComponent().preferencesRepo().saveCategoriesIds(ids);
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

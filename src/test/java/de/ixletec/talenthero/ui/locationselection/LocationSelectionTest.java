/*
 * Robolectric tests that drive the location selection screen opened from the home screen's
 * toolbar. They check the results in three places: the toolbar title, the GisLocation stored in
 * the app component's repository, and the Localytics attributes. Each test builds the home screen,
 * opens the selection screen for a result, acts on its views and goes back. It then asserts on the
 * home screen and the repository together. The tests cover typed search, the device's own
 * position, too-short input, a denied permission, an unknown place and the city detected on the
 * first visit.
 */
package de.ixletec.talenthero.ui.locationselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.localytics.android.Localytics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.GisLocation;

public class LocationSelectionTest extends AppTestCase {

    @Test
    public void typedLettersListThePlacesAndThePickedCityIsSavedAndReloadsTheHome() {
        // Stores one category with four subcategory ids before the home screen is created.
        choose("kaufm", "kaufm-buero", "kaufm-industrie", "kaufm-bank", "kaufm-handel");
        Activity main = homeWithoutCity(false);
        main.findViewById(R.id.toolbar_list_tabs_title).performClick();
        Activity selection = startForResult(main);

        ((EditText) selection.findViewById(R.id.location_edittext)).setText("Mün");
        RecyclerView places = selection.findViewById(R.id.recycler_view);
        // Suggestions appear only after the typed text has been handled, so the test polls until
        // the list is visible and has rows instead of asserting right after setText.
        waitFor("the suggestions", () -> places.getVisibility() == View.VISIBLE && places.getChildCount() > 0);
        // The order matters: Münster is row 0 and München is row 1, so the click below picks
        // "München, Landeshauptstadt".
        assertEquals(Arrays.asList("Münster, Stadt", "München, Landeshauptstadt"), texts(places));
        places.getChildAt(1).performClick();
        backTo(main, selection);

        // The toolbar shows "München" while the repository keeps the full "München,
        // Landeshauptstadt", so title and saved name are checked separately.
        assertEquals("München", ((TextView) main.findViewById(R.id.toolbar_list_tabs_title)).getText().toString());
        GisLocation saved = TalentHeroApp.getAppComponent().gisLocationRepo().get();
        assertEquals("München, Landeshauptstadt", saved.getName());
        assertEquals(48.1351, saved.getLocation().getLatitude(), 1e-6);
        RecyclerView home = main.findViewById(R.id.recycler_view);
        // Waiting for more than 7 items makes position 6 exist. The scroll and settle then let
        // rows near it be laid out, since texts only sees rows the RecyclerView has bound.
        waitFor("the home list", () -> home.getAdapter().getItemCount() > 7);
        home.scrollToPosition(6);
        settle();
        assertTrue(texts(home).contains("Bewerbungstraining"));
    }

    @Test
    public void findMyLocationTakesTheDevicesFixAndItsLocality() {
        Activity main = homeWithoutCity(false);
        locatedAt(51.3397, 12.3731, "Leipzig");
        main.findViewById(R.id.toolbar_list_tabs_location_image).performClick();
        Activity selection = startForResult(main);

        selection.findViewById(R.id.button_search_location).performClick();
        // The selection screen closes itself once it has taken the located city, so isFinishing
        // marks the end of the lookup.
        waitFor("the located city", selection::isFinishing);
        backTo(main, selection);

        assertEquals("Leipzig", ((TextView) main.findViewById(R.id.toolbar_list_tabs_title)).getText().toString());
        GisLocation saved = TalentHeroApp.getAppComponent().gisLocationRepo().get();
        assertEquals("Leipzig", saved.getName());
        assertEquals(51.3397, saved.getLocation().getLatitude(), 1e-6);
        assertEquals(12.3731, saved.getLocation().getLongitude(), 1e-6);
        // Taking the located city also writes the name into the Localytics profile attribute
        // "City".
        assertEquals("Leipzig", Localytics.getProfileAttributes().get("City"));
    }

    @Test
    public void fewerThanThreeLettersAskNothingAndADeniedPermissionOrAnUnknownPlaceShowsASnackbar() {
        Activity main = homeWithoutCity(false);
        main.findViewById(R.id.toolbar_list_tabs_title).performClick();
        Activity selection = startForResult(main);

        ((EditText) selection.findViewById(R.id.location_edittext)).setText(" Mü ");
        // Settled twice so that any work posted after the text change has run. " Mü " has only two
        // letters inside its spaces, so no list may appear afterwards.
        settle();
        settle();
        assertEquals(View.GONE, selection.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, selection.findViewById(R.id.initial_layout).getVisibility());

        // locatedAt has not yet been called in this test, so the button yields the permission
        // snackbar with its action, and the screen stays open.
        selection.findViewById(R.id.button_search_location).performClick();
        String message = selection.getString(R.string.snackbar_permission);
        waitFor("the snackbar", () -> texts(selection.getWindow().getDecorView()).contains(message));
        assertTrue(texts(selection.getWindow().getDecorView()).contains(selection.getString(R.string.snackbar_permission_action)));
        assertFalse(selection.isFinishing());

        // A position is given without a place name, so the lookup finds no city and shows the
        // generic error, while the screen stays open.
        locatedAt(54.0, 7.0);
        selection.findViewById(R.id.button_search_location).performClick();
        String error = selection.getString(R.string.generic_error);
        waitFor("the error", () -> texts(selection.getWindow().getDecorView()).contains(error));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(selection.isFinishing());
    }

    @Test
    public void theFirstHomeVisitDetectsTheCityAndLaterVisitsShowTheSavedOne() {
        locatedAt(50.9375, 6.9603, "Köln");
        // Passing true, together with the position set just before, makes the first home visit
        // detect Köln on its own and save it, short name included.
        Activity main = homeWithoutCity(true);
        assertEquals("Köln", ((TextView) main.findViewById(R.id.toolbar_list_tabs_title)).getText().toString());
        assertEquals("Köln", TalentHeroApp.getAppComponent().gisLocationRepo().get().getNameShort());

        // A new position and a relaunch still show Köln, so once a city is saved it is not
        // detected again.
        locatedAt(50.7374, 7.0982, "Bonn");
        Activity again = next(launch());
        assertEquals("Köln", ((TextView) again.findViewById(R.id.toolbar_list_tabs_title)).getText().toString());
    }

    @Test
    public void aDeniedPermissionKeepsTheDefaultTitleAndTheCityIsNotAskedForAgain() {
        Activity main = homeWithoutCity(false);
        String none = main.getString(R.string.location_default);
        assertEquals(none, ((TextView) main.findViewById(R.id.toolbar_list_tabs_title)).getText().toString());
        // With false the title stays at location_default, and the first tagged Localytics event
        // records "location enabled" as "No".
        assertEquals("No", Localytics.getTaggedEvents().get(0).attributes.get("location enabled"));

        // A position is now available, yet the relaunch keeps the default title and stores
        // nothing, so the city is not requested again after the refusal.
        locatedAt(50.9375, 6.9603, "Köln");
        Activity again = next(launch());
        assertEquals(none, ((TextView) again.findViewById(R.id.toolbar_list_tabs_title)).getText().toString());
        assertNull(TalentHeroApp.getAppComponent().gisLocationRepo().get());
    }

    private static void choose(String category, String... subcategories) {
        HashMap<String, List<String>> ids = new HashMap<>();
        ids.put(category, Arrays.asList(subcategories));
        TalentHeroApp.getAppComponent().preferencesRepo().saveCategoriesIds(ids);
    }
}

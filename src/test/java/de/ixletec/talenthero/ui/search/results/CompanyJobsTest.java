package de.ixletec.talenthero.ui.search.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.injection.component.AppComponent;

public class CompanyJobsTest extends AppTestCase {

    @Test
    public void theCarouselAndShowAllListTheCompanysJobsInItsColour() {
        Activity main = home();
        RecyclerView feed = main.findViewById(R.id.recycler_view);
        clickText(feed, "3 offene Stellen");
        assertCompanyJobs(next(main), "#c62828", "Rheinwerk Fahrzeugtechnik GmbH", 4);

        ((View) all(feed, R.id.job_fav_image).get(0).getParent()).performClick();
        Activity detail = next(main);
        waitFor("the ad", () -> detail.findViewById(R.id.tablayout_list_tabs).isShown());
        ((TabLayout) detail.findViewById(R.id.tablayout_list_tabs)).getTabAt(1).select();
        waitFor("the company tab", () -> detail.findViewById(R.id.scroll_view) != null);
        settle();
        clickText(detail.findViewById(R.id.scroll_view), "6 freie Plätze");
        assertCompanyJobs(next(detail), "#1565c0", "Datapuls Software AG", 6);
    }

    private static void assertCompanyJobs(Activity results, String color, String company, int count) {
        assertTrue(results instanceof SearchResultsActivity);
        String title = results.getResources().getQuantityString(R.plurals.free_places_plurals, count, count);
        TextView toolbarTitle = results.findViewById(R.id.toolbar_title);
        waitFor("the company's jobs", () -> toolbarTitle.getText().toString().equals(title));
        assertEquals(Color.parseColor(color), ((ColorDrawable) results.findViewById(R.id.toolbar).getBackground()).getColor());
        RecyclerView list = results.findViewById(R.id.recycler_view);
        assertEquals(count + 1, list.getAdapter().getItemCount());
        List<View> companies = all(list, R.id.company_text);
        assertTrue(companies.size() > 1);
        for (View text : companies) assertEquals(company, ((TextView) text).getText().toString());
    }

    /** The home feed for Köln (categories IT and crafts), as the app shows it once a city and categories are chosen. */
    private Activity home() {
        AppComponent app = TalentHeroApp.getAppComponent();
        app.preferencesRepo().set("onboarding_complete", true);
        HashMap<String, List<String>> categories = new HashMap<>();
        categories.put("it", new ArrayList<>());
        categories.put("handwerk", new ArrayList<>());
        app.preferencesRepo().saveCategoriesIds(categories);
        GisLocation koeln = new GisLocation();
        koeln.setId("05315000");
        koeln.setName("Köln, Stadt");
        koeln.setNameShort("Köln");
        koeln.setCityCenter(new Location(50.9375, 6.9603));
        koeln.setGeoCenter(new Location(50.9375, 6.9603));
        app.gisLocationRepo().save(koeln);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(50.94);
        fix.setLongitude(6.95);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        Activity main = next(launch());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor("the job rows", () -> !all(list, R.id.job_fav_image).isEmpty());
        return main;
    }

    private static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(all(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    /** Taps the view that shows the text (or the row around it), as a user does. */
    private static void clickText(View root, String text) {
        View view = textView(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Checks what reaches the analytics libraries. The home list reports each job it shows exactly
 * once, with its attributes, and opening the profile adds profile attributes, a custom dimension,
 * and Tracker screens and actions. LocalyticsUtil's event builder turns empty, null, negative,
 * oversized and boolean values into strings. JobViewTracker drops repeats, standard ads and null
 * jobs. Results are read back from Localytics' tagged events, screens and attributes and from the
 * Tracker's recorded lists.
 */
package de.ixletec.talenthero.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.atinternet.tracker.Tracker;
import com.localytics.android.Localytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.GeneralData;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.ui.main.MainActivity;

public class AnalyticsTest extends AppTestCase {

    @Test
    public void homeAndProfileReportTheirScreensEventsAndAttributes() {
        locatedAt(50.9375, 6.9603);
        saveKoeln();
        PrefRepo prefs = TalentHeroApp.getAppComponent().preferencesRepo();
        prefs.set("CATEGORIES_IDS_TAG", "{\"handwerk\":[\"handwerk-kfz\",\"handwerk-elektro\"]}");
        prefs.set("CATEGORIES_TAG", "{\"handwerk\":[{\"id\":\"handwerk-kfz\",\"label\":\"Kfz-Mechatroniker/in\"}]}");
        GeneralData person = TalentHeroApp.getAppComponent().generalDataRepo().get();
        person.setFirstName("Lena");
        TalentHeroApp.getAppComponent().generalDataRepo().update(person);

        Activity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Polls until the first job row has been reported as viewed.
        waitFor("a job row", () -> !viewed().isEmpty());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Scrolling to every position and settling each time binds every row, so each job gets its
        // chance to be reported; going back to 0 binds the top rows a second time.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            settle();
        }
        list.scrollToPosition(0);
        settle();
        List<String> viewed = viewed();
        assertTrue(viewed.size() > 1);
        // Comparing the id list with its set proves no job was reported twice, even though the top
        // rows were bound again.
        assertEquals(new HashSet<>(viewed).size(), viewed.size());
        // event() returns the first matching event, so these are the attributes of the first job
        // reported.
        Map<String, String> first = event("Job Viewed").attributes;
        assertEquals("1001", first.get("Job ID"));
        assertEquals("Ausbildung Kfz-Mechatroniker/in (m/w/d)", first.get("Job Title"));
        assertEquals("c-rheinwerk", first.get("Company ID"));
        assertEquals("4711", first.get("Advertiser ID"));
        assertEquals("premium", first.get("Job Type"));
        assertEquals("Category", first.get("List Type"));
        assertEquals("Köln", Localytics.getProfileAttributes().get("City"));
        assertEquals(Localytics.getInstallId(), Localytics.getCustomerId());
        assertTrue(Localytics.getTaggedScreens().contains("Home"));

        // Opening the profile reports the first name as a profile attribute and sends the profile
        // screen to the Tracker after the home screen, plus one action named after the drawer
        // entry.
        chooseInDrawer(main, R.id.nav_profile);
        assertEquals("Lena", Localytics.getProfileAttributes().get("Forename"));
        assertEquals("No", Localytics.getCustomDimensions().get(1));
        Tracker xiti = TalentHeroApp.getAppComponent().tracker();
        assertEquals(Arrays.asList("home_screen_list", "user_profile_overview"), xiti.getScreens());
        assertEquals(Collections.singletonList(main.getString(R.string.nav_profile)), xiti.getActions());
    }

    @Test
    public void eventAttributesAreFilledInAndJoined() {
        LocalyticsUtil.customEvent("Plain").track();
        // The builder turns every value into a string. Empty or null strings and empty lists
        // become N/A, and lists are joined with commas and no spaces. A mapped list gives N/A for
        // each null result.
        LocalyticsUtil.customEvent("Search")
                .attribute("Term", "")
                .attribute("City", (String) null)
                .attribute("Categories", Arrays.asList("handwerk", "it"))
                .attribute("Graduations", new ArrayList<String>())
                .attribute("Titles", Arrays.asList(job("1001", "Kfz"), job("1002", null)), Job::getTitle)
                .attribute("Count", 0)
                .attribute("Distance", -1)
                .attribute("Big", 2147483648L)
                .attribute("Saved", true)
                .attribute("Applied", false)
                .track();
        LocalyticsUtil.customEvent("Rated").score(4).track();

        List<Localytics.Event> events = Localytics.getTaggedEvents();
        assertEquals(Arrays.asList("Plain", "Search", "Rated"), Arrays.asList(events.get(0).name, events.get(1).name, events.get(2).name));
        assertTrue(events.get(0).attributes.isEmpty());
        Map<String, String> search = events.get(1).attributes;
        assertEquals("N/A", search.get("Term"));
        assertEquals("N/A", search.get("City"));
        assertEquals("handwerk,it", search.get("Categories"));
        assertEquals("N/A", search.get("Graduations"));
        // The second job's null title becomes N/A inside the joined list, next to Kfz.
        assertEquals("Kfz,N/A", search.get("Titles"));
        // Zero stays 0, but -1 and 2147483648 (one past the largest int) both become N/A; true and
        // false become Yes and No.
        assertEquals("0", search.get("Count"));
        assertEquals("N/A", search.get("Distance"));
        assertEquals("N/A", search.get("Big"));
        assertEquals("Yes", search.get("Saved"));
        assertEquals("No", search.get("Applied"));
        // score(4) goes to the event's customer value increase, not to its attributes.
        assertEquals(4, events.get(2).customerValueIncrease);
    }

    @Test
    public void aJobViewIsReportedOnceAndNeverForStandardAdsOrNoJob() {
        JobViewTracker tracker = TalentHeroApp.getAppComponent().jobViewTracker();
        Job standard = job("1009", "Lagerlogistik");
        standard.setAdType("standard");
        // 1001 is reported for Category at position 1; the second call for 1001, from Search at 4,
        // is dropped, so the List Type checked below stays Category.
        tracker.trackJob(job("1001", "Kfz"), "Category", 1);
        tracker.trackJob(job("1001", "Kfz"), "Search", 4);
        tracker.trackJob(job("1002", "Elektronik"), "Category", 2);
        // The standard ad and the null job are never reported, which leaves 1001 and 1002 in call
        // order.
        tracker.trackJob(standard, "Category", 3);
        tracker.trackJob(null, "Category", 5);
        assertEquals(Arrays.asList("1001", "1002"), viewed());
        assertEquals("Category", event("Job Viewed").attributes.get("List Type"));
    }

    private static Job job(String id, String title) {
        Job job = new Job();
        job.setId(id);
        job.setTitle(title);
        // Every test job defaults to a premium ad, the type that gets reported.
        job.setAdType("premium");
        return job;
    }

    private static List<String> viewed() {
        List<String> ids = new ArrayList<>();
        // Duplicates are kept, so a caller can spot a job reported twice.
        for (Localytics.Event event : Localytics.getTaggedEvents()) {
            if (event.name.equals("Job Viewed")) ids.add(event.attributes.get("Job ID"));
        }
        return ids;
    }

    private static Localytics.Event event(String name) {
        for (Localytics.Event event : Localytics.getTaggedEvents()) {
            if (event.name.equals(name)) return event;
        }
        throw new AssertionError("no event " + name);
    }
}

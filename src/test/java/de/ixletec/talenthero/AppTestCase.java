package de.ixletec.talenthero;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.localytics.android.Localytics;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.data.migration.Migration;
import de.ixletec.talenthero.data.model.CvData;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.data.model.GeneralData;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Interest;
import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.data.model.SubscriptionSearchObject;
import de.ixletec.talenthero.data.model.search.SearchSubscription;
import de.ixletec.talenthero.injection.component.AppComponent;
import de.ixletec.talenthero.ui.job.JobDetailActivity;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity;
import de.ixletec.talenthero.util.view.ProfileCircleView.SelectionChoices;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import stubserver.StubServer;

/**
 * Base of the job tests: the app as Android starts it under Robolectric (TalentHeroApp from the
 * manifest, activities through the intents the app sends), talking to the stub server on the
 * loopback port that the build wrote into BuildConfig.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    private Intent requested;

    @Before
    public void startStubServer() throws Exception {
        StubServer.startOnce(Integer.getInteger("stubserver.port", 8089));
    }

    /** Destroys the activities the test started, then drops the app's Realm data. */
    @After
    public void destroyActivitiesAndData() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = controllers.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Realm.deleteRealm(new RealmConfiguration.Builder().schemaVersion(Migration.SCHEMA_VERSION).build());
    }

    /** The launcher activity, resolved from the manifest's MAIN/LAUNCHER filter and started. */
    protected Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0);
        intent.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        return start(intent);
    }

    /** Starts the activity that an intent names, as Android does: create, start, resume. */
    protected Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            controllers.add(controller);
            controller.setup();
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that {@code from} started last, and returns it. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity was started", intent != null);
        return start(intent);
    }

    /** The activity as Android brings it back after a rotation: its state saved, a new one made from it. */
    protected Activity recreate(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.recreate();
                settle();
                return controller.get();
            }
        }
        throw new AssertionError("not started by this test");
    }

    /** Lets posted work and the stub server's answers arrive on the main thread for a moment. */
    protected static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
    }

    /** Runs the main looper until the condition holds (the app's background calls run on threads). */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews below a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The first view below the root that shows the text, or null. */
    protected static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view that shows the text (or the row around it), as a user does. */
    protected static void clickText(View root, String text) {
        View view = textView(root, text);
        assertTrue("no view shows " + text, view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The views below the root (and the root) with the id, in layout order. */
    protected static List<View> viewsWithId(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(viewsWithId(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    /** The child of the group that shows the text. */
    protected static View childShowing(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
        }
        throw new AssertionError("no child shows " + text + " in " + texts(group));
    }

    /** The first view of the type below the root, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The latest dialog, once it is an AlertDialog that shows the message. */
    protected static AlertDialog waitForDialog(int message) {
        String text = RuntimeEnvironment.getApplication().getString(message);
        waitFor(text, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof AlertDialog && dialog.isShowing()
                    && texts(dialog.getWindow().getDecorView()).contains(text);
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The attributes of the last Localytics event of that name about the company. */
    protected static Map<String, String> lastTracked(String event, String company) {
        List<Localytics.Event> found = new ArrayList<>();
        for (Localytics.Event e : Localytics.getTaggedEvents()) {
            if (e.name.equals(event) && company.equals(e.attributes.get("Company"))) found.add(e);
        }
        assertTrue("no " + event + " of " + company, !found.isEmpty());
        return found.get(found.size() - 1).attributes;
    }

    /** Starts what the caller started for a result, the caller going to the background meanwhile. */
    protected Activity startForResult(Activity caller) {
        requested = shadowOf(caller).peekNextStartedActivityForResult().intent;
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(caller);
        return next(caller);
    }

    /** Hands the finished activity's result to the caller, which then comes back to the front. */
    protected void backTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(requested, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(caller);
        settle();
    }

    /** Onboarding was finished on an earlier start. */
    protected static void pastOnboarding() {
        TalentHeroApp.getAppComponent().preferencesRepo().set("onboarding_complete", true);
    }

    /** A city as the GIS service gives it. */
    protected static GisLocation city(String id, String name, double latitude, double longitude) {
        GisLocation city = new GisLocation();
        city.setId(id);
        city.setName(name + ", Stadt");
        city.setNameShort(name);
        city.setCityCenter(new Location(latitude, longitude));
        city.setGeoCenter(new Location(latitude, longitude));
        return city;
    }

    /** Köln as the user's chosen city. */
    protected static void saveKoeln() {
        TalentHeroApp.getAppComponent().gisLocationRepo().save(city("05315000", "Köln", 50.9375, 6.9603));
    }

    /** The first place that the GIS service suggests for the name, as the user's chosen city. */
    protected static void saveFoundCity(String name) {
        AppComponent app = TalentHeroApp.getAppComponent();
        app.gisLocationRepo().save(app.gisServiceApi().getLocationSuggestions(name, "STADTEBENE", 15)
                .toBlocking().first().get(0).getLocations().get(0));
    }

    /** Grants the location permission and gives the device a fresh GPS fix there. */
    protected static void locatedAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** A fix as {@link #locatedAt(double, double)} whose locality the geocoder knows. */
    protected static void locatedAt(double latitude, double longitude, String locality) {
        locatedAt(latitude, longitude);
        Address address = new Address(Locale.GERMANY);
        address.setLocality(locality);
        shadowOf(TalentHeroApp.getAppComponent().geocoder()).setFromLocation(Collections.singletonList(address));
    }

    /** The home screen of a returning user who has chosen no city yet, with or without the location permission. */
    protected Activity homeWithoutCity(boolean locationPermitted) {
        Application app = RuntimeEnvironment.getApplication();
        if (locationPermitted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        pastOnboarding();
        Activity main = next(launch());
        settle();
        return main;
    }

    /** The home feed of a returning user in Köln, near its centre, who chose these categories whole. */
    protected Activity home(String... categories) {
        HashMap<String, List<String>> chosen = new HashMap<>();
        for (String category : categories) chosen.put(category, new ArrayList<>());
        return home(chosen);
    }

    /** The home feed of a returning user in Köln, near its centre, who chose these sub-categories. */
    protected Activity home(HashMap<String, List<String>> categories) {
        pastOnboarding();
        TalentHeroApp.getAppComponent().preferencesRepo().saveCategoriesIds(categories);
        saveKoeln();
        locatedAt(50.94, 6.95);
        Activity main = next(launch());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor("the job rows", () -> firstJobRow(list) != null);
        return main;
    }

    protected static View firstJobRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.job_fav_image) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** The ad of the home feed's first job (categories IT), on its company tab. */
    protected Activity companyTabOfFirstJob() {
        Activity main = home("it");
        firstJobRow(main.findViewById(R.id.recycler_view)).performClick();
        Activity detail = next(main);
        assertTrue(detail instanceof JobDetailActivity);
        openCompanyTab(detail);
        return detail;
    }

    /** Selects the ad's company tab once the ad is loaded, and waits for the tab. */
    protected static void openCompanyTab(Activity detail) {
        waitFor("the ad", () -> detail.findViewById(R.id.tablayout_list_tabs).isShown());
        ((TabLayout) detail.findViewById(R.id.tablayout_list_tabs)).getTabAt(1).select();
        waitFor("the company tab", () -> detail.findViewById(R.id.scroll_view) != null);
        settle();
    }

    /** The header of an ad or a company profile shows its own large title only once collapsed. */
    protected static void assertOneTitleInTheHeader(Activity detail) {
        CollapsingToolbarLayout header = find(detail.getWindow().getDecorView(), CollapsingToolbarLayout.class);
        AppBarLayout bar = detail.findViewById(R.id.app_bar_layout);
        assertFalse(header.isTitleEnabled());
        bar.setExpanded(false, false);
        settle();
        assertTrue(header.isTitleEnabled());
        bar.setExpanded(true, false);
        settle();
        assertFalse(header.isTitleEnabled());
    }

    /** The launcher of a returning user, then the item in the drawer. */
    protected Activity openFromDrawer(int item) {
        pastOnboarding();
        Activity main = next(launch());
        chooseInDrawer(main, item);
        return main;
    }

    protected static void chooseInDrawer(Activity main, int item) {
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        settle();
    }

    /** The badge of the drawer's item. */
    protected static View drawerBadge(Activity main, int item) {
        return ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().findItem(item)
                .getActionView().findViewById(R.id.item_menu_with_badge_tv);
    }

    protected static ImageView drawerHeaderImage(Activity main) {
        return ((NavigationView) main.findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.nav_header_image);
    }

    /** The profile editor, from the drawer's empty profile. */
    protected Activity openEditor() {
        return editProfile(openFromDrawer(R.id.nav_profile));
    }

    /** Taps the empty profile's edit button; the main screen goes to the background meanwhile. */
    protected Activity editProfile(Activity main) {
        ((ViewGroup) main.findViewById(R.id.profile_empty)).getChildAt(1).performClick();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        Activity edit = next(main);
        instrumentation.callActivityOnStop(main);
        assertTrue(edit instanceof ProfileEditActivity);
        return edit;
    }

    /** Leaves the editor with back, and the main screen comes to the front again. */
    protected static void leaveEditor(Activity main, Activity edit) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        instrumentation.callActivityOnPause(edit);
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        instrumentation.callActivityOnResume(main);
        settle();
    }

    /** Taps the step's icon where the editor's ring draws it. */
    protected static void tapStep(Activity edit, SelectionChoices step) {
        double angle = Math.toRadians(step.getPosition().getAngle());
        tapRing(edit, 0.291f * (float) Math.cos(angle), 0.291f * (float) Math.sin(angle));
    }

    /**
     * Taps the editor's ring at an offset from its centre, in ring widths (the toolbar is
     * expanded first, as by a scroll).
     */
    protected static void tapRing(Activity edit, float dx, float dy) {
        ((AppBarLayout) edit.findViewById(R.id.appbarlayout)).setExpanded(true, false);
        settle();
        View ring = edit.findViewById(R.id.profile_circle_nav);
        int[] location = new int[2];
        ring.getLocationInWindow(location);
        float x = location[0] + ring.getWidth() / 2f + ring.getWidth() * dx;
        float y = location[1] + ring.getHeight() / 2f + ring.getWidth() * dy;
        long time = SystemClock.uptimeMillis();
        edit.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        edit.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        settle();
    }

    protected static boolean stepDone(SelectionChoices step) {
        return step.getColorRes() != R.color.transparent;
    }

    /** A complete profile: personal data, a ground school, two interests and two pictures as documents. */
    protected static void completeProfile() {
        AppComponent component = TalentHeroApp.getAppComponent();
        GeneralData general = component.generalDataRepo().get();
        general.setFirstName("Lena");
        general.setLastName("Berger");
        general.setStreetName("Lindenweg");
        general.setStreetNumber("7");
        general.setDistrictCode("50667");
        general.setCity("Köln");
        general.setBirthCity("Bonn");
        general.setBirthDay(new Date(1041379200000L));
        general.setPhoneNumber("0221 5550100");
        general.setEmail("lena.berger@mail.example");
        general.setGender("weiblich");
        component.generalDataRepo().update(general);
        CvData cv = component.cvDataRepo().get();
        cv.getGroundSchool().setName("Grundschule am Park");
        cv.getGroundSchool().setCity("Köln");
        cv.getGroundSchool().setFrom(new Date(1251763200000L));
        cv.getGroundSchool().setTo(new Date(1372636800000L));
        component.cvDataRepo().update(cv);
        List<Interest> interests = new ArrayList<>();
        for (String label : new String[] {"Technik", "Computer & Gaming"}) {
            Interest interest = new Interest();
            interest.setLabel(label);
            interest.setSelected(true);
            interests.add(interest);
        }
        component.interestsRepo().save(interests);
        for (String title : new String[] {"Zeugnis", "Praktikumsbescheinigung"}) {
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), title + ".jpg");
            try {
                ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            Document document = new Document();
            document.setTitle(title);
            document.setTypeImage();
            document.setImageUri(Uri.fromFile(file).toString());
            document.setMediaType("image/jpeg");
            component.documentRepo().save(document);
        }
    }

    /** A job alert saved on the server for this install, and its id. */
    protected static String newAlert(SubscriptionSearchObject conditions) {
        return (String) TalentHeroApp.getAppComponent().talentHeroServiceApi()
                .setSearchSubscription(Localytics.getInstallId(), conditions).toBlocking().first().get("id");
    }

    /** The job alerts the server keeps for this install. */
    protected static List<SearchSubscription> alerts() {
        return TalentHeroApp.getAppComponent().talentHeroServiceApi()
                .getSearchSubscriptions(Localytics.getInstallId()).toBlocking().first().getSubscriptions();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

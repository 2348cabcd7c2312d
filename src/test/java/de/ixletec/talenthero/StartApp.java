/*
 * Boots the app under Robolectric the way a device launcher would, then records what its first
 * real screen shows. The stub server is started first so the app's network calls get answers. The
 * launcher activity is then resolved from the manifest and built through its lifecycle, and settle
 * advances the main looper so posted work and responses land. Any activity started in turn is
 * followed the same way, up to five hops. The last activity's decor view is walked by printTexts
 * and drawn into a PNG.
 */
package de.ixletec.talenthero;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start, with Robolectric as the host: starts the stub server, then the app as Android starts
 * it (the Application from the manifest, which Robolectric creates, then the activity of the
 * manifest's MAIN/LAUNCHER filter, and any activity that one starts), then prints the texts the
 * screen shows and writes a screenshot to target/start/screen.png. Run: mvn -B test -Pstart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port comes from the system property stubserver.port, 8089 if unset. The printed line
        // puts it beside the URLs compiled into BuildConfig so a mismatch is visible.
        int port = Integer.getInteger("stubserver.port", 8089);
        StubServer.startOnce(port);
        System.out.println("Stub server: http://127.0.0.1:" + port + "/; the app asks " + BuildConfig.API_URL
                + " and " + BuildConfig.GIS_URL);

        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        assertFalse("the manifest names no MAIN/LAUNCHER activity", launchers.isEmpty());
        // With several MAIN/LAUNCHER entries, the first one the package manager returns is used.
        ActivityInfo launcher = launchers.get(0).activityInfo;
        // Setting the class name makes the intent explicit, so getComponent() in the loop is
        // non-null on the first hop.
        intent.setClassName(launcher.packageName, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Activity activity = null;
        // Each hop builds the activity named by the intent, lets it settle, then takes the intent
        // it started as the next one. The loop ends when none was started, and the five-hop cap
        // stops activities that keep forwarding. activity always holds the last one built.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            System.out.println("Activity: " + intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible, so the view tree exists
            // before settle. Passing the intent gives the activity the same extras and flags.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            settle();
            // getNextStartedActivity removes the intent it returns, so a hop that starts nothing
            // yields null and ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }

        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        printTexts(screen);

        // The size is that of the laid-out decor view; with w360dp-h640dp at xhdpi (2x) that is
        // 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The system property start.screenshot overrides the target path.
        File png = new File(System.getProperty("start.screenshot", "target/start/screen.png"));
        // getAbsoluteFile comes first because a bare relative name like screen.png has a null
        // parent. If mkdirs fails, FileOutputStream throws instead.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** Runs the main looper for a while, so that answers of the server and posted work arrive. */
    private static void settle() throws InterruptedException {
        // Each of 30 rounds runs posted tasks due within 100 ms of virtual time, then sleeps 100
        // ms of real time so background server replies can post back. That totals about 3 s of
        // each kind of time.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /**
     * The tree is walked depth first in child order, printing each non-empty TextView text
     * (buttons and edit fields included) on one line with newlines flattened.
     */
    private static void printTexts(View view) {
        // isShown fails if the view or any ancestor is hidden, and getGlobalVisibleRect fails if
        // it is clipped off-screen; returning here prunes the whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}

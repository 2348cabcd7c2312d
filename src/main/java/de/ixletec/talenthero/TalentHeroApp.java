/*
 * Starts the app's shared services once per process, then builds the AppComponent that the rest of
 * the code reads through the static getAppComponent(). onCreate first checks whether it is running
 * in LeakCanary's heap-analysis process. In the normal process it installs LeakCanary, plants a
 * Timber debug tree and integrates Localytics. It then creates the Branch instance and only after
 * that builds the component, passing in the RefWatcher from the LeakCanary install.
 */
package de.ixletec.talenthero;

import android.app.Application;

import com.localytics.android.Localytics;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import de.ixletec.talenthero.injection.component.AppComponent;
import de.ixletec.talenthero.injection.component.DaggerAppComponent;
import de.ixletec.talenthero.injection.module.AppModule;

import io.branch.referral.Branch;

import timber.log.Timber;

/**
 * The Application named in the manifest. It builds the AppComponent that activities, fragments,
 * view holders and custom views take their objects from.
 */
public class TalentHeroApp extends Application {

    /**
     * Set once in onCreate and never cleared; it stays null before onCreate runs and in the
     * analyzer process, which returns early.
     */
    private static AppComponent sAppComponent;

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is LeakCanary's heap analysis; the app is not started in it.
            return;
        }
        // The returned watcher goes into AppModule below, so the component can hand it out to code
        // that watches objects for leaks.
        RefWatcher refWatcher = LeakCanary.install(this);

        Timber.plant(new Timber.DebugTree());

        // Localytics.getInstallId() and the tagging calls need the SDK integrated first.
        Localytics.autoIntegrate(this);

        // MainActivity takes its session from Branch.getInstance(), which needs this instance.
        Branch.getAutoInstance(this);

        // Built last, so every service above is ready before any component-provided object can be
        // created.
        sAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this, refWatcher))
                .build();
    }
}

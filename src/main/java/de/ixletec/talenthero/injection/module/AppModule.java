/*
 * Supplies the application-level objects. The application context and RefWatcher are the ones it
 * was built with; Resources, the Realm configuration and Realm instances, Geocoder, Tracker, Gson
 * and LocationRequest are derived from them. Building the Realm configuration also makes it
 * Realm's default, so it must run before any code opens the default Realm, and every provideRealm
 * call opens an instance from that configuration.
 */
package de.ixletec.talenthero.injection.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.location.Geocoder;

import com.atinternet.tracker.Tracker;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.leakcanary.RefWatcher;

import de.ixletec.talenthero.data.migration.Migration;
import de.ixletec.talenthero.data.model.search.SearchCategory;
import de.ixletec.talenthero.data.remote.SearchCategoryDeserializer;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.injection.scope.PerApplication;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.TimeUnit;

/**
 * Application-wide bindings. Only the application context and the RefWatcher are read from this
 * instance; every other binding is built from them by a static method.
 */
public class AppModule {

    private final Application application;

    private final RefWatcher refWatcher;

    public AppModule(Application application, RefWatcher refWatcher) {
        this.application = application;
        this.refWatcher = refWatcher;
    }

    @PerApplication
    @ApplicationContext
    Context provideApplicationContext() {
        return application;
    }

    @PerApplication
    RefWatcher provideRefWatcher() {
        return refWatcher;
    }

    @PerApplication
    static Resources provideResources(@ApplicationContext Context context) {
        return context.getResources();
    }

    @PerApplication
    static RealmConfiguration provideRealmConfiguration(@ApplicationContext Context context) {
        // Realm.init must come before RealmConfiguration.Builder is used, because the builder
        // needs the initialised context.
        Realm.init(context);
        // Schema version and Migration go together: when the stored schema is older than
        // Migration.SCHEMA_VERSION, Realm runs this migration on open instead of refusing to open.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .schemaVersion(Migration.SCHEMA_VERSION)
                .migration(new Migration())
                .build();
        // SearchSubscriptionManager.showBadge opens the default Realm.
        Realm.setDefaultConfiguration(configuration);
        return configuration;
    }

    /**
     * Not scoped: every request opens a new Realm, which its caller must close.
     */
    static Realm provideRealm(RealmConfiguration realmConfiguration) {
        // Realm.getInstance opens an instance tied to the calling thread, so a Realm from here
        // must be used and closed on that same thread.
        return Realm.getInstance(realmConfiguration);
    }

    @PerApplication
    static Geocoder provideGeocoder(@ApplicationContext Context context) {
        return new Geocoder(context);
    }

    @PerApplication
    static Tracker provideTracker(@ApplicationContext Context context) {
        return new Tracker(context);
    }

    /**
     * The search conditions of a subscription carry their categories as a JSON object whose keys
     * are the category names.
     */
    @PerApplication
    static Gson provideGson() {
        // Only SearchCategory goes through the custom deserializer; every other type keeps Gson's
        // default reflective mapping.
        return new GsonBuilder()
                .registerTypeAdapter(SearchCategory.class, new SearchCategoryDeserializer())
                .create();
    }

    /**
     * What the location callers accept: a fix within 50 m (GPS accuracy), no older than 30 s.
     */
    @PerApplication
    static LocationRequest provideLocationRequest() {
        // PRIORITY_HIGH_ACCURACY asks for the most precise provider, and toMillis turns the 30 s
        // interval into 30000 ms.
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(TimeUnit.SECONDS.toMillis(30));
    }
}

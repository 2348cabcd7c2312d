/*
 * Lists the application-scoped objects the app can fetch: context and resources, a leak watcher,
 * view helpers and trackers, JSON and database handles, two web service APIs, the local
 * repositories, location and permission streams, and one utility. DaggerAppComponent implements it
 * and caches the result of every accessor except realm() and location(), so repeated calls return
 * one shared object. Those two build a new result on each call. The three inject methods fill the
 * dependency fields of the custom view passed in.
 */
package de.ixletec.talenthero.injection.component;

import android.content.Context;
import android.content.res.Resources;
import android.location.Geocoder;
import android.location.Location;

import com.atinternet.tracker.Tracker;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.gson.Gson;
import com.squareup.leakcanary.RefWatcher;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.ixletec.talenthero.data.local.CvDataRepo;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.local.SubscriptionRepo;
import de.ixletec.talenthero.data.remote.GisServiceApi;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.injection.scope.PerApplication;
import de.ixletec.talenthero.util.BackalleyUtil;
import de.ixletec.talenthero.util.CompanyViewTracker;
import de.ixletec.talenthero.util.JobViewTracker;
import de.ixletec.talenthero.util.SingleCompanyViewTracker;
import de.ixletec.talenthero.util.view.CompaniesView;
import de.ixletec.talenthero.util.view.DrawableManager;
import de.ixletec.talenthero.util.view.JobStatusOnboardingView;
import de.ixletec.talenthero.util.view.ProfileCircleView;

import io.realm.Realm;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

@PerApplication
public interface AppComponent {
    /**
     * The ApplicationContext qualifier keeps this binding apart from any other Context. In
     * DaggerAppComponent it comes from the AppModule instance given to the builder.
     */
    @ApplicationContext Context context();
    Resources resources();
    RefWatcher refWatcher();
    void inject(ProfileCircleView profileCircleView);
    void inject(CompaniesView companiesView);
    void inject(JobStatusOnboardingView jobStatusOnboardingView);

    DrawableManager drawableManager();
    JobViewTracker jobViewTracker();
    CompanyViewTracker companyViewTracker();
    SingleCompanyViewTracker singleCompanyViewTracker();
    Geocoder geocoder();
    Tracker tracker();
    Gson gson();
    /**
     * Nothing is cached for this accessor: each call builds a new result from the cached Realm
     * configuration.
     */
    Realm realm();

    GisServiceApi gisServiceApi();
    TalentHeroServiceApi talentHeroServiceApi();

    PrefRepo preferencesRepo();

    GeneralDataRepo generalDataRepo();
    CvDataRepo cvDataRepo();
    JobRepo jobRepo();
    InterestsRepo interestsRepo();
    SubscriptionRepo subsriptionRepo();
    DocumentRepo documentRepo();
    GisLocationRepo gisLocationRepo();

    ReactiveLocationProvider locationProvider();
    RxPermissions rxPermissions();

    /**
     * Built anew on each call from the cached availability check, location provider and location
     * request, unlike locationSettings(), which always returns one cached stream.
     */
    Observable<Location> location();
    Observable<LocationSettingsResult> locationSettings();

    BackalleyUtil backalleyUtil();
}

/*
 * Implements AppComponent by wiring one Provider per binding in initialize, then answering every
 * accessor and inject call from those providers. Every provider except the Realm one is wrapped in
 * DoubleCheck, so its factory runs on the first get() and later calls return that same object. The
 * Realm provider is unwrapped, and realm() and location() call their module methods directly, so
 * those give a new result per call. Instances come only from Builder, which demands an AppModule.
 * Providers are assigned in dependency order because each factory keeps whatever provider field
 * value it is given at that moment.
 */
package de.ixletec.talenthero.injection.component;

import android.content.Context;
import android.content.res.Resources;
import android.location.Geocoder;
import android.location.Location;

import com.atinternet.tracker.Tracker;
import com.google.android.gms.location.LocationRequest;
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
import de.ixletec.talenthero.data.local.RealmCvDataRepo;
import de.ixletec.talenthero.data.local.RealmCvDataRepo_Factory;
import de.ixletec.talenthero.data.local.RealmDocumentRepo;
import de.ixletec.talenthero.data.local.RealmDocumentRepo_Factory;
import de.ixletec.talenthero.data.local.RealmGeneralDataRepo;
import de.ixletec.talenthero.data.local.RealmGeneralDataRepo_Factory;
import de.ixletec.talenthero.data.local.RealmGisLocationRepo;
import de.ixletec.talenthero.data.local.RealmGisLocationRepo_Factory;
import de.ixletec.talenthero.data.local.RealmInterestsRepo;
import de.ixletec.talenthero.data.local.RealmInterestsRepo_Factory;
import de.ixletec.talenthero.data.local.RealmJobRepo;
import de.ixletec.talenthero.data.local.RealmJobRepo_Factory;
import de.ixletec.talenthero.data.local.RealmSubscriptionRepo;
import de.ixletec.talenthero.data.local.RealmSubscriptionRepo_Factory;
import de.ixletec.talenthero.data.local.SharedPrefRepo;
import de.ixletec.talenthero.data.local.SharedPrefRepo_Factory;
import de.ixletec.talenthero.data.local.SubscriptionRepo;
import de.ixletec.talenthero.data.remote.GisServiceApi;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.injection.module.AppModule;
import de.ixletec.talenthero.injection.module.AppModule_ProvideApplicationContextFactory;
import de.ixletec.talenthero.injection.module.AppModule_ProvideGeocoderFactory;
import de.ixletec.talenthero.injection.module.AppModule_ProvideGsonFactory;
import de.ixletec.talenthero.injection.module.AppModule_ProvideLocationRequestFactory;
import de.ixletec.talenthero.injection.module.AppModule_ProvideRealmConfigurationFactory;
import de.ixletec.talenthero.injection.module.AppModule_ProvideRealmFactory;
import de.ixletec.talenthero.injection.module.AppModule_ProvideRefWatcherFactory;
import de.ixletec.talenthero.injection.module.AppModule_ProvideResourcesFactory;
import de.ixletec.talenthero.injection.module.AppModule_ProvideTrackerFactory;
import de.ixletec.talenthero.injection.module.NetModule;
import de.ixletec.talenthero.injection.module.NetModule_ProvideGisServiceApiFactory;
import de.ixletec.talenthero.injection.module.NetModule_ProvideGsonConverterFactoryFactory;
import de.ixletec.talenthero.injection.module.NetModule_ProvideOkHttpClientFactory;
import de.ixletec.talenthero.injection.module.NetModule_ProvideRxJavaCallAdapterFactoryFactory;
import de.ixletec.talenthero.injection.module.NetModule_ProvideTalentHeroServiceApiFactory;
import de.ixletec.talenthero.injection.module.RxModule;
import de.ixletec.talenthero.injection.module.RxModule_LocationServicesAvailableFactory;
import de.ixletec.talenthero.injection.module.RxModule_ProvideLocationFactory;
import de.ixletec.talenthero.injection.module.RxModule_ProvideLocationSettingsResultFactory;
import de.ixletec.talenthero.injection.module.RxModule_ProvideReactiveLocationProviderFactory;
import de.ixletec.talenthero.injection.module.RxModule_ProvideRxPermissionsFactory;
import de.ixletec.talenthero.util.BackalleyUtil;
import de.ixletec.talenthero.util.BackalleyUtil_Factory;
import de.ixletec.talenthero.util.CompanyViewTracker;
import de.ixletec.talenthero.util.CompanyViewTracker_Factory;
import de.ixletec.talenthero.util.JobViewTracker;
import de.ixletec.talenthero.util.JobViewTracker_Factory;
import de.ixletec.talenthero.util.SingleCompanyViewTracker;
import de.ixletec.talenthero.util.SingleCompanyViewTracker_Factory;
import de.ixletec.talenthero.util.view.CompaniesView;
import de.ixletec.talenthero.util.view.CompaniesView_MembersInjector;
import de.ixletec.talenthero.util.view.DrawableManager;
import de.ixletec.talenthero.util.view.DrawableManager_Factory;
import de.ixletec.talenthero.util.view.JobStatusOnboardingView;
import de.ixletec.talenthero.util.view.JobStatusOnboardingView_MembersInjector;
import de.ixletec.talenthero.util.view.PointFProvider;
import de.ixletec.talenthero.util.view.PointFProvider_Factory;
import de.ixletec.talenthero.util.view.ProfileCircleView;
import de.ixletec.talenthero.util.view.ProfileCircleView_MembersInjector;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Completable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<RefWatcher> provideRefWatcherProvider;

  private Provider<DrawableManager> drawableManagerProvider;

  private Provider<JobViewTracker> jobViewTrackerProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<RealmGisLocationRepo> realmGisLocationRepoProvider;

  private Provider<CompanyViewTracker> companyViewTrackerProvider;

  private Provider<SingleCompanyViewTracker> singleCompanyViewTrackerProvider;

  private Provider<Geocoder> provideGeocoderProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<BackalleyUtil> backalleyUtilProvider;

  private Provider<SharedPrefRepo> sharedPrefRepoProvider;

  private Provider<RealmGeneralDataRepo> realmGeneralDataRepoProvider;

  private Provider<RealmCvDataRepo> realmCvDataRepoProvider;

  private Provider<RealmJobRepo> realmJobRepoProvider;

  private Provider<RealmInterestsRepo> realmInterestsRepoProvider;

  private Provider<RealmDocumentRepo> realmDocumentRepoProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<RxJavaCallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<GisServiceApi> provideGisServiceApiProvider;

  private Provider<TalentHeroServiceApi> provideTalentHeroServiceApiProvider;

  private Provider<RealmSubscriptionRepo> realmSubscriptionRepoProvider;

  private Provider<pl.charmas.android.reactivelocation.ReactiveLocationProvider> provideReactiveLocationProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Cached Completable from RxModule, read only by location() and handed to no factory here.
   */
  private Provider<Completable> locationServicesAvailableProvider;

  private Provider<LocationRequest> provideLocationRequestProvider;

  private Provider<Observable<LocationSettingsResult>> provideLocationSettingsResultProvider;

  /**
   * Supplies the PointFProvider used only when injecting ProfileCircleView.
   */
  private Provider<PointFProvider> pointFProvider;

  /**
   * Declared last but assigned before the Realm provider in initialize, since the Realm factory
   * takes it.
   */
  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  /**
   * Private so the only path is Builder.build(), which has already checked that an AppModule was
   * set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warnings come from the raw double casts that pass a
   * Provider<RealmGisLocationRepo> where a Provider<GisLocationRepo> is expected. Java generics
   * are invariant, so a direct cast would not compile.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the resources, drawable, Realm configuration, geocoder, tracker,
    // preference, location and permission factories all take it. A factory created before this
    // line would be handed null.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    this.provideResourcesProvider =
        DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(provideApplicationContextProvider));

    // Only this factory and the context factory use the AppModule instance itself; every other
    // AppModule factory here is created without it.
    this.provideRefWatcherProvider =
        DoubleCheck.provider(AppModule_ProvideRefWatcherFactory.create(builder.appModule));

    this.drawableManagerProvider =
        DoubleCheck.provider(
            DrawableManager_Factory.create(
                provideApplicationContextProvider));

    // Has no dependencies, yet is still cached, so every caller of jobViewTracker() sees one
    // tracker.
    this.jobViewTrackerProvider = DoubleCheck.provider(JobViewTracker_Factory.create());

    this.provideRealmConfigurationProvider =
        DoubleCheck.provider(
            AppModule_ProvideRealmConfigurationFactory.create(provideApplicationContextProvider));

    // Realm instances are not cached; each request opens a new one
    this.provideRealmProvider =
        AppModule_ProvideRealmFactory.create(provideRealmConfigurationProvider);

    // One cached GIS repository is shared by the company view tracker, the preference repo and
    // gisLocationRepo(). It must be assigned before those two factories are created below.
    this.realmGisLocationRepoProvider =
        DoubleCheck.provider(RealmGisLocationRepo_Factory.create(provideRealmProvider));

    // The raw cast works because RealmGisLocationRepo is a GisLocationRepo; gisLocationRepo()
    // returns this same provider's object under that interface.
    this.companyViewTrackerProvider =
        DoubleCheck.provider(CompanyViewTracker_Factory.create((Provider<GisLocationRepo>) (Provider) realmGisLocationRepoProvider));

    this.singleCompanyViewTrackerProvider =
        DoubleCheck.provider(SingleCompanyViewTracker_Factory.create());

    this.provideGeocoderProvider =
        DoubleCheck.provider(AppModule_ProvideGeocoderFactory.create(provideApplicationContextProvider));

    this.provideTrackerProvider =
        DoubleCheck.provider(AppModule_ProvideTrackerFactory.create(provideApplicationContextProvider));

    // One Gson instance feeds BackalleyUtil, the preference repo and the Retrofit converter
    // factory, so all three use the same serialization settings.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create());

    this.backalleyUtilProvider =
        DoubleCheck.provider(BackalleyUtil_Factory.create(provideGsonProvider));

    this.sharedPrefRepoProvider =
        DoubleCheck.provider(
            SharedPrefRepo_Factory.create(
                provideApplicationContextProvider,
                provideGsonProvider,
                (Provider<GisLocationRepo>) (Provider) realmGisLocationRepoProvider));

    // Each Realm repository is created once and cached, while its factory is handed the uncached
    // Realm provider rather than a single Realm.
    this.realmGeneralDataRepoProvider =
        DoubleCheck.provider(RealmGeneralDataRepo_Factory.create(provideRealmProvider));

    this.realmCvDataRepoProvider =
        DoubleCheck.provider(RealmCvDataRepo_Factory.create(provideRealmProvider));

    this.realmJobRepoProvider =
        DoubleCheck.provider(RealmJobRepo_Factory.create(provideRealmProvider));

    this.realmInterestsRepoProvider =
        DoubleCheck.provider(RealmInterestsRepo_Factory.create(provideRealmProvider));

    this.realmDocumentRepoProvider =
        DoubleCheck.provider(RealmDocumentRepo_Factory.create(provideRealmProvider));

    // The converter, call adapter and HTTP client providers are cached and passed to both service
    // API factories below. The GIS and TalentHero APIs therefore get the same OkHttpClient and the
    // same Retrofit adapter objects.
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(NetModule_ProvideGsonConverterFactoryFactory.create(provideGsonProvider));

    this.provideRxJavaCallAdapterFactoryProvider =
        DoubleCheck.provider(NetModule_ProvideRxJavaCallAdapterFactoryFactory.create());

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create());

    this.provideGisServiceApiProvider =
        DoubleCheck.provider(
            NetModule_ProvideGisServiceApiFactory.create(
                provideGsonConverterFactoryProvider,
                provideRxJavaCallAdapterFactoryProvider,
                provideOkHttpClientProvider));

    this.provideTalentHeroServiceApiProvider =
        DoubleCheck.provider(
            NetModule_ProvideTalentHeroServiceApiFactory.create(
                provideGsonConverterFactoryProvider,
                provideRxJavaCallAdapterFactoryProvider,
                provideOkHttpClientProvider));

    this.realmSubscriptionRepoProvider =
        DoubleCheck.provider(RealmSubscriptionRepo_Factory.create(provideRealmProvider));

    // One location provider instance backs locationProvider(), the cached settings stream and
    // every location() call.
    this.provideReactiveLocationProvider =
        DoubleCheck.provider(
            RxModule_ProvideReactiveLocationProviderFactory.create(
                provideApplicationContextProvider));

    this.provideRxPermissionsProvider =
        DoubleCheck.provider(RxModule_ProvideRxPermissionsFactory.create(provideApplicationContextProvider));

    this.locationServicesAvailableProvider =
        DoubleCheck.provider(
            RxModule_LocationServicesAvailableFactory.create(
                provideApplicationContextProvider));

    // This LocationRequest comes from AppModule, but only the RxModule location code uses it: the
    // settings factory below and location(). It must be set before the settings provider.
    this.provideLocationRequestProvider =
        DoubleCheck.provider(AppModule_ProvideLocationRequestFactory.create());

    // Wrapped in DoubleCheck, so locationSettings() hands out the same Observable object for the
    // life of the component.
    this.provideLocationSettingsResultProvider =
        DoubleCheck.provider(
            RxModule_ProvideLocationSettingsResultFactory.create(
                provideReactiveLocationProvider, provideLocationRequestProvider));

    // Can come last because it is read only during injectProfileCircleView, which runs after
    // construction.
    this.pointFProvider = DoubleCheck.provider(PointFProvider_Factory.create());
  }

  @Override
  public Context context() {
    // The single application Context, created from the AppModule on the first request.
    return provideApplicationContextProvider.get();
  }

  @Override
  public Resources resources() {
    return provideResourcesProvider.get();
  }

  @Override
  public RefWatcher refWatcher() {
    return provideRefWatcherProvider.get();
  }

  @Override
  public DrawableManager drawableManager() {
    return drawableManagerProvider.get();
  }

  @Override
  public JobViewTracker jobViewTracker() {
    return jobViewTrackerProvider.get();
  }

  @Override
  public CompanyViewTracker companyViewTracker() {
    return companyViewTrackerProvider.get();
  }

  @Override
  public SingleCompanyViewTracker singleCompanyViewTracker() {
    return singleCompanyViewTrackerProvider.get();
  }

  @Override
  public Geocoder geocoder() {
    return provideGeocoderProvider.get();
  }

  @Override
  public Tracker tracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public BackalleyUtil backalleyUtil() {
    return backalleyUtilProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public Realm realm() {
    // Bypasses provideRealmProvider and calls the module method directly with the cached
    // configuration. checkNotNull turns a null result into a NullPointerException carrying the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        AppModule_ProvideRealmFactory.proxyProvideRealm(provideRealmConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrefRepo preferencesRepo() {
    // Returns the cached SharedPrefRepo through its PrefRepo interface; JobStatusOnboardingView is
    // injected with this same object.
    return sharedPrefRepoProvider.get();
  }

  @Override
  public GeneralDataRepo generalDataRepo() {
    return realmGeneralDataRepoProvider.get();
  }

  @Override
  public CvDataRepo cvDataRepo() {
    return realmCvDataRepoProvider.get();
  }

  @Override
  public JobRepo jobRepo() {
    return realmJobRepoProvider.get();
  }

  @Override
  public InterestsRepo interestsRepo() {
    return realmInterestsRepoProvider.get();
  }

  @Override
  public DocumentRepo documentRepo() {
    return realmDocumentRepoProvider.get();
  }

  @Override
  public GisLocationRepo gisLocationRepo() {
    // The same cached object the company view tracker and the preference repo were built with.
    return realmGisLocationRepoProvider.get();
  }

  @Override
  public GisServiceApi gisServiceApi() {
    return provideGisServiceApiProvider.get();
  }

  @Override
  public TalentHeroServiceApi talentHeroServiceApi() {
    return provideTalentHeroServiceApiProvider.get();
  }

  @Override
  public SubscriptionRepo subsriptionRepo() {
    return realmSubscriptionRepoProvider.get();
  }

  @Override
  public ReactiveLocationProvider locationProvider() {
    return provideReactiveLocationProvider.get();
  }

  @Override
  public RxPermissions rxPermissions() {
    return provideRxPermissionsProvider.get();
  }

  @Override
  public Observable<Location> location() {
    // Not cached: each call passes the three cached inputs to the module method again, so callers
    // get a new Observable every time. A null from the module fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        RxModule_ProvideLocationFactory.proxyProvideLocation(locationServicesAvailableProvider.get(), provideReactiveLocationProvider.get(), provideLocationRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<LocationSettingsResult> locationSettings() {
    // The same Observable object on every call, unlike location() just above.
    return provideLocationSettingsResultProvider.get();
  }

  @Override
  public void inject(ProfileCircleView profileCircleView) {
    // Delegates to the private helper and ignores its return value, since the fields are set on
    // the passed view in place.
    injectProfileCircleView(profileCircleView);
  }

  @Override
  public void inject(CompaniesView companiesView) {
    injectCompaniesView(companiesView);
  }

  @Override
  public void inject(JobStatusOnboardingView jobStatusOnboardingView) {
    injectJobStatusOnboardingView(jobStatusOnboardingView);
  }

  private ProfileCircleView injectProfileCircleView(ProfileCircleView instance) {
    // Both fields receive cached objects, so every ProfileCircleView shares one DrawableManager
    // and one PointFProvider.
    ProfileCircleView_MembersInjector.injectDrawableManager(instance, drawableManagerProvider.get());
    ProfileCircleView_MembersInjector.injectPointFProvider(instance, pointFProvider.get());
    return instance;
  }

  private CompaniesView injectCompaniesView(CompaniesView instance) {
    // Every CompaniesView gets the same CompanyViewTracker, which was built from the shared GIS
    // repository.
    CompaniesView_MembersInjector.injectTracker(instance, companyViewTrackerProvider.get());
    return instance;
  }

  private JobStatusOnboardingView injectJobStatusOnboardingView(JobStatusOnboardingView instance) {
    // Receives the cached SharedPrefRepo, the same object preferencesRepo() returns.
    JobStatusOnboardingView_MembersInjector.injectSharedPrefRepo(instance, sharedPrefRepoProvider.get());
    return instance;
  }

  /**
   * Collects module instances before build(). Only the AppModule is stored, as it is the only
   * module whose instance the factories take.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the AppModule class if appModule() was never called.
     * Otherwise the constructor wires every provider at once, though no factory runs until its
     * first get().
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException, so build() finds null only when this
      // setter was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used by this component; it is only checked for null.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used by this component; it is only checked for null.
     */
    @Deprecated
    public Builder netModule(NetModule netModule) {
      Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}

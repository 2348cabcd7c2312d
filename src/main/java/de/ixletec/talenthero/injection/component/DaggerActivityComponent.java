/*
 * Wires activity screens to their dependencies through Dagger. A Builder collects an
 * ActivityModule and an AppComponent, the private constructor runs initialize once to set up every
 * provider field, and each public inject overload then fills one activity's fields. Nearly all
 * values come from the AppComponent, either through small delegate Provider classes that ask it
 * again on every get() or through direct calls inside the inject helpers, and each result is
 * null-checked. View models and adapters built from factories are wrapped in DoubleCheck, so one
 * component hands the same instance to every activity of that type it injects, while
 * NoOpViewModel, SubscriptionViewModel, JobAdapter, SubscriptionAdapter, the drawer drawable and
 * the photo dialog are made new on each injection. Every inject helper sets the BaseActivity
 * realm, view model and ref watcher first, then the fields that belong to the concrete activity.
 */
package de.ixletec.talenthero.injection.component;

import android.content.Context;
import android.content.res.Resources;
import android.location.Geocoder;
import android.location.Location;
import android.support.v4.app.FragmentManager;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.DoubleCheck;

import de.ixletec.talenthero.data.local.CvDataRepo;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.remote.GisServiceApi;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.injection.module.ActivityModule;
import de.ixletec.talenthero.injection.module.ActivityModule_ProvideFragmentManagerFactory;
import de.ixletec.talenthero.ui.application.ApplicationActivity;
import de.ixletec.talenthero.ui.application.ApplicationActivity_MembersInjector;
import de.ixletec.talenthero.ui.application.preview.CvPreviewActivity;
import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.ui.company.CompanyDetailActivity;
import de.ixletec.talenthero.ui.company.CompanyDetailViewModel;
import de.ixletec.talenthero.ui.company.CompanyDetailViewModel_Factory;
import de.ixletec.talenthero.ui.job.JobDetailActivity;
import de.ixletec.talenthero.ui.job.JobDetailActivity_MembersInjector;
import de.ixletec.talenthero.ui.job.JobDetailViewModel;
import de.ixletec.talenthero.ui.job.JobDetailViewModel_Factory;
import de.ixletec.talenthero.ui.job.JobPagerAdapter;
import de.ixletec.talenthero.ui.job.JobPagerAdapter_Factory;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobAdapter;
import de.ixletec.talenthero.ui.locationselection.LocationSelectionActivity;
import de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel;
import de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel_Factory;
import de.ixletec.talenthero.ui.locationselection.LocationSelectionActivity_MembersInjector;
import de.ixletec.talenthero.ui.locationselection.recyclerview.CityAdapter;
import de.ixletec.talenthero.ui.locationselection.recyclerview.CityAdapter_Factory;
import de.ixletec.talenthero.ui.main.DrawerMenuBackCloseDrawable;
import de.ixletec.talenthero.ui.main.MainActivity;
import de.ixletec.talenthero.ui.main.MainActivity_MembersInjector;
import de.ixletec.talenthero.ui.main.ModalWebActivity;
import de.ixletec.talenthero.ui.onboarding.OnboardingActivity;
import de.ixletec.talenthero.ui.onboarding.OnboardingActivityViewModel;
import de.ixletec.talenthero.ui.onboarding.OnboardingActivityViewModel_Factory;
import de.ixletec.talenthero.ui.orientationcheck.OrientationcheckActivity;
import de.ixletec.talenthero.ui.orientationcheck.OrientationcheckActivity_MembersInjector;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity_MembersInjector;
import de.ixletec.talenthero.ui.profile.edit.documents.adddocument.DocumentCameraActivity;
import de.ixletec.talenthero.ui.profile.edit.documents.adddocument.DocumentCameraViewModel;
import de.ixletec.talenthero.ui.profile.edit.documents.adddocument.DocumentCameraViewModel_Factory;
import de.ixletec.talenthero.ui.search.results.SearchResultsActivity;
import de.ixletec.talenthero.ui.search.results.SearchResultsActivity_MembersInjector;
import de.ixletec.talenthero.ui.search.results.SearchResultsViewModel;
import de.ixletec.talenthero.ui.search.results.SearchResultsViewModel_Factory;
import de.ixletec.talenthero.ui.search.selection.SearchSelectionActivity;
import de.ixletec.talenthero.ui.search.selection.SearchSelectionActivity_MembersInjector;
import de.ixletec.talenthero.ui.search.selection.SearchSelectionViewModel;
import de.ixletec.talenthero.ui.search.selection.SearchSelectionViewModel_Factory;
import de.ixletec.talenthero.ui.search.selection.recyclerview.SearchSelectionAdapter;
import de.ixletec.talenthero.ui.search.selection.recyclerview.SearchSelectionAdapter_Factory;
import de.ixletec.talenthero.ui.search.subscription.SubscriptionActivity;
import de.ixletec.talenthero.ui.search.subscription.SubscriptionActivity_MembersInjector;
import de.ixletec.talenthero.ui.search.subscription.SubscriptionViewModel;
import de.ixletec.talenthero.ui.search.subscription.recycleview.SubscriptionAdapter;
import de.ixletec.talenthero.util.BackalleyUtil;
import de.ixletec.talenthero.util.dialog.PhotoChooserDialog;

import javax.inject.Provider;

import rx.Observable;

/**
 * Implements ActivityComponent; because the constructor is private, instances exist only through
 * builder() and Builder.build().
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Kept after initialize because the inject helpers call it directly for realm, refWatcher,
   * context, the job view tracker and the repositories that have no provider field here.
   */
  private AppComponent appComponent;
  /**
   * Delegate providers such as this one store no value; each get() asks the AppComponent again and
   * throws NullPointerException if the answer is null.
   */
  private Provider<GisServiceApi> gisServiceApiProvider;
  private Provider<RxPermissions> rxPermissionsProvider;
  private Provider<Geocoder> geocoderProvider;
  /**
   * Set once in initialize from a DoubleCheck wrapper, so every LocationSelectionActivity injected
   * by this component receives the same view model object.
   */
  private Provider<LocationSelectionActivityViewModel>
      locationSelectionActivityViewModelProvider;
  /**
   * Also cached, so one CityAdapter instance is shared by every LocationSelectionActivity this
   * component injects.
   */
  private Provider<CityAdapter> cityAdapterProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<PrefRepo> preferencesRepoProvider;
  private Provider<OnboardingActivityViewModel>
      onboardingActivityViewModelProvider;
  private Provider<DocumentRepo> documentRepoProvider;
  private Provider<Context> contextProvider;
  private Provider<DocumentCameraViewModel>
      documentCameraViewModelProvider;
  private Provider<TalentHeroServiceApi> talentHeroServiceApiProvider;
  private Provider<GeneralDataRepo> generalDataRepoProvider;
  private Provider<CvDataRepo> cvDataRepoProvider;
  private Provider<InterestsRepo> interestsRepoProvider;
  private Provider<GisLocationRepo> gisLocationRepoProvider;
  /**
   * Typed as an Observable of Location rather than a single Location, so holders receive the
   * stream itself.
   */
  private Provider<Observable<Location>> locationProvider;
  private Provider<JobRepo> jobRepoProvider;
  private Provider<JobDetailViewModel> jobDetailViewModelProvider;
  /**
   * The only provider fed from the ActivityModule instead of the AppComponent; it is cached, so
   * the FragmentManager is fetched once per component.
   */
  private Provider<FragmentManager> provideFragmentManagerProvider;
  private Provider<JobPagerAdapter> jobPagerAdapterProvider;
  private Provider<SearchSelectionViewModel>
      searchSelectionViewModelProvider;
  private Provider<SearchSelectionAdapter>
      searchSelectionAdapterProvider;
  /**
   * Read by the search results view model factory and by nothing else in this class.
   */
  private Provider<BackalleyUtil> backalleyUtilProvider;
  private Provider<SearchResultsViewModel>
      searchResultsViewModelProvider;
  private Provider<CompanyDetailViewModel>
      companyDetailViewModelProvider;

  /**
   * Private so that a component only exists after Builder.build() has confirmed both inputs, which
   * means every provider field is assigned before any inject call can run.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder; each component built from it runs its own initialize and so has its
   * own cached view models, adapters and FragmentManager.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each Factory.create call receives the provider fields as they are at
   * that moment, so every delegate must be assigned on an earlier line than the factory that takes
   * it. Moving the resourcesProvider line below the onboarding line, for example, would pass that
   * factory a null field.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // Delegates only capture builder.appComponent here; nothing is requested from the AppComponent
    // until something calls get().
    this.gisServiceApiProvider = new de_ixletec_talenthero_injection_component_AppComponent_gisServiceApi(builder.appComponent);
    this.rxPermissionsProvider = new de_ixletec_talenthero_injection_component_AppComponent_rxPermissions(builder.appComponent);
    this.geocoderProvider = new de_ixletec_talenthero_injection_component_AppComponent_geocoder(builder.appComponent);
    // DoubleCheck creates the view model on the first get() and returns that same object on every
    // later get() of this component.
    this.locationSelectionActivityViewModelProvider = DoubleCheck.provider(LocationSelectionActivityViewModel_Factory.create(gisServiceApiProvider, rxPermissionsProvider, geocoderProvider));
    // Takes no dependencies but is still cached per component, unlike the JobAdapter and
    // SubscriptionAdapter built inline further down.
    this.cityAdapterProvider = DoubleCheck.provider(CityAdapter_Factory.create());
    this.resourcesProvider = new de_ixletec_talenthero_injection_component_AppComponent_resources(builder.appComponent);
    this.preferencesRepoProvider = new de_ixletec_talenthero_injection_component_AppComponent_preferencesRepo(builder.appComponent);
    this.onboardingActivityViewModelProvider = DoubleCheck.provider(OnboardingActivityViewModel_Factory.create(resourcesProvider, preferencesRepoProvider, rxPermissionsProvider));
    // Assigned here for the document camera factory and reused by the job detail factory, so it
    // must stay above both.
    this.documentRepoProvider = new de_ixletec_talenthero_injection_component_AppComponent_documentRepo(builder.appComponent);
    this.contextProvider = new de_ixletec_talenthero_injection_component_AppComponent_context(builder.appComponent);
    this.documentCameraViewModelProvider = DoubleCheck.provider(DocumentCameraViewModel_Factory.create(documentRepoProvider, contextProvider));
    this.talentHeroServiceApiProvider = new de_ixletec_talenthero_injection_component_AppComponent_talentHeroServiceApi(builder.appComponent);
    this.generalDataRepoProvider = new de_ixletec_talenthero_injection_component_AppComponent_generalDataRepo(builder.appComponent);
    this.cvDataRepoProvider = new de_ixletec_talenthero_injection_component_AppComponent_cvDataRepo(builder.appComponent);
    this.interestsRepoProvider = new de_ixletec_talenthero_injection_component_AppComponent_interestsRepo(builder.appComponent);
    this.gisLocationRepoProvider = new de_ixletec_talenthero_injection_component_AppComponent_gisLocationRepo(builder.appComponent);
    this.locationProvider = new de_ixletec_talenthero_injection_component_AppComponent_location(builder.appComponent);
    this.jobRepoProvider = new de_ixletec_talenthero_injection_component_AppComponent_jobRepo(builder.appComponent);
    // Passes ten providers, all assigned on earlier lines; documentRepoProvider, resourcesProvider
    // and preferencesRepoProvider are shared with the factories above rather than created again.
    this.jobDetailViewModelProvider = DoubleCheck.provider(JobDetailViewModel_Factory.create(talentHeroServiceApiProvider, generalDataRepoProvider, cvDataRepoProvider, interestsRepoProvider, documentRepoProvider, gisLocationRepoProvider, locationProvider, resourcesProvider, preferencesRepoProvider, jobRepoProvider));
    // The only read of builder.activityModule; Builder.build has already rejected a null module,
    // so the factory never gets one.
    this.provideFragmentManagerProvider = DoubleCheck.provider(ActivityModule_ProvideFragmentManagerFactory.create(builder.activityModule));
    // Needs provideFragmentManagerProvider from the previous line, so these two lines must keep
    // their order.
    this.jobPagerAdapterProvider = DoubleCheck.provider(JobPagerAdapter_Factory.create(provideFragmentManagerProvider, resourcesProvider));
    this.searchSelectionViewModelProvider = DoubleCheck.provider(SearchSelectionViewModel_Factory.create(resourcesProvider, talentHeroServiceApiProvider));
    this.searchSelectionAdapterProvider = DoubleCheck.provider(SearchSelectionAdapter_Factory.create());
    // Must come before the search results factory on the next line, which also reuses the gis
    // location, location, job and preferences providers first set up for job details.
    this.backalleyUtilProvider = new de_ixletec_talenthero_injection_component_AppComponent_backalleyUtil(builder.appComponent);
    this.searchResultsViewModelProvider = DoubleCheck.provider(SearchResultsViewModel_Factory.create(resourcesProvider, talentHeroServiceApiProvider, backalleyUtilProvider, gisLocationRepoProvider, locationProvider, jobRepoProvider, preferencesRepoProvider));
    // Reuses the service API and resources providers; no new delegate is created for it.
    this.companyDetailViewModelProvider = DoubleCheck.provider(CompanyDetailViewModel_Factory.create(talentHeroServiceApiProvider, resourcesProvider));
  }

  /**
   * Each public inject overload forwards to its private helper and ignores the returned instance.
   * Java picks the overload by the argument's static type, so the caller's declared type decides
   * which fields get filled.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(LocationSelectionActivity activity) {
    injectLocationSelectionActivity(activity);
  }

  @Override
  public void inject(OnboardingActivity activity) {
    injectOnboardingActivity(activity);
  }

  @Override
  public void inject(OrientationcheckActivity activity) {
    injectOrientationcheckActivity(activity);
  }

  @Override
  public void inject(DocumentCameraActivity activity) {
    injectDocumentCameraActivity(activity);
  }

  @Override
  public void inject(JobDetailActivity activity) {
    injectJobDetailActivity(activity);
  }

  @Override
  public void inject(ProfileEditActivity activity) {
    injectProfileEditActivity(activity);
  }

  @Override
  public void inject(SearchSelectionActivity activity) {
    injectSearchSelectionActivity(activity);
  }

  @Override
  public void inject(SearchResultsActivity activity) {
    injectSearchResultsActivity(activity);
  }

  @Override
  public void inject(ApplicationActivity activity) {
    injectApplicationActivity(activity);
  }

  @Override
  public void inject(ModalWebActivity activity) {
    injectModalWebActivity(activity);
  }

  @Override
  public void inject(CompanyDetailActivity activity) {
    injectCompanyDetailActivity(activity);
  }

  @Override
  public void inject(CvPreviewActivity activity) {
    injectCvPreviewActivity(activity);
  }

  @Override
  public void inject(SubscriptionActivity activity) {
    injectSubscriptionActivity(activity);
  }

  /**
   * Builds a new NoOpViewModel and a new DrawerMenuBackCloseDrawable from the app context on each
   * call, and fetches four repositories straight from the AppComponent.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // If any checkNotNull in a helper throws, the fields set on earlier lines stay set, leaving
    // the activity partly injected.
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, new NoOpViewModel());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectNavDrawable(instance, new DrawerMenuBackCloseDrawable(dagger.internal.Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    MainActivity_MembersInjector.injectPrefRepo(instance, dagger.internal.Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectGeneralDataRepo(instance, dagger.internal.Preconditions.checkNotNull(appComponent.generalDataRepo(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectSubscriptionRepo(instance, dagger.internal.Preconditions.checkNotNull(appComponent.subsriptionRepo(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectGisLocationRepo(instance, dagger.internal.Preconditions.checkNotNull(appComponent.gisLocationRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both values come from DoubleCheck-wrapped providers, so two calls on one component give both
   * activities the very same view model and CityAdapter.
   */
  private LocationSelectionActivity injectLocationSelectionActivity(LocationSelectionActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, locationSelectionActivityViewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    LocationSelectionActivity_MembersInjector.injectAdapter(instance, cityAdapterProvider.get());
    return instance;
  }

  /**
   * Base fields only; the view model is the cached one built from the resources, preferences and
   * permissions providers.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, onboardingActivityViewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses a fresh NoOpViewModel and receives the service API and the preferences and gis location
   * repositories as its own fields, each fetched directly rather than through the provider fields.
   */
  private OrientationcheckActivity injectOrientationcheckActivity(OrientationcheckActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, new NoOpViewModel());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    OrientationcheckActivity_MembersInjector.injectTalentHeroServiceApi(instance, dagger.internal.Preconditions.checkNotNull(appComponent.talentHeroServiceApi(), "Cannot return null from a non-@Nullable component method"));
    OrientationcheckActivity_MembersInjector.injectSharedPrefRepo(instance, dagger.internal.Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method"));
    OrientationcheckActivity_MembersInjector.injectGisLocationRepo(instance, dagger.internal.Preconditions.checkNotNull(appComponent.gisLocationRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base fields only; the cached view model was built from the document repository and context
   * providers.
   */
  private DocumentCameraActivity injectDocumentCameraActivity(DocumentCameraActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, documentCameraViewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both the view model and the JobPagerAdapter are cached, and the adapter was built from the
   * FragmentManager supplied by the ActivityModule given to this component's Builder.
   */
  private JobDetailActivity injectJobDetailActivity(JobDetailActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, jobDetailViewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    JobDetailActivity_MembersInjector.injectAdapter(instance, jobPagerAdapterProvider.get());
    return instance;
  }

  /**
   * Sets more fields than any other helper: five repositories, a new PhotoChooserDialog and
   * RxPermissions, all fetched directly from the AppComponent on every call.
   */
  private ProfileEditActivity injectProfileEditActivity(ProfileEditActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, new NoOpViewModel());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    ProfileEditActivity_MembersInjector.injectPrefRepo(instance, dagger.internal.Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method"));
    ProfileEditActivity_MembersInjector.injectGeneralDataRepo(instance, dagger.internal.Preconditions.checkNotNull(appComponent.generalDataRepo(), "Cannot return null from a non-@Nullable component method"));
    ProfileEditActivity_MembersInjector.injectCvDataRepo(instance, dagger.internal.Preconditions.checkNotNull(appComponent.cvDataRepo(), "Cannot return null from a non-@Nullable component method"));
    ProfileEditActivity_MembersInjector.injectInterestsRepo(instance, dagger.internal.Preconditions.checkNotNull(appComponent.interestsRepo(), "Cannot return null from a non-@Nullable component method"));
    ProfileEditActivity_MembersInjector.injectDocumentsRepo(instance, dagger.internal.Preconditions.checkNotNull(appComponent.documentRepo(), "Cannot return null from a non-@Nullable component method"));
    // preferencesRepo() is called a second time here for the dialog; whether both calls return the
    // same object is up to the AppComponent.
    ProfileEditActivity_MembersInjector.injectDialog(instance, new PhotoChooserDialog(dagger.internal.Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method")));
    ProfileEditActivity_MembersInjector.injectRxPermissions(instance, dagger.internal.Preconditions.checkNotNull(appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The view model and the SearchSelectionAdapter are both cached for the life of this component.
   */
  private SearchSelectionActivity injectSearchSelectionActivity(
      SearchSelectionActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, searchSelectionViewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    SearchSelectionActivity_MembersInjector.injectAdapter(instance, searchSelectionAdapterProvider.get());
    return instance;
  }

  /**
   * The view model is cached, but each call builds a new JobAdapter around the AppComponent's job
   * view tracker.
   */
  private SearchResultsActivity injectSearchResultsActivity(SearchResultsActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, searchResultsViewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    SearchResultsActivity_MembersInjector.injectAdapter(instance, new JobAdapter(dagger.internal.Preconditions.checkNotNull(appComponent.jobViewTracker(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  /**
   * Adds only the preferences repository, through the setter injectSpRepo, on top of the base
   * fields and a fresh NoOpViewModel.
   */
  private ApplicationActivity injectApplicationActivity(ApplicationActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, new NoOpViewModel());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    ApplicationActivity_MembersInjector.injectSpRepo(instance, dagger.internal.Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base fields only, with a new NoOpViewModel on each call.
   */
  private ModalWebActivity injectModalWebActivity(ModalWebActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, new NoOpViewModel());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base fields only; the view model is the cached one built from the service API and resources
   * providers.
   */
  private CompanyDetailActivity injectCompanyDetailActivity(CompanyDetailActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, companyDetailViewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base fields only, with a new NoOpViewModel on each call, like the modal web helper.
   */
  private CvPreviewActivity injectCvPreviewActivity(CvPreviewActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, new NoOpViewModel());
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Neither value is cached: each call builds a new SubscriptionViewModel from the service API and
   * a new SubscriptionAdapter, so two injected activities never share them.
   */
  private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, dagger.internal.Preconditions.checkNotNull(appComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModel(instance, new SubscriptionViewModel(dagger.internal.Preconditions.checkNotNull(appComponent.talentHeroServiceApi(), "Cannot return null from a non-@Nullable component method")));
    BaseActivity_MembersInjector.injectRefWatcher(instance, dagger.internal.Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    SubscriptionActivity_MembersInjector.injectAdapter(instance, new SubscriptionAdapter());
    return instance;
  }

  /**
   * Collects both required inputs. The setters may be called in any order and called again to
   * replace a value, but build() refuses to run until both are set.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks activityModule before appComponent, so when neither is set the exception names
     * ActivityModule. Each call returns a new, separate component.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with NullPointerException, so build() can only fail for a setter that
      // was never called.
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested delegate class such as this one holds the AppComponent and forwards every get() to
   * one of its methods, caching nothing; this one feeds only the location selection view model
   * factory.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_gisServiceApi implements Provider<GisServiceApi> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_gisServiceApi(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GisServiceApi get() {
      // A null from the AppComponent becomes a NullPointerException with the shown message instead
      // of being handed on to the factory.
      return dagger.internal.Preconditions.checkNotNull(appComponent.gisServiceApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The provided type is RxPermissions, as appComponent.rxPermissions() returns it.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_rxPermissions implements Provider<RxPermissions> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_rxPermissions(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxPermissions get() {
      // Read by both the location selection and the onboarding view model factories.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the location selection view model factory.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_geocoder implements Provider<Geocoder> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_geocoder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Geocoder get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.geocoder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by six factories: onboarding, job detail, job pager, search selection, search results
   * and company detail.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_resources implements Provider<Resources> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_resources(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the onboarding, job detail and search results factories; the inject helpers skip it and
   * call preferencesRepo() directly.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_preferencesRepo implements Provider<PrefRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_preferencesRepo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PrefRepo get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the document camera and job detail factories, while the profile edit helper calls
   * documentRepo() directly.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_documentRepo implements Provider<DocumentRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_documentRepo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DocumentRepo get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.documentRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the document camera factory reads context through this class; the main and profile edit
   * helpers call context() themselves.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_context implements Provider<Context> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_context(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the job detail, search selection, search results and company detail factories.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_talentHeroServiceApi implements Provider<TalentHeroServiceApi> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_talentHeroServiceApi(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TalentHeroServiceApi get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.talentHeroServiceApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the job detail view model factory.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_generalDataRepo implements Provider<GeneralDataRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_generalDataRepo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GeneralDataRepo get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.generalDataRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Another delegate read only by the job detail view model factory.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_cvDataRepo implements Provider<CvDataRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_cvDataRepo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CvDataRepo get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.cvDataRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also reaches only the job detail view model factory.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_interestsRepo implements Provider<InterestsRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_interestsRepo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InterestsRepo get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.interestsRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the job detail and search results factories.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_gisLocationRepo implements Provider<GisLocationRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_gisLocationRepo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GisLocationRepo get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gisLocationRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards location(); only the Observable reference is checked for null, not the locations it
   * later emits.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_location implements Provider<Observable<Location>> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_location(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Location> get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.location(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the job detail and search results factories.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_jobRepo implements Provider<JobRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_jobRepo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JobRepo get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.jobRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the search results view model factory.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_backalleyUtil implements Provider<BackalleyUtil> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_backalleyUtil(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BackalleyUtil get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.backalleyUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

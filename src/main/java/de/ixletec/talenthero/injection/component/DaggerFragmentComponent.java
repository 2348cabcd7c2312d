/*
 * Connects the app's fragments to their dependencies. A Builder collects an AppComponent and a
 * FragmentModule, and build() refuses to continue unless both are set. The constructor then runs
 * initialize, which creates the provider objects. Values that live in the AppComponent are reached
 * through small Provider adapters that call the matching accessor and reject null. Most view
 * models and several adapters are wrapped in DoubleCheck, so each is built on first request and
 * reused for the life of this component. Each public inject overload hands a fragment to a private
 * helper, which sets the view model and refWatcher through BaseFragment_MembersInjector and then
 * any fields that fragment type needs.
 */
package de.ixletec.talenthero.injection.component;

import android.content.Context;
import android.content.res.Resources;
import android.location.Geocoder;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.ixletec.talenthero.data.local.CvDataRepo;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.local.SubscriptionRepo;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.injection.module.FragmentModule;
import de.ixletec.talenthero.injection.module.FragmentModule_ProvideChildFragmentManagerFactory;
import de.ixletec.talenthero.ui.about.AboutFragment;
import de.ixletec.talenthero.ui.application.CvPdfFragment;
import de.ixletec.talenthero.ui.application.CvPdfViewModel;
import de.ixletec.talenthero.ui.application.MotivationFragment;
import de.ixletec.talenthero.ui.application.MotivationViewModel;
import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.ui.job.company.CompanyFragment;
import de.ixletec.talenthero.ui.job.company.CompanyViewModel;
import de.ixletec.talenthero.ui.job.company.CompanyViewModel_Factory;
import de.ixletec.talenthero.ui.job.listing.ListingFragment;
import de.ixletec.talenthero.ui.job.listing.ListingViewModel;
import de.ixletec.talenthero.ui.job.listing.ListingViewModel_Factory;
import de.ixletec.talenthero.ui.list.ListFragment;
import de.ixletec.talenthero.ui.list.ListFragmentViewModel;
import de.ixletec.talenthero.ui.list.ListFragmentViewModel_Factory;
import de.ixletec.talenthero.ui.list.ListFragment_MembersInjector;
import de.ixletec.talenthero.ui.list.ListViewPagerAdapter;
import de.ixletec.talenthero.ui.list.ListViewPagerAdapter_Factory;
import de.ixletec.talenthero.ui.list.applied.ListAppliedFragment;
import de.ixletec.talenthero.ui.list.applied.ListAppliedFragment_MembersInjector;
import de.ixletec.talenthero.ui.list.applied.ListAppliedViewModel;
import de.ixletec.talenthero.ui.list.applied.ListAppliedViewModel_Factory;
import de.ixletec.talenthero.ui.list.detail.ListDetailFragment;
import de.ixletec.talenthero.ui.list.detail.ListDetailFragment_MembersInjector;
import de.ixletec.talenthero.ui.list.detail.ListDetailViewModel;
import de.ixletec.talenthero.ui.list.detail.ListDetailViewModel_Factory;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobAdapter;
import de.ixletec.talenthero.ui.list.detail.recyclerview.MainJobAdapter;
import de.ixletec.talenthero.ui.list.favorites.ListFavoritesFragment;
import de.ixletec.talenthero.ui.list.favorites.ListFavoritesFragment_MembersInjector;
import de.ixletec.talenthero.ui.list.favorites.ListFavoritesViewModel;
import de.ixletec.talenthero.ui.list.favorites.ListFavoritesViewModel_Factory;
import de.ixletec.talenthero.ui.onboarding.OnboardingFragment;
import de.ixletec.talenthero.ui.profile.edit.cv.CvFragment;
import de.ixletec.talenthero.ui.profile.edit.cv.CvFragment_MembersInjector;
import de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel;
import de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeAdapter;
import de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeAdapter_Factory;
import de.ixletec.talenthero.ui.profile.edit.cv.school.AdditionalSchoolAdapter;
import de.ixletec.talenthero.ui.profile.edit.cv.school.AdditionalSchoolAdapter_Factory;
import de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesAdapter;
import de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesAdapter_Factory;
import de.ixletec.talenthero.ui.profile.edit.documents.DocumentsFragment;
import de.ixletec.talenthero.ui.profile.edit.documents.DocumentsFragment_MembersInjector;
import de.ixletec.talenthero.ui.profile.edit.documents.DocumentsViewModel;
import de.ixletec.talenthero.ui.profile.edit.documents.DocumentsViewModel_Factory;
import de.ixletec.talenthero.ui.profile.edit.documents.recyclerview.DocumentAdapter;
import de.ixletec.talenthero.ui.profile.edit.documents.recyclerview.DocumentAdapter_Factory;
import de.ixletec.talenthero.ui.profile.edit.general.GeneralFragment;
import de.ixletec.talenthero.ui.profile.edit.general.GeneralFragment_MembersInjector;
import de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel;
import de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel_Factory;
import de.ixletec.talenthero.ui.profile.edit.interests.InterestsFragment;
import de.ixletec.talenthero.ui.profile.edit.interests.InterestsViewModel;
import de.ixletec.talenthero.ui.profile.edit.interests.InterestsViewModel_Factory;
import de.ixletec.talenthero.ui.profile.overview.OverviewFragment;
import de.ixletec.talenthero.ui.profile.overview.OverviewFragment_MembersInjector;
import de.ixletec.talenthero.ui.profile.overview.OverviewViewModel;
import de.ixletec.talenthero.ui.profile.overview.OverviewViewModel_Factory;
import de.ixletec.talenthero.ui.search.SearchFragment;
import de.ixletec.talenthero.ui.search.SearchFragment_MembersInjector;
import de.ixletec.talenthero.ui.search.SearchViewModel;
import de.ixletec.talenthero.ui.search.SearchViewModel_Factory;
import de.ixletec.talenthero.util.BackalleyUtil;
import de.ixletec.talenthero.util.dialog.DocumentChooserDialog;

import javax.inject.Provider;

/**
 * Callers can only get an instance through builder(), because the constructor is private. Each
 * instance keeps its own DoubleCheck caches. Two components built from the same AppComponent
 * therefore share no cached view models or adapters, only what the AppComponent accessors
 * themselves return.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Every provider field is assigned exactly once in initialize and never reassigned. Fields
   * wrapped by DoubleCheck cache their first result. The others are pass-through adapters that
   * call the AppComponent accessor again on every get().
   */
  private Provider<GeneralDataRepo> generalDataRepoProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * Cached through DoubleCheck, so repeated inject(GeneralFragment) calls on one component hand
   * out the same GeneralViewModel.
   */
  private Provider<GeneralViewModel> generalViewModelProvider;

  /**
   * Kept for the inject helpers, which call AppComponent accessors directly. Some of these have no
   * provider field here, such as refWatcher(), jobViewTracker() and singleCompanyViewTracker().
   */
  private AppComponent appComponent;

  private Provider<DocumentRepo> documentRepoProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<Context> contextProvider;

  private Provider<DocumentsViewModel> documentsViewModelProvider;

  private Provider<DocumentAdapter> documentAdapterProvider;

  private Provider<GisLocationRepo> gisLocationRepoProvider;

  private Provider<Geocoder> geocoderProvider;

  /**
   * Supplies PrefRepo through AppComponent.preferencesRepo(); the field is named after that
   * accessor rather than the type.
   */
  private Provider<PrefRepo> preferencesRepoProvider;

  private Provider<ListFragmentViewModel> listFragmentViewModelProvider;

  /**
   * The only binding taken from FragmentModule rather than AppComponent. DoubleCheck ensures the
   * module's provide method runs at most once per component.
   */
  private Provider<FragmentManager> provideChildFragmentManagerProvider;

  private Provider<ListViewPagerAdapter> listViewPagerAdapterProvider;

  private Provider<JobRepo> jobRepoProvider;

  private Provider<TalentHeroServiceApi> talentHeroServiceApiProvider;

  private Provider<ListDetailViewModel> listDetailViewModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ListFavoritesViewModel> listFavoritesViewModelProvider;

  private Provider<ListAppliedViewModel> listAppliedViewModelProvider;

  private Provider<BackalleyUtil> backalleyUtilProvider;

  private Provider<SubscriptionRepo> subsriptionRepoProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<AdditionalSchoolAdapter> additionalSchoolAdapterProvider;

  private Provider<StudiesAdapter> studiesAdapterProvider;

  private Provider<PracticeAdapter> practiceAdapterProvider;

  private Provider<InterestsRepo> interestsRepoProvider;

  private Provider<InterestsViewModel> interestsViewModelProvider;

  private Provider<CompanyViewModel> companyViewModelProvider;

  private Provider<ListingViewModel> listingViewModelProvider;

  private Provider<CvDataRepo> cvDataRepoProvider;

  private Provider<OverviewViewModel> overviewViewModelProvider;

  /**
   * Reached only from Builder.build(), which has already confirmed that both builder fields are
   * non-null before calling here.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set both appComponent and fragmentModule on the returned Builder before build(),
   * or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the provider fields in dependency order. Each field passed into a factory's create
   * call is read at that moment, so it must already be assigned. For example, moving the
   * generalDataRepoProvider assignment below generalViewModelProvider would hand the factory a
   * null provider. No view model or adapter is created here, because DoubleCheck defers the
   * factory call until the first get(), which happens inside an inject helper.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Pass-through adapter over appComponent. The GeneralViewModel and OverviewViewModel factories
    // both read it.
    this.generalDataRepoProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_generalDataRepo(
            builder.appComponent);

    // Shared by four factories: GeneralViewModel, ListViewPagerAdapter, SearchViewModel and
    // OverviewViewModel. It must stay ahead of all of them.
    this.resourcesProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_resources(
            builder.appComponent);

    // Both inputs are assigned just above. The first get() calls GeneralViewModel_Factory, and
    // later calls return that same object.
    this.generalViewModelProvider =
        DoubleCheck.provider(GeneralViewModel_Factory.create(generalDataRepoProvider, resourcesProvider));

    // Stored before the constructor returns, so every inject helper can rely on it being non-null;
    // Builder.build() has already checked it.
    this.appComponent = builder.appComponent;

    this.documentRepoProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_documentRepo(
            builder.appComponent);

    this.rxPermissionsProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_rxPermissions(
            builder.appComponent);

    this.contextProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_context(builder.appComponent);

    // Built from three pass-through providers assigned just above. The DocumentsFragment view
    // model is created once per component on first injection.
    this.documentsViewModelProvider =
        DoubleCheck.provider(
            DocumentsViewModel_Factory.create(
                documentRepoProvider, rxPermissionsProvider, contextProvider));

    // The factory takes no providers. DoubleCheck still caches the result, so every
    // DocumentsFragment injected by this component receives the same DocumentAdapter.
    this.documentAdapterProvider = DoubleCheck.provider(DocumentAdapter_Factory.create());

    this.gisLocationRepoProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_gisLocationRepo(
            builder.appComponent);

    this.geocoderProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_geocoder(builder.appComponent);

    this.preferencesRepoProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_preferencesRepo(
            builder.appComponent);

    // Needs four providers. Geocoder and PrefRepo are assigned just above for this factory;
    // gisLocationRepo and rxPermissions are also reused by later factories.
    this.listFragmentViewModelProvider =
        DoubleCheck.provider(
            ListFragmentViewModel_Factory.create(
                gisLocationRepoProvider,
                rxPermissionsProvider,
                geocoderProvider,
                preferencesRepoProvider));

    // builder.fragmentModule is non-null here because build() checks it before constructing the
    // component.
    this.provideChildFragmentManagerProvider =
        DoubleCheck.provider(FragmentModule_ProvideChildFragmentManagerFactory.create(builder.fragmentModule));

    // Depends on the cached child FragmentManager, so that field must be assigned first. One
    // adapter is shared across ListFragment injections on this component.
    this.listViewPagerAdapterProvider =
        DoubleCheck.provider(
            ListViewPagerAdapter_Factory.create(
                provideChildFragmentManagerProvider, resourcesProvider));

    // The jobRepo and talentHeroServiceApi pass-throughs are assigned once and then reused.
    // jobRepoProvider feeds four factories and talentHeroServiceApiProvider feeds four factories.
    this.jobRepoProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_jobRepo(builder.appComponent);

    this.talentHeroServiceApiProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_talentHeroServiceApi(
            builder.appComponent);

    // The three providers are separate pass-through objects. Passing the same field to several
    // factories shares nothing beyond what AppComponent returns on each get().
    this.listDetailViewModelProvider =
        DoubleCheck.provider(
            ListDetailViewModel_Factory.create(
                jobRepoProvider, preferencesRepoProvider, talentHeroServiceApiProvider));

    // Used only by the favorites and applied list view models.
    this.gsonProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_gson(builder.appComponent);

    this.listFavoritesViewModelProvider =
        DoubleCheck.provider(ListFavoritesViewModel_Factory.create(jobRepoProvider, gsonProvider));

    // Reuses jobRepoProvider and gsonProvider from the favorites factory above, plus
    // preferencesRepoProvider. Each view model still gets its own cached instance.
    this.listAppliedViewModelProvider =
        DoubleCheck.provider(
            ListAppliedViewModel_Factory.create(
                jobRepoProvider, gsonProvider, preferencesRepoProvider));

    // Assigned here because SearchViewModel is its only user. The same holds for
    // subsriptionRepoProvider below.
    this.backalleyUtilProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_backalleyUtil(
            builder.appComponent);

    this.subsriptionRepoProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_subsriptionRepo(
            builder.appComponent);

    // Takes five providers, all assigned earlier in this method. The first get() builds the search
    // view model, and later injections reuse it.
    this.searchViewModelProvider =
        DoubleCheck.provider(
            SearchViewModel_Factory.create(
                gisLocationRepoProvider,
                resourcesProvider,
                talentHeroServiceApiProvider,
                backalleyUtilProvider,
                subsriptionRepoProvider));

    // The three CvFragment list adapters take no arguments. Each is cached, so injecting
    // CvFragment twice on one component reuses the same adapter objects.
    this.additionalSchoolAdapterProvider = DoubleCheck.provider(AdditionalSchoolAdapter_Factory.create());

    this.studiesAdapterProvider = DoubleCheck.provider(StudiesAdapter_Factory.create());

    this.practiceAdapterProvider = DoubleCheck.provider(PracticeAdapter_Factory.create());

    this.interestsRepoProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_interestsRepo(
            builder.appComponent);

    // Combines the API pass-through with the interests repository assigned just above.
    this.interestsViewModelProvider =
        DoubleCheck.provider(InterestsViewModel_Factory.create(talentHeroServiceApiProvider, interestsRepoProvider));

    // Uses PrefRepo and Context pass-throughs. The CompanyFragment view model is built once per
    // component.
    this.companyViewModelProvider =
        DoubleCheck.provider(CompanyViewModel_Factory.create(preferencesRepoProvider, contextProvider));

    this.listingViewModelProvider =
        DoubleCheck.provider(
            ListingViewModel_Factory.create(jobRepoProvider, gisLocationRepoProvider, contextProvider));

    // Assigned late because only OverviewViewModel uses it. CvFragment and CvPdfFragment call
    // appComponent.cvDataRepo() directly instead.
    this.cvDataRepoProvider =
        new de_ixletec_talenthero_injection_component_AppComponent_cvDataRepo(
            builder.appComponent);

    // The widest factory here, with seven providers that were all assigned earlier in this method,
    // so it must stay last.
    this.overviewViewModelProvider =
        DoubleCheck.provider(
            OverviewViewModel_Factory.create(
                generalDataRepoProvider,
                cvDataRepoProvider,
                resourcesProvider,
                interestsRepoProvider,
                documentRepoProvider,
                preferencesRepoProvider,
                talentHeroServiceApiProvider));
  }

  /**
   * Each inject overload forwards to its private helper and ignores the returned instance. Java
   * picks the overload from the argument's static type, so callers must pass a reference typed as
   * the concrete fragment class declared in FragmentComponent.
   */
  @Override
  public void inject(GeneralFragment generalFragment) {
    injectGeneralFragment(generalFragment);
  }

  @Override
  public void inject(DocumentsFragment documentsFragment) {
    injectDocumentsFragment(documentsFragment);
  }

  @Override
  public void inject(ListFragment listFragment) {
    injectListFragment(listFragment);
  }

  @Override
  public void inject(ListDetailFragment listDetailFragment) {
    injectListDetailFragment(listDetailFragment);
  }

  @Override
  public void inject(ListFavoritesFragment listFavoritesFragment) {
    injectListFavoritesFragment(listFavoritesFragment);
  }

  @Override
  public void inject(ListAppliedFragment listAppliedFragment) {
    injectListAppliedFragment(listAppliedFragment);
  }

  /**
   * The onboarding and about fragments need no repositories; their helpers supply only a
   * NoOpViewModel and the refWatcher.
   */
  @Override
  public void inject(OnboardingFragment onboardingFragment) {
    injectOnboardingFragment(onboardingFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(CvFragment cvFragment) {
    injectCvFragment(cvFragment);
  }

  @Override
  public void inject(InterestsFragment interestsFragment) {
    injectInterestsFragment(interestsFragment);
  }

  @Override
  public void inject(AboutFragment aboutFragment) {
    injectAboutFragment(aboutFragment);
  }

  @Override
  public void inject(CompanyFragment companyFragment) {
    injectCompanyFragment(companyFragment);
  }

  @Override
  public void inject(ListingFragment listingFragment) {
    injectListingFragment(listingFragment);
  }

  @Override
  public void inject(MotivationFragment motivationFragment) {
    injectMotivationFragment(motivationFragment);
  }

  @Override
  public void inject(OverviewFragment overviewFragment) {
    injectOverviewFragment(overviewFragment);
  }

  @Override
  public void inject(CvPdfFragment cvPdfFragment) {
    injectCvPdfFragment(cvPdfFragment);
  }

  /**
   * Sets the view model first, then the refWatcher, then the fragment's PrefRepo. If refWatcher()
   * or preferencesRepo() returns null, checkNotNull throws NullPointerException with the given
   * message. The fragment then keeps only the fields set before the failure.
   */
  private GeneralFragment injectGeneralFragment(GeneralFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, generalViewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    GeneralFragment_MembersInjector.injectPrefRepo(
        instance,
        Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The DocumentChooserDialog is built anew on each injection from appComponent.context(), unlike
   * the cached adapter and view model. PrefRepo and RxPermissions come straight from appComponent
   * with the same null check, not through the provider fields.
   */
  private DocumentsFragment injectDocumentsFragment(DocumentsFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, documentsViewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    DocumentsFragment_MembersInjector.injectAdapter(instance, documentAdapterProvider.get());
    DocumentsFragment_MembersInjector.injectDialog(
        instance, new DocumentChooserDialog(
            Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    DocumentsFragment_MembersInjector.injectPrefRepo(
        instance,
        Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method"));
    DocumentsFragment_MembersInjector.injectRxPermissions(
        instance,
        Preconditions.checkNotNull(appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only two fields beyond the base ones: the cached view model and the cached
   * ListViewPagerAdapter, which holds the child FragmentManager.
   */
  private ListFragment injectListFragment(ListFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, listFragmentViewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    ListFragment_MembersInjector.injectAdapter(instance, listViewPagerAdapterProvider.get());
    return instance;
  }

  /**
   * Builds a new MainJobAdapter on every injection. Both trackers are fetched and null-checked in
   * argument order before the constructor runs, so a null jobViewTracker() fails before
   * singleCompanyViewTracker() is called.
   */
  private ListDetailFragment injectListDetailFragment(ListDetailFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, listDetailViewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    ListDetailFragment_MembersInjector.injectAdapter(
        instance, new MainJobAdapter(
            Preconditions.checkNotNull(appComponent.jobViewTracker(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.singleCompanyViewTracker(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  /**
   * The view model is the cached one, but each injection wraps jobViewTracker() in a new
   * JobAdapter. Two favorites fragments therefore share state only through the view model and
   * tracker.
   */
  private ListFavoritesFragment injectListFavoritesFragment(ListFavoritesFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, listFavoritesViewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    ListFavoritesFragment_MembersInjector.injectAdapter(instance,
        new JobAdapter(Preconditions.checkNotNull(appComponent.jobViewTracker(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  /**
   * Same pattern as the favorites helper: a cached applied-list view model plus a new JobAdapter
   * per injection.
   */
  private ListAppliedFragment injectListAppliedFragment(ListAppliedFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, listAppliedViewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    ListAppliedFragment_MembersInjector.injectAdapter(instance,
        new JobAdapter(Preconditions.checkNotNull(appComponent.jobViewTracker(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  /**
   * A new NoOpViewModel per injection fills the base view model field without any repository.
   */
  private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, new NoOpViewModel());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Besides the cached SearchViewModel, the fragment receives SubscriptionRepo directly from
   * appComponent.subsriptionRepo(), checked for null.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, searchViewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    SearchFragment_MembersInjector.injectRepo(
        instance,
        Preconditions.checkNotNull(appComponent.subsriptionRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * CvViewModel is created with new on each injection rather than through a cached provider, so
   * every CvFragment gets a fresh view model. The three list adapters and PrefRepo come from
   * cached providers or appComponent and are shared.
   */
  private CvFragment injectCvFragment(CvFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(
        instance, new CvViewModel(
            Preconditions.checkNotNull(appComponent.cvDataRepo(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.resources(), "Cannot return null from a non-@Nullable component method")));
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    CvFragment_MembersInjector.injectAdditionalSchoolAdapter(instance,
        additionalSchoolAdapterProvider.get());
    CvFragment_MembersInjector.injectStudiesAdapter(instance, studiesAdapterProvider.get());
    CvFragment_MembersInjector.injectPracticeAdapter(instance, practiceAdapterProvider.get());
    CvFragment_MembersInjector.injectPrefRepo(
        instance,
        Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The view model comes from the cached provider built from the API and interests repository.
   */
  private InterestsFragment injectInterestsFragment(InterestsFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, interestsViewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Like onboarding, it gets a fresh NoOpViewModel each time.
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, new NoOpViewModel());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Cached view model only; no fragment-specific fields are injected.
   */
  private CompanyFragment injectCompanyFragment(CompanyFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, companyViewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Cached view model built from jobRepo, gisLocationRepo and context providers; nothing else
   * beyond the base fields.
   */
  private ListingFragment injectListingFragment(ListingFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, listingViewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * MotivationViewModel is constructed anew per injection from context() and preferencesRepo(),
   * both null-checked before use.
   */
  private MotivationFragment injectMotivationFragment(MotivationFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(
        instance, new MotivationViewModel(
            Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method")));
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * After the cached OverviewViewModel and the refWatcher, PrefRepo is set directly from
   * appComponent.
   */
  private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, overviewViewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    OverviewFragment_MembersInjector.injectPrefRepo(
        instance,
        Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * CvPdfViewModel is fresh per injection and takes eight AppComponent values. They are fetched
   * and null-checked left to right, so a null from a later accessor throws only after the earlier
   * accessors have run.
   */
  private CvPdfFragment injectCvPdfFragment(CvPdfFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, new CvPdfViewModel(
        Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.generalDataRepo(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.cvDataRepo(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.interestsRepo(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.documentRepo(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.talentHeroServiceApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.jobRepo(), "Cannot return null from a non-@Nullable component method")));
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, Preconditions.checkNotNull(appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. The setters return this for chaining and may be called in
   * any order or repeatedly; the last value wins.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private FragmentModule fragmentModule;

    private Builder() {}

    /**
     * Checks fragmentModule before appComponent, so when both are missing the message names
     * FragmentModule. Each successful call builds a new component with its own caches, and the
     * builder stays reusable.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Rejects null immediately with NullPointerException, so a later build() failure can only
      // mean this setter was never called.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as fragmentModule(); the stored reference becomes the source for every
      // pass-through provider in the new component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.cvDataRepo() to Provider. It stores no result, so each get() calls the
   * accessor again, and whether the same object comes back depends on AppComponent.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_cvDataRepo
      implements Provider<CvDataRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_cvDataRepo(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CvDataRepo get() {
      // Throws NullPointerException with this message if the accessor returns null, instead of
      // passing null into a view model.
      return Preconditions.checkNotNull(appComponent.cvDataRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through pattern for interestsRepo(); it feeds the InterestsViewModel and
   * OverviewViewModel factories.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_interestsRepo
      implements Provider<InterestsRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_interestsRepo(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InterestsRepo get() {
      return Preconditions.checkNotNull(appComponent.interestsRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for subsriptionRepo(); only the SearchViewModel factory reads it.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_subsriptionRepo
      implements Provider<SubscriptionRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_subsriptionRepo(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SubscriptionRepo get() {
      return Preconditions.checkNotNull(appComponent.subsriptionRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for backalleyUtil(); only the SearchViewModel factory reads it.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_backalleyUtil
      implements Provider<BackalleyUtil> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_backalleyUtil(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BackalleyUtil get() {
      return Preconditions.checkNotNull(appComponent.backalleyUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for gson(); it feeds the favorites and applied list view models.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for talentHeroServiceApi(); it feeds the list detail, search, interests and
   * overview factories.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_talentHeroServiceApi
      implements Provider<TalentHeroServiceApi> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_talentHeroServiceApi(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TalentHeroServiceApi get() {
      return Preconditions.checkNotNull(appComponent.talentHeroServiceApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for jobRepo(); it feeds the list detail, favorites, applied and listing
   * factories.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_jobRepo
      implements Provider<JobRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_jobRepo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JobRepo get() {
      return Preconditions.checkNotNull(appComponent.jobRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for preferencesRepo(), typed as PrefRepo; five factories read it.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_preferencesRepo
      implements Provider<PrefRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_preferencesRepo(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PrefRepo get() {
      return Preconditions.checkNotNull(appComponent.preferencesRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for geocoder(); only ListFragmentViewModel uses it.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_geocoder
      implements Provider<Geocoder> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_geocoder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Geocoder get() {
      return Preconditions.checkNotNull(appComponent.geocoder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for gisLocationRepo(); it feeds the list, search and listing view models.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_gisLocationRepo
      implements Provider<GisLocationRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_gisLocationRepo(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GisLocationRepo get() {
      return Preconditions.checkNotNull(appComponent.gisLocationRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for context(); it feeds the documents, company and listing factories. The helpers
   * that need a Context call the accessor directly.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_context
      implements Provider<Context> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_context(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for rxPermissions(); it feeds the documents and list view models.
   * DocumentsFragment also receives the value directly.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_rxPermissions
      implements Provider<RxPermissions> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_rxPermissions(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxPermissions get() {
      return Preconditions.checkNotNull(appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for documentRepo(); it feeds the documents and overview factories.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_documentRepo
      implements Provider<DocumentRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_documentRepo(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DocumentRepo get() {
      return Preconditions.checkNotNull(appComponent.documentRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for resources(); it feeds four factories. CvFragment calls the accessor directly.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_resources
      implements Provider<Resources> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_resources(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(appComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for generalDataRepo(); it feeds the general and overview factories. CvPdfFragment
   * calls the accessor directly.
   */
  private static class de_ixletec_talenthero_injection_component_AppComponent_generalDataRepo
      implements Provider<GeneralDataRepo> {
    private final AppComponent appComponent;

    de_ixletec_talenthero_injection_component_AppComponent_generalDataRepo(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GeneralDataRepo get() {
      return Preconditions.checkNotNull(appComponent.generalDataRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

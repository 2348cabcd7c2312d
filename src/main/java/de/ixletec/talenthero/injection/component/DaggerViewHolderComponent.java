/*
 * Builds a view model for each kind of RecyclerView view holder and hands it to the holder through
 * BaseViewHolder_MembersInjector.injectViewModel. An AppComponent must be given to the Builder
 * before build(). initialize then wraps that AppComponent in small providers for context,
 * resources and repositories, and passes them into view model factories wrapped in DoubleCheck.
 * Because DoubleCheck memoizes, each of the six cached view models is built on the first inject
 * call that needs it and then reused for every later holder of that kind injected through the same
 * component instance. Loading, search selection and subscription holders get a new view model on
 * every call instead.
 */
package de.ixletec.talenthero.injection.component;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.ui.base.BaseViewHolder_MembersInjector;
import de.ixletec.talenthero.ui.base.loadingviewholder.LoadingViewHolder;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobViewHolder;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobViewModel;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobViewModel_Factory;
import de.ixletec.talenthero.ui.list.detail.recyclerview.SingleCompanyViewHolder;
import de.ixletec.talenthero.ui.list.detail.recyclerview.SingleCompanyViewModel;
import de.ixletec.talenthero.ui.list.detail.recyclerview.SingleCompanyViewModel_Factory;
import de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewHolder;
import de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel;
import de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel_Factory;
import de.ixletec.talenthero.ui.profile.edit.cv.school.AdditionalSchoolVH;
import de.ixletec.talenthero.ui.profile.edit.cv.school.AdditionalSchoolViewModel;
import de.ixletec.talenthero.ui.profile.edit.cv.school.AdditionalSchoolViewModel_Factory;
import de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewHolder;
import de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel;
import de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel_Factory;
import de.ixletec.talenthero.ui.profile.edit.documents.recyclerview.DocumentViewHolder;
import de.ixletec.talenthero.ui.profile.edit.documents.recyclerview.DocumentViewModel;
import de.ixletec.talenthero.ui.profile.edit.documents.recyclerview.DocumentViewModel_Factory;
import de.ixletec.talenthero.ui.search.selection.recyclerview.SearchSelectionViewHolder;
import de.ixletec.talenthero.ui.search.subscription.recycleview.SubscriptionItemViewHolder;
import de.ixletec.talenthero.ui.search.subscription.recycleview.SubscriptionItemViewModel;
import de.ixletec.talenthero.util.SingleCompanyViewTracker;

import javax.inject.Provider;

public final class DaggerViewHolderComponent implements ViewHolderComponent {
  /**
   * Leaf provider: it asks appComponent again on each get() and caches nothing itself; caching
   * happens only in the DoubleCheck wrappers below.
   */
  private Provider<Context> contextProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<JobRepo> jobRepoProvider;

  /**
   * Wrapped in DoubleCheck, so it yields one JobViewModel per component instance, not one per
   * holder.
   */
  private Provider<JobViewModel> jobViewModelProvider;

  private Provider<SingleCompanyViewTracker> singleCompanyViewTrackerProvider;

  private Provider<SingleCompanyViewModel> singleCompanyViewModelProvider;

  private Provider<DocumentRepo> documentRepoProvider;

  private Provider<DocumentViewModel> documentViewModelProvider;

  private Provider<AdditionalSchoolViewModel> additionalSchoolViewModelProvider;

  private Provider<PracticeViewModel> practiceViewModelProvider;

  private Provider<StudiesViewModel> studiesViewModelProvider;

  /**
   * Read directly only by injectSubscriptionItemViewHolder; every other dependency reaches
   * AppComponent through a leaf provider that holds its own reference.
   */
  private AppComponent appComponent;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that appComponent is
   * set.
   */
  private DaggerViewHolderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The leaf providers are assigned before the factories below because each Factory.create call
    // receives the current field values; moving a factory above its inputs would hand it null.
    this.contextProvider = new ContextProvider(builder.appComponent);

    this.resourcesProvider = new ResourcesProvider(builder.appComponent);

    this.jobRepoProvider = new JobRepoProvider(builder.appComponent);

    // DoubleCheck.provider defers building until the first get() and then returns that same
    // JobViewModel on every later get(), so all JobViewHolders injected by this component share
    // one view model.
    this.jobViewModelProvider = DoubleCheck.provider(JobViewModel_Factory.create(contextProvider, resourcesProvider, jobRepoProvider));

    this.singleCompanyViewTrackerProvider = new SingleCompanyViewTrackerProvider(builder.appComponent);

    // Reuses contextProvider and resourcesProvider from the job view model; the tracker is fetched
    // from appComponent only when this view model is first built.
    this.singleCompanyViewModelProvider = DoubleCheck.provider(SingleCompanyViewModel_Factory.create(contextProvider, resourcesProvider, singleCompanyViewTrackerProvider));

    this.documentRepoProvider = new DocumentRepoProvider(builder.appComponent);

    // Needs context and the document repository, but not resources.
    this.documentViewModelProvider = DoubleCheck.provider(DocumentViewModel_Factory.create(contextProvider, documentRepoProvider));

    // The three CV item view models depend only on resources, and each is cached separately, so a
    // school, a practice and a studies holder never share an instance.
    this.additionalSchoolViewModelProvider = DoubleCheck.provider(AdditionalSchoolViewModel_Factory.create(resourcesProvider));

    this.practiceViewModelProvider = DoubleCheck.provider(PracticeViewModel_Factory.create(resourcesProvider));

    this.studiesViewModelProvider = DoubleCheck.provider(StudiesViewModel_Factory.create(resourcesProvider));

    // Assigned last only for the subscription path; none of the providers read this field.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(JobViewHolder target) {
    // Each public overload just delegates to its private inject method and ignores the returned
    // instance.
    injectJobViewHolder(target);
  }

  @Override
  public void inject(SingleCompanyViewHolder target) {
    injectSingleCompanyViewHolder(target);
  }

  @Override
  public void inject(LoadingViewHolder target) {
    injectLoadingViewHolder(target);
  }

  @Override
  public void inject(DocumentViewHolder target) {
    injectDocumentViewHolder(target);
  }

  @Override
  public void inject(AdditionalSchoolVH target) {
    injectAdditionalSchoolVH(target);
  }

  @Override
  public void inject(PracticeViewHolder target) {
    injectPracticeViewHolder(target);
  }

  @Override
  public void inject(StudiesViewHolder target) {
    injectStudiesViewHolder(target);
  }

  @Override
  public void inject(SearchSelectionViewHolder target) {
    injectSearchSelectionViewHolder(target);
  }

  @Override
  public void inject(SubscriptionItemViewHolder target) {
    injectSubscriptionItemViewHolder(target);
  }

  private JobViewHolder injectJobViewHolder(JobViewHolder instance) {
    // The first call runs JobViewModel_Factory with context, resources and the job repository
    // taken from appComponent; later calls get the cached instance back.
    BaseViewHolder_MembersInjector.injectViewModel(instance, jobViewModelProvider.get());
    return instance;
  }

  private SingleCompanyViewHolder injectSingleCompanyViewHolder(SingleCompanyViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModel(instance, singleCompanyViewModelProvider.get());
    return instance;
  }

  private LoadingViewHolder injectLoadingViewHolder(LoadingViewHolder instance) {
    // Not cached: each LoadingViewHolder gets its own NoOpViewModel, with no AppComponent lookup.
    BaseViewHolder_MembersInjector.injectViewModel(instance, new NoOpViewModel());
    return instance;
  }

  private DocumentViewHolder injectDocumentViewHolder(DocumentViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModel(instance, documentViewModelProvider.get());
    return instance;
  }

  private AdditionalSchoolVH injectAdditionalSchoolVH(AdditionalSchoolVH instance) {
    BaseViewHolder_MembersInjector.injectViewModel(instance, additionalSchoolViewModelProvider.get());
    return instance;
  }

  private PracticeViewHolder injectPracticeViewHolder(PracticeViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModel(instance, practiceViewModelProvider.get());
    return instance;
  }

  private StudiesViewHolder injectStudiesViewHolder(StudiesViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModel(instance, studiesViewModelProvider.get());
    return instance;
  }

  private SearchSelectionViewHolder injectSearchSelectionViewHolder(
      SearchSelectionViewHolder instance) {
    // Same as the loading holder: a fresh NoOpViewModel per call, nothing shared between holders.
    BaseViewHolder_MembersInjector.injectViewModel(instance, new NoOpViewModel());
    return instance;
  }

  private SubscriptionItemViewHolder injectSubscriptionItemViewHolder(
      SubscriptionItemViewHolder instance) {
    // A new SubscriptionItemViewModel on every call. resources() and subsriptionRepo() are read
    // from appComponent at that moment and go through Preconditions.checkNotNull with the same message the provider
    // classes use.
    BaseViewHolder_MembersInjector.injectViewModel(instance, new SubscriptionItemViewModel(Preconditions.checkNotNull(appComponent.resources(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.subsriptionRepo(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming AppComponent if appComponent(...) was never called; a
     * null argument is already rejected earlier by the setter.
     */
    public ViewHolderComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewHolderComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException on null, so a stored appComponent is never null;
      // calling the setter twice keeps the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns a null jobRepo() into a NullPointerException with a fixed message; whether the same
   * repository comes back on each call depends on AppComponent.
   */
  private static class JobRepoProvider implements Provider<JobRepo> {
    private final AppComponent appComponent;

    JobRepoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JobRepo get() {
      return Preconditions.checkNotNull(appComponent.jobRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only consulted the first time the SingleCompanyViewModel is built, because its DoubleCheck
   * wrapper caches the result.
   */
  private static class SingleCompanyViewTrackerProvider implements Provider<SingleCompanyViewTracker> {
    private final AppComponent appComponent;

    SingleCompanyViewTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SingleCompanyViewTracker get() {
      return Preconditions.checkNotNull(appComponent.singleCompanyViewTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by five factories and the subscription path; each of them triggers a separate call to
   * appComponent.resources().
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponent;

    ResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(appComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the document view model.
   */
  private static class DocumentRepoProvider implements Provider<DocumentRepo> {
    private final AppComponent appComponent;

    DocumentRepoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DocumentRepo get() {
      return Preconditions.checkNotNull(appComponent.documentRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the job, single company and document view models.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

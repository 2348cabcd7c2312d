/*
 * Creates JobDetailViewModel instances for Dagger. It keeps one Provider for each constructor
 * argument and resolves them only when get() is called, so each new view model receives the
 * instances current at that moment. The device-location Provider is the exception: it is handed
 * over unresolved, because the view model itself calls it inside loadJob. create is a static
 * shortcut that wraps the same providers without resolving any of them.
 */
package de.ixletec.talenthero.ui.job;

import android.content.res.Resources;
import android.location.Location;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.CvDataRepo;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;

import javax.inject.Provider;

import rx.Observable;

public final class JobDetailViewModel_Factory
    implements Factory<JobDetailViewModel> {
  private final Provider<TalentHeroServiceApi> apiProvider;

  private final Provider<GeneralDataRepo> generalDataRepoProvider;

  private final Provider<CvDataRepo> cvDataRepoProvider;

  private final Provider<InterestsRepo> interestsRepoProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  private final Provider<GisLocationRepo> locationRepoProvider;

  /**
   * Stays a Provider because the view model's constructor takes a Provider and obtains the
   * observable only when a job is loaded.
   */
  private final Provider<Observable<Location>> locationProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<JobRepo> jobRepoProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public JobDetailViewModel_Factory(Provider<TalentHeroServiceApi> apiProvider,
      Provider<GeneralDataRepo> generalDataRepoProvider,
      Provider<CvDataRepo> cvDataRepoProvider,
      Provider<InterestsRepo> interestsRepoProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<GisLocationRepo> locationRepoProvider,
      Provider<Observable<Location>> locationProvider,
      Provider<Resources> resourcesProvider,
      Provider<PrefRepo> prefRepoProvider,
      Provider<JobRepo> jobRepoProvider) {
    this.apiProvider = apiProvider;
    this.generalDataRepoProvider = generalDataRepoProvider;
    this.cvDataRepoProvider = cvDataRepoProvider;
    this.interestsRepoProvider = interestsRepoProvider;
    this.documentRepoProvider = documentRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.locationProvider = locationProvider;
    this.resourcesProvider = resourcesProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.jobRepoProvider = jobRepoProvider;
  }

  @Override
  public JobDetailViewModel get() {
    // Each call builds a new view model; any reuse within an activity is up to the component that
    // holds this factory.
    return new JobDetailViewModel(
        apiProvider.get(),
        generalDataRepoProvider.get(),
        cvDataRepoProvider.get(),
        interestsRepoProvider.get(),
        documentRepoProvider.get(),
        locationRepoProvider.get(),
        locationProvider,
        resourcesProvider.get(),
        prefRepoProvider.get(),
        jobRepoProvider.get());
  }

  /**
   * Same as calling the constructor; returns the Factory interface type.
   */
  public static Factory<JobDetailViewModel> create(
      Provider<TalentHeroServiceApi> apiProvider,
      Provider<GeneralDataRepo> generalDataRepoProvider,
      Provider<CvDataRepo> cvDataRepoProvider,
      Provider<InterestsRepo> interestsRepoProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<GisLocationRepo> locationRepoProvider,
      Provider<Observable<Location>> locationProvider,
      Provider<Resources> resourcesProvider,
      Provider<PrefRepo> prefRepoProvider,
      Provider<JobRepo> jobRepoProvider) {
    return new JobDetailViewModel_Factory(
        apiProvider,
        generalDataRepoProvider,
        cvDataRepoProvider,
        interestsRepoProvider,
        documentRepoProvider,
        locationRepoProvider,
        locationProvider,
        resourcesProvider,
        prefRepoProvider,
        jobRepoProvider);
  }
}

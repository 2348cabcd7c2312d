/*
 * Builds a new SearchResultsViewModel from seven providers each time get is called. Six
 * dependencies are resolved at once through their providers. The location provider is passed on
 * unresolved, so the Observable of Location is obtained only when the view model asks for it.
 * create is a static shortcut for the constructor.
 */
package de.ixletec.talenthero.ui.search.results;

import android.content.res.Resources;
import android.location.Location;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.util.BackalleyUtil;

import javax.inject.Provider;

import rx.Observable;

public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  private final Provider<Resources> resProvider;

  private final Provider<TalentHeroServiceApi> talentHeroServiceApiProvider;

  private final Provider<BackalleyUtil> backalleyUtilProvider;

  private final Provider<GisLocationRepo> locationRepoProvider;

  /**
   * Kept as a Provider of the Observable; whether each get on it yields a new Observable depends
   * on its binding.
   */
  private final Provider<Observable<Location>> locationProvider;

  private final Provider<JobRepo> jobRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public SearchResultsViewModel_Factory(
      Provider<Resources> resProvider,
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider,
      Provider<BackalleyUtil> backalleyUtilProvider,
      Provider<GisLocationRepo> locationRepoProvider,
      Provider<Observable<Location>> locationProvider,
      Provider<JobRepo> jobRepoProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.resProvider = resProvider;
    this.talentHeroServiceApiProvider = talentHeroServiceApiProvider;
    this.backalleyUtilProvider = backalleyUtilProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.locationProvider = locationProvider;
    this.jobRepoProvider = jobRepoProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public SearchResultsViewModel get() {
    // The argument order must match the view model constructor; locationProvider is passed as the
    // provider itself, not as its value.
    return new SearchResultsViewModel(
        resProvider.get(),
        talentHeroServiceApiProvider.get(),
        backalleyUtilProvider.get(),
        locationRepoProvider.get(),
        locationProvider,
        jobRepoProvider.get(),
        prefRepoProvider.get());
  }

  public static Factory<SearchResultsViewModel> create(
      Provider<Resources> resProvider,
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider,
      Provider<BackalleyUtil> backalleyUtilProvider,
      Provider<GisLocationRepo> locationRepoProvider,
      Provider<Observable<Location>> locationProvider,
      Provider<JobRepo> jobRepoProvider,
      Provider<PrefRepo> prefRepoProvider) {
    return new SearchResultsViewModel_Factory(
        resProvider,
        talentHeroServiceApiProvider,
        backalleyUtilProvider,
        locationRepoProvider,
        locationProvider,
        jobRepoProvider,
        prefRepoProvider);
  }
}

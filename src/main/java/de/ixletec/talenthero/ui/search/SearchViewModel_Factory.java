/*
 * Builds a new SearchViewModel on each get(), asking every Provider for its dependency at that
 * moment and passing the values in the constructor's parameter order. create only wraps the five
 * providers into a factory, so nothing is resolved until get() runs.
 */
package de.ixletec.talenthero.ui.search;

import android.content.res.Resources;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.SubscriptionRepo;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.util.BackalleyUtil;

import javax.inject.Provider;

/**
 * Holds one Provider per constructor parameter of SearchViewModel.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<GisLocationRepo> gisLocationRepoProvider;

  private final Provider<Resources> resProvider;

  private final Provider<TalentHeroServiceApi> talentHeroServiceApiProvider;

  private final Provider<BackalleyUtil> backalleyUtilProvider;

  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  public SearchViewModel_Factory(
      Provider<GisLocationRepo> gisLocationRepoProvider,
      Provider<Resources> resProvider,
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider,
      Provider<BackalleyUtil> backalleyUtilProvider,
      Provider<SubscriptionRepo> subscriptionRepoProvider) {
    this.gisLocationRepoProvider = gisLocationRepoProvider;
    this.resProvider = resProvider;
    this.talentHeroServiceApiProvider = talentHeroServiceApiProvider;
    this.backalleyUtilProvider = backalleyUtilProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
  }

  /**
   * Each call returns a separate instance, so any sharing across callers has to come from the
   * injection scope.
   */
  @Override
  public final SearchViewModel get() {
    return new SearchViewModel(
        gisLocationRepoProvider.get(),
        resProvider.get(),
        talentHeroServiceApiProvider.get(),
        backalleyUtilProvider.get(),
        subscriptionRepoProvider.get());
  }

  /**
   * Static entry point that creates a factory from the same five providers as the constructor.
   */
  public static Factory<SearchViewModel> create(
      Provider<GisLocationRepo> gisLocationRepoProvider,
      Provider<Resources> resProvider,
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider,
      Provider<BackalleyUtil> backalleyUtilProvider,
      Provider<SubscriptionRepo> subscriptionRepoProvider) {
    return new SearchViewModel_Factory(
        gisLocationRepoProvider,
        resProvider,
        talentHeroServiceApiProvider,
        backalleyUtilProvider,
        subscriptionRepoProvider);
  }
}

/*
 * Builds a SearchSelectionViewModel by pulling the resources and the service API from their
 * providers.
 */
package de.ixletec.talenthero.ui.search.selection;

import android.content.res.Resources;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;

import javax.inject.Provider;

public final class SearchSelectionViewModel_Factory implements Factory<SearchSelectionViewModel> {
  private final Provider<Resources> resProvider;

  private final Provider<TalentHeroServiceApi> talentHeroServiceApiProvider;

  public SearchSelectionViewModel_Factory(
      Provider<Resources> resProvider, 
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider) {
    this.resProvider = resProvider;
    this.talentHeroServiceApiProvider = talentHeroServiceApiProvider;
  }

  /**
   * Every call constructs a new view model; any reuse within an activity has to come from the
   * scope around this factory, not from here.
   */
  @Override
  public final SearchSelectionViewModel get() {
    return new SearchSelectionViewModel(resProvider.get(), talentHeroServiceApiProvider.get());
  }

  public static Factory<SearchSelectionViewModel> create(
      Provider<Resources> resProvider, 
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider) {
    return new SearchSelectionViewModel_Factory(resProvider, talentHeroServiceApiProvider);
  }
}

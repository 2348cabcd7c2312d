/*
 * Supplies OverviewViewModel instances to the Dagger graph: create stores one provider per
 * constructor dependency, and each get() pulls a value from every provider and passes them to the
 * constructor in its parameter order.
 */
package de.ixletec.talenthero.ui.profile.overview;

import android.content.res.Resources;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.CvDataRepo;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so dependencies are resolved at each get() call, not when
 * the factory is built.
 */
public final class OverviewViewModel_Factory implements Factory<OverviewViewModel> {
  private final Provider<GeneralDataRepo> generalDataRepoProvider;

  private final Provider<CvDataRepo> cvDataRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<InterestsRepo> interestsRepoProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<TalentHeroServiceApi> talentHeroServiceApiProvider;

  /**
   * Only stores the seven providers; none is invoked here.
   */
  public OverviewViewModel_Factory(
      Provider<GeneralDataRepo> generalDataRepoProvider,
      Provider<CvDataRepo> cvDataRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<InterestsRepo> interestsRepoProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<PrefRepo> prefRepoProvider,
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider) {  
    this.generalDataRepoProvider = generalDataRepoProvider;  
    this.cvDataRepoProvider = cvDataRepoProvider;  
    this.resourcesProvider = resourcesProvider;  
    this.interestsRepoProvider = interestsRepoProvider;  
    this.documentRepoProvider = documentRepoProvider;  
    this.prefRepoProvider = prefRepoProvider;  
    this.talentHeroServiceApiProvider = talentHeroServiceApiProvider;  
  }

  /**
   * Builds a new view model on every call. The argument order must match the OverviewViewModel
   * constructor, which takes Resources third, so adding or reordering a constructor parameter
   * means changing this line too.
   */
  @Override
  public OverviewViewModel get() {      return new OverviewViewModel(generalDataRepoProvider.get(), cvDataRepoProvider.get(), resourcesProvider.get(), interestsRepoProvider.get(), documentRepoProvider.get(), prefRepoProvider.get(), talentHeroServiceApiProvider.get());  }

  /**
   * Static entry point that wraps the providers in a factory typed as Factory<OverviewViewModel>
   * without calling any of them.
   */
  public static Factory<OverviewViewModel> create(
      Provider<GeneralDataRepo> generalDataRepoProvider,
      Provider<CvDataRepo> cvDataRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<InterestsRepo> interestsRepoProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<PrefRepo> prefRepoProvider,
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider) {  
    return new OverviewViewModel_Factory(generalDataRepoProvider, cvDataRepoProvider, resourcesProvider, interestsRepoProvider, documentRepoProvider, prefRepoProvider, talentHeroServiceApiProvider);
  }
}

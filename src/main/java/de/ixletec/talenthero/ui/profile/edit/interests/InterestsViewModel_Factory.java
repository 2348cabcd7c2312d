/*
 * Creates InterestsViewModel instances from a service API provider and an interests repository
 * provider. Each get call pulls one value from each provider and passes them to the view model's
 * injected constructor, while create offers the same construction typed as a Factory.
 */
package de.ixletec.talenthero.ui.profile.edit.interests;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;

import javax.inject.Provider;

public final class InterestsViewModel_Factory implements Factory<InterestsViewModel> {
  private final Provider<TalentHeroServiceApi> talentHeroServiceApiProvider;

  private final Provider<InterestsRepo> interestsRepoProvider;

  public InterestsViewModel_Factory(
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider,
      Provider<InterestsRepo> interestsRepoProvider) {
    this.talentHeroServiceApiProvider = talentHeroServiceApiProvider;
    this.interestsRepoProvider = interestsRepoProvider;
  }

  @Override
  public InterestsViewModel get() {
    // Whether a fragment shares one view model depends on the scoping applied around this factory,
    // not on get, which always constructs anew.
    return new InterestsViewModel(talentHeroServiceApiProvider.get(), interestsRepoProvider.get());
  }

  public static Factory<InterestsViewModel> create(
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider,
      Provider<InterestsRepo> interestsRepoProvider) {
    return new InterestsViewModel_Factory(talentHeroServiceApiProvider, interestsRepoProvider);
  }
}

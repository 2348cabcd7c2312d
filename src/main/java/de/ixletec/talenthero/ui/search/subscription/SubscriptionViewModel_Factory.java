/*
 * Builds SubscriptionViewModel instances for dependency injection from a held provider of the
 * service API.
 */
package de.ixletec.talenthero.ui.search.subscription;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<TalentHeroServiceApi> talentHeroServiceApiProvider;

  public SubscriptionViewModel_Factory(Provider<TalentHeroServiceApi> talentHeroServiceApiProvider) {  
    this.talentHeroServiceApiProvider = talentHeroServiceApiProvider;
  }

  @Override
  public final SubscriptionViewModel get() {  
    // Each call makes a new view model and asks the provider for the API afresh, so whether
    // instances share one API depends on that provider.
    return new SubscriptionViewModel(talentHeroServiceApiProvider.get());
  }

  public static Factory<SubscriptionViewModel> create(Provider<TalentHeroServiceApi> talentHeroServiceApiProvider) {
    return new SubscriptionViewModel_Factory(talentHeroServiceApiProvider);
  }
}

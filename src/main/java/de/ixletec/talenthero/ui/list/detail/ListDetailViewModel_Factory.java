/*
 * Builds a ListDetailViewModel from a job repository, a preference repository and the service API,
 * each taken from its own provider.
 */
package de.ixletec.talenthero.ui.list.detail;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;

import javax.inject.Provider;

public final class ListDetailViewModel_Factory implements Factory<ListDetailViewModel> {
  private final Provider<JobRepo> jobRepoProvider;

  private final Provider<PrefRepo> sharedPrefRepoProvider;

  private final Provider<TalentHeroServiceApi> talentHeroServiceApiProvider;

  public ListDetailViewModel_Factory(Provider<JobRepo> jobRepoProvider, Provider<PrefRepo> sharedPrefRepoProvider, Provider<TalentHeroServiceApi> talentHeroServiceApiProvider) {  
    this.jobRepoProvider = jobRepoProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.talentHeroServiceApiProvider = talentHeroServiceApiProvider;
  }

  @Override
  public final ListDetailViewModel get() {  
    return new ListDetailViewModel(jobRepoProvider.get(), sharedPrefRepoProvider.get(), talentHeroServiceApiProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get() is
   * called.
   */
  public static Factory<ListDetailViewModel> create(Provider<JobRepo> jobRepoProvider, Provider<PrefRepo> sharedPrefRepoProvider, Provider<TalentHeroServiceApi> talentHeroServiceApiProvider) {  
      return new ListDetailViewModel_Factory(jobRepoProvider, sharedPrefRepoProvider, talentHeroServiceApiProvider);
  }

}

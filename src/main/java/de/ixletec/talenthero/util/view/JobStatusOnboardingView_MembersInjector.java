/*
 * Fills the PrefRepo field of a JobStatusOnboardingView from a Provider. injectMembers fetches one
 * value per call and assigns it through the static helper, which can also be called directly with
 * a ready PrefRepo.
 */
package de.ixletec.talenthero.util.view;

import dagger.MembersInjector;

import de.ixletec.talenthero.data.local.PrefRepo;

import javax.inject.Provider;

public final class JobStatusOnboardingView_MembersInjector implements MembersInjector<JobStatusOnboardingView> {
  private final Provider<PrefRepo> sharedPrefRepoProvider;

  public JobStatusOnboardingView_MembersInjector(Provider<PrefRepo> sharedPrefRepoProvider) {
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  public static MembersInjector<JobStatusOnboardingView> create(Provider<PrefRepo> sharedPrefRepoProvider) {
    return new JobStatusOnboardingView_MembersInjector(sharedPrefRepoProvider);
  }

  @Override
  public final void injectMembers(JobStatusOnboardingView instance) {
    injectSharedPrefRepo(instance, sharedPrefRepoProvider.get());
  }

  public static void injectSharedPrefRepo(JobStatusOnboardingView instance, PrefRepo sharedPrefRepo) {
    // A plain field write, so sharedPrefRepo has to stay visible to this package.
    instance.sharedPrefRepo = sharedPrefRepo;
  }
}

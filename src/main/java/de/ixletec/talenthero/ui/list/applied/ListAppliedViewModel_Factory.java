/*
 * Dagger factory that constructs a new ListAppliedViewModel from a JobRepo, a Gson and a PrefRepo,
 * each taken from its provider when get() is called. The static create method only stores the
 * three providers for later use.
 */
package de.ixletec.talenthero.ui.list.applied;

import com.google.gson.Gson;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;

import javax.inject.Provider;

public final class ListAppliedViewModel_Factory implements Factory<ListAppliedViewModel> {
  private final Provider<JobRepo> jobRepoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PrefRepo> sharedPrefRepoProvider;

  public ListAppliedViewModel_Factory(
      Provider<JobRepo> jobRepoProvider,
      Provider<Gson> gsonProvider,
      Provider<PrefRepo> sharedPrefRepoProvider) {
    this.jobRepoProvider = jobRepoProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public ListAppliedViewModel get() {
    // Nothing is cached here; keeping one instance per fragment is left to the PerFragment scope
    // on the view model.
    return new ListAppliedViewModel(
        jobRepoProvider.get(), gsonProvider.get(), sharedPrefRepoProvider.get());
  }

  public static Factory<ListAppliedViewModel> create(
      Provider<JobRepo> jobRepoProvider,
      Provider<Gson> gsonProvider,
      Provider<PrefRepo> sharedPrefRepoProvider) {
    return new ListAppliedViewModel_Factory(jobRepoProvider, gsonProvider, sharedPrefRepoProvider);
  }
}

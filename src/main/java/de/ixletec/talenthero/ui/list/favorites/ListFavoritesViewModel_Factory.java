/*
 * Dagger factory that builds a ListFavoritesViewModel from a JobRepo and a Gson instance taken
 * from its two providers.
 */
package de.ixletec.talenthero.ui.list.favorites;

import com.google.gson.Gson;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.JobRepo;

import javax.inject.Provider;

public final class ListFavoritesViewModel_Factory implements Factory<ListFavoritesViewModel> {
  private final Provider<JobRepo> jobRepoProvider;

  private final Provider<Gson> gsonProvider;

  public ListFavoritesViewModel_Factory(
      Provider<JobRepo> jobRepoProvider, Provider<Gson> gsonProvider) {
    this.jobRepoProvider = jobRepoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ListFavoritesViewModel get() {
    // Nothing is cached here: each get() constructs a new view model, so any per-fragment reuse
    // must come from whatever wraps this factory.
    return new ListFavoritesViewModel(jobRepoProvider.get(), gsonProvider.get());
  }

  public static Factory<ListFavoritesViewModel> create(
      Provider<JobRepo> jobRepoProvider, Provider<Gson> gsonProvider) {
    return new ListFavoritesViewModel_Factory(jobRepoProvider, gsonProvider);
  }
}

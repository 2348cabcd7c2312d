/*
 * Builds a ListingViewModel by asking each of its three providers for a value. The arguments are
 * passed in the same order as the view model constructor's parameters, and the context provider
 * supplies the application context that the constructor parameter is marked for.
 */
package de.ixletec.talenthero.ui.job.listing;

import android.content.Context;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.JobRepo;

import javax.inject.Provider;

public final class ListingViewModel_Factory implements Factory<ListingViewModel> {
  private final Provider<JobRepo> jobRepoProvider;

  private final Provider<GisLocationRepo> gisLocationRepoProvider;

  private final Provider<Context> contextProvider;

  public ListingViewModel_Factory(Provider<JobRepo> jobRepoProvider,
      Provider<GisLocationRepo> gisLocationRepoProvider,
      Provider<Context> contextProvider) {
    this.jobRepoProvider = jobRepoProvider;
    this.gisLocationRepoProvider = gisLocationRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final ListingViewModel get() {
    // Each get call creates a new view model; any sharing within one fragment comes from the
    // component that wraps this factory.
    return new ListingViewModel(
        jobRepoProvider.get(), gisLocationRepoProvider.get(), contextProvider.get());
  }

  public static Factory<ListingViewModel> create(Provider<JobRepo> jobRepoProvider,
      Provider<GisLocationRepo> gisLocationRepoProvider,
      Provider<Context> contextProvider) {
    return new ListingViewModel_Factory(jobRepoProvider, gisLocationRepoProvider, contextProvider);
  }
}

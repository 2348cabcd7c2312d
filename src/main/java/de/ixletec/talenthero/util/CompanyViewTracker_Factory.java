/*
 * Dagger factory that builds CompanyViewTracker from a provider of GisLocationRepo.
 */
package de.ixletec.talenthero.util;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.GisLocationRepo;

import javax.inject.Provider;

/**
 * Factory class for {@link CompanyViewTracker}.
 */
public final class CompanyViewTracker_Factory implements Factory<CompanyViewTracker> {
  /**
   * The provider is asked for a repo only when get runs, never at construction.
   */
  private final Provider<GisLocationRepo> gisLocationRepoProvider;

  public CompanyViewTracker_Factory(Provider<GisLocationRepo> gisLocationRepoProvider) {
    this.gisLocationRepoProvider = gisLocationRepoProvider;
  }

  @Override
  public CompanyViewTracker get() {
    // Every call builds a new tracker around the repo the provider returns now.
    return new CompanyViewTracker(gisLocationRepoProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; it does not call it.
   */
  public static Factory<CompanyViewTracker> create(Provider<GisLocationRepo> gisLocationRepoProvider) {
    return new CompanyViewTracker_Factory(gisLocationRepoProvider);
  }
}

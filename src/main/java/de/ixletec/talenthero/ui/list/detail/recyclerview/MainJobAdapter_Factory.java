/*
 * Dagger factory that builds a MainJobAdapter from two providers, one for the job view tracker and
 * one for the single company view tracker.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import dagger.internal.Factory;

import de.ixletec.talenthero.util.JobViewTracker;
import de.ixletec.talenthero.util.SingleCompanyViewTracker;

import javax.inject.Provider;

public final class MainJobAdapter_Factory implements Factory<MainJobAdapter> {
  private final Provider<JobViewTracker> jobViewTrackerProvider;

  private final Provider<SingleCompanyViewTracker> singleCompanyViewTrackerProvider;

  public MainJobAdapter_Factory(
      Provider<JobViewTracker> jobViewTrackerProvider,
      Provider<SingleCompanyViewTracker> singleCompanyViewTrackerProvider) {
    this.jobViewTrackerProvider = jobViewTrackerProvider;
    this.singleCompanyViewTrackerProvider = singleCompanyViewTrackerProvider;
  }

  @Override
  public final MainJobAdapter get() {
    // Each call asks both providers again and constructs a new adapter, so no adapter instance is
    // reused here.
    return new MainJobAdapter(jobViewTrackerProvider.get(), singleCompanyViewTrackerProvider.get());
  }

  public static Factory<MainJobAdapter> create(
      Provider<JobViewTracker> jobViewTrackerProvider,
      Provider<SingleCompanyViewTracker> singleCompanyViewTrackerProvider) {
    // Static entry point that wraps the given providers in a new factory.
    return new MainJobAdapter_Factory(jobViewTrackerProvider, singleCompanyViewTrackerProvider);
  }
}

/*
 * Dagger factory that builds a new JobAdapter on every get() call, taking the JobViewTracker from
 * the provider at that moment. create wraps a provider in such a factory.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import dagger.internal.Factory;

import de.ixletec.talenthero.util.JobViewTracker;

import javax.inject.Provider;

public final class JobAdapter_Factory implements Factory<JobAdapter> {
  private final Provider<JobViewTracker> jobViewTrackerProvider;

  public JobAdapter_Factory(Provider<JobViewTracker> jobViewTrackerProvider) {  
    this.jobViewTrackerProvider = jobViewTrackerProvider;
  }

  @Override
  public JobAdapter get() {  
    return new JobAdapter(jobViewTrackerProvider.get());
  }

  public static Factory<JobAdapter> create(Provider<JobViewTracker> jobViewTrackerProvider) {  
    return new JobAdapter_Factory(jobViewTrackerProvider);
  }
}

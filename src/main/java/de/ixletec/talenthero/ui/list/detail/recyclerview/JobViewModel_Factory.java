/*
 * Dagger factory that creates a new JobViewModel on each get(), using the current values of the
 * context, Resources and JobRepo providers in constructor order. No instance is cached here.
 * create builds the factory from the three providers.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.JobRepo;

import javax.inject.Provider;

public final class JobViewModel_Factory implements Factory<JobViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<JobRepo> jobRepoProvider;

  public JobViewModel_Factory(Provider<Context> contextProvider,
      Provider<Resources> resProvider,
      Provider<JobRepo> jobRepoProvider) {  
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.jobRepoProvider = jobRepoProvider;
  }

  @Override
  public JobViewModel get() {  
    return new JobViewModel(contextProvider.get(), resProvider.get(), jobRepoProvider.get());
  }

  public static Factory<JobViewModel> create(Provider<Context> contextProvider,
      Provider<Resources> resProvider,
      Provider<JobRepo> jobRepoProvider) {  
    return new JobViewModel_Factory(contextProvider, resProvider, jobRepoProvider);
  }
}

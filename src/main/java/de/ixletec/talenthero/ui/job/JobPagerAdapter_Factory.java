/*
 * Creates JobPagerAdapter instances for Dagger. It resolves the FragmentManager and Resources
 * providers each time get() is called and passes them to the adapter's constructor. create wraps
 * the same two providers.
 */
package de.ixletec.talenthero.ui.job;

import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobPagerAdapter_Factory
    implements Factory<JobPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<Resources> resProvider;

  public JobPagerAdapter_Factory(Provider<FragmentManager> fmProvider,
      Provider<Resources> resProvider) {
    this.fmProvider = fmProvider;
    this.resProvider = resProvider;
  }

  @Override
  public JobPagerAdapter get() {
    // Each call builds a new adapter with the current FragmentManager and Resources.
    return new JobPagerAdapter(fmProvider.get(), resProvider.get());
  }

  public static Factory<JobPagerAdapter> create(Provider<FragmentManager> fmProvider,
      Provider<Resources> resProvider) {
    return new JobPagerAdapter_Factory(fmProvider, resProvider);
  }
}

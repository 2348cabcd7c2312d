/*
 * Creates MotivationViewModel instances: each get() asks both providers for their current values
 * and passes them to the constructor, so every call returns a new view model that has freshly read
 * the saved answers.
 */
package de.ixletec.talenthero.ui.application;

import android.content.Context;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.PrefRepo;

import javax.inject.Provider;

public final class MotivationViewModel_Factory implements Factory<MotivationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefRepo> spRepoProvider;

  /**
   * create does the same as this constructor and only wraps the two providers.
   */
  public MotivationViewModel_Factory(
      Provider<Context> contextProvider, Provider<PrefRepo> spRepoProvider) {
    this.contextProvider = contextProvider;
    this.spRepoProvider = spRepoProvider;
  }

  @Override
  public final MotivationViewModel get() {
    return new MotivationViewModel(contextProvider.get(), spRepoProvider.get());
  }

  public static Factory<MotivationViewModel> create(
      Provider<Context> contextProvider, Provider<PrefRepo> spRepoProvider) {
    return new MotivationViewModel_Factory(contextProvider, spRepoProvider);
  }
}

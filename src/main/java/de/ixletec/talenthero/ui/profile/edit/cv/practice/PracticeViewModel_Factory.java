/*
 * Supplies PracticeViewModel instances to Dagger. Each get() call builds a new one from whatever
 * Resources the held provider returns at that moment.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.practice;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeViewModel_Factory implements Factory<PracticeViewModel> {
  private final Provider<Resources> resourcesProvider;

  public PracticeViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PracticeViewModel get() {
    // The provider is read on each call, not once at construction.
    return new PracticeViewModel(resourcesProvider.get());
  }

  public static Factory<PracticeViewModel> create(Provider<Resources> resourcesProvider) {
    return new PracticeViewModel_Factory(resourcesProvider);
  }
}

/*
 * Builds StudiesViewModel instances for injection: every get call asks the Resources provider for
 * a value and constructs a new view model with it, and create wraps the given provider.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.studies;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudiesViewModel_Factory implements Factory<StudiesViewModel> {
  private final Provider<Resources> resourcesProvider;

  public StudiesViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StudiesViewModel get() {
    return new StudiesViewModel(resourcesProvider.get());
  }

  public static Factory<StudiesViewModel> create(Provider<Resources> resourcesProvider) {
    return new StudiesViewModel_Factory(resourcesProvider);
  }
}

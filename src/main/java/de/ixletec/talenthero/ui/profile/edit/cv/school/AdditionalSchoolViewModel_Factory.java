/*
 * Dagger factory that builds an AdditionalSchoolViewModel on each get() call and hands it the
 * Resources from the held provider. The view model loads its school type strings from those
 * Resources in its constructor.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.school;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalSchoolViewModel_Factory
    implements Factory<AdditionalSchoolViewModel> {
  private final Provider<Resources> resourcesProvider;

  public AdditionalSchoolViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AdditionalSchoolViewModel get() {
    return new AdditionalSchoolViewModel(resourcesProvider.get());
  }

  public static Factory<AdditionalSchoolViewModel> create(Provider<Resources> resourcesProvider) {
    return new AdditionalSchoolViewModel_Factory(resourcesProvider);
  }
}

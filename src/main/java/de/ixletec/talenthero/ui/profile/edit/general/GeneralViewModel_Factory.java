/*
 * Builds GeneralViewModel instances on demand: the repository and resources providers given to the
 * constructor or to create are kept, and each get call asks both for a value and passes them to a
 * new view model.
 */
package de.ixletec.talenthero.ui.profile.edit.general;

import android.content.res.Resources;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.GeneralDataRepo;

import javax.inject.Provider;

public final class GeneralViewModel_Factory implements Factory<GeneralViewModel> {
  private final Provider<GeneralDataRepo> generalDataRepoProvider;

  private final Provider<Resources> resourcesProvider;

  public GeneralViewModel_Factory(
      Provider<GeneralDataRepo> generalDataRepoProvider, Provider<Resources> resourcesProvider) {
    this.generalDataRepoProvider = generalDataRepoProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GeneralViewModel get() {
    // A fresh view model is made on every call; any sharing depends on how the providers
    // themselves are scoped.
    return new GeneralViewModel(generalDataRepoProvider.get(), resourcesProvider.get());
  }

  public static Factory<GeneralViewModel> create(
      Provider<GeneralDataRepo> generalDataRepoProvider, Provider<Resources> resourcesProvider) {
    return new GeneralViewModel_Factory(generalDataRepoProvider, resourcesProvider);
  }
}

/*
 * Dagger factory that builds a new CvViewModel on each get() call, taking the repository and
 * Resources from their providers at that moment.
 */
package de.ixletec.talenthero.ui.profile.edit.cv;

import android.content.res.Resources;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.CvDataRepo;

import javax.inject.Provider;

public final class CvViewModel_Factory implements Factory<CvViewModel> {
  private final Provider<CvDataRepo> cvDataRepoProvider;
  private final Provider<Resources> resourcesProvider;

  public CvViewModel_Factory(
      Provider<CvDataRepo> cvDataRepoProvider, Provider<Resources> resourcesProvider) {  
    this.cvDataRepoProvider = cvDataRepoProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CvViewModel get() {  
    // Nothing is cached: both providers are read again and a fresh view model is built per call.
    return new CvViewModel(
        cvDataRepoProvider.get(), resourcesProvider.get());
  }

  public static Factory<CvViewModel> create(
      Provider<CvDataRepo> cvDataRepoProvider, Provider<Resources> resourcesProvider) {  
    return new CvViewModel_Factory(cvDataRepoProvider, resourcesProvider);
  }
}

/*
 * Builds CompanyDetailViewModel instances for dependency injection. The constructor keeps
 * providers for the service API and Resources. Each get call pulls one value from each provider
 * and constructs a new view model from them. create is a static shortcut that wraps the two
 * providers in a new factory.
 */
package de.ixletec.talenthero.ui.company;

import android.content.res.Resources;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;

import javax.inject.Provider;

public final class CompanyDetailViewModel_Factory implements Factory<CompanyDetailViewModel> {
  private final Provider<TalentHeroServiceApi> apiProvider;

  private final Provider<Resources> resourcesProvider;

  public CompanyDetailViewModel_Factory(Provider<TalentHeroServiceApi> apiProvider, Provider<Resources> resourcesProvider) {  
      this.apiProvider = apiProvider;  
      this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final CompanyDetailViewModel get() {  
    // The providers are queried on each get call rather than when the factory is built, so each
    // call yields a separately constructed view model.
    return new CompanyDetailViewModel(apiProvider.get(), resourcesProvider.get());
  }

  public static Factory<CompanyDetailViewModel> create(Provider<TalentHeroServiceApi> apiProvider, Provider<Resources> resourcesProvider) {  
      return new CompanyDetailViewModel_Factory(apiProvider, resourcesProvider);
  }
}

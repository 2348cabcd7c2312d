/*
 * Dagger factory for CompanyViewModel: it holds providers for the preference repository and the
 * context, and on each get asks both and passes their values to the constructor. create wraps the
 * two providers in a new factory.
 */
package de.ixletec.talenthero.ui.job.company;

import android.content.Context;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.PrefRepo;

import javax.inject.Provider;

public final class CompanyViewModel_Factory
        implements Factory<CompanyViewModel> {
  private final Provider<PrefRepo> repoProvider;

  private final Provider<Context> contextProvider;

  public CompanyViewModel_Factory(
      Provider<PrefRepo> repoProvider, Provider<Context> contextProvider) {  
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final CompanyViewModel get() {  
    return new CompanyViewModel(
        repoProvider.get(), 
        contextProvider.get());
  }

  public static Factory<CompanyViewModel> create(
      Provider<PrefRepo> repoProvider, Provider<Context> contextProvider) {  
    return new CompanyViewModel_Factory(repoProvider, contextProvider);
  }
}

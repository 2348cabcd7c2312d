/*
 * Dagger member injector for CompanyFragment. It holds providers for the view model and the ref
 * watcher. On each injectMembers call it fetches one value from each provider and hands both to
 * the BaseFragment injection helpers, which set the fields CompanyFragment inherits from
 * BaseFragment.
 */
package de.ixletec.talenthero.ui.job.company;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class CompanyFragment_MembersInjector implements MembersInjector<CompanyFragment> {
  private final Provider<CompanyViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public CompanyFragment_MembersInjector(
      Provider<CompanyViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<CompanyFragment> create(
      Provider<CompanyViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new CompanyFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(CompanyFragment instance) {
    // The view model is injected before the ref watcher.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
  }
}

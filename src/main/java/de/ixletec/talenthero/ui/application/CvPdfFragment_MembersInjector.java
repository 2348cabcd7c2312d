/*
 * Puts a CvPdfViewModel and a RefWatcher into a CvPdfFragment through
 * BaseFragment_MembersInjector's static setters, so both reach the inherited base fields. The
 * providers are stored at construction. Each injectMembers call asks each provider again, so
 * whether the fragment gets a new or a shared instance depends on how the providers are scoped.
 */
package de.ixletec.talenthero.ui.application;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class CvPdfFragment_MembersInjector implements MembersInjector<CvPdfFragment> {
  private final Provider<CvPdfViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public CvPdfFragment_MembersInjector(
      Provider<CvPdfViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<CvPdfFragment> create(
      Provider<CvPdfViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    return new CvPdfFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(CvPdfFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
  }
}

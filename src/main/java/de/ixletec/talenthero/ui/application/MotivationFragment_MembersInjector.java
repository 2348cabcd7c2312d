/*
 * Puts a MotivationViewModel and a RefWatcher into a MotivationFragment through
 * BaseFragment_MembersInjector's static setters, which fill the inherited base fields. The
 * providers are stored once. Every injectMembers call draws from each provider again, so whether
 * an instance is new or shared depends on how the provider is scoped.
 */
package de.ixletec.talenthero.ui.application;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class MotivationFragment_MembersInjector implements MembersInjector<MotivationFragment> {
  private final Provider<MotivationViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public MotivationFragment_MembersInjector(
      Provider<MotivationViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<MotivationFragment> create(
      Provider<MotivationViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    return new MotivationFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(MotivationFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
  }
}

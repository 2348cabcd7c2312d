/*
 * Injects an OnboardingFragment's inherited view model and RefWatcher through the BaseFragment
 * injector helpers, asking each provider for a value on every injectMembers call. Unlike the
 * activity injector it has no Realm dependency. The view model is the no-op type, since the page's
 * content comes only from its arguments.
 */
package de.ixletec.talenthero.ui.onboarding;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public OnboardingFragment_MembersInjector(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new OnboardingFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public final void injectMembers(OnboardingFragment instance) {
    // The view model is set before the RefWatcher, matching the order of the constructor
    // parameters.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
  }
}

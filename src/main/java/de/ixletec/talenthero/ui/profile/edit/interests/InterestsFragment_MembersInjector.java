/*
 * Fills the view model and leak watcher fields of an InterestsFragment from two providers. Each
 * injectMembers call reads both providers once and hands the values to the base fragment's
 * injector helpers, so the fields being set are declared in BaseFragment rather than in the
 * fragment itself.
 */
package de.ixletec.talenthero.ui.profile.edit.interests;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class InterestsFragment_MembersInjector implements MembersInjector<InterestsFragment> {
  private final Provider<InterestsViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public InterestsFragment_MembersInjector(
      Provider<InterestsViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<InterestsFragment> create(
      Provider<InterestsViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    return new InterestsFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(InterestsFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
  }
}

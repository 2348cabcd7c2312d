/*
 * Fills the two injected fields of a ListingFragment, its view model and its leak watcher, by
 * calling the static helpers of the base fragment's injector. Each injectMembers call asks both
 * providers again.
 */
package de.ixletec.talenthero.ui.job.listing;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ListingFragment_MembersInjector implements MembersInjector<ListingFragment> {
  private final Provider<ListingViewModel> viewModelProvider;
  private final Provider<RefWatcher> refWatcherProvider;

  public ListingFragment_MembersInjector(Provider<ListingViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<ListingFragment> create(Provider<ListingViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new ListingFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public final void injectMembers(ListingFragment instance) {
    // Whether this returns a new or a shared view model depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
  }
}

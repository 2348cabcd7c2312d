/*
 * Fills ListFragment's injected fields. The view model and RefWatcher go through
 * BaseFragment_MembersInjector, and the adapter is set directly. injectAdapter writes the
 * package-private adapter field, which only works from the fragment's own package.
 */
package de.ixletec.talenthero.ui.list;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  private final Provider<ListFragmentViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<ListViewPagerAdapter> adapterProvider;

  public ListFragment_MembersInjector(
      Provider<ListFragmentViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<ListViewPagerAdapter> adapterProvider) {  
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ListFragment> create(
      Provider<ListFragmentViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<ListViewPagerAdapter> adapterProvider) {  
    return new ListFragment_MembersInjector(viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public final void injectMembers(ListFragment instance) {  
    // Base-class fields are set first, then the adapter; each call asks every provider again.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so other injectors can set just the adapter on a ListFragment.
   */
  public static void injectAdapter(ListFragment instance, ListViewPagerAdapter adapter) {  
    instance.adapter = adapter;
  }
}

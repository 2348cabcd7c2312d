/*
 * Fills the injectable fields of ListFavoritesFragment from three Dagger providers. The view model
 * and the leak watcher go through BaseFragment's injector helpers, and the adapter field is
 * assigned directly. Each injectMembers call invokes get() on every provider, so what an instance
 * receives depends on each provider's own scoping.
 */
package de.ixletec.talenthero.ui.list.favorites;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobAdapter;

import javax.inject.Provider;

public final class ListFavoritesFragment_MembersInjector
    implements MembersInjector<ListFavoritesFragment> {
  private final Provider<ListFavoritesViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<JobAdapter> adapterProvider;

  public ListFavoritesFragment_MembersInjector(
      Provider<ListFavoritesViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<JobAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ListFavoritesFragment> create(
      Provider<ListFavoritesViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<JobAdapter> adapterProvider) {
    return new ListFavoritesFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ListFavoritesFragment instance) {
    // The base-class fields are filled before the subclass's own adapter field.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    instance.adapter = adapterProvider.get();
  }

  /**
   * This static setter lets other generated code set only the adapter, with no injector instance;
   * it relies on the fragment's adapter field being package-visible.
   */
  public static void injectAdapter(ListFavoritesFragment instance, JobAdapter adapter) {
    instance.adapter = adapter;
  }
}

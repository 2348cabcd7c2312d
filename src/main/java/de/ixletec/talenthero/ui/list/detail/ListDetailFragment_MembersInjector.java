/*
 * Fills the injected fields of ListDetailFragment from three providers. The view model and the
 * RefWatcher go through BaseFragment_MembersInjector, and the adapter is set here directly.
 */
package de.ixletec.talenthero.ui.list.detail;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;
import de.ixletec.talenthero.ui.list.detail.recyclerview.MainJobAdapter;

import javax.inject.Provider;

public final class ListDetailFragment_MembersInjector implements MembersInjector<ListDetailFragment> {
  private final Provider<ListDetailViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<MainJobAdapter> adapterProvider;

  public ListDetailFragment_MembersInjector(Provider<ListDetailViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<MainJobAdapter> adapterProvider) {  
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ListDetailFragment> create(Provider<ListDetailViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<MainJobAdapter> adapterProvider) {  
      return new ListDetailFragment_MembersInjector(viewModelProvider, refWatcherProvider, adapterProvider);
  }


  @Override
  public final void injectMembers(ListDetailFragment instance) {  
    // Each injection calls get() on every provider once; the bindings decide whether the instances
    // are new or shared.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private adapter field directly, so this class must stay in the fragment's
   * package.
   */
  public static void injectAdapter(ListDetailFragment instance, MainJobAdapter adapter) {  
    instance.adapter = adapter;
  }
}

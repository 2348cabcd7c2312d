/*
 * Dagger members injector that fills the injected fields of a ListAppliedFragment: the view model
 * and RefWatcher declared on BaseFragment, and the fragment's own JobAdapter. The providers are
 * stored at construction and queried only when injectMembers runs, which the fragment starts
 * through fragmentComponent().inject(this) in onCreateView.
 */
package de.ixletec.talenthero.ui.list.applied;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobAdapter;

import javax.inject.Provider;

public final class ListAppliedFragment_MembersInjector implements MembersInjector<ListAppliedFragment> {
  private final Provider<ListAppliedViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<JobAdapter> adapterProvider;

  public ListAppliedFragment_MembersInjector(
      Provider<ListAppliedViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<JobAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ListAppliedFragment> create(
      Provider<ListAppliedViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<JobAdapter> adapterProvider) {
    return new ListAppliedFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ListAppliedFragment instance) {
    // Base-class fields are set first, then the adapter; each provider is asked for one instance
    // per injection.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private field directly, so that field cannot be made private without
   * breaking this injector.
   */
  public static void injectAdapter(ListAppliedFragment instance, JobAdapter adapter) {
    instance.adapter = adapter;
  }
}

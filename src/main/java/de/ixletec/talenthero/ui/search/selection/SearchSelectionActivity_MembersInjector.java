/*
 * Fills a SearchSelectionActivity's injected fields from four providers: the three fields declared
 * on the base activity through that class's injector helpers, then the adapter. The constructor
 * and create only store the providers. Each injectMembers call pulls a value from every provider,
 * so whether instances are shared depends on how those providers are scoped.
 */
package de.ixletec.talenthero.ui.search.selection;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;
import de.ixletec.talenthero.ui.search.selection.recyclerview.SearchSelectionAdapter;

import io.realm.Realm;

import javax.inject.Provider;

public final class SearchSelectionActivity_MembersInjector implements MembersInjector<SearchSelectionActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<SearchSelectionViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<SearchSelectionAdapter> adapterProvider;

  public SearchSelectionActivity_MembersInjector(
      Provider<Realm> realmProvider, 
      Provider<SearchSelectionViewModel> viewModelProvider, 
      Provider<RefWatcher> refWatcherProvider, 
      Provider<SearchSelectionAdapter> adapterProvider) {
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchSelectionActivity> create(
      Provider<Realm> realmProvider, 
      Provider<SearchSelectionViewModel> viewModelProvider, 
      Provider<RefWatcher> refWatcherProvider, 
      Provider<SearchSelectionAdapter> adapterProvider) {
    return new SearchSelectionActivity_MembersInjector(
        realmProvider, viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public final void injectMembers(SearchSelectionActivity instance) {
    // Delegates the base activity's fields to its own injector helpers instead of setting them
    // here.
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * activity's package. Being static, it needs no provider.
   */
  public static void injectAdapter(SearchSelectionActivity instance, SearchSelectionAdapter adapter) {
    instance.adapter = adapter;
  }
}

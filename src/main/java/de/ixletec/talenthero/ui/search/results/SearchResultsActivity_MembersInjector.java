/*
 * Fills the injectable fields of a SearchResultsActivity from four providers, calling get once per
 * field on each injectMembers call. The three fields declared on the base activity are set through
 * BaseActivity_MembersInjector, and then the adapter is set directly. All fields must be filled
 * before the activity's onCreate uses adapter or viewModel.
 */
package de.ixletec.talenthero.ui.search.results;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobAdapter;

import io.realm.Realm;

import javax.inject.Provider;

public final class SearchResultsActivity_MembersInjector implements MembersInjector<SearchResultsActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<SearchResultsViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<JobAdapter> adapterProvider;

  public SearchResultsActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<SearchResultsViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<JobAdapter> adapterProvider) {
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchResultsActivity> create(
      Provider<Realm> realmProvider,
      Provider<SearchResultsViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<JobAdapter> adapterProvider) {
    return new SearchResultsActivity_MembersInjector(
        realmProvider, viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchResultsActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * A plain field assignment, which is why the activity's adapter field cannot be private.
   */
  public static void injectAdapter(SearchResultsActivity instance, JobAdapter adapter) {
    instance.adapter = adapter;
  }
}

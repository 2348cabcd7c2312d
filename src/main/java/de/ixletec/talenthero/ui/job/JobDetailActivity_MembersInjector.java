/*
 * Fills the injected fields of the job detail screen from four providers given at construction.
 * Each injectMembers call invokes get on every provider. The realm, view model and ref watcher are
 * assigned through the base-screen helpers, and then the pager adapter is set directly.
 */
package de.ixletec.talenthero.ui.job;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class JobDetailActivity_MembersInjector implements MembersInjector<JobDetailActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<JobDetailViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<JobPagerAdapter> adapterProvider;

  public JobDetailActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<JobDetailViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<JobPagerAdapter> adapterProvider) {  
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<JobDetailActivity> create(
      Provider<Realm> realmProvider,
      Provider<JobDetailViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<JobPagerAdapter> adapterProvider) {  
    return new JobDetailActivity_MembersInjector(realmProvider, viewModelProvider, refWatcherProvider, adapterProvider);
  }

  /**
   * Base-class fields are assigned first, then the subclass's own adapter field.
   */
  @Override
  public final void injectMembers(JobDetailActivity instance) {  
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private adapter field directly, which only works because this class is in
   * the same package as the screen.
   */
  public static void injectAdapter(JobDetailActivity instance, JobPagerAdapter adapter) {
    instance.adapter = adapter;
  }
}

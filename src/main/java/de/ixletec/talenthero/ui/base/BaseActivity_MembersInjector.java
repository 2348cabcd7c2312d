/*
 * Fills a BaseActivity's realm, viewModel and refWatcher fields from Dagger providers. A component
 * builds one injector through create, and injectMembers asks each provider once per call, in the
 * order realm, view model, ref watcher, writing each result straight into the activity's field.
 * The static inject methods set a single field from a value the caller already has and do not
 * touch any provider.
 */
package de.ixletec.talenthero.ui.base;

import android.databinding.ViewDataBinding;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.viewmodel.ViewModel;

import io.realm.Realm;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<B extends ViewDataBinding, V extends ViewModel>
    implements MembersInjector<BaseActivity<B, V>> {
  /**
   * The providers are kept for the injector's lifetime and queried again on every injectMembers
   * call, so whether the same Realm or view model comes back depends on each provider's binding.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<V> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public BaseActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<V> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static <B extends ViewDataBinding, V extends ViewModel> MembersInjector<BaseActivity<B, V>> create(
      Provider<Realm> realmProvider,
      Provider<V> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new BaseActivity_MembersInjector<B, V>(
        realmProvider, viewModelProvider, refWatcherProvider);
  }

  /**
   * Assigns the fields directly, so injection has to happen before any activity code reads realm,
   * viewModel or refWatcher.
   */
  @Override
  public final void injectMembers(BaseActivity<B, V> instance) {
    instance.realm = realmProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.refWatcher = refWatcherProvider.get();
  }

  public static <B extends ViewDataBinding, V extends ViewModel>
      void injectRealm(BaseActivity<B, V> instance, Realm realm) {
    instance.realm = realm;
  }

  public static <B extends ViewDataBinding, V extends ViewModel>
      void injectViewModel(BaseActivity<B, V> instance, V viewModel) {
    instance.viewModel = viewModel;
  }

  public static <B extends ViewDataBinding, V extends ViewModel>
      void injectRefWatcher(BaseActivity<B, V> instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }
}

/*
 * Dagger MembersInjector for ModalWebActivity that holds three providers given at construction.
 * Each injectMembers call takes one value from each provider and passes it to the static setters
 * of BaseActivity_MembersInjector, so the Realm, view model and RefWatcher land in members
 * declared by BaseActivity. The static create method is a factory that wraps the same constructor.
 */
package de.ixletec.talenthero.ui.main;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;

import io.realm.Realm;

import javax.inject.Provider;

public final class ModalWebActivity_MembersInjector implements MembersInjector<ModalWebActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public ModalWebActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<ModalWebActivity> create(
      Provider<Realm> realmProvider,
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new ModalWebActivity_MembersInjector(
        realmProvider, viewModelProvider, refWatcherProvider);
  }

  /**
   * get() is called on every injection, so whether two activities share an instance depends on how
   * each provider is scoped.
   */
  @Override
  public final void injectMembers(ModalWebActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
  }
}

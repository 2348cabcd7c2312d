/*
 * Fills the injected fields of SubscriptionActivity from four providers. injectMembers first sets
 * the Realm, view model and reference watcher held by the base activity through its helper, then
 * sets the adapter field directly. Each provider is asked once per call, so whether the activity
 * shares an adapter with other objects depends on how the adapter provider is scoped.
 */
package de.ixletec.talenthero.ui.search.subscription;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;
import de.ixletec.talenthero.ui.search.subscription.recycleview.SubscriptionAdapter;

import io.realm.Realm;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<Realm> realmProvider;
  private final Provider<SubscriptionViewModel> viewModelProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<SubscriptionAdapter> adapterProvider;

  public SubscriptionActivity_MembersInjector(Provider<Realm> realmProvider, Provider<SubscriptionViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<SubscriptionAdapter> adapterProvider) {  
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(Provider<Realm> realmProvider, Provider<SubscriptionViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<SubscriptionAdapter> adapterProvider) {
    return new SubscriptionActivity_MembersInjector(realmProvider, viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public final void injectMembers(SubscriptionActivity instance) {  
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
  
  /**
   * Writes the package-private adapter field directly, which works because this class shares the
   * activity's package; the activity needs this field set before onCreate wires it into the list.
   */
  public static void injectAdapter(SubscriptionActivity instance, SubscriptionAdapter adapter) {
    instance.adapter = adapter;
  }
}

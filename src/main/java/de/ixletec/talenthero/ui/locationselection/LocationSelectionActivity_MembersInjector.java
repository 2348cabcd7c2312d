/*
 * Dagger members injector that fills a LocationSelectionActivity's fields from four providers.
 * create wraps the providers in a new injector. injectMembers calls get on each provider in turn:
 * it passes the realm, view model and leak watcher to the base activity's static inject methods,
 * then assigns the adapter field directly. Whether repeated injections share objects depends only
 * on what the providers return.
 */
package de.ixletec.talenthero.ui.locationselection;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;
import de.ixletec.talenthero.ui.locationselection.recyclerview.CityAdapter;

import io.realm.Realm;

import javax.inject.Provider;

public final class LocationSelectionActivity_MembersInjector implements MembersInjector<LocationSelectionActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<LocationSelectionActivityViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CityAdapter> adapterProvider;

  /**
   * Only stores the providers. Nothing is fetched from them until injectMembers runs.
   */
  public LocationSelectionActivity_MembersInjector(Provider<Realm> realmProvider, Provider<LocationSelectionActivityViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<CityAdapter> adapterProvider) {  
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LocationSelectionActivity> create(Provider<Realm> realmProvider, Provider<LocationSelectionActivityViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<CityAdapter> adapterProvider) {  
    return new LocationSelectionActivity_MembersInjector(realmProvider, viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public final void injectMembers(LocationSelectionActivity instance) {  
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    // The adapter is assigned directly, so LocationSelectionActivity must declare this field
    // non-private and visible within this package.
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the adapter field and leaves the base-class fields untouched.
   */
  public static void injectAdapter(LocationSelectionActivity instance, CityAdapter adapter) {  
    instance.adapter = adapter;
  }
}

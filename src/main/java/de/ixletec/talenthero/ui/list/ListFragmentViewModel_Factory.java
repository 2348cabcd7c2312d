/*
 * Creates ListFragmentViewModel instances from four providers, asking each provider for a value on
 * every get call. create is a static shortcut for the constructor with the same four providers.
 */
package de.ixletec.talenthero.ui.list;

import android.location.Geocoder;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.PrefRepo;

import javax.inject.Provider;

public final class ListFragmentViewModel_Factory implements Factory<ListFragmentViewModel> {
  private final Provider<GisLocationRepo> gisLocationRepoProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public ListFragmentViewModel_Factory(
      Provider<GisLocationRepo> gisLocationRepoProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<PrefRepo> prefRepoProvider) {  
    this.gisLocationRepoProvider = gisLocationRepoProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.geocoderProvider = geocoderProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public final ListFragmentViewModel get() {  
    // Arguments follow the constructor's order: location repo, permissions, geocoder, preferences.
    // Whether the values are shared depends on each provider.
    return new ListFragmentViewModel(gisLocationRepoProvider.get(), rxPermissionsProvider.get(), geocoderProvider.get(), prefRepoProvider.get());
  }

  /**
   * Exists so callers can build the factory without naming the class's constructor directly.
   */
  public static Factory<ListFragmentViewModel> create(
      Provider<GisLocationRepo> gisLocationRepoProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<PrefRepo> prefRepoProvider) {  
    return new ListFragmentViewModel_Factory(gisLocationRepoProvider, rxPermissionsProvider, geocoderProvider, prefRepoProvider);
  }
}

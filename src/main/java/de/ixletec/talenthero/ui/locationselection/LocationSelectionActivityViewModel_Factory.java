/*
 * Implements Dagger's Factory by building a new LocationSelectionActivityViewModel on each get()
 * call, using the GisServiceApi, RxPermissions and Geocoder that its providers yield at that
 * moment. create is a static shorthand for the constructor.
 */
package de.ixletec.talenthero.ui.locationselection;

import android.location.Geocoder;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.remote.GisServiceApi;

import javax.inject.Provider;

public final class LocationSelectionActivityViewModel_Factory implements Factory<LocationSelectionActivityViewModel> {
  private final Provider<GisServiceApi> gisServiceApiProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Geocoder> geocoderProvider;

  public LocationSelectionActivityViewModel_Factory(
      Provider<GisServiceApi> gisServiceApiProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Geocoder> geocoderProvider) {
    this.gisServiceApiProvider = gisServiceApiProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public final LocationSelectionActivityViewModel get() {
    // Providers are read on every call rather than at construction, so each view model receives
    // whatever instances the providers return at that time.
    return new LocationSelectionActivityViewModel(gisServiceApiProvider.get(), rxPermissionsProvider.get(), geocoderProvider.get());
  }

  public static Factory<LocationSelectionActivityViewModel> create(
      Provider<GisServiceApi> gisServiceApiProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Geocoder> geocoderProvider) {
    return new LocationSelectionActivityViewModel_Factory(gisServiceApiProvider, rxPermissionsProvider, geocoderProvider);
  }
}

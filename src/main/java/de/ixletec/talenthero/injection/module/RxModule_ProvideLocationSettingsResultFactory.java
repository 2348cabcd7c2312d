/*
 * Supplies the location-settings Observable by taking the ReactiveLocationProvider and the
 * LocationRequest from their providers on each get() and passing them to
 * RxModule.provideLocationSettingsResult, which wraps the request in a LocationSettingsRequest. A
 * null result is rejected with a NullPointerException. Nothing is cached, so each get() builds a
 * new settings check.
 */
package de.ixletec.talenthero.injection.module;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

public final class RxModule_ProvideLocationSettingsResultFactory
    implements Factory<Observable<LocationSettingsResult>> {
  private final Provider<ReactiveLocationProvider> locationProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  public RxModule_ProvideLocationSettingsResultFactory(
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<LocationRequest> locationRequestProvider) {
    this.locationProvider = locationProvider;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public Observable<LocationSettingsResult> get() {  
    // locationProvider and locationRequestProvider are resolved in that order, once per get().
    return Preconditions.checkNotNull(
        RxModule.provideLocationSettingsResult(
            locationProvider.get(), locationRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<LocationSettingsResult>> create(
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<LocationRequest> locationRequestProvider) {  
    // Equivalent to the constructor; neither provider is called here.
    return new RxModule_ProvideLocationSettingsResultFactory(
        locationProvider, locationRequestProvider);
  }

  /** Proxies {@link RxModule#provideLocationSettingsResult(ReactiveLocationProvider, LocationRequest)}. */
  public static Observable<LocationSettingsResult> proxyProvideLocationSettingsResult(
      ReactiveLocationProvider locationProvider, LocationRequest request) {  
    // Direct path with the given arguments and no null check.
    return RxModule.provideLocationSettingsResult(locationProvider, request);
  }
}

/*
 * Supplies the Observable<Location> pipeline by resolving the location-services Completable, the
 * ReactiveLocationProvider and the LocationRequest from their providers inside get(), then handing
 * them to RxModule.provideLocation. The providers are called once per get(), so each returned
 * Observable captures its own set of dependencies. No location lookup starts until a subscriber
 * arrives.
 */
package de.ixletec.talenthero.injection.module;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Completable;
import rx.Observable;

public final class RxModule_ProvideLocationFactory implements Factory<Observable<Location>> {
  private final Provider<Completable> locationServicesCompletableProvider;

  private final Provider<ReactiveLocationProvider> locationProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  public RxModule_ProvideLocationFactory(
      Provider<Completable> locationServicesCompletableProvider,
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<LocationRequest> locationRequestProvider) {
    this.locationServicesCompletableProvider = locationServicesCompletableProvider;
    this.locationProvider = locationProvider;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public Observable<Location> get() {  
    // The null check covers only the assembled Observable; an empty outcome, from a rejected
    // cached fix followed by the 30-second timeout, still arrives as a completed stream with no
    // item.
    return Preconditions.checkNotNull(
        RxModule.provideLocation(
            locationServicesCompletableProvider.get(),
            locationProvider.get(),
            locationRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the three providers without calling them.
   */
  public static Factory<Observable<Location>> create(
      Provider<Completable> locationServicesCompletableProvider,
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<LocationRequest> locationRequestProvider) {  
    return new RxModule_ProvideLocationFactory(
        locationServicesCompletableProvider,
        locationProvider,
        locationRequestProvider);
  }

  /** Proxies {@link RxModule#provideLocation(Completable, ReactiveLocationProvider, LocationRequest)}. */
  public static Observable<Location> proxyProvideLocation(
      Completable locationServicesAvailable,
      ReactiveLocationProvider locationProvider,
      LocationRequest locationRequest) {  
    // Skips the providers and the null check.
    return RxModule.provideLocation(locationServicesAvailable, locationProvider, locationRequest);
  }
}

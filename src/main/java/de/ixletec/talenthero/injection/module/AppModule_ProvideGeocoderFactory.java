/*
 * Adapts the static AppModule.provideGeocoder to a Factory. get() first asks the context provider
 * for a context, then passes it to provideGeocoder and rejects a null result.
 */
package de.ixletec.talenthero.injection.module;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new Geocoder for the provided context on every get().
 */
public final class AppModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // The context is fetched on every get(), so the Geocoder is built on whatever that provider
    // returns at call time.
    return Preconditions.checkNotNull(
        AppModule.provideGeocoder(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Geocoder> create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGeocoderFactory(contextProvider);
  }

  /** Proxies {@link AppModule#provideGeocoder(Context)}. */
  public static Geocoder proxyProvideGeocoder(Context context) {
    return AppModule.provideGeocoder(context);
  }
}

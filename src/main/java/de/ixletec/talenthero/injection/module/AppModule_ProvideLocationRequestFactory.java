/*
 * Adapts the static AppModule.provideLocationRequest to a Factory without dependencies, so
 * create() always returns the one shared instance.
 */
package de.ixletec.talenthero.injection.module;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * With no dependencies, one shared INSTANCE serves every create() call. Each get() still builds a
 * new LocationRequest.
 */
public final class AppModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  private static final AppModule_ProvideLocationRequestFactory INSTANCE = new AppModule_ProvideLocationRequestFactory();

  @Override
  public LocationRequest get() {
    // Because a new LocationRequest is built per call, a caller that changes its settings does not
    // affect requests handed to other callers.
    return Preconditions.checkNotNull(
        AppModule.provideLocationRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationRequest> create() {
    return INSTANCE;
  }

  /** Proxies {@link AppModule#provideLocationRequest()}. */
  public static LocationRequest proxyProvideLocationRequest() {
    return AppModule.provideLocationRequest();
  }
}

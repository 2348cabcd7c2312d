/*
 * Supplies the location-services Completable by passing the context from contextProvider to
 * RxModule.locationServicesAvailable on each get() and rejecting a null result.
 */
package de.ixletec.talenthero.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Completable;

public final class RxModule_LocationServicesAvailableFactory implements Factory<Completable> {
  private final Provider<Context> contextProvider;

  public RxModule_LocationServicesAvailableFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Completable get() {  
    // Each get() creates a new Completable; the provider check itself runs only later, when that
    // Completable is subscribed.
    return Preconditions.checkNotNull(
        RxModule.locationServicesAvailable(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Completable> create(Provider<Context> contextProvider) {  
    return new RxModule_LocationServicesAvailableFactory(contextProvider);
  }

  /** Proxies {@link RxModule#locationServicesAvailable(Context)}. */
  public static Completable proxyLocationServicesAvailable(Context applicationContext) {  
    // Same call without the provider or the null check.
    return RxModule.locationServicesAvailable(applicationContext);
  }
}

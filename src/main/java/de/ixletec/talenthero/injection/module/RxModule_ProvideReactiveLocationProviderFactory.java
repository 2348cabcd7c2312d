/*
 * Supplies ReactiveLocationProvider instances by passing the context from contextProvider to
 * RxModule.provideReactiveLocationProvider, which constructs a new provider around it. The null
 * check makes a null result fail with a NullPointerException at injection time. This class does
 * not cache, so each get() yields a new provider.
 */
package de.ixletec.talenthero.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class RxModule_ProvideReactiveLocationProviderFactory
    implements Factory<ReactiveLocationProvider> {
  private final Provider<Context> contextProvider;

  public RxModule_ProvideReactiveLocationProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {  
    return Preconditions.checkNotNull(
        RxModule.provideReactiveLocationProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReactiveLocationProvider> create(Provider<Context> contextProvider) {  
    return new RxModule_ProvideReactiveLocationProviderFactory(contextProvider);
  }

  /** Proxies {@link RxModule#provideReactiveLocationProvider(Context)}. */
  public static ReactiveLocationProvider proxyProvideReactiveLocationProvider(
      Context applicationContext) {  
    // Calls the module method directly, without the provider or the null check.
    return RxModule.provideReactiveLocationProvider(applicationContext);
  }
}

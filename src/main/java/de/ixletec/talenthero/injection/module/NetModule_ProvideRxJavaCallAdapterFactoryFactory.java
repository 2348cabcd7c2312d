/*
 * Supplies the RxJava call adapter factory through NetModule.provideRxJavaCallAdapterFactory and
 * rejects a null result. Having no dependencies, it is a stateless singleton: create() always
 * returns INSTANCE.
 */
package de.ixletec.talenthero.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class NetModule_ProvideRxJavaCallAdapterFactoryFactory
    implements Factory<RxJavaCallAdapterFactory> {
  private static final NetModule_ProvideRxJavaCallAdapterFactoryFactory INSTANCE =
      new NetModule_ProvideRxJavaCallAdapterFactoryFactory();

  @Override
  public RxJavaCallAdapterFactory get() {  
    // A new adapter factory bound to Schedulers.io() is created on every get(); nothing is cached
    // here.
    return Preconditions.checkNotNull(
        NetModule.provideRxJavaCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxJavaCallAdapterFactory> create() {  
    return INSTANCE;
  }

  /** Proxies {@link NetModule#provideRxJavaCallAdapterFactory()}. */
  public static RxJavaCallAdapterFactory proxyProvideRxJavaCallAdapterFactory() {  
    return NetModule.provideRxJavaCallAdapterFactory();
  }
}

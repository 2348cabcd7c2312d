/*
 * Supplies GsonConverterFactory instances by taking the Gson from gsonProvider on each get() and
 * passing it to NetModule.provideGsonConverterFactory, rejecting a null result. Nothing is cached
 * here, so each get() wraps whichever Gson the provider returns at that moment.
 */
package de.ixletec.talenthero.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideGsonConverterFactoryFactory
    implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public NetModule_ProvideGsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {  
    return Preconditions.checkNotNull(
        NetModule.provideGsonConverterFactory(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(Provider<Gson> gsonProvider) {  
    return new NetModule_ProvideGsonConverterFactoryFactory(gsonProvider);
  }

  /** Proxies {@link NetModule#provideGsonConverterFactory(Gson)}. */
  public static GsonConverterFactory proxyProvideGsonConverterFactory(Gson gson) {  
    // Bypasses the provider and the null check.
    return NetModule.provideGsonConverterFactory(gson);
  }
}

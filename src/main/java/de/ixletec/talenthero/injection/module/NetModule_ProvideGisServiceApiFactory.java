/*
 * Supplies GisServiceApi instances by resolving the converter factory, the call adapter factory
 * and the OkHttp client from their providers and handing them to NetModule.provideGisServiceApi.
 * The providers are only queried inside get(), so the dependencies are resolved lazily, once per
 * call. No instance is cached here: each get() builds a new Retrofit service.
 */
package de.ixletec.talenthero.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.talenthero.data.remote.GisServiceApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideGisServiceApiFactory implements Factory<GisServiceApi> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideGisServiceApiFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GisServiceApi get() {  
    // checkNotNull throws a NullPointerException with the given message if the module method
    // returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(
        NetModule.provideGisServiceApi(
            gsonConverterFactoryProvider.get(),
            rxJavaCallAdapterFactoryProvider.get(),
            okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; the providers are stored, not called.
   */
  public static Factory<GisServiceApi> create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {  
    return new NetModule_ProvideGisServiceApiFactory(
        gsonConverterFactoryProvider,
        rxJavaCallAdapterFactoryProvider,
        okHttpClientProvider);
  }

  /** Proxies {@link NetModule#provideGisServiceApi(GsonConverterFactory, RxJavaCallAdapterFactory, OkHttpClient)}. */
  public static GisServiceApi proxyProvideGisServiceApi(
      GsonConverterFactory gsonConverterFactory,
      RxJavaCallAdapterFactory callAdapterFactory,
      OkHttpClient client) {  
    // Unlike get(), this path skips the null check and takes already-resolved arguments.
    return NetModule.provideGisServiceApi(gsonConverterFactory, callAdapterFactory, client);
  }
}

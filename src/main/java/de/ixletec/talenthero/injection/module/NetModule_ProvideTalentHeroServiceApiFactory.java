/*
 * Supplies TalentHeroServiceApi instances by resolving the converter factory, the call adapter
 * factory and the OkHttp client from their providers when get() runs, then passing them to
 * NetModule.provideTalentHeroServiceApi. The resulting Retrofit service targets
 * BuildConfig.API_URL. Nothing is cached: each get() resolves the three providers again and builds
 * a new service.
 */
package de.ixletec.talenthero.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideTalentHeroServiceApiFactory implements Factory<TalentHeroServiceApi> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideTalentHeroServiceApiFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TalentHeroServiceApi get() {  
    // Preconditions.checkNotNull turns a null from the module method into a NullPointerException
    // carrying the message below, instead of injecting null.
    return Preconditions.checkNotNull(
        NetModule.provideTalentHeroServiceApi(
            gsonConverterFactoryProvider.get(),
            rxJavaCallAdapterFactoryProvider.get(),
            okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory equivalent to the constructor; the three providers are stored, not called, so
   * nothing is resolved until get().
   */
  public static Factory<TalentHeroServiceApi> create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {  
    return new NetModule_ProvideTalentHeroServiceApiFactory(
        gsonConverterFactoryProvider,
        rxJavaCallAdapterFactoryProvider,
        okHttpClientProvider);
  }

  /** Proxies {@link NetModule#provideTalentHeroServiceApi(GsonConverterFactory, RxJavaCallAdapterFactory, OkHttpClient)}. */
  public static TalentHeroServiceApi proxyProvideTalentHeroServiceApi(
      GsonConverterFactory gsonConverterFactory,
      RxJavaCallAdapterFactory callAdapterFactory,
      OkHttpClient client) {  
    // Direct call with resolved arguments and no null check.
    return NetModule.provideTalentHeroServiceApi(gsonConverterFactory, callAdapterFactory, client);
  }
}

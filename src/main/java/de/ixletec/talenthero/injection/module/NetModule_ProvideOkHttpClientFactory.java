/*
 * Supplies OkHttpClient instances through NetModule.provideOkHttpClient; because that method takes
 * no dependencies, one stateless INSTANCE serves every create() call.
 */
package de.ixletec.talenthero.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private static final NetModule_ProvideOkHttpClientFactory INSTANCE =
      new NetModule_ProvideOkHttpClientFactory();

  @Override
  public OkHttpClient get() {  
    // Each get() calls the module method again and so builds a new client; this factory does not
    // cache it.
    return Preconditions.checkNotNull(
        NetModule.provideOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create() {  
    return INSTANCE;
  }

  /** Proxies {@link NetModule#provideOkHttpClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient() {  
    return NetModule.provideOkHttpClient();
  }
}

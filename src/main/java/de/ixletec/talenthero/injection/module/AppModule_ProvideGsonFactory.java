/*
 * Adapts the static AppModule.provideGson to a Factory that needs neither a module nor another
 * provider, which is why the class can keep a single instance.
 */
package de.ixletec.talenthero.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * With no dependencies, one shared INSTANCE serves every create() call. Each get() still builds a
 * new Gson.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private static final AppModule_ProvideGsonFactory INSTANCE = new AppModule_ProvideGsonFactory();

  @Override
  public Gson get() {
    // Each call registers the SearchCategory deserializer on a fresh GsonBuilder; a null result
    // would throw here.
    return Preconditions.checkNotNull(
        AppModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create() {
    return INSTANCE;
  }

  /** Proxies {@link AppModule#provideGson()}. */
  public static Gson proxyProvideGson() {
    return AppModule.provideGson();
  }
}

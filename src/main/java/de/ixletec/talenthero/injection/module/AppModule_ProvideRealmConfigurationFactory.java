/*
 * Adapts the static AppModule.provideRealmConfiguration to a Factory. get() takes the context from
 * its provider, and the method it calls initialises Realm, builds the configuration and sets it as
 * Realm's default before returning it.
 */
package de.ixletec.talenthero.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Builds a new RealmConfiguration on every get(); the component caches the first one.
 */
public final class AppModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRealmConfigurationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmConfiguration get() {
    // Each call also resets Realm's default configuration, so every get() and every proxy call
    // repeats that side effect, not only the first.
    return Preconditions.checkNotNull(
        AppModule.provideRealmConfiguration(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmConfiguration> create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRealmConfigurationFactory(contextProvider);
  }

  /** Proxies {@link AppModule#provideRealmConfiguration(Context)}. */
  public static RealmConfiguration proxyProvideRealmConfiguration(Context context) {
    return AppModule.provideRealmConfiguration(context);
  }
}

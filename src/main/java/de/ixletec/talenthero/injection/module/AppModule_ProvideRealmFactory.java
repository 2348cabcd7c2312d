/*
 * Adapts the static AppModule.provideRealm to a Factory. Each get() first asks the configuration
 * provider for a configuration, then opens a Realm instance from it and rejects a null result.
 */
package de.ixletec.talenthero.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Opens a new Realm from the provided configuration on every get().
 */
public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public AppModule_ProvideRealmFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    // Every Realm returned here is a separate open instance, and whoever receives it has to close
    // it, as BaseActivity does in onDestroy.
    return Preconditions.checkNotNull(
        AppModule.provideRealm(realmConfigurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(Provider<RealmConfiguration> realmConfigurationProvider) {
    return new AppModule_ProvideRealmFactory(realmConfigurationProvider);
  }

  /** Proxies {@link AppModule#provideRealm(RealmConfiguration)}. */
  public static Realm proxyProvideRealm(RealmConfiguration realmConfiguration) {
    return AppModule.provideRealm(realmConfiguration);
  }
}

/*
 * Adapts AppModule.provideRefWatcher to a Factory. get() returns the RefWatcher stored in the
 * wrapped module and throws if the module was built with null; the static proxy returns it without
 * that check.
 */
package de.ixletec.talenthero.injection.module;

import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the RefWatcher the module was built with.
 */
public final class AppModule_ProvideRefWatcherFactory implements Factory<RefWatcher> {
  private final AppModule module;

  public AppModule_ProvideRefWatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RefWatcher get() {
    // The null check runs on each get(), so a module built with a null RefWatcher fails at
    // injection time.
    return Preconditions.checkNotNull(
        module.provideRefWatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefWatcher> create(AppModule module) {
    return new AppModule_ProvideRefWatcherFactory(module);
  }

  /** Proxies {@link AppModule#provideRefWatcher()}. */
  public static RefWatcher proxyProvideRefWatcher(AppModule instance) {
    return instance.provideRefWatcher();
  }
}

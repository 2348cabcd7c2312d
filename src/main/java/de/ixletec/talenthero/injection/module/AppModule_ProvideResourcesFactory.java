/*
 * Adapts the static AppModule.provideResources to a Factory. get() fetches a context from its
 * provider, reads that context's Resources and throws if the result is null; the proxy skips both
 * the provider and the check.
 */
package de.ixletec.talenthero.injection.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the Resources of the provided context on every get().
 */
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Resources come from whichever context the provider supplies on this particular call.
    return Preconditions.checkNotNull(
        AppModule.provideResources(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesFactory(contextProvider);
  }

  /** Proxies {@link AppModule#provideResources(Context)}. */
  public static Resources proxyProvideResources(Context context) {
    return AppModule.provideResources(context);
  }
}

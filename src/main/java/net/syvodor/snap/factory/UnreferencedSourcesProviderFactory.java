/*
 * Produces the UnreferencedSourcesProvider from DefaultModule.provideUnreferencedSourcesProvider
 * and passes it a PageStoreStrategy resolved at each get(). SdkComponentImpl uses it both for the
 * Cleaner provider and in cleaner(), where each call gets a new one.
 */
package net.syvodor.snap.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.persistence.cleanup.UnreferencedSourcesProvider;

public final class UnreferencedSourcesProviderFactory implements Factory<UnreferencedSourcesProvider> {
  private final DefaultModule module;

  private final Provider<PageStoreStrategy> pageStoreStrategyProvider;

  @Override public final UnreferencedSourcesProvider get() {
    // The PageStoreStrategy is built before the provide method runs; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(DefaultModule.provideUnreferencedSourcesProvider(pageStoreStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private UnreferencedSourcesProviderFactory(DefaultModule module,
      Provider<PageStoreStrategy> pageStoreStrategyProvider) {  
    assert module != null;
    this.module = module;
    assert pageStoreStrategyProvider != null;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
  }

  public static Factory<UnreferencedSourcesProvider> create(DefaultModule module, Provider<PageStoreStrategy> pageStoreStrategyProvider) {
    return new UnreferencedSourcesProviderFactory(module, pageStoreStrategyProvider);
  }
}

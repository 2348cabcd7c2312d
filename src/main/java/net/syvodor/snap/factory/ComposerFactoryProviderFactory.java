/*
 * Produces the ComposerFactory by handing DefaultModule.provideComposerFactory the SapManager and
 * two composer factories, BaseComposerFactory and DefaultComposerFactory. The SapManager is
 * fetched eagerly on each get(). The two composer factories are wrapped in DoubleCheck.lazy, so
 * neither is built unless the provide method calls get() on its Lazy, and then at most once per
 * Lazy.
 */
package net.syvodor.snap.factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.process.compose.BaseComposerFactory;
import net.syvodor.snap.process.compose.ComposerFactory;
import net.syvodor.snap.process.compose.DefaultComposerFactory;

public final class ComposerFactoryProviderFactory implements Factory<ComposerFactory> {
  private final DefaultModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BaseComposerFactory> baseComposerFactoryProvider;

  private final Provider<DefaultComposerFactory> composerProvider;

  @Override public final ComposerFactory get() {
    // Each get() creates new Lazy wrappers, so caching holds within one call's result, not across
    // calls; a null result throws NullPointerException.
    return Preconditions.checkNotNull(DefaultModule.provideComposerFactory(sapManagerProvider.get(), DoubleCheck.lazy(baseComposerFactoryProvider), DoubleCheck.lazy(composerProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The parameter order matches create; the asserts run only with assertions enabled.
   */
  private ComposerFactoryProviderFactory(DefaultModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<BaseComposerFactory> baseComposerFactoryProvider,
      Provider<DefaultComposerFactory> composerProvider) {  
    assert module != null;
    this.module = module;
    assert sapManagerProvider != null;
    this.sapManagerProvider = sapManagerProvider;
    assert baseComposerFactoryProvider != null;
    this.baseComposerFactoryProvider = baseComposerFactoryProvider;
    assert composerProvider != null;
    this.composerProvider = composerProvider;
  }

  public static Factory<ComposerFactory> create(DefaultModule module, Provider<SapManager> sapManagerProvider, Provider<BaseComposerFactory> baseComposerFactoryProvider, Provider<DefaultComposerFactory> composerProvider) {
    return new ComposerFactoryProviderFactory(module, sapManagerProvider, baseComposerFactoryProvider, composerProvider);
  }
}

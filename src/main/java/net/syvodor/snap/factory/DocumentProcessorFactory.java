/*
 * Supplies a DocumentProcessor by resolving eight dependencies from their providers: SapManager,
 * document storage strategy, resources, bitmap cache, page processing context, composer factory,
 * Document sink and cleaner. These are passed to DefaultModule.provideDocumentProcessor. All eight
 * providers are called on every get(), so each call obtains its dependencies anew unless the
 * providers themselves share instances. A null from the module method becomes a
 * NullPointerException.
 */
package net.syvodor.snap.factory;

import android.content.res.Resources;

import dagger.internal.Factory;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.DocumentProcessor;
import net.syvodor.snap.process.PageProcessingContext;
import net.syvodor.snap.process.Sink;
import net.syvodor.snap.process.compose.ComposerFactory;
import net.syvodor.snap.util.bitmap.BitmapLruCache;

public final class DocumentProcessorFactory implements Factory<DocumentProcessor> {
  private final DefaultModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<DocumentStoreStrategy> documentStoreStrategyProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<BitmapLruCache> bitmapCacheProvider;

  private final Provider<PageProcessingContext> processingContextProvider;

  private final Provider<ComposerFactory> composerFactoryProvider;

  /**
   * DocumentHandlerFactory in this package produces this same Sink<Document> type.
   */
  private final Provider<Sink<Document>> repositoryProvider;

  private final Provider<Cleaner> cleanerProvider;

  @Override
  public DocumentProcessor get() {
    // The providers are called left to right, so their dependencies are resolved in this order
    // before the module method runs.
    DocumentProcessor provided =
        DefaultModule.provideDocumentProcessor(sapManagerProvider.get(), documentStoreStrategyProvider.get(), resourcesProvider.get(), bitmapCacheProvider.get(), processingContextProvider.get(), composerFactoryProvider.get(), repositoryProvider.get(), cleanerProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides "
          + "method");
    }
    return provided;
  }

  /**
   * The constructor keeps the module only for the null assertion; get() never reads it.
   */
  private DocumentProcessorFactory(DefaultModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider,
      Provider<Resources> resourcesProvider,
      Provider<BitmapLruCache> bitmapCacheProvider,
      Provider<PageProcessingContext> processingContextProvider,
      Provider<ComposerFactory> composerFactoryProvider,
      Provider<Sink<Document>> repositoryProvider, Provider<Cleaner> cleanerProvider) {
    // Each assert runs only when assertions are enabled. With them off, a null provider is stored
    // and surfaces as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert sapManagerProvider != null;
    this.sapManagerProvider = sapManagerProvider;
    assert documentStoreStrategyProvider != null;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert bitmapCacheProvider != null;
    this.bitmapCacheProvider = bitmapCacheProvider;
    assert processingContextProvider != null;
    this.processingContextProvider = processingContextProvider;
    assert composerFactoryProvider != null;
    this.composerFactoryProvider = composerFactoryProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert cleanerProvider != null;
    this.cleanerProvider = cleanerProvider;
  }

  /**
   * The static factory mirrors the constructor's parameter order; the constructor itself is
   * private.
   */
  public static Factory<DocumentProcessor> create(DefaultModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider,
      Provider<Resources> resourcesProvider,
      Provider<BitmapLruCache> bitmapCacheProvider,
      Provider<PageProcessingContext> processingContextProvider,
      Provider<ComposerFactory> composerFactoryProvider,
      Provider<Sink<Document>> repositoryProvider,
      Provider<Cleaner> cleanerProvider) {
    return
        new DocumentProcessorFactory(module, sapManagerProvider, documentStoreStrategyProvider, resourcesProvider, bitmapCacheProvider, processingContextProvider, composerFactoryProvider, repositoryProvider, cleanerProvider);
  }
}

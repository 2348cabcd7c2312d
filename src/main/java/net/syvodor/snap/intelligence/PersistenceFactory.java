/*
 * Dagger factory that produces an OcrEngine from a Context and the document, page and blob store
 * strategies. Each get() asks all four providers afresh and passes the results positionally, so
 * every call builds a new OcrEngine.
 */
package net.syvodor.snap.intelligence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.syvodor.snap.persistence.BlobStoreStrategy;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;

public final class PersistenceFactory implements Factory<OcrEngine> {
  private final Provider<Context> contextProvider;
  private final Provider<DocumentStoreStrategy> documentStoreStrategyProvider;
  private final Provider<PageStoreStrategy> pageStoreStrategyProvider;
  private final Provider<BlobStoreStrategy> blobStoreStrategyProvider;
  @Override
  public final OcrEngine get() {
    // Argument order follows OcrEngine's constructor: context, then document, page and blob store
    // strategies.
    return new OcrEngine(contextProvider.get(), documentStoreStrategyProvider.get(), pageStoreStrategyProvider.get(), blobStoreStrategyProvider.get());
      }
  private PersistenceFactory(Provider<Context> contextProvider, Provider<DocumentStoreStrategy> documentStoreStrategyProvider, Provider<PageStoreStrategy> pageStoreStrategyProvider, Provider<BlobStoreStrategy> blobStoreStrategyProvider) {
    // These asserts run only with assertions enabled, so normally a null provider is stored and
    // fails at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert documentStoreStrategyProvider != null;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    assert pageStoreStrategyProvider != null;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
    assert blobStoreStrategyProvider != null;
    this.blobStoreStrategyProvider = blobStoreStrategyProvider;
      }
  /**
   * Sole way to obtain the factory, since the constructor is private; callers see only the Factory
   * interface.
   */
  public static Factory<OcrEngine> create(Provider<Context> contextProvider, Provider<DocumentStoreStrategy> documentStoreStrategyProvider, Provider<PageStoreStrategy> pageStoreStrategyProvider, Provider<BlobStoreStrategy> blobStoreStrategyProvider) {
    return new PersistenceFactory(contextProvider, documentStoreStrategyProvider, pageStoreStrategyProvider, blobStoreStrategyProvider);
      }
}

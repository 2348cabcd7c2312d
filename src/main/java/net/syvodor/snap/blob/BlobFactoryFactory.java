/*
 * Dagger-style provider that builds a new BlobFactory on each get(). It pulls one instance from
 * each of its three dependency providers at call time, not when the factory is created.
 */
package net.syvodor.snap.blob;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.syvodor.snap.preferences.ContextPreferences;
import net.syvodor.snap.intelligence.DocumentClassifier;
import net.syvodor.snap.persistence.BlobStoreStrategy;

public final class BlobFactoryFactory implements Factory<BlobFactory> {
  private final Provider<BlobStoreStrategy> blobStoreStrategyProvider;

  private final Provider<ContextPreferences> remoteStorageProvider;

  private final Provider<DocumentClassifier> documentClassifierProvider;

  @Override
  public BlobFactory get() {
    return new BlobFactory(blobStoreStrategyProvider.get(), remoteStorageProvider.get(), documentClassifierProvider.get());
  }

  private BlobFactoryFactory(Provider<BlobStoreStrategy> blobStoreStrategyProvider,
      Provider<ContextPreferences> remoteStorageProvider,
      Provider<DocumentClassifier> documentClassifierProvider) {
    // These null checks are asserts, so they run only when assertions are enabled; otherwise a
    // null provider is stored and fails later, in get().
    assert blobStoreStrategyProvider != null;
    this.blobStoreStrategyProvider = blobStoreStrategyProvider;
    assert remoteStorageProvider != null;
    this.remoteStorageProvider = remoteStorageProvider;
    assert documentClassifierProvider != null;
    this.documentClassifierProvider = documentClassifierProvider;
  }

  /**
   * The only way to obtain an instance, since the constructor is private.
   */
  public static Factory<BlobFactory> create(Provider<BlobStoreStrategy> blobStoreStrategyProvider,
      Provider<ContextPreferences> remoteStorageProvider,
      Provider<DocumentClassifier> documentClassifierProvider) {
    return
        new BlobFactoryFactory(blobStoreStrategyProvider, remoteStorageProvider, documentClassifierProvider);
  }
}

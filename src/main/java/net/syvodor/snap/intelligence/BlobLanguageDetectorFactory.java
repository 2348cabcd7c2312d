/*
 * Dagger factory that builds a new BlobLanguageDetector on each get(), fetching its BlobFactory
 * from the provider at that moment.
 */
package net.syvodor.snap.intelligence;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.syvodor.snap.blob.BlobFactory;

public final class BlobLanguageDetectorFactory implements Factory<BlobLanguageDetector> {
  private final Provider<BlobFactory> blobFactoryProvider;
  @Override
  public final BlobLanguageDetector get() {
    return new BlobLanguageDetector(blobFactoryProvider.get());
      }
  private BlobLanguageDetectorFactory(Provider<BlobFactory> blobFactoryProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails
    // later, in get().
    assert blobFactoryProvider != null;
    this.blobFactoryProvider = blobFactoryProvider;
      }
  /**
   * Sole way to obtain the factory, as the constructor is private.
   */
  public static Factory<BlobLanguageDetector> create(Provider<BlobFactory> blobFactoryProvider) {
    return new BlobLanguageDetectorFactory(blobFactoryProvider);
      }
}

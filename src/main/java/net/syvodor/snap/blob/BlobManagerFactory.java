/*
 * Provider that builds a new BlobManager on each get(), pulling one instance from each of its five
 * dependency providers in constructor order. Nothing is cached here, so each call yields a new
 * manager; whether the dependencies themselves are shared is decided by the providers.
 */
package net.syvodor.snap.blob;

import android.app.DownloadManager;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.syvodor.snap.persistence.BlobStoreStrategy;

public final class BlobManagerFactory implements Factory<BlobManager> {
  private final Provider<BlobStoreStrategy> blobStoreStrategyProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<BlobFactory> blobFactoryProvider;

  @Override
  public BlobManager get() {
    // Argument order must match the BlobManager constructor: strategy, download manager,
    // preferences, assets, then blob factory.
    return new BlobManager(blobStoreStrategyProvider.get(), downloadManagerProvider.get(), sharedPreferencesProvider.get(), assetManagerProvider.get(), blobFactoryProvider.get());
  }

  private BlobManagerFactory(Provider<BlobStoreStrategy> blobStoreStrategyProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AssetManager> assetManagerProvider, Provider<BlobFactory> blobFactoryProvider) {
    // The asserts are checked only when assertions are enabled; in normal runs a null provider
    // surfaces as a NullPointerException in get().
    assert blobStoreStrategyProvider != null;
    this.blobStoreStrategyProvider = blobStoreStrategyProvider;
    assert downloadManagerProvider != null;
    this.downloadManagerProvider = downloadManagerProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert assetManagerProvider != null;
    this.assetManagerProvider = assetManagerProvider;
    assert blobFactoryProvider != null;
    this.blobFactoryProvider = blobFactoryProvider;
  }

  /**
   * The only way to obtain an instance, since the constructor is private.
   */
  public static Factory<BlobManager> create(Provider<BlobStoreStrategy> blobStoreStrategyProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AssetManager> assetManagerProvider, Provider<BlobFactory> blobFactoryProvider) {
    return
        new BlobManagerFactory(blobStoreStrategyProvider, downloadManagerProvider, sharedPreferencesProvider, assetManagerProvider, blobFactoryProvider);
  }
}

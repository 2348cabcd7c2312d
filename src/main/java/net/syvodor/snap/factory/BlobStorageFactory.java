/*
 * Supplies a Binding by passing a SapManager and a BlobManager, each taken fresh from its provider
 * on every call, to the static DefaultModule.provideBinding, and rejects a null result.
 */
package net.syvodor.snap.factory;

import dagger.internal.Factory;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.binding.Binding;
import net.syvodor.snap.blob.BlobManager;

public final class BlobStorageFactory implements Factory<Binding> {
  /**
   * Stored only to satisfy the constructor; get() calls the static module method and never reads
   * this field.
   */
  private final DefaultModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BlobManager> blobManagerProvider;

  @Override
  public Binding get() {
    Binding provided = DefaultModule.provideBinding(sapManagerProvider.get(), blobManagerProvider.get());
    // A null from the provider method is turned into an immediate NullPointerException so that it
    // cannot reach dependents.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides "
          + "method");
    }
    return provided;
  }

  private BlobStorageFactory(DefaultModule module, Provider<SapManager> sapManagerProvider,
      Provider<BlobManager> blobManagerProvider) {
    assert module != null;
    this.module = module;
    assert sapManagerProvider != null;
    this.sapManagerProvider = sapManagerProvider;
    assert blobManagerProvider != null;
    this.blobManagerProvider = blobManagerProvider;
  }

  public static Factory<Binding> create(DefaultModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<BlobManager> blobManagerProvider) {
    return new BlobStorageFactory(module, sapManagerProvider, blobManagerProvider);
  }
}

/*
 * Supplies a SapManager by passing the Application from its provider to
 * DefaultModule.provideSapManager on each get(), and fails fast with a NullPointerException if
 * that returns null. Factories here such as BlobStorageFactory and DocumentProcessorFactory take a
 * Provider<SapManager>, so they can consume this output.
 */
package net.syvodor.snap.factory;

import android.app.Application;

import dagger.internal.Factory;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

public final class SapManagerFactory implements Factory<SapManager> {
  private final DefaultModule module;

  private final Provider<Application> applicationProvider;

  @Override
  public SapManager get() {
    SapManager provided = DefaultModule.provideSapManager(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides "
          + "method");
    }
    return provided;
  }

  /**
   * The asserts run only when assertions are enabled; the module itself is never read by get().
   */
  private SapManagerFactory(DefaultModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<SapManager> create(DefaultModule module,
      Provider<Application> applicationProvider) {
    return new SapManagerFactory(module, applicationProvider);
  }
}

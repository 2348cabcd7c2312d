/*
 * Supplies a LanguageProvider from DefaultModule.provideLanguageProvider. The SapManager is
 * resolved at once, while the DefaultLanguageProvider is handed over only as a lazy wrapper.
 */
package net.syvodor.snap.factory;

import dagger.internal.Factory;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.intelligence.DefaultLanguageProvider;
import net.syvodor.snap.intelligence.LanguageProvider;

public final class DocumentClassifierFactory2 implements Factory<LanguageProvider> {
  private final DefaultModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<DefaultLanguageProvider> classifierDataSourceProvider;

  @Override
  public LanguageProvider get() {
    // Only sapManagerProvider is resolved here. classifierDataSourceProvider is passed as the
    // provider object to DoubleCheck.lazy, not through its own get().
    LanguageProvider provided =
        DefaultModule.provideLanguageProvider(sapManagerProvider.get(), dagger.internal.DoubleCheck.lazy(classifierDataSourceProvider));
    // A null from the module method is rejected here rather than passed on.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides "
          + "method");
    }
    return provided;
  }

  private DocumentClassifierFactory2(DefaultModule module, Provider<SapManager> sapManagerProvider,
      Provider<DefaultLanguageProvider> classifierDataSourceProvider) {
    // The asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert sapManagerProvider != null;
    this.sapManagerProvider = sapManagerProvider;
    assert classifierDataSourceProvider != null;
    this.classifierDataSourceProvider = classifierDataSourceProvider;
  }

  /**
   * The only way to obtain an instance, since the constructor is private.
   */
  public static Factory<LanguageProvider> create(DefaultModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<DefaultLanguageProvider> classifierDataSourceProvider) {
    return new DocumentClassifierFactory2(module, sapManagerProvider, classifierDataSourceProvider);
  }
}

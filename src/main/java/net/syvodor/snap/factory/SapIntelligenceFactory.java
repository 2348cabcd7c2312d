/*
 * Produces the LanguageDetector by passing DefaultModule.provideLanguageDetector the SapManager
 * and a Lazy over BlobLanguageDetector. The SapManager is resolved at every get(). The
 * BlobLanguageDetector is created only if the provide method calls get() on the Lazy, and the Lazy
 * caches what it creates.
 */
package net.syvodor.snap.factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.intelligence.BlobLanguageDetector;
import net.syvodor.snap.intelligence.LanguageDetector;

public final class SapIntelligenceFactory implements Factory<LanguageDetector> {
  private final DefaultModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BlobLanguageDetector> intelligenceProvider;

  @Override public final LanguageDetector get() {
    // A new Lazy is made per call, so two get() calls can each build their own
    // BlobLanguageDetector; a null result throws NullPointerException.
    return Preconditions.checkNotNull(DefaultModule.provideLanguageDetector(sapManagerProvider.get(), DoubleCheck.lazy(intelligenceProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SapIntelligenceFactory(DefaultModule module, Provider<SapManager> sapManagerProvider,
      Provider<BlobLanguageDetector> intelligenceProvider) {  
    assert module != null;
    this.module = module;
    assert sapManagerProvider != null;
    this.sapManagerProvider = sapManagerProvider;
    assert intelligenceProvider != null;
    this.intelligenceProvider = intelligenceProvider;
  }

  public static Factory<LanguageDetector> create(DefaultModule module, Provider<SapManager> sapManagerProvider, Provider<BlobLanguageDetector> intelligenceProvider) {
    return new SapIntelligenceFactory(module, sapManagerProvider, intelligenceProvider);
  }
}

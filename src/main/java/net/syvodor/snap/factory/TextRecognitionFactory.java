/*
 * Produces TextRecognition by passing DefaultModule.provideTextRecognition the SapManager and a
 * Lazy over ScanManager. The SapManager is resolved at each get(). The ScanManager, which
 * SdkComponentImpl builds from ten dependencies, is created only if the provide method calls get()
 * on the Lazy, and then once per Lazy.
 */
package net.syvodor.snap.factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.intelligence.ScanManager;
import net.syvodor.snap.process.TextRecognition;

public final class TextRecognitionFactory implements Factory<TextRecognition> {
  private final DefaultModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<ScanManager> intelligenceProvider;

  @Override public final TextRecognition get() {
    // Each call wraps the provider in a new Lazy; a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(DefaultModule.provideTextRecognition(sapManagerProvider.get(), DoubleCheck.lazy(intelligenceProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private TextRecognitionFactory(DefaultModule module, Provider<SapManager> sapManagerProvider,
      Provider<ScanManager> intelligenceProvider) {  
    assert module != null;
    this.module = module;
    assert sapManagerProvider != null;
    this.sapManagerProvider = sapManagerProvider;
    assert intelligenceProvider != null;
    this.intelligenceProvider = intelligenceProvider;
  }

  public static Factory<TextRecognition> create(DefaultModule module, Provider<SapManager> sapManagerProvider, Provider<ScanManager> intelligenceProvider) {
    return new TextRecognitionFactory(module, sapManagerProvider, intelligenceProvider);
  }
}

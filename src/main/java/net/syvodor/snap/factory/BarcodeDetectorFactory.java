/*
 * Builds a ScanbotBarcodeDetector by passing the Context from its provider to
 * DefaultModule.provideBarcodeDetector. The Context is fetched at each get() rather than stored,
 * and a null detector throws NullPointerException.
 */
package net.syvodor.snap.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.syvodor.snap.camera.barcode.ScanbotBarcodeDetector;

public final class BarcodeDetectorFactory implements Factory<ScanbotBarcodeDetector> {
  private final DefaultModule module;

  private final Provider<Context> contextProvider;

  @Override public final ScanbotBarcodeDetector get() {
    return Preconditions.checkNotNull(DefaultModule.provideBarcodeDetector(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts check the arguments only when assertions are enabled; because the constructor is
   * private, create is the only way to build one.
   */
  private BarcodeDetectorFactory(DefaultModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<ScanbotBarcodeDetector> create(DefaultModule module, Provider<Context> contextProvider) {
    return new BarcodeDetectorFactory(module, contextProvider);
  }
}

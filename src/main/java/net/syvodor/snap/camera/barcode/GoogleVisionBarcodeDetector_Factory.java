/*
 * Dagger factory that creates a new GoogleVisionBarcodeDetector on every get() call, taking the
 * Context from the injected provider each time.
 */
package net.syvodor.snap.camera.barcode;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleVisionBarcodeDetector_Factory implements Factory<GoogleVisionBarcodeDetector> {
    private final Provider<Context> contextProvider;

    public GoogleVisionBarcodeDetector_Factory(Provider<Context> contextProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider fails later,
        // at get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final GoogleVisionBarcodeDetector get() {
        return new GoogleVisionBarcodeDetector(contextProvider.get());
    }

    /**
     * Static entry point that wraps the provider in a new factory.
     */
    public static Factory<GoogleVisionBarcodeDetector> create(Provider<Context> contextProvider) {
        return new GoogleVisionBarcodeDetector_Factory(contextProvider);
    }
}

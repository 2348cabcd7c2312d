/*
 * Dagger factory that builds a fresh ZXingBarcodeDetector on every get() call, taking the Context
 * from the stored provider each time.
 */
package net.syvodor.snap.camera.barcode;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZXingBarcodeDetector_Factory implements Factory<ZXingBarcodeDetector> {
    private final Provider<Context> contextProvider;

    public ZXingBarcodeDetector_Factory(Provider<Context> contextProvider) {
        // This check applies only when assertions are enabled; otherwise a null provider shows up
        // first in get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ZXingBarcodeDetector get() {
        // Each call constructs a new detector; nothing is cached.
        return new ZXingBarcodeDetector(contextProvider.get());
    }

    public static Factory<ZXingBarcodeDetector> create(Provider<Context> contextProvider) {
        return new ZXingBarcodeDetector_Factory(contextProvider);
    }
}

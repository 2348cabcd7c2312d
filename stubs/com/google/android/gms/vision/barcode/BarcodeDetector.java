/*
 * Stand-in for Google Play services vision's BarcodeDetector (com.google.android.gms.vision.barcode,
 * not served at a version from before androidx). Without Play services' detection engine it
 * detects nothing: it reports itself not operational and finds no barcode in any frame. Members are
 * the ones net.syvodor.snap's GoogleVisionBarcodeDetector calls.
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

public class BarcodeDetector {

    private BarcodeDetector() {
    }

    /**
     * False: the detection engine is not available.
     */
    public boolean isOperational() {
        return false;
    }

    /**
     * Barcodes found in the frame, keyed by an id; always empty.
     */
    public SparseArray<Barcode> detect(Frame frame) {
        return new SparseArray<>();
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}

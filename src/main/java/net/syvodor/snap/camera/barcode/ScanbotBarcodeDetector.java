package net.syvodor.snap.camera.barcode;

import com.google.zxing.Result;

/**
 * Finds a barcode in a camera preview frame.
 */
public interface ScanbotBarcodeDetector {

    /**
     * Switches decoding on or off; while off, decodeWithState finds nothing.
     */
    void enableBarcodeScan(boolean enabled);

    /**
     * Decodes a barcode in an NV21 preview frame of the given size.
     *
     * @return the barcode found, or null
     */
    Result decodeWithState(byte[] previewBytes, int width, int height);
}

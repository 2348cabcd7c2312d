/*
 * decodeWithState turns an NV21 preview frame into a ZXing Result or null. It checks the enable
 * flag and the license, wraps the frame's luminance plane, binarizes it and lets the shared
 * MultiFormatReader try its formats.
 */
package net.syvodor.snap.camera.barcode;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import io.scanbot.sap.SapManager;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import net.syvodor.snap.license.LicenseUtils;

/**
 * Decodes barcodes with ZXing's MultiFormatReader, from the luminance (Y) plane of the NV21 frame.
 */
public class ZXingBarcodeDetector implements ScanbotBarcodeDetector {
    /**
     * One reader is reused for every frame, which is why decodeWithState is synchronized.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final AtomicBoolean barcodeScanEnabled = new AtomicBoolean(true);
    private final SapManager sapManager;

    @Inject
    public ZXingBarcodeDetector(Context context) {
        // Decoding is gated on this license manager; without an active license every frame yields
        // null.
        sapManager = LicenseUtils.getSapManager(context);
    }

    @Override
    public void enableBarcodeScan(boolean enabled) {
        barcodeScanEnabled.set(enabled);
    }

    @Override
    public synchronized Result decodeWithState(byte[] previewBytes, int width, int height) {
        if (!barcodeScanEnabled.get() || !sapManager.isLicenseActive()) {
            return null;
        }
        // Only the first width*height bytes, the Y plane, are read; the crop covers the whole
        // frame and is not mirrored.
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(previewBytes, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no barcode in this frame
            return null;
        } finally {
            // Runs after a success and after a failure alike, so no reader state from this frame
            // carries into the next.
            reader.reset();
        }
    }
}

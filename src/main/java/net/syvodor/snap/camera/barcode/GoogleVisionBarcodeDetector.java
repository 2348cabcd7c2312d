/*
 * Decodes one barcode from a camera preview frame using the Google Play services Vision detector
 * and returns it as a ZXing Result. The detector and the license manager are built once from the
 * Context in the constructor and reused for every frame. decodeWithState checks three things in
 * order: the flag set by enableBarcodeScan, the active license, and whether the detector is
 * operational. It returns null if any check fails or no barcode is found. The private helpers
 * convert the Vision corner points and format constants into their ZXing equivalents.
 */
package net.syvodor.snap.camera.barcode;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import io.scanbot.sap.SapManager;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import net.syvodor.snap.license.LicenseUtils;

public class GoogleVisionBarcodeDetector implements ScanbotBarcodeDetector {
    private final BarcodeDetector detector;
    /**
     * AtomicBoolean makes a change from enableBarcodeScan visible to any thread that later calls
     * decodeWithState; scanning starts enabled.
     */
    private AtomicBoolean barcodeScanEnabled = new AtomicBoolean(true);
    private final SapManager sapManager;

    @Inject
    public GoogleVisionBarcodeDetector(Context context) {
        detector = new BarcodeDetector.Builder(context).build();
        sapManager = LicenseUtils.getSapManager(context);
    }

    @Override
    public void enableBarcodeScan(boolean enabled) {
        barcodeScanEnabled.set(enabled);
    }

    @Override
    public Result decodeWithState(byte[] previewBytes, int width, int height) {
        // Scanning is disabled, so the frame is skipped before any license or detector work is
        // done.
        if (!barcodeScanEnabled.get()) {
            return null;
        }

        // Without an active license, every frame yields null, even when the detector is ready.
        if (!sapManager.isLicenseActive()) {
            return null;
        }

        // A Vision detector may not be operational yet; returning null here lets the caller simply
        // try the next frame.
        if (detector == null || !detector.isOperational()) {
            return null;
        }

        // MappedByteBuffer.wrap is the inherited static ByteBuffer.wrap, so the buffer shares the
        // caller's preview array instead of copying it.
        ByteBuffer buffer = MappedByteBuffer.wrap(previewBytes);
        // The preview bytes are read as NV21 with the given width and height, so the caller must
        // pass a frame in that format and size.
        Frame frame = new Frame.Builder().setImageData(buffer, width, height, ImageFormat.NV21).build();

        SparseArray<Barcode> barcodes = detector.detect(frame);

        // Only the first entry of the SparseArray is used; any other barcodes found in the same
        // frame are dropped.
        if (barcodes.size() > 0) {
            final Barcode barcode = barcodes.valueAt(0);
            // The raw value is used both as the text and, through the platform default charset, as
            // the bytes; the format is null when getFormat has no mapping.
            return new Result(barcode.rawValue, barcode.rawValue.getBytes(), getCornerPoints(barcode.cornerPoints), getFormat(barcode.format));
        }
        return null;
    }

    /**
     * Copies each Vision corner point into a ZXing ResultPoint in the same order; an empty input
     * gives an empty array.
     */
    private ResultPoint[] getCornerPoints(Point[] cornerPoints) {
        final List<ResultPoint> points = new ArrayList<>();
        for (Point point : cornerPoints) {
            points.add(new ResultPoint(point.x, point.y));
        }
        return points.toArray(new ResultPoint[points.size()]);
    }

    /**
     * Maps Vision format constants to ZXing formats one to one; any constant not listed here gives
     * null rather than an exception.
     */
    private BarcodeFormat getFormat(int format) {
        switch (format) {
            case Barcode.AZTEC:
                return BarcodeFormat.AZTEC;
            case Barcode.EAN_13:
                return BarcodeFormat.EAN_13;
            case Barcode.CODABAR:
                return BarcodeFormat.CODABAR;
            case Barcode.QR_CODE:
                return BarcodeFormat.QR_CODE;
            case Barcode.ITF:
                return BarcodeFormat.ITF;
            case Barcode.UPC_E:
                return BarcodeFormat.UPC_E;
            case Barcode.UPC_A:
                return BarcodeFormat.UPC_A;
            case Barcode.DATA_MATRIX:
                return BarcodeFormat.DATA_MATRIX;
            case Barcode.CODE_93:
                return BarcodeFormat.CODE_93;
            case Barcode.EAN_8:
                return BarcodeFormat.EAN_8;
            case Barcode.CODE_39:
                return BarcodeFormat.CODE_39;
            case Barcode.PDF417:
                return BarcodeFormat.PDF_417;
            case Barcode.CODE_128:
                return BarcodeFormat.CODE_128;
            default:
                return null;
        }
    }
}

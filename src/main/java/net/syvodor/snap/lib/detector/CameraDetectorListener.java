/*
 * Callbacks for detection outcomes: polygon on success, result plus polygon on error, result alone
 * on failure, and barcode text.
 */
package net.syvodor.snap.lib.detector;

import android.graphics.PointF;

import java.util.List;

public interface CameraDetectorListener {

  void onDetectionOK(List<PointF> polygon);

  void onDetectionWithError(DetectionResult detectionResult, List<PointF> polygon);

  void onDetectionFailed(DetectionResult detectionResult);

  void onBarcodeDetectionOK(String barcode);
}

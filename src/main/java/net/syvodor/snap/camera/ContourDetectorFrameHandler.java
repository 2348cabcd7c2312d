package net.syvodor.snap.camera;

import android.content.Context;
import android.graphics.PointF;

import io.scanbot.sap.SapManager;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.syvodor.snap.license.SapManagerFactory;
import net.syvodor.snap.lib.detector.ContourDetector;
import net.syvodor.snap.lib.detector.DetectionResult;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

/**
 * Runs contour detection on each preview frame and passes the result to the registered handlers.
 */
public class ContourDetectorFrameHandler implements PreviewBuffer.FrameHandler {

  private final SapManager sapManager;
  /**
   * Insertion-ordered set: handlers run in the order they were added, and adding one twice has no
   * effect.
   */
  private final Set<ResultHandler> handlers = new LinkedHashSet<>();
  private final ContourDetector contourDetector = new ContourDetector();
  private final Logger logger = LoggerProvider.getLogger();
  private boolean enabled = true;

  public ContourDetectorFrameHandler(Context context) {
    sapManager = SapManagerFactory.getInstance(context);
  }

  public static ContourDetectorFrameHandler attach(ScanbotCameraView cameraView) {
    ContourDetectorFrameHandler contourDetectorFrameHandler = new ContourDetectorFrameHandler(cameraView.getContext());
    cameraView.getPreviewBuffer().addFrameHandler(contourDetectorFrameHandler);
    return contourDetectorFrameHandler;
  }

  /**
   * Handles the frame and notifies the handlers after the detection.
   * <p/>
   * If at least one handler consumes the result, it returns <code>true</code>, else <code>false</code>.
   *
   * @param data   {@inheritDoc}
   * @param width  {@inheritDoc}
   * @param height {@inheritDoc}
   */
  @Override
  public synchronized boolean handleFrame(byte[] data, int width, int height, int imageOrientation) {
    logger.logMethod();
    boolean handledResult = false;
    // While disabled or while the license is inactive, frames are skipped and no handler is
    // notified.
    if (enabled && sapManager.isLicenseActive()) {
      DetectionResult detectionResult = contourDetector.detect(data, width, height);
      // A frame is built for every detection result, not only OK, so handlers see failed
      // detections too.
      DetectedFrame detectedFrame = new DetectedFrame(detectionResult, contourDetector.getPolygonF(), imageOrientation, width, height, contourDetector.getDetectionScore());
      handledResult = notifyHandlers(detectedFrame);
    }
    return handledResult;
  }

  public void addResultHandler(ResultHandler handler) {
    synchronized (handlers) {
      handlers.add(handler);
    }
  }

  public void removeResultHandler(ResultHandler handler) {
    synchronized (handlers) {
      handlers.remove(handler);
    }
  }

  /**
   * Returns true, if this frame handler is enabled.
   *
   * @return Default is {@code true}.
   */
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Sets if this frame handler should be enabled.
   *
   * @param enabled Default is {@code true}.
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * The value should be between 0 and 100.0 (inclusive).
   *
   * @param acceptedAngleScore the accepted angle score
   */
  public final void setAcceptedAngleScore(double acceptedAngleScore) {
    // Both bounds are inclusive, so 0 and 100 are accepted. Anything outside throws before the
    // detector is changed.
    if (acceptedAngleScore < 0 || acceptedAngleScore > 100f) {
      throw new IllegalArgumentException("Invalid acceptedAngleScore value.");
    }
    contourDetector.setAcceptedAngleScore(acceptedAngleScore);
  }

  /**
   * The value should be between 0 and 100.0 (inclusive).
   *
   * @param acceptedSizeScore the accepted size score
   */
  public final void setAcceptedSizeScore(double acceptedSizeScore) {
    // Same inclusive 0..100 check as for the angle score.
    if (acceptedSizeScore < 0 || acceptedSizeScore > 100f) {
      throw new IllegalArgumentException("Invalid acceptedSizeScore value.");
    }
    contourDetector.setAcceptedSizeScore(acceptedSizeScore);
  }

  private boolean notifyHandlers(DetectedFrame frame) {
    boolean handled = false;
    synchronized (handlers) {
      for (ResultHandler handler : handlers) {
        // Non-short-circuit OR, so all handlers run even after one returns true.
        handled |= handler.handleResult(frame);
      }
    }
    return handled;
  }

  public static class DetectedFrame {

    public final DetectionResult detectionResult;
    public final int frameOrientation;
    public final int frameWidth;
    public final int frameHeight;
    public final List<PointF> polygon;
    public final double detectionScore;

    /**
     * Leaves detectionScore at 0.
     */
    @Deprecated
    public DetectedFrame(DetectionResult detectionResult, List<PointF> polygon, int frameOrientation, int frameWidth, int frameHeight) {
      this.detectionResult = detectionResult;
      this.frameOrientation = frameOrientation;
      this.frameWidth = frameWidth;
      this.frameHeight = frameHeight;
      // Wrapped in an unmodifiable view rather than copied, so later changes to the source list
      // show through. A null polygon throws.
      this.polygon = Collections.unmodifiableList(polygon);
      this.detectionScore = 0;
    }

    public DetectedFrame(DetectionResult detectionResult, List<PointF> polygon, int frameOrientation, int frameWidth, int frameHeight, double detectionScore) {
      this.detectionResult = detectionResult;
      this.frameOrientation = frameOrientation;
      this.frameWidth = frameWidth;
      this.frameHeight = frameHeight;
      this.polygon = Collections.unmodifiableList(polygon);
      this.detectionScore = detectionScore;
    }
  }

  // Result Callback Interface

  public static interface ResultHandler {
    /**
     * Is called for each handled frame and returns true if the result has been handled, else false.
     *
     * @param detectedFrame the detection result of the frame
     * @return True if the result has been handled, else false.
     */
    boolean handleResult(DetectedFrame detectedFrame);
  }
}

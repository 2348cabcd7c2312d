package net.syvodor.snap.camera;

import android.content.Context;

import com.google.zxing.Result;

import io.scanbot.sap.SapManager;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import net.syvodor.snap.ScanbotSDK;
import net.syvodor.snap.camera.barcode.ScanbotBarcodeDetector;
import net.syvodor.snap.license.SapManagerFactory;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

public class BarcodeDetectorFrameHandler implements PreviewBuffer.FrameHandler {

  /**
   * Pause in ms after a successful decode, unless changed with setDetectionInterval.
   */
  private final static int DEFAULT_BARCODE_DETECTION_INTERVAL_IN_MS = 10000;
  private final SapManager sapManager;
  private final Set<ResultHandler> handlers = new LinkedHashSet<>();
  private final ScanbotBarcodeDetector barcodeDetector;
  private final Logger logger = LoggerProvider.getLogger();
  private boolean enabled = true;
  AtomicBoolean intervalEnabled = new AtomicBoolean(true);
  private long detectionIntervalInMs = DEFAULT_BARCODE_DETECTION_INTERVAL_IN_MS;

  public BarcodeDetectorFrameHandler(Context context, ScanbotSDK scanbotSDK) {
    barcodeDetector = scanbotSDK.barcodeDetector();
    sapManager = SapManagerFactory.getInstance(context);
  }

  public static BarcodeDetectorFrameHandler attach(ScanbotCameraView cameraView, ScanbotSDK scanbotSDK) {
    BarcodeDetectorFrameHandler barcodeDetector = new BarcodeDetectorFrameHandler(cameraView.getContext(), scanbotSDK);
    cameraView.getPreviewBuffer().addFrameHandler(barcodeDetector);
    return barcodeDetector;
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
    // While disabled or without an active license, the frame is skipped and false is returned. No
    // handler is called.
    if (enabled && sapManager.isLicenseActive()) {
      if (intervalEnabled.get()) {
        // Handlers are notified for every decoded frame, including when the result is null.
        Result result = barcodeDetector.decodeWithState(data, width, height);
        if (result != null) {
          // After a hit, frames are skipped without notifying handlers until IntervalEnableTask
          // runs after detectionIntervalInMs.
          intervalEnabled.set(false);
          Timer timer = new Timer();
          timer.schedule(new IntervalEnableTask(this), detectionIntervalInMs);
        }
        handledResult = notifyHandlers(result);
      }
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

  private boolean notifyHandlers(Result result) {
    boolean handled = false;
    synchronized (handlers) {
      for (ResultHandler handler : handlers) {
        // Non-short-circuit OR, so every handler sees the result even after one returns true.
        // Handlers run in the order they were added.
        handled |= handler.handleResult(result);
      }
    }
    return handled;
  }

  /**
   * Sets the detection interval in milliseconds.
   *
   * @param detectionIntervalInMs the pause after a successful detection
   */
  public void setDetectionInterval(long detectionIntervalInMs) {
    this.detectionIntervalInMs = detectionIntervalInMs;
    // Ends any current pause at once. A timer that is already scheduled still runs later.
    this.intervalEnabled.set(true);
  }

  // Result Callback Interface

  public static interface ResultHandler {
    /**
     * Is called for each handled frame and returns true if the result has been handled, else false.
     *
     * @param decodingResult the decoding result, or null if nothing was decoded
     * @return True if the result has been handled, else false.
     */
    boolean handleResult(Result decodingResult);
  }
}

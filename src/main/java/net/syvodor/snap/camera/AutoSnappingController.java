/*
 * Watches contour-detection results from the camera preview and, once a document has stayed
 * detected long enough, schedules an automatic shot on the main thread. The constructor wires
 * inner callbacks into the camera view and the contour frame handler. AutoSnapResultHandler times
 * runs of OK frames and posts work to the main looper. onDetectionOK then queues one delayed shoot
 * task, and the picture, cancel and pause callbacks clear that pending work and the shooting flag.
 */
package net.syvodor.snap.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import net.syvodor.snap.lib.detector.DetectionResult;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

public class AutoSnappingController {

  /**
   * Delay in milliseconds between onDetectionOK and running the shoot task.
   */
  private static final int DELAY_AUTO_SNAPPING_SHOOT_MS = 1500;
  /**
   * Interval reached at sensitivity 0; captureInterval stays 0 until setSensitivity is called.
   */
  private static final long MAXIMUM_CAPTURE_INTERVAL = 3000;
  private final AtomicLong captureInterval = new AtomicLong(0);
  private final Logger logger = LoggerProvider.getLogger();
  private long lastCapture = 0;
  private boolean capturing = false;
  private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
  final ScanbotCameraView cameraView;
  boolean isAutoSnapEnabled = true;
  /**
   * Stays set from the moment a shot is queued until a picture arrives, a capture is cancelled or
   * the camera pauses, so further OK runs queue nothing.
   */
  AtomicBoolean isAutosnappingShooting = new AtomicBoolean(false);
  AutoSnappingCallback autoSnappingCallback = AutoSnappingCallback.NULL;

  private final Runnable autosnappingShoot = new AutosnappingShootRunnable(this);

  /**
   * Registering AutoSnapResultHandler on the contour handler, which is itself on the preview
   * buffer, routes preview detections into this controller.
   */
  public AutoSnappingController(ScanbotCameraView cameraView, ContourDetectorFrameHandler contourDetectorFrameHandler) {
    this.cameraView = cameraView;
    cameraView.getPreviewBuffer().addFrameHandler(contourDetectorFrameHandler);
    cameraView.addPictureCallback(new PictureTakenCallback());
    cameraView.addCameraStateCallback(new CameraStateResetCallback());
    cameraView.addTakePictureCallback(new TakePictureResetCallback());
    contourDetectorFrameHandler.addResultHandler(new AutoSnapResultHandler());
  }

  public static AutoSnappingController attach(final ScanbotCameraView cameraView) {
    return attach(cameraView, new ContourDetectorFrameHandler(cameraView.getContext()));
  }

  public static AutoSnappingController attach(final ScanbotCameraView cameraView, ContourDetectorFrameHandler handler) {
    AutoSnappingController autoSnappingController = new AutoSnappingController(cameraView, handler);
    return autoSnappingController;
  }

  public void setEnabled(boolean isEnabled) {
    this.isAutoSnapEnabled = isEnabled;
  }

  public boolean isEnabled(){
    return this.isAutoSnapEnabled;
  }

  /**
   * A call made while the flag is set is ignored until a picture, a cancellation or a pause clears
   * it.
   */
  final void onDetectionOK() {
    if (!isAutosnappingShooting.get()) {
      isAutosnappingShooting.set(true);
      mainThreadHandler.postDelayed(autosnappingShoot, DELAY_AUTO_SNAPPING_SHOOT_MS);
    }
  }

  private final class CameraStateResetCallback implements CameraStateCallback {

    @Override
    public final void onStateResumed() {
    }

    @Override
    public final void onStatePaused() {
      // Pausing drops both the pending-shot flag and the current OK run, so timing restarts from
      // the first OK frame after resume.
      isAutosnappingShooting.set(false);
      capturing = false;
    }
  }

  final class AutoSnapResultHandler implements ContourDetectorFrameHandler.ResultHandler {
    final AutoSnappingController autoSnappingController = AutoSnappingController.this;

    @Override
    public final boolean handleResult(ContourDetectorFrameHandler.DetectedFrame detectedFrame) {
      logger.logMethod();

      // With captureInterval 750, an OK frame at t=1000 starts a run, OK frames up to t=1750 only
      // wait, and one at t=1751 posts to the main thread and ends the run; any non-OK frame ends
      // it early.
      if (detectedFrame.detectionResult == DetectionResult.OK) {
        if (!capturing) {
          lastCapture = SystemClock.elapsedRealtime();
          capturing = true;
        } else if ((SystemClock.elapsedRealtime() - lastCapture) > captureInterval.get()) {
          mainThreadHandler.post(new OnDetectionOkRunnable(this));
          capturing = false;
        }
      } else {
        capturing = false;
      }

      // Never marks the frame as consumed, so this handler never makes the contour handler's
      // handleFrame return true.
      return false;
    }
  }

  private final class PictureTakenCallback implements PictureCallback {
    @Override
    public final void onPictureTaken(byte[] image, int imageOrientation) {
      // Reset/Abort any delayed auto-shooting actions here:
      mainThreadHandler.removeCallbacksAndMessages(null);
      // Clearing the flag lets the next OK run queue a new shot.
      isAutosnappingShooting.set(false);
    }
  }

  private final class TakePictureResetCallback implements TakePictureCallback {
    @Override
    public final void onTakePictureCancelled() {
      // Reset/Abort any delayed auto-shooting actions here:
      mainThreadHandler.removeCallbacksAndMessages(null);
      isAutosnappingShooting.set(false);
    }
  }

  /**
   * 0.75 gives (1 - 0.75) * 3000 = 750 ms and 1 gives 0; values outside 0 to 1 are clamped first.
   */
  public void setSensitivity(float sensitivity) {
    logger.logMethod();
    sensitivity = 1 - clamp(sensitivity);
    captureInterval.set((long) (sensitivity * MAXIMUM_CAPTURE_INTERVAL));
  }

  /**
   * NaN fails both comparisons and passes through, and the long cast in setSensitivity then turns
   * it into an interval of 0.
   */
  private float clamp(float sensitivity) {
    if (sensitivity < 0f) {
      return 0f;
    } else if (sensitivity > 1f) {
      return 1f;
    }
    return sensitivity;
  }

  public void setAutoSnappingCallback(AutoSnappingCallback autoSnappingCallback) {
    logger.logMethod();
    this.autoSnappingCallback = autoSnappingCallback != null ? autoSnappingCallback : AutoSnappingCallback.NULL;
  }

  // Auto-Snapping Callbacks
  public interface AutoSnappingCallback {

    AutoSnappingCallback NULL = new NoAutoSnappingCallback();

    /**
     * Called when the auto snapping is about to shoot.
     */
    boolean onAutoSnapping();
  }
}

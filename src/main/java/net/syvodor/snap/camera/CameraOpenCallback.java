package net.syvodor.snap.camera;

/**
 * Shared no-op instance to use where no callback is set, instead of null.
 */
public interface CameraOpenCallback {
  CameraOpenCallback NULL = new NoOpCameraOpenCallback();

  /**
   * Called when the camera of the {@link ScanbotCameraView} has been opened.
   */
  void onCameraOpened();
}

/*
 * Camera-open callback that does nothing when onCameraOpened is called.
 */
package net.syvodor.snap.camera;

final class NoOpCameraOpenCallback implements CameraOpenCallback {
    // do nothing
    @Override
    public final void onCameraOpened() {
    }
}

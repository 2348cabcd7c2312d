/*
 * Cancellation callback that does nothing; TakePictureCallback.NO_OP holds one instance.
 */
package net.syvodor.snap.camera;

final class NoOpTakePictureCallback implements TakePictureCallback {
    // do nothing
    @Override
    public final void onTakePictureCancelled() {
    }
}

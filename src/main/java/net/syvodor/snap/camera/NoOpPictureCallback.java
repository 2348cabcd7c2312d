/*
 * Picture callback that ignores the image bytes and orientation it receives.
 */
package net.syvodor.snap.camera;

final class NoOpPictureCallback implements PictureCallback {
    // do nothing
    @Override
    public final void onPictureTaken(byte[] imageData, int deviceOrientation) {
    }
}

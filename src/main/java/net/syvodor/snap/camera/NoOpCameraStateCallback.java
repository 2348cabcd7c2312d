/*
 * State callback whose resume and pause methods both do nothing; CameraStateCallback.NO_OP holds
 * one instance.
 */
package net.syvodor.snap.camera;

final class NoOpCameraStateCallback implements CameraStateCallback {
    // do nothing
    @Override
    public final void onStateResumed() {
    }

    // do nothing
    @Override
    public final void onStatePaused() {
    }
}

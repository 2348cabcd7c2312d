package net.syvodor.snap.camera;

/**
 * Listener for pause and resume of ScanbotCameraView, registered through package-private methods.
 */
interface CameraStateCallback {

    /**
     * So one can select it as a NO-OP.
     */
    CameraStateCallback NO_OP = new NoOpCameraStateCallback();

    /**
     * Called when the camera view got resumed.
     */
    void onStateResumed();

    /**
     * Call when the camera view goes to background or stopped.
     */
    void onStatePaused();

}

package net.syvodor.snap.camera;

/**
 * Told when a pending capture is dropped: by a new takePicture, a failed snap, or a focus reset.
 */
interface TakePictureCallback {

    /**
     * So one can select it as a NO-OP.
     */
    TakePictureCallback NO_OP = new NoOpTakePictureCallback();

    /**
     * Called when a takePicture call has been cancelled.
     */
    void onTakePictureCancelled();

}

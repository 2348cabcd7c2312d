/*
 * Stand-in for cwac-camera's CameraHost (com.commonsware.cwac.camera, not served by the registry):
 * what a CameraView asks its host when it sets up the camera and when a picture has been taken.
 * Members are the ones net.syvodor.snap's ScanbotCameraHost overrides.
 */
package com.commonsware.cwac.camera;

import android.hardware.Camera;

public interface CameraHost {

    /**
     * Last changes to the parameters before the preview starts; returns the parameters to use.
     */
    Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters);

    /**
     * The preview size for a view of the given size.
     */
    Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters);

    /**
     * The size of the pictures taken.
     */
    Camera.Size getPictureSize(Camera.Parameters parameters);

    /**
     * True to scale the preview so that it fills the view (cropping its edges), false to fit it in.
     */
    boolean useFullBleedPreview();

    RecordingHint getRecordingHint();

    /**
     * Receives the JPEG data of a picture taken and the orientation, in degrees, to turn it by to
     * show it upright.
     */
    void saveImage(byte[] image, int imageOrientation);

    /**
     * Only STILL_ONLY exists here, unlike cwac-camera's RecordingHint, which also has ANY, NONE
     * and VIDEO_ONLY.
     */
    enum RecordingHint {
        /**
         * The camera takes still pictures only; no video is recorded.
         */
        STILL_ONLY
    }
}

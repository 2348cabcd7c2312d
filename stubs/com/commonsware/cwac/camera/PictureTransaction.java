/*
 * Stand-in for cwac-camera's PictureTransaction (com.commonsware.cwac.camera, not served by the
 * registry): the options of one picture to take, and the host that receives it. Members are the
 * ones net.syvodor.snap's ScanbotCameraView calls.
 */
package com.commonsware.cwac.camera;

public class PictureTransaction {

    final CameraHost host;
    boolean needBitmap = false;
    boolean needByteArray = true;
    boolean mirrorFFC = false;
    String flashMode = null;

    public PictureTransaction(CameraHost host) {
        this.host = host;
    }

    /**
     * Whether the host wants a decoded bitmap. The hosts here take JPEG bytes only, so no bitmap is
     * ever decoded.
     */
    public PictureTransaction needBitmap(boolean needBitmap) {
        this.needBitmap = needBitmap;
        return this;
    }

    /**
     * Whether the host gets the JPEG bytes (CameraHost.saveImage).
     */
    public PictureTransaction needByteArray(boolean needByteArray) {
        this.needByteArray = needByteArray;
        return this;
    }

    /**
     * Whether pictures of a front-facing camera are mirrored. The CameraView here opens the
     * back-facing camera only, so this has no effect.
     */
    public PictureTransaction mirrorFFC(boolean mirrorFFC) {
        this.mirrorFFC = mirrorFFC;
        return this;
    }

    /**
     * The flash mode (a Camera.Parameters FLASH_MODE_ value) to take the picture with; null keeps
     * the camera's current one.
     */
    public PictureTransaction flashMode(String flashMode) {
        this.flashMode = flashMode;
        return this;
    }
}

/*
 * Stand-in for cwac-camera's SimpleCameraHost (com.commonsware.cwac.camera, not served by the
 * registry): a CameraHost with plain answers, meant to be subclassed. Members are the ones
 * net.syvodor.snap's ScanbotCameraHost overrides and calls.
 */
package com.commonsware.cwac.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class SimpleCameraHost implements CameraHost {

    private final Context context;

    public SimpleCameraHost(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters) {
        return parameters;
    }

    /**
     * The largest preview size the camera supports.
     */
    @Override
    public Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters) {
        // This stub ignores displayOrientation, width and height and always returns the largest
        // supported preview size; cwac-camera's SimpleCameraHost picks the supported size whose
        // aspect ratio best fits the view.
        return largest(parameters.getSupportedPreviewSizes());
    }

    /**
     * The largest picture size the camera supports.
     */
    @Override
    public Camera.Size getPictureSize(Camera.Parameters parameters) {
        return largest(parameters.getSupportedPictureSizes());
    }

    @Override
    public boolean useFullBleedPreview() {
        return false;
    }

    @Override
    public RecordingHint getRecordingHint() {
        return RecordingHint.STILL_ONLY;
    }

    /**
     * Writes the picture to a new JPEG file in the app's pictures folder on external storage.
     */
    @Override
    public void saveImage(byte[] image, int imageOrientation) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return;
        }
        File file = new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(image);
        } catch (IOException e) {
            android.util.Log.e("SimpleCameraHost", "Could not save picture", e);
        }
    }

    private static Camera.Size largest(List<Camera.Size> sizes) {
        Camera.Size result = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (result == null || size.width * size.height > result.width * result.height) {
                    result = size;
                }
            }
        }
        return result;
    }
}

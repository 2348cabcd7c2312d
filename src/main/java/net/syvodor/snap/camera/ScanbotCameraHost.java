/*
 * Camera host for the CWAC camera view that forces NV21 preview frames, chooses preview and
 * picture sizes, asks for full-bleed still-only capture, and passes each saved picture to the
 * registered callbacks. pictureSize and previewSize stay null until ScanbotCameraView's
 * setPictureSize or setPreviewSize assigns them; while null, sizes are derived from the camera
 * parameters each time they are asked for.
 */
package net.syvodor.snap.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;

import com.commonsware.cwac.camera.CameraHost;
import com.commonsware.cwac.camera.SimpleCameraHost;

import java.util.LinkedHashSet;
import java.util.Set;

import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;
import net.syvodor.snap.util.snap.Utils;

final class ScanbotCameraHost extends SimpleCameraHost {

    final Set<PictureCallback> pictureCallbacks = new LinkedHashSet<>();

    final Logger logger = LoggerProvider.getLogger();

    Camera.Size pictureSize;

    Camera.Size previewSize;

    public ScanbotCameraHost(Context context) {
        super(context);
    }

    @Override
    public final Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters) {
        logger.logMethod();
        super.adjustPreviewParameters(parameters);

        // Overrides whatever preview format the super call chose. NV21 is the preview format every
        // Android camera supports.
        parameters.setPreviewFormat(ImageFormat.NV21);

        return parameters;
    }

    @Override
    public final Camera.Size getPreviewSize(int cameraId, int width, int height, Camera.Parameters parameters) {
        logger.logMethod();

        // With no size set, returns the supported preview size that Utils picks for the
        // width-to-height ratio of the size getLargestPictureSize returns, for example 4000x3000
        // gives 4000/3000 ≈ 1.333.
        if (previewSize == null) {
            logger.logMethod();
            Camera.Size max = Utils.getLargestPictureSize(parameters);
            return Utils.getLargestSizeWithAspectRatioMatch(parameters.getSupportedPreviewSizes(), (double) max.width / (double) max.height);
        }

        return previewSize;
    }

    @Override
    public final Camera.Size getPictureSize(Camera.Parameters parameters) {
        logger.logMethod();

        return pictureSize == null ? Utils.getLargestPictureSize(parameters) : pictureSize;
    }

    @Override
    public final boolean useFullBleedPreview() {
        return true;
    }

    @Override
    public final CameraHost.RecordingHint getRecordingHint() {
        return CameraHost.RecordingHint.STILL_ONLY;
    }

    @Override
    public final void saveImage(byte[] data, int deviceOrientation) {
        logger.logMethod();

        // Locks the set while walking it, matching the locked add and remove in ScanbotCameraView;
        // LinkedHashSet calls callbacks in registration order and holds each one once.
        synchronized (pictureCallbacks) {
            for (PictureCallback callback : pictureCallbacks) {
                callback.onPictureTaken(data, deviceOrientation);
            }
        }
    }

}

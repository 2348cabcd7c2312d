/*
 * Stand-in for cwac-camera's CameraView (com.commonsware.cwac.camera, not served by the registry):
 * a view that shows the preview of the device's back-facing camera through android.hardware.Camera
 * and takes pictures with it, asking its CameraHost for sizes and parameters and handing the
 * pictures to it. Members are the ones net.syvodor.snap calls (ScanbotCameraView and the SDK's
 * camera.CameraView, which extends this one).
 */
package com.commonsware.cwac.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.Camera;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

public class CameraView extends ViewGroup implements SurfaceHolder.Callback, Camera.AutoFocusCallback {

    private static final String TAG = "CameraView";

    private final SurfaceView preview;

    /**
     * Follows the device's orientation while the preview is locked to one orientation, so that
     * pictures still get the orientation the device is held in.
     */
    private final OrientationEventListener orientationListener;

    private CameraHost host;
    private Camera camera;
    private int cameraId = -1;
    private Camera.Size previewSize;
    private Camera.PreviewCallback previewCallback;
    private boolean hasSurface;
    private boolean previewing;
    private int displayOrientation;

    /**
     * True while the activity is held in one orientation (lockToPortrait/lockToLandscape).
     */
    private boolean locked;

    /**
     * The device orientation in degrees (0, 90, 180 or 270) last reported by the listener.
     */
    private int deviceOrientation;

    private final Runnable updateOrientation = new Runnable() {
        @Override
        public void run() {
            if (camera != null) {
                displayOrientation = computeDisplayOrientation();
                camera.setDisplayOrientation(displayOrientation);
            }
            requestLayout();
        }
    };

    public CameraView(Context context) {
        super(context);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview);
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation != ORIENTATION_UNKNOWN) {
                    deviceOrientation = ((orientation + 45) / 90 * 90) % 360;
                }
            }
        };
    }

    public void setCameraHost(CameraHost host) {
        this.host = host;
    }

    public CameraHost getCameraHost() {
        return host;
    }

    /**
     * Receives the preview frames of the camera, now and whenever it is opened again.
     */
    public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
        if (camera != null) {
            camera.setPreviewCallback(previewCallback);
        }
    }

    /**
     * Opens the back-facing camera, sets it up as the host says and starts the preview as soon as
     * the preview surface exists. Does nothing while the camera is open, or when the device has no
     * back-facing camera.
     */
    public void onResume() {
        if (camera != null) {
            return;
        }
        // Always the first back-facing camera in this stub, whereas cwac-camera asks the host
        // which camera id to open.
        cameraId = findBackCamera();
        if (cameraId < 0) {
            return;
        }
        camera = Camera.open(cameraId);
        displayOrientation = computeDisplayOrientation();
        camera.setDisplayOrientation(displayOrientation);

        Camera.Parameters parameters = camera.getParameters();
        previewSize = host.getPreviewSize(displayOrientation, getWidth(), getHeight(), parameters);
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        }
        Camera.Size pictureSize = host.getPictureSize(parameters);
        if (pictureSize != null) {
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
        }
        parameters.setRecordingHint(host.getRecordingHint() != CameraHost.RecordingHint.STILL_ONLY);
        camera.setParameters(host.adjustPreviewParameters(parameters));
        camera.setPreviewCallback(previewCallback);

        requestLayout();
        startPreview();
    }

    /**
     * Stops the preview and releases the camera.
     */
    public void onPause() {
        if (camera != null) {
            stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    /**
     * Starts the preview again, e.g. after stopPreview() or a picture.
     */
    public void restartPreview() {
        stopPreview();
        startPreview();
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Takes a picture with the transaction's options and hands it to the transaction's host; the
     * preview then starts again.
     *
     * @throws IllegalStateException if the preview is not running
     */
    public void takePicture(final PictureTransaction xact) {
        if (!previewing) {
            throw new IllegalStateException("Preview mode must have started before you can take a picture");
        }
        if (xact.flashMode != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(xact.flashMode);
            camera.setParameters(parameters);
        }
        final int imageOrientation = computeImageOrientation();
        // the camera stops its preview to take a picture
        previewing = false;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera pictureCamera) {
                if (xact.needByteArray) {
                    xact.host.saveImage(data, imageOrientation);
                }
                startPreview();
            }
        });
    }

    /**
     * Runs one autofocus pass while the preview is running; onAutoFocus is called when it ends.
     */
    public void autoFocus() {
        if (camera != null && previewing) {
            // The pass ends in this view's empty onAutoFocus, so nothing learns its result,
            // whereas cwac-camera passes the callback on to the host.
            camera.autoFocus(this);
        }
    }

    /**
     * Called when an autofocus pass has ended.
     */
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }

    /**
     * Lets the camera focus continuously, where it supports that.
     */
    public void continuousFocus() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
        }
    }

    /**
     * The parameters of the open camera, or null while no camera is open.
     */
    public Camera.Parameters getCameraParameters() {
        return camera != null ? camera.getParameters() : null;
    }

    public void setCameraParameters(Camera.Parameters parameters) {
        if (camera != null) {
            camera.setParameters(parameters);
        }
    }

    /**
     * The degrees the preview is turned by (the camera's display orientation).
     */
    public int getDisplayOrientation() {
        return displayOrientation;
    }

    /**
     * The activity this view is shown in.
     */
    public Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * For an activity held in portrait: the preview is laid out again for the display, and
     * pictures get the orientation the device is held in, followed by the orientation listener.
     */
    public void lockToPortrait() {
        // Unlike cwac-camera, whose orientation locks also set the activity's requested
        // orientation, this stub leaves the activity alone and only starts following the device's
        // orientation.
        lock();
    }

    /**
     * For an activity held in landscape; see lockToPortrait().
     */
    public void lockToLandscape() {
        lock();
    }

    /**
     * For an activity that turns with the device again: pictures get the display's orientation.
     */
    public void unlockOrientation() {
        locked = false;
        orientationListener.disable();
        post(updateOrientation);
    }

    private void lock() {
        locked = true;
        orientationListener.enable();
        post(updateOrientation);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopPreview();
        hasSurface = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int[] size = previewViewSize(width, height);
        preview.measure(MeasureSpec.makeMeasureSpec(size[0], MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size[1], MeasureSpec.EXACTLY));
    }

    /**
     * Centres the preview, scaled to the preview size's aspect ratio: filling the view for a
     * full-bleed host, fitting into it otherwise.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int[] size = previewViewSize(width, height);
        int left = (width - size[0]) / 2;
        int top = (height - size[1]) / 2;
        preview.layout(left, top, left + size[0], top + size[1]);
    }

    private int[] previewViewSize(int width, int height) {
        if (previewSize == null || width == 0 || height == 0) {
            return new int[]{width, height};
        }
        // a camera turned by 90 or 270 degrees shows the preview with width and height swapped
        boolean sideways = displayOrientation == 90 || displayOrientation == 270;
        float previewWidth = sideways ? previewSize.height : previewSize.width;
        float previewHeight = sideways ? previewSize.width : previewSize.height;
        float scale = host != null && host.useFullBleedPreview()
                ? Math.max(width / previewWidth, height / previewHeight)
                : Math.min(width / previewWidth, height / previewHeight);
        return new int[]{Math.round(previewWidth * scale), Math.round(previewHeight * scale)};
    }

    private void startPreview() {
        if (camera != null && hasSurface && !previewing) {
            try {
                camera.setPreviewDisplay(preview.getHolder());
            } catch (IOException e) {
                Log.e(TAG, "Could not show the camera preview", e);
                return;
            }
            camera.startPreview();
            previewing = true;
        }
    }

    private static int findBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return id;
            }
        }
        return -1;
    }

    private int sensorOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.orientation;
    }

    /**
     * The display's rotation in degrees (Surface.ROTATION_0 to ROTATION_270 are 0 to 3).
     */
    private int displayRotationDegrees() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getRotation() * 90;
    }

    /**
     * For the back-facing camera: the sensor's orientation less the display's rotation.
     */
    private int computeDisplayOrientation() {
        return (sensorOrientation() - displayRotationDegrees() + 360) % 360;
    }

    /**
     * For the back-facing camera: the sensor's orientation plus the device's, taken from the
     * listener while the preview is locked and from the display otherwise.
     */
    private int computeImageOrientation() {
        int device = locked ? deviceOrientation : displayRotationDegrees();
        return (sensorOrientation() + device) % 360;
    }
}

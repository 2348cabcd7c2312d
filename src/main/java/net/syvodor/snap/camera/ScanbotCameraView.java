package net.syvodor.snap.camera;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.commonsware.cwac.camera.PictureTransaction;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.syvodor.snap.license.LicenseManager;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;
import net.syvodor.snap.util.snap.Utils;
import net.syvodor.snap.util.thread.ExecutionUtils;

/**
 * ScanbotCameraView controls and displays the camera preview.
 * <p/>
 * If you put this view into your layout, make sure that you call {@link ScanbotCameraView#onPause()} and
 * {@link ScanbotCameraView#onResume()} in the corresponding methods of your host activity /fragment.
 * <p/>
 * You might want to handle the autofocus and shutter button actions to trigger
 * {@link ScanbotCameraView#autoFocus()} and {@link ScanbotCameraView#takePicture(boolean)} manually.
 * <p/>
 * This camera view takes pictures by itself.
 */
public class ScanbotCameraView extends FrameLayout {

    private final Logger logger = LoggerProvider.getLogger();

    /**
     * Well known state names.
     */
    private static final class CameraState {
        /**
         * IDLE means no capture is pending. FOCUSING means takePicture(true) waits for autofocus
         * to finish before snapping. SNAPPING covers the capture itself.
         */
        public static final int IDLE = 1;
        public static final int FOCUSING = 2;
        public static final int SNAPPING = 3;
    }

    /**
     * Stays false until onResume finds an active license. Every camera call guarded by it is
     * skipped while it is false.
     */
    private boolean resumed = false;

    /**
     * These two sizes are only ever replaced together and never shrink on their own; see
     * onMeasure.
     */
    private int lastMeasuredWidth;

    private int lastMeasuredHeight;

    private int state = CameraState.IDLE;

    private CameraView cameraView;

    private ScanbotCameraHost cameraHost;

    /**
     * Insertion order is notification order, and adding the same callback twice registers it once.
     */
    private final Set<CameraStateCallback> stateCallbacks = new LinkedHashSet<>();

    private final Set<TakePictureCallback> takePictureCallbacks = new LinkedHashSet<>();

    public ScanbotCameraView(Context context) {
        super(context);
        initView(context);
    }

    public ScanbotCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        cameraView = new CameraView(context);
        cameraHost = new ScanbotCameraHost(context);
        cameraView.setCameraHost(cameraHost);
        // Autofocus completions drive the FOCUSING to SNAPPING step of takePicture.
        AutofocusHandler autofocusHandler = new AutofocusHandler();
        cameraView.logger.logMethod();
        cameraView.autofocusCallback = autofocusHandler;

        // Index 0 keeps the camera view beneath any overlays. onLayout positions every child from
        // index 1 on and leaves index 0 alone.
        addView(cameraView, 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        logger.logMethod();

        // The stored sizes replace both dimensions whenever either one grows, and are kept
        // otherwise, so the view does not shrink. Example: with 1080x1920 stored, an exact
        // 1080x1000 spec keeps 1920, which is passed on in EXACTLY mode. Starting from 0, AT_MOST
        // and UNSPECIFIED specs resolve to 0; only an EXACTLY spec raises them.
        int measuredWidth = resolveSize(lastMeasuredWidth, widthSpec);
        int measuredHeight = resolveSize(lastMeasuredHeight, heightSpec);
        if (lastMeasuredWidth < measuredWidth || lastMeasuredHeight < measuredHeight) {
            lastMeasuredWidth = measuredWidth;
            lastMeasuredHeight = measuredHeight;
        }

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(lastMeasuredWidth, MeasureSpec.getMode(widthSpec)),
                MeasureSpec.makeMeasureSpec(lastMeasuredHeight, MeasureSpec.getMode(heightSpec)));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        logger.logMethod();

        super.onLayout(changed, left, top, right, bottom);

        // Overlays are fitted to the camera view's first child rather than to this whole frame.
        // With no such child yet, they keep the plain FrameLayout layout.
        View childView = cameraView.getChildAt(0);
        if (childView != null) {
            int count = getChildCount();
            // AT_MOST lets an overlay measure smaller, but layout still stretches it to the
            // child's full bounds.
            int width = MeasureSpec.makeMeasureSpec(childView.getWidth(), MeasureSpec.AT_MOST);
            int height = MeasureSpec.makeMeasureSpec(childView.getHeight(), MeasureSpec.AT_MOST);
            for (int i = 1; i < count; i++) {
                View child = getChildAt(i);
                child.measure(width, height);
                child.layout(childView.getLeft(), childView.getTop(),
                        childView.getRight(), childView.getBottom());
            }
        }
    }

    /**
     * @return The current preview frame buffer.
     */
    public PreviewBuffer getPreviewBuffer() {
        return cameraView.previewBuffer;
    }

    /**
     * Notifies the camera view returning from pause/backgrounded state (like Lifecycle.onResume).
     */
    public void onResume() {
        ExecutionUtils.ensureMainThread();
        logger.logMethod();

        // Repeated onResume calls without an onPause in between do nothing.
        if (!resumed) {
            // stays paused unless the license is active
            resumed = LicenseManager.getInstance(getContext()).isLicenseActive();
            state = CameraState.IDLE;
            // This runs even when the license check leaves resumed false; the next onResume then
            // runs the whole block again.
            cameraView.onResume();

            notifyResumedState();
        }
    }

    /**
     * Notifies the camera view going in pause/backgrounded state (like Lifecycle.onPause).
     */
    public void onPause() {
        ExecutionUtils.ensureMainThread();
        logger.logMethod();

        if (resumed) {
            resumed = false;
            // A pending focus or capture is dropped here without a cancel notification. A late
            // autofocus completion then finds IDLE and reports the cancel.
            state = CameraState.IDLE;
            cameraView.onPause();

            notifyPausedState();
        }
    }

    /**
     * Notifies all callbacks which are subjects for a state change
     */
    private void notifyResumedState() {
        // Callbacks must not add or remove state callbacks from here, since changing a
        // LinkedHashSet during iteration throws ConcurrentModificationException.
        for (CameraStateCallback stateCallback : stateCallbacks) {
            stateCallback.onStateResumed();
        }
    }

    /**
     * Notifies all callbacks which are subjects for a state change
     */
    private void notifyPausedState() {
        for (CameraStateCallback stateCallback : stateCallbacks) {
            stateCallback.onStatePaused();
        }
    }

    /**
     * Notifies all callbacks which are subjects when a takePicture call has been cancelled
     */
    private void notifyTakePictureCancelled() {
        for (TakePictureCallback takePictureCallback : takePictureCallbacks) {
            takePictureCallback.onTakePictureCancelled();
        }
    }

    /**
     * Starts the camera preview.
     * This will not perform anything unless the view is resumed, see {@link #onResume()}.
     */
    public void startPreview() {
        logger.logMethod();

        if (resumed) {
            // Resetting to IDLE means a focus still in flight ends as a cancel, not a snap.
            state = CameraState.IDLE;
            cameraView.restartPreview();
        }
    }

    /**
     * Stops the camera preview.
     * To display the preview image again, use {@link #startPreview()}.
     */
    public void stopPreview() {
        logger.logMethod();

        if (resumed) {
            state = CameraState.IDLE;
            cameraView.stopPreview();
        }
    }

    /**
     * Takes a picture.
     *
     * @param autoFocus Indicator to perform auto focus action before capturing a picture.
     */
    public void takePicture(boolean autoFocus) {
        logger.logMethod();

        // A call made during focusing or snapping cancels the earlier request and notifies
        // listeners. While paused it stops there; otherwise it starts a fresh request.
        if (state != CameraState.IDLE) {
            state = CameraState.IDLE;
            notifyTakePictureCancelled();

            if (!resumed) {
                return;
            }
        }

        // With autoFocus the snap happens later, from AutofocusHandler, and only if the state is
        // still FOCUSING by then.
        if (autoFocus) {
            state = CameraState.FOCUSING;
            autoFocus();

        } else {
            performSnapping();
        }
    }

    private void performSnapping() {
        // Set before the capture call, so a takePicture arriving meanwhile sees a non-idle state
        // and cancels this one.
        state = CameraState.SNAPPING;
        try {
            Camera.Parameters params = cameraView.getCameraParameters();

            PictureTransaction opts =
                    new PictureTransaction(cameraHost);

            opts.needBitmap(false);
            opts.needByteArray(true);
            opts.mirrorFFC(true);

            // Carries the current flash mode, such as torch from useFlash, into the capture
            // options. Skipped when no camera parameters are available.
            if (params != null) {
                opts.flashMode(params.getFlashMode());
            }

            cameraView.takePicture(opts);

        } catch (IllegalStateException e) {
            // Only IllegalStateException becomes a cancel; other exceptions propagate and leave
            // the state at SNAPPING.
            state = CameraState.IDLE;
            notifyTakePictureCancelled();
        }
    }

    /**
     * Activates or deactivates the flash.
     *
     * @param enable Indicator for the flash light use
     */
    public void useFlash(boolean enable) {
        logger.logMethod();

        if (resumed) {
            Camera.Parameters parameters = cameraView.getCameraParameters();
            if (Utils.isFlashSupported(parameters)) {
                // Torch keeps the light on continuously during preview, not only at capture.
                // Devices without flash support are left unchanged.
                parameters.setFlashMode(enable ? Camera.Parameters.FLASH_MODE_TORCH
                        : Camera.Parameters.FLASH_MODE_OFF);
                cameraView.setCameraParameters(parameters);
            }
        }
    }

    /**
     * Automatically focuses the camera.
     * This will not perform anything if the state is paused.
     */
    public void autoFocus() {
        logger.logMethod();
        if (resumed) {
            cameraView.autoFocus();
        }
    }

    /**
     * Tries to enable continuous auto-focus on the preview images.
     * This will not perform anything if the state is paused.
     */
    public void continuousFocus() {
        logger.logMethod();

        if (resumed) {
            cameraView.continuousFocus();
        }
    }

    /**
     * Registers a picture callback to obtain the still image output.
     * <p/>
     * When {@link #takePicture(boolean)} is called eventually, the registered callback will be notified
     * with the image result.
     *
     * @param callback the {@link PictureCallback} to handle picture results.
     * @see #removePictureCallback(PictureCallback)
     * @see PictureCallback
     */
    public void addPictureCallback(PictureCallback callback) {
        logger.logMethod();

        cameraView.logger.logMethod();
        ScanbotCameraHost host = (ScanbotCameraHost) cameraView.getCameraHost();
        host.logger.logMethod();
        // Rejected early so the host's delivery loop never calls a null callback.
        if (callback == null) {
            throw new NullPointerException();
        }
        // Same lock the host holds while delivering pictures, so a registration waits until any
        // delivery in progress finishes.
        synchronized (host.pictureCallbacks) {
            host.pictureCallbacks.add(callback);
        }
    }

    /**
     * Removes a previously added picture callback.
     *
     * @param callback The picture callback to remove.
     * @see #addPictureCallback(PictureCallback)
     * @see PictureCallback
     */
    public void removePictureCallback(PictureCallback callback) {
        logger.logMethod();

        cameraView.logger.logMethod();
        ScanbotCameraHost host = (ScanbotCameraHost) cameraView.getCameraHost();
        host.logger.logMethod();
        synchronized (host.pictureCallbacks) {
            // Removing a null or unregistered callback does nothing.
            host.pictureCallbacks.remove(callback);
        }
    }

    /**
     * Adds a camera state callback. Each time when the camera is paused or resumed with
     * {@link #onPause()} and {@link #onResume()}, the registered callbacks will be notified.
     *
     * @param callback The callback to add.
     * @see #onPause()
     * @see #onResume()
     */
    void addCameraStateCallback(CameraStateCallback callback) {
        logger.logMethod();

        stateCallbacks.add(callback);
    }

    /**
     * Removes a previously added camera state callback to obtain stage changed notifications.
     *
     * @param callback The callback to remove.
     * @see #addCameraStateCallback(CameraStateCallback)
     */
    void removeCameraStateCallback(CameraStateCallback callback) {
        logger.logMethod();

        stateCallbacks.remove(callback);
    }

    /**
     * Registers a callback to be notified when a takePicture call has been cancelled.
     *
     * @param callback the callback to handle
     * @see #removeTakePictureCallback(TakePictureCallback)
     * @see TakePictureCallback
     */
    void addTakePictureCallback(TakePictureCallback callback) {
        logger.logMethod();

        takePictureCallbacks.add(callback);
    }

    /**
     * Removes a previously added take picture callback.
     *
     * @param callback The picture callback to remove.
     * @see #addTakePictureCallback(TakePictureCallback)
     * @see TakePictureCallback
     */
    void removeTakePictureCallback(TakePictureCallback callback) {
        logger.logMethod();

        takePictureCallbacks.remove(callback);
    }

    /**
     * Sets a callback for the CameraView if the camera is successfully opened.
     * Passing null sets a callback that does nothing.
     */
    public void setCameraOpenCallback(CameraOpenCallback callback) {
        logger.logMethod();

        cameraView.logger.logMethod();
        // Never stores null, so this field always holds a callable callback.
        cameraView.cameraOpenCallback = callback == null ? CameraOpenCallback.NULL : callback;
    }

    /**
     * Returns all supported camera picture sizes of this device, if at least one camera has been opened
     * already.
     *
     * @return a list of supported picture sizes, or an empty list.
     */
    public List<Camera.Size> getSupportedPictureSizes() {
        logger.logMethod();
        Camera.Parameters parameters = cameraView.getCameraParameters();
        return parameters != null ? parameters.getSupportedPictureSizes() : Collections.<Camera.Size>emptyList();
    }

    /**
     * Returns all supported camera preview sizes of this device, if at least one camera has been opened
     * already.
     *
     * @return a list of supported preview sizes, or an empty list.
     */
    public List<Camera.Size> getSupportedPreviewSizes() {
        logger.logMethod();
        Camera.Parameters parameters = cameraView.getCameraParameters();
        return parameters != null ? parameters.getSupportedPreviewSizes() : Collections.<Camera.Size>emptyList();
    }

    /**
     * Sets the picture size of this camera. This size represents the taken camera image in width and height
     * dimension.
     *
     * @param size New picture size.
     * @see #takePicture(boolean)
     */
    public void setPictureSize(Camera.Size size) {
        logger.logMethod();

        // Stored on the host first so it also applies when a camera opens later. A null size makes
        // the host fall back to the largest picture size, but with a camera open null throws at
        // size.width.
        cameraHost.pictureSize = size;
        Camera.Parameters parameters = cameraView.getCameraParameters();
        if (parameters != null) {
            parameters.setPictureSize(size.width, size.height);
            cameraView.setCameraParameters(parameters);
        }
    }

    /**
     * Sets the preview size of this camera, which is the dimension size of the camera preview.
     *
     * @param size New preview size.
     * @see PreviewBuffer
     */
    public void setPreviewSize(Camera.Size size) {
        logger.logMethod();

        // Same pattern as setPictureSize. A null size makes the host fall back to its aspect-ratio
        // match.
        cameraHost.previewSize = size;
        Camera.Parameters parameters = cameraView.getCameraParameters();
        if (parameters != null) {
            parameters.setPreviewSize(size.width, size.height);
            cameraView.setCameraParameters(parameters);
        }
    }

    /**
     * Locks the camera preview to portrait mode, even when the mobile devices orientation changed.
     * To get back to the old mode, call {@link #unlockOrientation()}.
     *
     * @see #lockToLandscape()
     * @see #unlockOrientation()
     */
    public void lockToPortrait() {
        logger.logMethod();

        com.commonsware.cwac.camera.CameraView view = cameraView;
        // The sensor variant still turns between upright and upside-down portrait.
        view.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        view.lockToPortrait();
    }

    /**
     * Locks the camera preview to landscape mode, even when the mobile devices orientation changed.
     * To get back to the old mode, call {@link #unlockOrientation()}.
     *
     * @see #lockToPortrait()
     * @see #unlockOrientation()
     */
    public void lockToLandscape() {
        logger.logMethod();

        com.commonsware.cwac.camera.CameraView view = cameraView;
        // Likewise allows both landscape directions.
        view.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        view.lockToLandscape();
    }

    /**
     * Unlocks the orientation mode. Whenever the mobile device changes its orientation now, the camera
     * preview will adopt.
     *
     * @see #lockToPortrait()
     * @see #lockToLandscape()
     */
    public void unlockOrientation() {
        logger.logMethod();

        com.commonsware.cwac.camera.CameraView view = cameraView;
        // Hands the orientation choice back to the system.
        view.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        view.unlockOrientation();
    }

    private final class AutofocusHandler implements CameraView.AutofocusCallback {
        @Override
        public final void onAutoFocusCompleted() {
            logger.logMethod();

            // Only a still-pending takePicture(true) snaps. Any other completion, including one
            // after a plain autoFocus() call or after a reset by pause or a preview restart,
            // notifies the cancel listeners.
            if (state == CameraState.FOCUSING) {
                performSnapping();
            } else {
                state = CameraState.IDLE;
                notifyTakePictureCancelled();
            }
        }
    }

}

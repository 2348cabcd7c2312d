/*
 * Extends cwac-camera's CameraView. Preview frames arrive in FrameReceiver on the camera's
 * callback thread and are queued onto one background thread shared by all instances, and
 * dispatchFrame runs each handler of previewBuffer in turn. The running flag in FrameReceiver is
 * the shared pause switch: once a handler has consumed a frame, no more are passed on, and
 * onResume and restartPreview clear it. Until notifyCameraOpened lifts it, dispatchDraw paints a
 * black cover over the preview.
 */
package net.syvodor.snap.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

/**
 * The SDK's camera view, built on cwac-camera's: it hands the preview frames to the frame handlers
 * of its preview buffer, reports finished autofocus passes and the opened camera to its callbacks,
 * and covers the preview until the camera is open.
 */
public class CameraView extends com.commonsware.cwac.camera.CameraView {

    /**
     * The frame handlers that get the preview frames.
     */
    final PreviewBuffer previewBuffer = new PreviewBuffer();

    final Logger logger = LoggerProvider.getLogger();

    /**
     * Told when an autofocus pass has ended.
     */
    AutofocusCallback autofocusCallback = new NoOpAutofocusCallback();

    /**
     * Told when the camera has been opened.
     */
    CameraOpenCallback cameraOpenCallback = CameraOpenCallback.NULL;

    /**
     * Paints the cover drawn over the preview until the camera is open.
     */
    final Paint coverPaint = new Paint();

    private final FrameReceiver frameReceiver = new FrameReceiver(this);

    public CameraView(Context context) {
        super(context);
        // Color.BLACK is fully opaque, so the preview is hidden from the very first draw.
        coverPaint.setColor(Color.BLACK);
        setWillNotDraw(false);
        // Without this registration no preview frames reach the frame handlers.
        setPreviewCallback(frameReceiver);
    }

    /**
     * Opens the camera; the camera-open callback runs afterwards on the UI thread (see
     * notifyCameraOpened()).
     */
    @Override
    public void onResume() {
        logger.logMethod();
        // Cleared before the camera reopens, so a pause left over from the previous session does
        // not carry over.
        frameReceiver.running.set(false);
        super.onResume();
        // Posted rather than run inline, so the camera-open check comes on a later pass of the UI
        // thread's queue, after onResume has returned.
        post(new CameraViewTask(this));
    }

    /**
     * Frames that a handler consumed are followed by new ones again once the preview restarts.
     */
    @Override
    public void restartPreview() {
        logger.logMethod();
        frameReceiver.running.set(false);
        super.restartPreview();
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        logger.logMethod();
        // success and camera are ignored, so the callback hears of every finished pass, failed
        // ones included.
        autofocusCallback.onAutoFocusCompleted();
    }

    /**
     * Runs on the UI thread after onResume: if a camera is open, tells the camera-open callback and
     * lifts the cover.
     */
    void notifyCameraOpened() {
        logger.logMethod();
        // Null parameters mean no camera is open; the callback is then not told and the cover
        // stays.
        if (getCameraParameters() != null) {
            cameraOpenCallback.onCameraOpened();
            // Posted again, so the cover is lifted on a later UI-thread pass, after the callback
            // has returned.
            post(new HideOverlayRunnable(this));
        }
    }

    /**
     * Hands one preview frame to every frame handler of the preview buffer, in order, on the
     * calling (frame) thread.
     */
    void dispatchFrame(byte[] data) {
        // The copy-on-write set is iterated over a snapshot, so a handler added meanwhile first
        // sees the next frame.
        for (PreviewBuffer.FrameHandler handler : previewBuffer.getFrameHandlers()) {
            // Each task runs inline, not on an executor, so handlers see the frame one after
            // another, with the size taken from the receiver's latest onPreviewFrame.
            new FrameHandlerTask(frameReceiver, frameReceiver.running, handler, data,
                    frameReceiver.width, frameReceiver.height, getDisplayOrientation()).run();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (coverPaint.getAlpha() != 0) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), coverPaint);
        }
    }

    public interface AutofocusCallback {
        void onAutoFocusCompleted();
    }

    /**
     * Receives the camera's preview frames and queues them for the frame handlers on one
     * background thread. A queued frame that a newer one has replaced by the time its turn comes
     * is dropped, and no frame is passed on once a handler has consumed one (running is set).
     */
    static final class FrameReceiver implements Camera.PreviewCallback {

        /**
         * Static, so one thread serves every CameraView in the process. Frames are handled one at
         * a time in arrival order, and the daemon thread never keeps the process alive.
         */
        private static final ExecutorService FRAME_EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "preview-frames");
                thread.setDaemon(true);
                return thread;
            }
        });

        final CameraView cameraView;

        /**
         * The newest frame.
         */
        final AtomicReference<byte[]> newestFrame = new AtomicReference<>();

        /**
         * Frames queued and not yet taken up.
         */
        final AtomicInteger queuedFrames = new AtomicInteger();

        /**
         * Set once a frame handler has consumed a frame.
         */
        final AtomicBoolean running = new AtomicBoolean(false);

        /**
         * Written on the camera's callback thread and read on the frame thread, hence volatile.
         */
        volatile int width;
        volatile int height;

        FrameReceiver(CameraView cameraView) {
            this.cameraView = cameraView;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            width = size.width;
            height = size.height;
            // Recorded before the task is queued, so when the task runs it can tell whether a
            // newer frame has replaced its own.
            newestFrame.set(data);
            queuedFrames.incrementAndGet();
            FRAME_EXECUTOR.execute(new PreviewFrameTask(this, running, data));
        }
    }
}

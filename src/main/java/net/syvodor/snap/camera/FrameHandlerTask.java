/*
 * Runnable that hands one frame's bytes, with its width, height and orientation, to a
 * PreviewBuffer.FrameHandler, but only while the shared running flag is clear.
 */
package net.syvodor.snap.camera;

import java.util.concurrent.atomic.AtomicBoolean;

final class FrameHandlerTask implements Runnable {
    final CameraView.FrameReceiver owner;
    final AtomicBoolean running;
    final PreviewBuffer.FrameHandler handler;
    final byte[] data;
    final int frameWidth;
    final int frameHeight;
    final int orientation;

    FrameHandlerTask(CameraView.FrameReceiver owner,
            AtomicBoolean running,
            PreviewBuffer.FrameHandler handler,
            byte[] data,
            int frameWidth,
            int frameHeight,
            int orientation) {
        this.owner = owner;
        this.running = running;
        this.handler = handler;
        this.data = data;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.orientation = orientation;
    }

    @Override
    public final void run() {
        owner.cameraView.logger.logMethod();
        // The handler's return value becomes the flag, so a true result makes every later run of a
        // task holding this same flag skip its handler until the flag is cleared again.
        if (!running.get()) {
            boolean result = handler.handleFrame(data, this.frameWidth, this.frameHeight, this.orientation);
            running.set(result);
        }
    }
}

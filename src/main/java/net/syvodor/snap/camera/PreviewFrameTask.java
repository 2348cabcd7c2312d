package net.syvodor.snap.camera;

import java.util.concurrent.atomic.AtomicBoolean;

final class PreviewFrameTask implements Runnable {
    final CameraView.FrameReceiver owner;
    final AtomicBoolean running;
    final byte[] data;

    PreviewFrameTask(CameraView.FrameReceiver owner,
            AtomicBoolean running,
            byte[] data) {
        this.owner = owner;
        this.running = running;
        this.data = data;
    }

    @Override
    public final void run() {
        owner.cameraView.logger.logMethod();
        // The count drops even when the frame is discarded below.
        owner.queuedFrames.decrementAndGet();
        // Passes the frame on only while running is clear and owner.newestFrame still holds this
        // exact array.
        if (!running.get() && owner.newestFrame.get() == data) {
            owner.cameraView.dispatchFrame(data);
        }
    }
}

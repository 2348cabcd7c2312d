package net.syvodor.snap.camera;

import java.util.concurrent.atomic.AtomicBoolean;

final class PreviewFrameTask implements Runnable {
    final CameraView.a_2 owner;
    final AtomicBoolean running;
    final byte[] data;

    PreviewFrameTask(CameraView.a_2 owner,
            AtomicBoolean running,
            byte[] data) {
        this.owner = owner;
        this.running = running;
        this.data = data;
    }

    @Override
    public final void run() {
        owner.cameraView.e.logMethod();
        // The count drops even when the frame is discarded below.
        owner.e.decrementAndGet();
        // Passes the frame on only while running is clear and owner.b still holds this exact
        // array.
        if (!running.get() && owner.b.get() == data) {
            owner.cameraView.a(data);
        }
    }
}

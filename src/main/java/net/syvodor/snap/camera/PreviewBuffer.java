/*
 * Handlers are held in a copy-on-write set, so the camera view can iterate them on the frame
 * thread while addFrameHandler runs on another thread without locking. There is no way to remove a
 * handler.
 */
package net.syvodor.snap.camera;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The frame handlers that the camera view hands each preview frame to. Handlers run in the order
 * they were added, and adding one twice registers it once.
 */
public class PreviewBuffer {

    private final Set<FrameHandler> frameHandlers = new CopyOnWriteArraySet<>();

    public void addFrameHandler(FrameHandler frameHandler) {
        // Duplicates are judged by equals; adding a handler that is already registered keeps its
        // original place.
        frameHandlers.add(frameHandler);
    }

    Set<FrameHandler> getFrameHandlers() {
        // Returns the live set itself, not a copy; iterating it walks a snapshot.
        return frameHandlers;
    }

    public interface FrameHandler {

        /**
         * Handles one preview frame, off the main thread.
         *
         * @param data        the frame in NV21 format
         * @param width       frame width in pixels
         * @param height      frame height in pixels
         * @param orientation degrees the frame is turned by on screen
         * @return true if the frame has been consumed; later frames then pause until the preview
         * is started again
         */
        boolean handleFrame(byte[] data, int width, int height, int orientation);
    }
}

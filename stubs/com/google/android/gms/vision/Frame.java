/*
 * Stand-in for Google Play services vision's Frame (com.google.android.gms.vision, not served at a
 * version from before androidx): an image handed to a detector. Members are the ones
 * net.syvodor.snap's GoogleVisionBarcodeDetector calls.
 */
package com.google.android.gms.vision;

import java.nio.ByteBuffer;

public class Frame {

    private ByteBuffer imageData;
    private int width;
    private int height;
    private int format;

    private Frame() {
    }

    public static class Builder {

        private final Frame frame = new Frame();

        /**
         * The image bytes in the given android.graphics.ImageFormat (e.g. NV21) and size.
         */
        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            // Any format and size are accepted here; the vision library's Builder throws for a
            // format other than NV16, NV21 or YV12.
            frame.imageData = data;
            frame.width = width;
            frame.height = height;
            frame.format = format;
            return this;
        }

        public Frame build() {
            return frame;
        }
    }
}

/*
 * Static helpers that read images into memory and write bitmaps back out. createPreview decodes
 * twice, first only the bounds and then the pixels at a reduced sample size. compress writes a
 * bitmap to a file and turns a failed write into an IOException.
 */
package net.syvodor.snap.util.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap decoding and encoding.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Decodes the encoded image at the largest power-of-two reduction that still covers the target
     * size in both dimensions, e.g. a 4000x3000 image for a 900x600 target is decoded at 1/4, as
     * 1000x750.
     *
     * @throws IOException if the data cannot be decoded
     */
    public static Bitmap createPreview(byte[] imageBytes, int targetWidth, int targetHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

        int sampleSize = 1;
        // Doubles the sample size while halving again still covers the target on both sides: for
        // 1000x1000 and a 300x300 target, 2 gives 500 but 4 would give 250, so the sample size
        // stays 2.
        while (options.outWidth / (sampleSize * 2) >= targetWidth && options.outHeight / (sampleSize * 2) >= targetHeight) {
            sampleSize *= 2;
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap preview = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
        // A null from the decoder means the bytes could not be decoded.
        if (preview == null) {
            throw new IOException("Can't decode image");
        }
        return preview;
    }

    /**
     * Writes the bitmap to the file in the given format and quality (0 to 100).
     */
    public static void compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) throws IOException {
        // try-with-resources closes the stream even when compress fails or throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("Can't write bitmap to " + file);
            }
        }
    }
}

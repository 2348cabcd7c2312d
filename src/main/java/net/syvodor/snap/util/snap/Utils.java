/*
 * Static queries on camera parameters. Both size lookups go through one pass, largest, which keeps
 * the size with the most pixels among those that match an aspect ratio, where a ratio of 0 means
 * that every size matches.
 */
package net.syvodor.snap.util.snap;

import android.hardware.Camera;

import java.util.List;

/**
 * Helpers for the camera's parameters.
 */
public final class Utils {

    /**
     * Two aspect ratios closer than this count as equal.
     */
    private static final double ASPECT_RATIO_TOLERANCE = 0.01;

    private Utils() {
    }

    /**
     * True if the camera can keep its flash on (torch). Null parameters (no camera open) give
     * false.
     */
    public static boolean isFlashSupported(Camera.Parameters parameters) {
        // Null parameters mean there is no camera to ask.
        if (parameters == null) {
            return false;
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        // A camera without flash can report null here, which counts as unsupported.
        return flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    /**
     * The supported picture size with the most pixels.
     */
    public static Camera.Size getLargestPictureSize(Camera.Parameters parameters) {
        // Null when the camera lists no picture sizes.
        return largest(parameters.getSupportedPictureSizes(), 0);
    }

    /**
     * The size with the most pixels among those whose width / height matches the aspect ratio; if
     * none matches, the size with the most pixels.
     */
    public static Camera.Size getLargestSizeWithAspectRatioMatch(List<Camera.Size> sizes, double aspectRatio) {
        Camera.Size match = largest(sizes, aspectRatio);
        // The second pass with ratio 0 accepts every size, so the result is null only for a null
        // or empty list.
        return match != null ? match : largest(sizes, 0);
    }

    /**
     * An aspect ratio of 0 accepts every size.
     */
    private static Camera.Size largest(List<Camera.Size> sizes, double aspectRatio) {
        Camera.Size result = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // 1920x1080 gives 1.7778 and matches a requested 16/9; 1440x1080 gives 1.3333 and
                // does not.
                boolean matches = aspectRatio == 0
                        || Math.abs((double) size.width / (double) size.height - aspectRatio) < ASPECT_RATIO_TOLERANCE;
                // A strict comparison keeps the first of several equally large sizes.
                if (matches && (result == null || size.width * size.height > result.width * result.height)) {
                    result = size;
                }
            }
        }
        return result;
    }
}

/*
 * Stand-in for the native contour detection of the scanner SDK's library libscanbotsdk.so (not in
 * this tree, and not loadable on a desktop JVM). ContourDetector hands its native calls to these
 * methods. A plain stand-in that lets the code run: it detects no document (every detection
 * answers ERROR_NOTHING_DETECTED with an empty polygon, score 0 and no lines) and processes images
 * by passing them on unchanged (no crop, no filter).
 */
package net.syvodor.snap.lib.detector;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class ContourDetectorEngine {

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    /**
     * The settings of each live detector, by handle.
     */
    private static final Map<Long, double[]> ACCEPTED_SCORES = new ConcurrentHashMap<>();

    private ContourDetectorEngine() {
    }

    /**
     * A new detector; never 0.
     */
    static long ctor() {
        long handle = NEXT_HANDLE.getAndIncrement();
        ACCEPTED_SCORES.put(handle, new double[2]);
        return handle;
    }

    static void dtor(long handle) {
        ACCEPTED_SCORES.remove(handle);
    }

    static DetectionResult detectNV21(long handle, byte[] yuvImage, int width, int height) {
        return DetectionResult.ERROR_NOTHING_DETECTED;
    }

    static DetectionResult detect(long handle, Bitmap bitmap) {
        return DetectionResult.ERROR_NOTHING_DETECTED;
    }

    /**
     * A copy of the image; callers recycle their input afterwards.
     */
    static Bitmap processImage(long handle, Bitmap bitmap, List<Point> polygon, int filterType) {
        return bitmap.copy(bitmap.getConfig(), true);
    }

    static Bitmap processImageF(long handle, Bitmap bitmap, List<PointF> polygon, int filterType) {
        return bitmap.copy(bitmap.getConfig(), true);
    }

    /**
     * The NV21 frame of the given size as a bitmap.
     */
    static Bitmap processImageAndScale(long handle, byte[] yuvImage, List<PointF> polygon, int width, int height) {
        return ContourDetector.createBitmapFromNV21(yuvImage, width, height);
    }

    /**
     * The image itself: the caller hands it over and gets it back.
     */
    static Bitmap processImageAndRelease(long handle, Bitmap bitmap, List<PointF> polygon, int filterType) {
        return bitmap;
    }

    static List<Point> getPolygon(long handle) {
        return new ArrayList<>();
    }

    static List<PointF> getPolygonF(long handle) {
        return new ArrayList<>();
    }

    static double getDetectionScore(long handle) {
        return 0;
    }

    static List<Line2D> getVerticalLines(long handle) {
        return new ArrayList<>();
    }

    static List<Line2D> getHorizontalLines(long handle) {
        return new ArrayList<>();
    }

    static void setAcceptedAngleScore(long handle, double score) {
        double[] scores = ACCEPTED_SCORES.get(handle);
        if (scores != null) {
            scores[0] = score;
        }
    }

    static void setAcceptedSizeScore(long handle, double score) {
        double[] scores = ACCEPTED_SCORES.get(handle);
        if (scores != null) {
            scores[1] = score;
        }
    }

    /**
     * There is no polygon history to forget.
     */
    static void resetPolygonHistory(long handle) {
    }
}

/*
 * Wraps a native contour-detection handle obtained from ContourDetectorEngine at construction; the
 * detection, processing and query methods each pass that handle to a private static wrapper that
 * delegates to ContourDetectorEngine. Input may be raw NV21 camera bytes, encoded image bytes, a
 * file path or a Bitmap; several overloads first decode or convert to an ARGB_8888 Bitmap and
 * recycle that temporary afterwards. The static block fills three lookup tables used by the
 * pure-Java NV21 converter, and dispose hands off to the b_2 object built around a
 * NativePointerDisposer.
 */
package net.syvodor.snap.lib.detector;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;

import java.io.IOException;
import java.util.List;

public class ContourDetector implements a_2 {

  /**
   * Passed unchanged as filterType by the processImage and processImageF overloads.
   */
  public static final int IMAGE_FILTER_NONE            = 0;
  public static final int IMAGE_FILTER_COLOR_ENHANCED  = 1;
  public static final int IMAGE_FILTER_GRAY            = 2;
  public static final int IMAGE_FILTER_BINARIZED       = 3;
  public static final int IMAGE_FILTER_COLOR_DOCUMENT  = 4;
  /**
   * Tables of 768 entries indexed by channel value plus 256, so values from -256 to 511 map to a
   * clamped 0..255 already shifted into its ARGB position; the red table also carries the opaque
   * alpha byte, so OR-ing one entry from each table gives a complete pixel.
   */
  private static final int[] COLOR_CLAMP_RED = new int[256 * 3];
  private static final int[] COLOR_CLAMP_GREEN = new int[256 * 3];
  private static final int[] COLOR_CLAMP_BLUE = new int[256 * 3];

  /**
   * Native handle from ctor(); zero means creation failed. Used by every instance call and
   * released through NativePointerDisposer.
   */
  private final long          pointer;
  private final b_2 disposer;

  static {
    // A load failure is swallowed here. The class still initializes; the detector's calls go to
    // ContourDetectorEngine, which stands in for the library.
    try {
      System.loadLibrary("scanbotsdk");
    } catch (UnsatisfiedLinkError ule) {
    }

    // Example: i = -30 stores a clamped 0 at index 226, i = 100 stores 100 at index 356, and i =
    // 300 stores 255 at index 556.
    for (int i = -256; i < 512; i++) {
      int col = i;
      if (i < 0) col = 0;
      else if (i > 0xff) col = 0xff;
      COLOR_CLAMP_RED[(i + 256)] = (0xFF << 24 | col << 16);
      COLOR_CLAMP_GREEN[(i + 256)] = (col << 8);
      COLOR_CLAMP_BLUE[(i + 256)] = col;
    }
  }

  public ContourDetector() {
    pointer = ctor();
    // The disposer is built before the zero check, so it already exists when the constructor then
    // throws.
    disposer = new b_2(this, new NativePointerDisposer(pointer));
    if (pointer == 0) { throw new IllegalStateException("Failed to create native resources."); }
  }

  /**
   * Hands the raw NV21 buffer to the engine without building a Bitmap; w and h describe the frame.
   */
  public final DetectionResult detect(byte[] data, int w, int h) {
    return detectNV21(pointer, data, w, h);
  }

  /**
   * Returns null when BitmapFactory cannot decode the bytes; otherwise the temporary Bitmap is
   * recycled once the engine has returned.
   */
  public final DetectionResult detect(byte[] EncodedData) {
    Bitmap bitmap = createBitmapFromEncodedData(EncodedData);
    if (bitmap == null) {
      return null;
    }
    DetectionResult rc = detect(pointer, bitmap);
    bitmap.recycle();
    return rc;
  }

  /**
   * Unlike the byte-array overload, an undecodable file raises IOException instead of returning
   * null.
   */
  public final DetectionResult detect(String path) throws IOException {
    Bitmap bitmap = createBitmapFromEncodedFile(path);
    DetectionResult rc = detect(pointer, bitmap);
    bitmap.recycle();
    return rc;
  }

  /**
   * The caller's Bitmap goes straight through and is not recycled here.
   */
  public final DetectionResult detect(Bitmap bitmap) {
    return detect(pointer, bitmap);
  }

  /**
   * Converts NV21 in Java via createBitmapFromNV21, then processes and recycles that intermediate
   * Bitmap.
   */
  public final Bitmap processImage(byte[] yuvBuf, int width, int height, List<Point> polygon, int filterType) {
    Bitmap bitmap = createBitmapFromNV21(yuvBuf, width, height);
    Bitmap rc     = processImage(pointer, bitmap, polygon, filterType);
    bitmap.recycle();
    return rc;
  }

  public final Bitmap processImage(byte[] encodedImage, List<Point> polygon, int filterType) {
    Bitmap bitmap = createBitmapFromEncodedData(encodedImage);
    if (bitmap == null) {
      return null;
    }
    Bitmap rc = processImage(pointer, bitmap, polygon, filterType);
    bitmap.recycle();
    return rc;
  }

  public final Bitmap processImage(Bitmap bitmap, List<Point> polygon, int filterType) {
    return processImage(pointer, bitmap, polygon, filterType);
  }

  /**
   * The F variants take float polygon points and otherwise mirror the processImage overloads,
   * including null on undecodable bytes and IOException on an unreadable file.
   */
  public final Bitmap processImageF(Bitmap bitmap, List<PointF> polygon, int filterType) {
    return processImageF(pointer, bitmap, polygon, filterType);
  }

  public Bitmap processImageF(String path, List<PointF> polygon, int filterType) throws IOException {
    Bitmap bitmap = createBitmapFromEncodedFile(path);
    Bitmap rc = processImageF(pointer, bitmap, polygon, filterType);
    bitmap.recycle();
    return rc;
  }

  public final Bitmap processImageF(byte[] encodedImage, List<PointF> polygon, int filterType) {
    Bitmap bitmap = createBitmapFromEncodedData(encodedImage);
    if (bitmap == null) {
      return null;
    }
    Bitmap rc = processImageF(pointer, bitmap, polygon, filterType);
    bitmap.recycle();
    return rc;
  }

  public final Bitmap processImageF(byte[] yuvBuf, int width, int height, List<PointF> polygon, int filterType) {
    Bitmap bitmap = createBitmapFromNV21(yuvBuf, width, height);
    Bitmap rc     = processImageF(pointer, bitmap, polygon, filterType);
    bitmap.recycle();
    return rc;
  }

  /**
   * Passes the NV21 bytes straight to the engine; note width and height come after the polygon
   * here, unlike processImageF.
   */
  public final Bitmap processImageAndScale(byte[] yuvBuf, List<PointF> polygon, int width, int height) {
    return processImageAndScale(pointer, yuvBuf, polygon, width, height);
  }

  public final Bitmap processImageAndRelease(Bitmap bitmap, List<PointF> polygon, int filterType) {
    return processImageAndRelease(pointer, bitmap, polygon, filterType);
  }

  /**
   * No image is passed, so this reads what the engine holds for this handle.
   */
  public final List<Point> getPolygon() {
    return getPolygon(pointer);
  }

  public final List<PointF> getPolygonF() {
    return getPolygonF(pointer);
  }

  public final double getDetectionScore() {
    return getDetectionScore(pointer);
  }

  public final List<Line2D> getVerticalLines() {
    return getVerticalLines(pointer);
  }

  public final List<Line2D> getHorizontalLines() {
    return getHorizontalLines(pointer);
  }

  /**
   * Stored by the engine against this handle; no range check happens on the Java side.
   */
  public final void setAcceptedAngleScore(double score) {
    setAcceptedAngleScore(pointer, score);
  }

  public final void setAcceptedSizeScore(double score) {
    setAcceptedSizeScore(pointer, score);
  }

  public final void resetPolygonHistory() {
    resetPolygonHistory(pointer);
  }

  /**
   * Forces ARGB_8888 with dithering off so the engine gets 32-bit pixels; undecodable bytes yield
   * null, while a null array throws NullPointerException on length.
   */
  public static final Bitmap createBitmapFromEncodedData(byte[] encodedData) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inDither = false;
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    return BitmapFactory.decodeByteArray(encodedData, 0, encodedData.length, options);
  }

  /**
   * Same decode options as the byte-array helper, but a failed decode becomes an IOException.
   */
  public static final Bitmap createBitmapFromEncodedFile(String path) throws IOException {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inDither = false;
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    Bitmap bitmap = BitmapFactory.decodeFile(path, options);
    if (bitmap == null) {
      throw new IOException("Can't open Bitmap");
    }
    return bitmap;
  }

  public static final Bitmap createBitmapFromNV21(byte[] yuvBuf, int width, int height) {
    // Input rows are read with a stride rounded up to a multiple of 16: width 1000 gives 1008,
    // width 640 stays 640.
    int w2 = (width + 15) & 0xfffffff0;

    // Output is unpadded, width pixels per row, while the input uses stride w2.
    int[] rgb = new int[width * height];

    int y1192, cr, cb, r, g, b;

    // Each pass fills two output rows, which share one chroma row.
    for (int j = 0; j < (height >> 1); ++j) {

      int yIndex = (j << 1) * w2;
      // Chroma row j starts height + j stride-rows into the buffer, with one interleaved byte pair
      // per two pixels.
      int uvIndex = (height + j) * w2;
      int rgbIndex = (j << 1) * width;

      for (int i = 0; i < width; i += 2) {

        // The first byte of each pair goes to cb and the second to cr, each centred by subtracting
        // 128.
        cb = (yuvBuf[uvIndex + i] & 0xff) - 128;
        cr = (yuvBuf[uvIndex + i + 1] & 0xff) - 128;
        // Chroma terms are computed once and reused for all four pixels of the 2x2 block.
        r = 91880 * cb;
        b = 116130 * cr;
        g = 46802 * cb + 22553 * cr;

        // Luma plus 256, shifted left 16; adding a chroma term and shifting right 16 gives a table
        // index already offset by 256. Example: luma 100 with zero chroma gives 356, read as 100.
        // Over all byte inputs the index stays between 29 and 736, inside the 768-entry tables.
        y1192 = (yuvBuf[yIndex + i] & 0xff) + 256 << 16;
        rgb[rgbIndex + i] = (COLOR_CLAMP_RED[(y1192 + r >> 16)] | COLOR_CLAMP_GREEN[(y1192 - g >> 16)] | COLOR_CLAMP_BLUE[(y1192 + b >> 16)]);

        y1192 = (yuvBuf[yIndex + i + 1] & 0xff) + 256 << 16;
        rgb[rgbIndex + i + 1] = (COLOR_CLAMP_RED[(y1192 + r >> 16)] | COLOR_CLAMP_GREEN[(y1192 - g >> 16)] | COLOR_CLAMP_BLUE[(y1192 + b >> 16)]);

        // The lower pixel row is w2 ahead in the padded input but width ahead in the output.
        y1192 = (yuvBuf[yIndex + i + w2] & 0xff) + 256 << 16;
        rgb[(rgbIndex + i + width)] = (COLOR_CLAMP_RED[(y1192 + r >> 16)] | COLOR_CLAMP_GREEN[(y1192 - g >> 16)] | COLOR_CLAMP_BLUE[(y1192 + b >> 16)]);

        y1192 = (yuvBuf[yIndex + i + w2 + 1] & 0xff) + 256 << 16;
        rgb[(rgbIndex + i + width + 1)] = (COLOR_CLAMP_RED[(y1192 + r >> 16)] | COLOR_CLAMP_GREEN[(y1192 - g >> 16)] | COLOR_CLAMP_BLUE[(y1192 + b >> 16)]);
      }
    }

    return Bitmap.createBitmap(rgb, width, height, Bitmap.Config.ARGB_8888);
  }

  /**
   * Delegates to the b_2 object created in the constructor around a NativePointerDisposer.
   */
  @Override
  public void dispose() {
    disposer.a();
  }

  /**
   * Each private static wrapper below forwards to ContourDetectorEngine with the handle as first
   * argument, so the engine sees only the long value.
   */
  private static long ctor() { return ContourDetectorEngine.ctor(); }

  /**
   * Called by NativePointerDisposer.dispose with the handle captured at construction.
   */
  static void dtor(long __this__nativeVolume) { ContourDetectorEngine.dtor(__this__nativeVolume); }

  private static DetectionResult detectNV21(long __this__nativeVolume, byte[] yuvImage, int width, int height) { return ContourDetectorEngine.detectNV21(__this__nativeVolume, yuvImage, width, height); }

  private static DetectionResult detect(long __this__nativeVolume, Bitmap __o__bitmap) { return ContourDetectorEngine.detect(__this__nativeVolume, __o__bitmap); }

  private static Bitmap processImage(long __this__nativeVolume, Bitmap __o__bitmap, java.util.List<Point> polygon, int filterType) { return ContourDetectorEngine.processImage(__this__nativeVolume, __o__bitmap, polygon, filterType); }

  private static Bitmap processImageF(long __this__nativeVolume, Bitmap __o__bitmap, java.util.List<PointF> polygon, int filterType) { return ContourDetectorEngine.processImageF(__this__nativeVolume, __o__bitmap, polygon, filterType); }

  private static Bitmap processImageAndScale(long __this__nativeVolume, byte[] yuvImage, List<PointF> polygon, int width, int height) { return ContourDetectorEngine.processImageAndScale(__this__nativeVolume, yuvImage, polygon, width, height); }

  private static Bitmap processImageAndRelease(long __this__nativeVolume, Bitmap __o__bitmap, java.util.List<PointF> polygon, int filterType) { return ContourDetectorEngine.processImageAndRelease(__this__nativeVolume, __o__bitmap, polygon, filterType); }

  private static java.util.List<Point> getPolygon(long __this__nativeVolume) { return ContourDetectorEngine.getPolygon(__this__nativeVolume); }

  private static java.util.List<PointF> getPolygonF(long __this__nativeVolume) { return ContourDetectorEngine.getPolygonF(__this__nativeVolume); }

  private static double getDetectionScore(long __this__nativeVolume) { return ContourDetectorEngine.getDetectionScore(__this__nativeVolume); }

  private static java.util.List<Line2D> getVerticalLines(long __this__nativeVolume) { return ContourDetectorEngine.getVerticalLines(__this__nativeVolume); }

  private static java.util.List<Line2D> getHorizontalLines(long __this__nativeVolume) { return ContourDetectorEngine.getHorizontalLines(__this__nativeVolume); }

  private static void setAcceptedAngleScore(long __this__nativeVolume, double score) { ContourDetectorEngine.setAcceptedAngleScore(__this__nativeVolume, score); }

  private static void setAcceptedSizeScore(long __this__nativeVolume, double score) { ContourDetectorEngine.setAcceptedSizeScore(__this__nativeVolume, score); }

  private static void resetPolygonHistory(long __this__nativeVolume) { ContourDetectorEngine.resetPolygonHistory(__this__nativeVolume); }

  private static native void registerNatives();

  /**
   * Holds only the long handle, not a reference to the detector; dispose passes it to dtor.
   */
  private static final class NativePointerDisposer implements a_2 {

    private final long pointer;

    public NativePointerDisposer(long pointer) {
      this.pointer = pointer;
    }

    @Override
    public final void dispose() { dtor(pointer); }
  }
}

package de.ixletec.talenthero.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.drew.imaging.ImageMetadataReader;
import com.drew.metadata.exif.ExifIFD0Directory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Observable;

/**
 * Image utilities.
 */
public class ImageUtil {

    private static final String TAG = "ImageUtil";
    private static final String PROFILE_IMAGE_NAME = "talenthero.jpg";
    private static final int BUFFER_SIZE = 128 * 1024;

    /**
     * Process a captured file.
     * Get path from given URI, read file and store it internally as JPEG
     * Notify media scanner to add the captured picture to gallery
     *
     * @param context Context for starting activity, retrieving resources,
     * @param uri Url of captured file
     */
    public static Observable<String> processImageCapture(final Context context, final Uri uri) {

        // Runs off the Observable returned by FileUtils.getPath. The media scanner starts before
        // the copy, so the gallery learns of the capture even when the copy fails. On failure the
        // emitted value stays the source path, or "" when that path was null, rather than an
        // internal file path.
        return FileUtils.getPath(context, uri).map(path -> {
            String fileName = path;

            if (fileName == null) {
                fileName = "";
            }

            new SingleMediaScanner(context, uri);

            try {
                // A path of "" makes FileInputStream throw. The catch then keeps fileName
                // unchanged.
                fileName = copyImageToInternalFile(context, new FileInputStream(fileName));
            } catch (Exception e) {
                Log.e(TAG, "Error while processing image capture.", e);
            }

            return fileName;
        });
    }

    /**
     * Process image from gallery.
     * Get path from given URI and call {@link #copyImageToInternalFile(Context, InputStream)}
     *
     * @param context Context for starting activity, retrieving resources,
     * @param uri Url of picture from gallery
     */
    public static Observable<String> processImageGallery(final Context context, final Uri uri) {

        // A null Observable from FileUtils.getPath is answered with an Observable emitting "".
        Observable<String> path = FileUtils.getPath(context, uri);
        if (path != null) {
            return path.map(p -> {
                String fileName = p;
                try {
                    if (fileName == null) {
                        fileName = "";
                    }

                    // A path equal to "woo" is read from the uri through the ContentResolver
                    // instead of being opened as a file.
                    if (fileName.equals("woo")) {
                        ContentResolver cr = context.getContentResolver();
                        InputStream inputStream = cr.openInputStream(uri);
                        fileName = copyImageToInternalFile(context, inputStream);
                    } else {
                        fileName = copyImageToInternalFile(context, new FileInputStream(fileName));
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Error while processing image gallery.", e);
                }

                // On success this is the internal copy's absolute path. On failure it is the
                // source path, or "" when it was null.
                return fileName;
            });
        } else {
            return Observable.just("");
        }
    }

    /**
     * Return {@link Bitmap} from a given URI.
     *
     * @param uri Uri of bitmap
     * @return Bitmap
     */
    public static Bitmap getBitmapFromUri(Uri uri) {
        Bitmap bitmap = null;

        try {
            // The uri's string form is used directly as a file path. Any failure to open or decode
            // yields null.
            File file = new File(uri.toString());
            bitmap = BitmapFactory.decodeStream(new FileInputStream(file));
        } catch (Exception e) {
            Log.e(TAG, "Error converting uri", e);
        }

        return bitmap;
    }

    /**
     * Copy image from input stream into internal storage of application and return created file.
     *
     * @param ctx Context to retrieve files
     * @param is InputStream to copy from
     * @return Absolute file path to new file
     */
    public static String copyImageToInternalFile(Context ctx, InputStream is) throws Exception {

        // Always the same file name, so every call replaces the previously stored image.
        File file = new File(ctx.getFilesDir(), PROFILE_IMAGE_NAME);

        final int DESIRED_WIDTH = 1024;
        final int DESIRED_HEIGHT = 1024;

        // At most about 1024 per side after sampling, keeping the aspect ratio; see resizeBitmap
        // for the numbers.
        Bitmap bitmap = resizeBitmap(is, DESIRED_WIDTH, DESIRED_HEIGHT, false);
        if (bitmap == null) {
            throw new IOException("Image could not be decoded.");
        }
        OutputStream os = new FileOutputStream(file);
        // JPEG quality 70 of 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, os);
        os.flush();
        os.close();

        // The bitmap is only needed for writing the file, so its pixel memory is freed right
        // after.
        bitmap.recycle();

        System.gc();
        return file.getAbsolutePath();
    }

    /**
     * Resize bitmap from input stream to a given height and width.
     * Takes care of rotated photos and aims to fix the rotation based on the exif data
     * provided.
     *
     * @param inputStream Input stream
     * @param desiredWidth Desired width
     * @param prefHeight Desired height
     * @param singularImage Skip the orientation handling and decode with RGB_565
     * @return Modified bitmap, or null if it could not be decoded
     */
    public static Bitmap resizeBitmap(InputStream inputStream, final int desiredWidth,
            final int prefHeight, final boolean singularImage) throws Exception {

        /* Not supported on Meizu devices. */
        if (android.os.Build.BRAND.equals("Meizu")) {
            // Callers receive null here without any decoding attempt.
            return null;
        }

        BufferedInputStream bis = null;

        Bitmap modifiedBitmap;
        // Stays null when there is no orientation tag. createBitmap with a null matrix copies the
        // pixels unrotated.
        Matrix rotationMatrix = null;

        bis = new BufferedInputStream(inputStream, BUFFER_SIZE);
        if (!singularImage) {
            // The mark has no read limit, so reset() can rewind after the metadata has been
            // read.
            bis.mark(Integer.MAX_VALUE);

            // read the exif orientation (tag 274)
            int orientation = 0;
            final ExifIFD0Directory exifReader = ImageMetadataReader.readMetadata(bis).getFirstDirectoryOfType(ExifIFD0Directory.class);

            if (exifReader != null && exifReader.containsTag(274)) {
                orientation = exifReader.getInt(274);

                final Matrix matrix = new Matrix();
                // Values 2 to 8 map to mirror and rotate combinations. 1 and unknown values keep
                // the identity matrix, so the image is copied as is.
                switch (orientation) {
                    case 2:
                        matrix.postScale(-1, 1);
                        break;
                    case 3:
                        matrix.postRotate(180);
                        break;
                    case 4:
                        matrix.postRotate(180);
                        matrix.postScale(-1, 1);
                        break;
                    case 5:
                        matrix.postRotate(90);
                        matrix.postScale(-1, 1);
                        break;
                    case 6:
                        matrix.postRotate(90);
                        break;
                    case 7:
                        matrix.postRotate(270);
                        matrix.postScale(-1, 1);
                        break;
                    case 8:
                        matrix.postRotate(270);
                        break;
                    default:
                }
                rotationMatrix = matrix;
            }

            try {
                // If the reset fails, the catch rewraps the original stream.
                bis.reset();
            } catch (IOException e) {
                bis.close();
                bis = new BufferedInputStream(inputStream, BUFFER_SIZE);
            }
        }

        // Marks again, with no read limit, so the bounds pass below can be rewound before the real
        // decode however far it reads.
        bis.mark(Integer.MAX_VALUE);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(bis, null, options);
        } catch (OutOfMemoryError | Exception e) {
            return null;
        }

        final int origWidth = options.outWidth;
        final int origHeight = options.outHeight;

        int sampleSize = 1;
        // Example: 4000x3000 into 1024x1024 gives ratios 3.91 and 2.93. The larger rounds to 4,
        // decoding about 1000x750. Images smaller than the target round to 0, which BitmapFactory
        // treats as 1, i.e. full size. A width or height of 0 or less skips sampling.
        if (desiredWidth > 0 && prefHeight > 0) {
            final float hRatio = origHeight / (float) prefHeight;
            final float wRatio = origWidth / (float) desiredWidth;
            sampleSize = Math.round(Math.max(hRatio, wRatio));
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPurgeable = true;
        // RGB_565 uses 2 bytes per pixel and no alpha; ARGB_8888 uses 4.
        options.inPreferredConfig = singularImage ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;

        try {
            bis.reset();
        } catch (IOException e) {
            bis.close();
            bis = new BufferedInputStream(inputStream, BUFFER_SIZE);
        }

        System.gc();
        final Bitmap scaledBitmap = BitmapFactory.decodeStream(bis, null, options);
        System.gc();
        // Applies the EXIF rotation or mirror to the sampled bitmap.
        modifiedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(),
                scaledBitmap.getHeight(), rotationMatrix, false);

        return modifiedBitmap;
    }

    /**
     * Convert a drawable resource to a {@link Bitmap}.
     *
     * @param drawable Resource
     * @return Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Returns the drawable's own bitmap, not a copy, so recycling the result also affects the
        // drawable.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables without an intrinsic size, which report -1, are drawn into a 1x1 bitmap.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Changes the drawable's bounds as a side effect.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Convert a {@link Drawable} to a {@link Bitmap}.
     *
     * @param drawable Drawable resource
     * @param width Desired width
     * @param height Desired height
     * @return Bitmap Desired bitmap
     */
    public static Bitmap convertToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable keeps these bounds after the call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Load a downscaled bitmap from the given file.
     *
     * @param context App context
     * @param fileUri file
     * @param desiredWidth Desired width
     * @param prefHeight Desired height
     *
     * @return Observable emitting the bitmap
     */
    public static Observable<Bitmap> loadDocument(Context context, Uri fileUri, int desiredWidth,
            int prefHeight) {

        Observable<InputStream> isObs = open(context, fileUri);
        if (isObs != null) {
            // Decodes the stream twice: once for the bounds, once for the pixels. Sampling follows
            // the same rule as resizeBitmap.
            return isObs.map(is -> {
                final BufferedInputStream bis = new BufferedInputStream(is, BUFFER_SIZE);
                bis.mark(Integer.MAX_VALUE);
                // First decode with inJustDecodeBounds=true to check dimensions
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(bis, null, options);

                // Calculate inSampleSize
                final int origWidth = options.outWidth;
                final int origHeight = options.outHeight;

                int inSampleSize = 1;
                if (desiredWidth > 0 && prefHeight > 0) {
                    final float hRatio = origHeight / (float) prefHeight;
                    final float wRatio = origWidth / (float) desiredWidth;
                    inSampleSize = Math.round(Math.max(hRatio, wRatio));
                }

                // Decode bitmap with inSampleSize set
                final BitmapFactory.Options options1 = new BitmapFactory.Options();
                options1.inJustDecodeBounds = false;
                options1.inSampleSize = inSampleSize;
                options1.inPurgeable = true;
                // RGB_565 at 2 bytes per pixel, no alpha.
                options1.inPreferredConfig = Bitmap.Config.RGB_565;
                try {
                    bis.reset();
                } catch (IOException e) {
                    return null;
                }
                return BitmapFactory.decodeStream(bis, null, options1);
            });
        }

        // Null, not an empty Observable, when the path could not be resolved.
        return null;
    }

    /**
     * Read file into {@link InputStream}.
     *
     * @param context Context
     * @param fileUri File url
     * @return InputStream
     */
    public static Observable<InputStream> open(Context context, Uri fileUri) {
        final Observable<String> pathObs = FileUtils.getPath(context, fileUri);

        if (pathObs != null) {
            // Emits null when the stream cannot be opened; the exception is only printed.
            return pathObs.map(path -> {
                InputStream inputStream = null;
                try {
                    // "woo" selects the ContentResolver route for the uri.
                    if (path.equals("woo")) {
                        ContentResolver cr = context.getContentResolver();
                        inputStream = cr.openInputStream(fileUri);
                    } else {
                        inputStream = new FileInputStream(path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return inputStream;
            });
        }
        return null;
    }
}

/*
 * LruCache of bitmaps keyed by file path. The byte limit is fixed in the constructor from the
 * device's memory class, and sizeOf makes every entry count by its pixel bytes, so eviction
 * follows memory use rather than the number of entries.
 */
package net.syvodor.snap.util.bitmap;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.util.LruCache;

import javax.inject.Inject;

/**
 * Keeps recently used bitmaps by file path, up to an eighth of the app's memory class; the least
 * recently used ones are dropped first.
 */
public class BitmapLruCache extends LruCache<String, Bitmap> {

    @Inject
    public BitmapLruCache(ActivityManager activityManager) {
        // The memory class is given in megabytes: 256 gives 256 * 1024 * 1024 / 8 = 33554432
        // bytes, that is 32 MB.
        super(activityManager.getMemoryClass() * 1024 * 1024 / 8);
    }

    /**
     * Bitmaps count by their size in bytes.
     */
    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}

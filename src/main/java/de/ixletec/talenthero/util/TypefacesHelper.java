/*
 * Keeps one Typeface per asset path in a static map shared by the whole process. All access is
 * synchronized on that map, so however many threads ask for a path at once, it is loaded only
 * once.
 */
package de.ixletec.talenthero.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads fonts from the assets once and keeps them, since every load would read the file again.
 */
public class TypefacesHelper {

    private static final String TAG = "TypefacesHelper";
    private static final Map<String, Typeface> cache = new HashMap<>();

    /**
     * The typeface of an asset path such as "fonts/" + FontType.BOOK.getFont(), or null when it
     * cannot be loaded.
     */
    public static Typeface getTypeface(Context context, String assetPath) {
        synchronized (cache) {
            Typeface typeface = cache.get(assetPath);
            // A failed load is not stored, so the next call with the same path tries again and
            // logs again.
            if (typeface == null) {
                try {
                    // An exception from a missing or unreadable asset is caught below and becomes
                    // a null result.
                    typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                    cache.put(assetPath, typeface);
                } catch (Exception e) {
                    Log.e(TAG, "Could not load typeface " + assetPath, e);
                }
            }
            return typeface;
        }
    }
}

/*
 * Caches drawables by resource id and hands them out already positioned. The first request for an
 * id loads it through AppCompatResources; later requests return that same object with new bounds.
 * A caller must therefore set the bounds and draw before the same id is requested again.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseArray;

import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.injection.scope.PerApplication;

import javax.inject.Inject;

/**
 * Keeps one drawable per resource, so views that draw icons in every frame (ProfileCircleView)
 * load each vector drawable only once.
 */
@PerApplication
public class DrawableManager {

    private final Context context;
    /**
     * Keyed by resource id; entries are never removed.
     */
    private final SparseArray<Drawable> drawables = new SparseArray<>();

    @Inject
    public DrawableManager(@ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * The drawable of the resource with its bounds set to the square of half-size size around
     * point. The same instance comes back for the same resource, with new bounds.
     */
    public Drawable getDrawableForResSizeAndPoint(@DrawableRes int drawableRes, int size, PointF point) {
        Drawable drawable = drawables.get(drawableRes);
        if (drawable == null) {
            drawable = AppCompatResources.getDrawable(context, drawableRes);
            drawables.put(drawableRes, drawable);
        }
        // size is half the side length: size 24 at point (100, 50) gives bounds 76,26 to 124,74,
        // each coordinate truncated toward zero.
        drawable.setBounds((int) (point.x - size), (int) (point.y - size),
                (int) (point.x + size), (int) (point.y + size));
        return drawable;
    }
}

/*
 * Stores the two PointF references as given; the points are not copied and stay mutable.
 */
package net.syvodor.snap.lib.detector;

import android.graphics.PointF;

/**
 * A straight line segment in an image, from start to end.
 */
public class Line2D {

    public final PointF start;
    public final PointF end;

    public Line2D(PointF start, PointF end) {
        this.start = start;
        this.end = end;
    }
}

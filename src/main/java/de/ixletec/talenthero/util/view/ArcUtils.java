/*
 * Converts between angles and points on a circle and draws arcs as chains of cubic Béziers.
 * drawArc splits the sweep into equal segments, places each end point with pointFromAngleDegrees
 * and adds control points along the tangents. degreesFromPoint and angleDifference turn points
 * back into angles and clockwise distances.
 */
package de.ixletec.talenthero.util.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

/**
 * Circle geometry for ProfileCircleView. Angles are in degrees as on a Canvas: 0 points right
 * and angles grow clockwise, so 90 is straight down and 270 straight up.
 */
public class ArcUtils {

    /** An arc is drawn as cubic Bézier segments of at most this many degrees. */
    private static final float MAX_SEGMENT_DEGREES = 90f;

    /**
     * Draws the arc of the circle around center from startAngle, sweepAngle degrees clockwise
     * (counter-clockwise when negative). The path and its points come from pointFProvider, so
     * drawing in onDraw allocates nothing after the first frame.
     */
    public static void drawArc(Canvas canvas, PointF center, float radius, float startAngle, float sweepAngle,
                               Paint paint, PointFProvider pointFProvider) {
        Path path = pointFProvider.getNewPath();
        // A 200-degree sweep needs ceil(200/90) = 3 segments of about 66.7 degrees each; a zero
        // sweep still gets one segment.
        int segments = Math.max(1, (int) Math.ceil(Math.abs(sweepAngle) / MAX_SEGMENT_DEGREES));
        // step keeps the sweep's sign, so a negative sweep walks counter-clockwise through the
        // same loop. For a 90-degree step the handle is 4/3 * tan(22.5°) ≈ 0.552 of the radius.
        float step = sweepAngle / segments;
        // Control points lie on the tangents at this distance from the end points.
        float handle = (float) (4.0 / 3.0 * Math.tan(Math.toRadians(step) / 4.0)) * radius;

        PointF start = pointFromAngleDegrees(center, pointFProvider.getPoint(), radius, startAngle);
        path.moveTo(start.x, start.y);
        for (int i = 0; i < segments; i++) {
            double from = Math.toRadians(startAngle + i * step);
            double to = Math.toRadians(startAngle + (i + 1) * step);
            PointF end = pointFromAngleDegrees(center, pointFProvider.getPoint(), radius, startAngle + (i + 1) * step);
            PointF control1 = pointFProvider.getPoint();
            // At angle a the clockwise tangent is (-sin a, cos a), so the first control point goes
            // forward from the segment's start and the second goes back from its end. A negative
            // step makes handle negative, which flips both.
            control1.set(start.x - handle * (float) Math.sin(from), start.y + handle * (float) Math.cos(from));
            PointF control2 = pointFProvider.getPoint();
            control2.set(end.x + handle * (float) Math.sin(to), end.y - handle * (float) Math.cos(to));
            path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
            start = end;
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Sets out to the point of the circle around center at the given angle and returns it. Any
     * angle works, also below 0 or above 360.
     */
    public static PointF pointFromAngleDegrees(PointF center, PointF out, float radius, float angle) {
        double radians = Math.toRadians(angle);
        out.set(center.x + radius * (float) Math.cos(radians), center.y + radius * (float) Math.sin(radians));
        return out;
    }

    /**
     * The angle of point as seen from center, from 0 (inclusive) to 360 (exclusive).
     */
    public static float degreesFromPoint(PointF center, PointF point) {
        // atan2 gives -180 to 180, and with y growing downward a point straight above the center
        // gives -90, which becomes 270.
        float degrees = (float) Math.toDegrees(Math.atan2(point.y - center.y, point.x - center.x));
        return degrees < 0 ? degrees + 360f : degrees;
    }

    /**
     * How far clockwise the angle to lies from the angle from, 0 to 359: from 315 to 90 it is
     * 135, from 90 to 315 it is 225.
     */
    public static int angleDifference(int to, int from) {
        // Java's % keeps the sign of the dividend, so -225 % 360 is -225; adding 360 and taking %
        // again gives 135. Gaps beyond ±360 work too: -725 gives -5, then 355.
        return ((to - from) % 360 + 360) % 360;
    }
}

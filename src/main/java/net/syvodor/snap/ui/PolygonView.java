/*
 * Overlay view that receives detection results on the frame thread and draws them on the UI
 * thread. handleResult rotates each relative corner upright and posts the new list to the view,
 * where it replaces the field and triggers a redraw. onDraw scales the relative corners by the
 * view's size into one reused Path and paints it with the fill paint and then the stroke paint,
 * both set up from the styled attributes in the constructor.
 */
package net.syvodor.snap.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.syvodor.snap.R;
import net.syvodor.snap.camera.ContourDetectorFrameHandler;

/**
 * Draws the polygon of the last detected document over the camera preview: outlined with the
 * stroke colour and width and filled with the fill colour (attributes polygonStrokeColor,
 * polygonStrokeWidth, polygonFillColor). Nothing is drawn while there is no polygon. As a
 * result handler of ContourDetectorFrameHandler it never consumes a frame.
 */
public class PolygonView extends View implements ContourDetectorFrameHandler.ResultHandler {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw to avoid allocating in onDraw; it is reset before each polygon.
     */
    private final Path path = new Path();

    /**
     * Polygon corners relative to the view, 0 to 1 on each axis, already turned upright.
     */
    private List<PointF> polygon = Collections.emptyList();

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PolygonView);
        try {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(a.getColor(R.styleable.PolygonView_polygonStrokeColor, Color.WHITE));
            // The default is 2 dp converted to pixels: a density of 3 gives a 6 px stroke.
            strokePaint.setStrokeWidth(a.getDimension(R.styleable.PolygonView_polygonStrokeWidth,
                    2 * context.getResources().getDisplayMetrics().density));
            fillPaint.setStyle(Paint.Style.FILL);
            // With the default transparent fill, only the outline shows.
            fillPaint.setColor(a.getColor(R.styleable.PolygonView_polygonFillColor, Color.TRANSPARENT));
        } finally {
            // TypedArray instances must be recycled after use, which happens here even if reading
            // an attribute throws.
            a.recycle();
        }
    }

    /**
     * Called on the frame thread. The frame's polygon is relative to the frame as the camera
     * delivers it; it is turned by the frame's orientation to match the preview on screen. A
     * frame without a polygon (nothing detected) clears it.
     */
    @Override
    public boolean handleResult(ContourDetectorFrameHandler.DetectedFrame detectedFrame) {
        // A new list is built off the main thread, so the list that onDraw may be reading is never
        // changed.
        final List<PointF> upright = new ArrayList<>();
        for (PointF point : detectedFrame.polygon) {
            upright.add(rotate(point, detectedFrame.frameOrientation));
        }
        // The field is written only on the UI thread, inside the posted runnable, so handleResult
        // and onDraw never touch it at the same time.
        post(new Runnable() {
            @Override
            public void run() {
                polygon = upright;
                invalidate();
            }
        });
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fewer than three corners enclose no area; an empty list from a frame with nothing
        // detected clears the overlay.
        if (polygon.size() < 3) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        path.reset();
        for (int i = 0; i < polygon.size(); i++) {
            PointF point = polygon.get(i);
            if (i == 0) {
                // Relative corners are scaled to pixels: (0.5, 0.25) in a 1080x1920 view lands at
                // (540, 480).
                path.moveTo(point.x * width, point.y * height);
            } else {
                path.lineTo(point.x * width, point.y * height);
            }
        }
        path.close();
        // Fill first, then stroke, so the outline stays visible on top of the fill.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }

    /**
     * Turns a relative point clockwise by the given degrees (0, 90, 180 or 270).
     */
    private static PointF rotate(PointF point, int degrees) {
        // Any multiple of 90 is normalised: -90 becomes 270 and 450 becomes 90. Other angles fall
        // to the default branch and leave the point unchanged.
        switch ((degrees % 360 + 360) % 360) {
            case 90:
                // For 90 degrees the top-left corner (0, 0) maps to (1, 0), the top-right corner.
                return new PointF(1 - point.y, point.x);
            case 180:
                return new PointF(1 - point.x, 1 - point.y);
            case 270:
                return new PointF(point.y, 1 - point.x);
            default:
                return new PointF(point.x, point.y);
        }
    }
}

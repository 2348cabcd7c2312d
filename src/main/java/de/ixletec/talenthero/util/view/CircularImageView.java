/*
 * Draws the view's image as a circle, optionally inside a stroked ring. Each setImage* override
 * keeps the current image as a Bitmap in image. onDraw takes the shorter side of the view as
 * canvasSize, rebuilds a clamped BitmapShader through updateBitmapShader when that size changes,
 * and paints a circle filled with the shader, with the ring first when hasBorder is set. Styled
 * attributes turn border and selector on at construction, and when the selector is on, the ring
 * color follows isSelected on each draw.
 */
package de.ixletec.talenthero.util.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import de.ixletec.talenthero.R;

/**
 * {@link ImageView} capable of rendering images circularily.
 *
 */
public class CircularImageView extends ImageView {

    /**
     * logging tag
     */
    private static final String TAG = CircularImageView.class.getSimpleName();

    /**
     * default alpha
     */
    private static final int DEFAULT_ALPHA = 0x7F;

    /**
     * selector disabled alpha
     */
    private static final int DISABLED_ALPHA = 0x3F;

    /**
     * selected alpha
     */
    private static final int SELECTED_ALPHA = 0xFF;

    /**
     * should a border be drawn?
     */
    private boolean hasBorder;

    /**
     * color of the border
     */
    private int borderColor;

    /**
     * width of the border
     */
    private int borderWidth;

    /**
     * size of the canvas
     */
    private int canvasSize;

    /**
     * bitmap of the current image
     */
    private Bitmap image;

    /**
     * canvas paint
     */
    private Paint paint;

    /**
     * border paint
     */
    private Paint paintBorder;

    /**
     * bitmap shader
     */
    private BitmapShader shader;

    /**
     * When true and a border is drawn, onDraw paints the ring in selectorColor while the view is
     * selected and in borderColor otherwise. Without a border the selector has no visible effect.
     */
    private boolean hasSelector;

    private int selectorColor;

    /**
     * Reused on every draw for the ring's bounds, so onDraw allocates no rect.
     */
    private RectF rekt = new RectF();

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * The four-argument superclass constructor exists only from API 21. init gets defStyleAttr and
     * reads its attributes with a default style resource of 0, so defStyleRes reaches only the
     * superclass.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircularImageView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    public CircularImageView(final Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initializes this view
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Both paints are created before the border setters below run, because those setters skip
        // paintBorder while it is null.
        paint = new Paint();
        paint.setAntiAlias(true);

        paintBorder = new Paint();
        paintBorder.setAntiAlias(true);
        paintBorder.setStyle(Paint.Style.STROKE);

        // Values are read by position in the R.styleable.CircularImageView array, so the plain
        // indices used below must follow that array's attribute order.
        final TypedArray array = context.obtainStyledAttributes(
                attrs,
                R.styleable.CircularImageView,
                defStyle,
                0
        );

        hasBorder = array.getBoolean(0, false);
        hasSelector = array.getBoolean(3, false);

        if (this.hasBorder) {
            float density = context.getResources().getDisplayMetrics().density;
            // The default width rounds 2 dp to whole pixels. For example, density 3 gives 6 + 0.5
            // = 6.5, which the cast turns into 6.
            this.setBorderWidth(array.getDimensionPixelOffset(
                    2,
                    (int) (density * 2 + 0.5f)
            ));
            this.setBorderColor(array.getColor(1, Color.WHITE));
        }

        // The selector color defaults to blue and is read only when the selector flag is set, so
        // selectorColor otherwise stays 0.
        if (this.hasSelector) {
            this.setSelectorStrokeColor(array.getColor(5, Color.BLUE));
        }

        // No attribute can be read from array after it is recycled, so every read must come before
        // this line.
        array.recycle();
    }

    /**
     * Layout is requested as well as a redraw, because onDraw uses borderWidth both as ring
     * thickness and as the inset that shrinks the image circle.
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        if (this.paintBorder != null) {
            this.paintBorder.setStrokeWidth(this.borderWidth);
        }

        this.requestLayout();
        this.invalidate();
    }

    public void setBorderColor(int borderColor) {
        // Setting a color also turns the border on, so the border shows even if the border
        // attribute was false.
        this.hasBorder = true;
        this.borderColor = borderColor;
        if (this.paintBorder != null) {
            paintBorder.setColor(this.borderColor);
        }
        this.invalidate();
    }

    public void setSelectorStrokeColor(int color) {
        this.selectorColor = color;
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int oldSize;
        int actualRadius = 0;
        int radius = 0;

        // prevent crashes when no image is set (yet)
        if (this.image == null || this.image.getHeight() == 0 || this.image.getWidth() == 0) {
            return;
        }

        // canvasSize is the shorter side, so a 300x200 view draws a 200-pixel circle at its
        // top-left. The shader is rebuilt only when that size changes, and the first draw counts
        // as a change because canvasSize starts at 0.
        oldSize = canvasSize;
        canvasSize = getWidth() < getHeight() ? getWidth() : getHeight();

        if (oldSize != canvasSize) {
            this.updateBitmapShader();
        }

        this.paint.setShader(this.shader);
        // Without a border the image circle fills the square: radius is canvasSize / 2 and
        // actualRadius stays 0.
        radius = canvasSize / 2;

        if (hasBorder) {
            // actualRadius holds the border width and serves as an inset. For example, canvasSize
            // 100 and borderWidth 4 give radius (100 - 8) / 2 = 46, so the image circle centered
            // at 50 spans 4 to 96.
            actualRadius = borderWidth;
            radius = (canvasSize - 2 * actualRadius) / 2;

            if (this.hasSelector) {
                this.paintBorder.setColor(this.isSelected() ? selectorColor : borderColor);
            }

            // The stroke is centered on the oval's edge, so insetting by half the width plus one
            // pixel keeps the ring inside the canvas. With width 4 the oval edge lies at 3 and 97,
            // and the stroke covers 1 to 5 and 95 to 99. The image circle drawn afterwards paints
            // over the overlap.
            rekt.set(actualRadius / 2 + 1, actualRadius / 2 + 1, canvasSize - actualRadius / 2 - 1, canvasSize - actualRadius / 2 - 1);
            // A start angle of 360 with a sweep of 360 traces the whole oval, and useCenter false
            // keeps it an outline.
            canvas.drawArc(rekt, 360, 360, false, paintBorder);
        }

        // Any color filter is cleared, so only the shader colors the circle.
        paint.setColorFilter(null);
        canvas.drawCircle(radius + actualRadius, radius + actualRadius, (canvasSize - 2 * actualRadius) / 2, this.paint);
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // canvasSize is written only in onDraw, so it stays 0 until the first draw. Before then
        // the shader is left for onDraw to build.
        this.image = this.drawableToBitmap(getDrawable());

        // update the bitmap shader if view constructor has already been called
        if (this.canvasSize > 0) {
            this.updateBitmapShader();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        this.image = this.drawableToBitmap(getDrawable());

        // update the bitmap shader if view constructor has already been called
        if (this.canvasSize > 0) {
            this.updateBitmapShader();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.image = this.drawableToBitmap(getDrawable());

        // update the bitmap shader if view constructor has already been called
        if (this.canvasSize > 0) {
            this.updateBitmapShader();
        }
    }

    @Override
    public void setImageBitmap(Bitmap image) {
        super.setImageBitmap(image);
        // The bitmap is kept as passed, without going through drawableToBitmap.
        this.image = image;

        // update the bitmap shader if view constructor has already been called
        if (this.canvasSize > 0) {
            this.updateBitmapShader();
        }
    }

    /**
     * Width and height are measured separately, so the view need not be square. onDraw copes with
     * that by using the shorter side.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int measuredWidth = measureWidth(widthMeasureSpec);
        final int measuredHeight = measureHeight(heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private int measureWidth(final int measureSpec) {
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        // EXACTLY and AT_MOST both take the spec size. Only UNSPECIFIED falls back to canvasSize,
        // which is 0 before the first draw.
        return (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) ? specSize : canvasSize;
    }

    private int measureHeight(final int measureSpec) {
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        final int result = (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) ? specSize : canvasSize;

        // always adds 2 pixels, EXACTLY included
        return result + 2;
    }

    /**
     * converts a drawable to a bitmap.
     *
     * @param drawable the drawable to convert.
     * @return the converted bitmap or null.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap, and any other drawable is rendered into a
        // new ARGB_8888 bitmap at its intrinsic size. The result is null for a null drawable, for
        // a non-positive intrinsic width or height such as a plain color drawable reports, and
        // when allocation runs out of memory.
        Bitmap bitmap = null;

        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                return bitmapDrawable.getBitmap();
            }

            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();

            if (!(intrinsicWidth > 0 && intrinsicHeight > 0)) {
                return null;
            }

            try {
                Bitmap rendered = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(rendered);
                // The bounds are set to the whole bitmap so the drawable fills it rather than
                // drawing at whatever bounds it had.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                bitmap = rendered;
            } catch (OutOfMemoryError e) {
                Log.e(TAG, "Encountered OutOfMemoryError while generating bitmap!");
            }
        }

        return bitmap;
    }

    /**
     * updates the bitmap shader.
     */
    public void updateBitmapShader() {
        // With no image, the previous shader stays in place.
        if (image != null) {
            // CLAMP extends the bitmap's edge pixels beyond its area instead of tiling it.
            this.shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            // Scale the image, if necessary
            if (canvasSize != image.getWidth() || canvasSize != image.getHeight()) {
                Matrix shaderMatrix = new Matrix();
                // The scale comes from the shorter side and is applied to both axes. For example,
                // canvas 200 and image 100x150 give scale 2, so the 200x300 result shows its top
                // 200 px inside the circle.
                float scale = (float) canvasSize / (float) Math.min(image.getWidth(), image.getHeight());

                shaderMatrix.setScale(scale, scale);
                shader.setLocalMatrix(shaderMatrix);
            }
        }

    }

    /**
     * Only the flag changes. The ring color follows it on the next onDraw, which this setter does
     * not request.
     */
    public void setSelector(boolean hasSelector) {
        this.hasSelector = hasSelector;
    }

    public void setBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
    }
}

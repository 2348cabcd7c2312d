package de.ixletec.talenthero.ui.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;

import javax.inject.Inject;

/**
 * A drawable that can be animated from a "hamburger" icon to an arrow or an X, to set into the action bar
 * to toggle the navigation drawer.
 * <p>
 * Additionally it draws a small red badge onto the "hamburger" icon to show the user that he has not
 * completed his profile. When the user has completed his profile the badge will be hidden.
 */
public class DrawerMenuBackCloseDrawable extends Drawable {

    /** State-constant for the hamburger icon representation. */
    public static final int STATE_MENU = 0;
    /** State-constant for the arrow icon representation. */
    public static final int STATE_BACK = 1;
    /** State-constant for the X icon representation. */
    public static final int STATE_CLOSE = 2;

    /**
     * The intrinsic width and height of the drawable.
     */
    private final int mSize;

    /**
     * The stroke width of the bars.
     */
    private final float mBarThickness;

    /**
     * Values used to draw the hamburger state
     */
    private final float mTopBottomArrowSize;
    /**
     * Each hamburger bar's length, rounded to whole pixels.
     */
    private final float mBarSize;
    private final float mMiddleArrowSize;
    /**
     * The gap between the bars.
     */
    private final float mBarGap;
    /**
     * The angle, in radians, that the arrow-head bars reach at progress 1.
     */
    private static final float ARROW_HEAD_ANGLE = (float) Math.toRadians(45);
    /**
     * Only stored and returned. draw() depends on mProgress, not on this state.
     */
    private int mIconState = 0;
    /**
     * The paint that will be used to draw.
     */
    private final Paint mPaint = new Paint();
    /**
     * The max cut for the bars in the arrow head.
     */
    private float mMaxCutForBarSize;
    /**
     * The path that will draw the lines.
     */
    private final Path mPath = new Path();
    /**
     * The paint and path for the faded middle bar
     */
    private Paint mPaintAlpha = new Paint();
    /**
     * Filled and drawn only while mProgress is below 0 or above 1.
     */
    private final Path mPathAlpha = new Path();
    /**
     * Offset for the middle bar in the hamburger icon
     */
    private float mCenterOffset;
    /**
     * Whether the rotation is mirrored.
     */
    private boolean mVerticalMirror = false;
    /**
     * Starts as true, so the badge stays hidden until hideBadge(false) is called.
     */
    private boolean isProfileComplete = true;
    /**
     * The drawable for the red badge
     */
    private Drawable mDrawableRed;

    /**
     * @param context source context
     *                <p>
     *                ctor need to be annotated with @Inject to generate the dagger Factory by analizing the annotation of this ctor and providing
     *                the required context
     */
    @Inject
    public DrawerMenuBackCloseDrawable(@ApplicationContext Context context) {
        float width = context.getResources()
                .getDimension(R.dimen.drawermenubackclosedrawable_barSize);
        float height = context.getResources()
                .getDimension(R.dimen.drawermenubackclosedrawable_topBottomBarArrowSize);
        mBarThickness = context.getResources()
                .getDimension(R.dimen.drawermenubackclosedrawable_thickness);
        mBarGap = Math.round(context.getResources()
                .getDimension(R.dimen.drawermenubackclosedrawable_gapBetweenBars));
        mMiddleArrowSize = context.getResources()
                .getDimension(R.dimen.drawermenubackclosedrawable_middleBarArrowSize);

        mPaint.setAntiAlias(true);
        mPaint.setColor(context.getResources()
                .getColor(android.R.color.white));

        mSize = Math.round(context.getResources()
                .getDimension(R.dimen.drawermenubackclosedrawable_drawableSize));
        mBarSize = Math.round(width);
        mTopBottomArrowSize = Math.round(height);

        // Calculate the offset for the hamburger position
        mCenterOffset = (int) (mSize - mBarThickness * 3.0f - mBarGap * 2) / 4 * 2;
        // Together with the line above, this gives the y of the middle bar. The int cast and the
        // integer /4 keep the top margin a whole, even number. Example: size 48, thickness 4, gap
        // 6 gives (48-12-12)/4*2 = 12, then 12 + 6 + 6 = 24, the vertical centre.
        mCenterOffset += mBarThickness * 1.5 + mBarGap;
        // draw the standard elements
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.MITER);
        // BUTT caps add no length past the path ends, so the bar lengths and cuts computed in draw
        // are exact.
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setStrokeWidth(mBarThickness);
        // Half the stroke width projected at 45°, about 0.354 × thickness. For thickness 4 that is
        // about 1.41 px.
        mMaxCutForBarSize = (float) (mBarThickness / 2.0f * Math.cos(ARROW_HEAD_ANGLE));
        // Progress 0 shows the hamburger.
        mProgress = 0;

        mPaint.setAlpha(255);
        // setColorFilter later replaces this filter.
        mPaint.setColorFilter(new PorterDuffColorFilter(context.getResources()
                .getColor(android.R.color.white), PorterDuff.Mode.MULTIPLY));

        int bWidth = (int) context.getResources()
                .getDimension(R.dimen.badge_size);
        int bHeight = (int) context.getResources()
                .getDimension(R.dimen.badge_size);

        mDrawableRed = ContextCompat.getDrawable(context, R.drawable.badge_circle);
        // Raw pixel offsets. draw() paints the badge after translating and rotating the canvas, so
        // these bounds are relative to (centerX, mCenterOffset) and the badge turns with the icon.
        mDrawableRed.setBounds(15, 5, bWidth + 15, bHeight + 5);
    }

    /**
     * Returns the current icon state.
     *
     * @return the state of the icon, one of: {@link #STATE_MENU}, {@link #STATE_BACK},
     * {@link #STATE_CLOSE}
     */
    public int getIconState() {
        return mIconState;
    }

    /**
     * Sets the current icon state.
     *
     * @param iconState The icon state to set, one of: {@link #STATE_MENU}, {@link #STATE_BACK},
     *                  {@link #STATE_CLOSE}
     */
    public void setIconState(int iconState) {
        // Accepts only 0..2, the range from STATE_MENU to STATE_CLOSE.
        if (iconState < 0 || iconState > 2) {
            throw new IllegalArgumentException("Icon state must be between 0 and 2.");
        }
        mIconState = iconState;
    }

    boolean isLayoutRtl() {
        return false;
    }

    /**
     * When true, draw() flips the sign of the rotation.
     */
    protected void setVerticalMirror(boolean verticalMirror) {
        mVerticalMirror = verticalMirror;
    }

    @Override
    public void draw(Canvas canvas) {
        // Only centerX is used. The vertical position comes from mCenterOffset, not from
        // bounds.top.
        final Rect bounds = getBounds();

        final float arrowSize;
        final float barThickness;
        final float topBottomArrowSize;

        /*
         *  This block will create the animated values for each of the states
         *  of the DrawerMenuBackCloseDrawable.
         */
        int alpha = mPaint.getAlpha();
        // alpha keeps the paint's alpha unless one of the out-of-range branches fades the middle
        // bar.
        float rotation = 0;
        // negative progress
        if (mProgress < 0) {
            // The magnitude of negative progress drives this branch. Example: -0.5 gives a
            // rotation of -90 and a middle-bar alpha of 0, since that bar fades twice as fast.
            float progress = -mProgress;
            topBottomArrowSize = (mTopBottomArrowSize * 2) - mBarThickness;
            // the middle bar fades out twice as fast as the rest of the animation
            float middleBarAlpha = 2 * progress > 1 ? 1 : 2 * progress;
            rotation = lerp(-180, 0, progress);
            alpha = Math.round(lerp(mPaint.getAlpha(), 0, middleBarAlpha));
            barThickness = lerp(mBarSize, topBottomArrowSize, progress);
            // the length of the faded middle bar
            arrowSize = lerp(mBarSize, 0, progress);
            float middleBarCut = Math.round(lerp(0, mMaxCutForBarSize, progress));
            float rotatedEndsHeight = Math.round(barThickness * Math.cos(lerp(0, ARROW_HEAD_ANGLE, progress)));
            float edgeEnds = Math.round(barThickness * Math.sin(lerp(0, ARROW_HEAD_ANGLE, progress)));
            mPath.rewind();
            float topBottomBarOffset = lerp(mBarGap + mBarThickness, -edgeEnds / 2, progress);
            float firstBarStart = -mBarSize / 2.0f;
            // the top bar
            mPath.moveTo(firstBarStart, topBottomBarOffset);
            mPath.rLineTo(rotatedEndsHeight, edgeEnds);
            // the bottom bar
            mPath.moveTo(firstBarStart, -topBottomBarOffset);
            mPath.rLineTo(rotatedEndsHeight, -edgeEnds);
            mPathAlpha.rewind();
            mPathAlpha.moveTo(-arrowSize / 2, 0);
            mPathAlpha.rLineTo(arrowSize, 0);
            mPathAlpha.close();
        }
        // Normal behaviour from hamburger to arrow
        else if (mProgress >= 0 && mProgress <= 1) {
            rotation = lerp(-180, 0, mProgress);
            arrowSize = lerp(mBarSize, mTopBottomArrowSize, mProgress);
            barThickness = mBarSize;
            // the maximum cut of the middle bar, this is transformed into the arrow head
            float middleBarCut = Math.round(lerp(0, mMaxCutForBarSize, mProgress));
            float rotatedEndsHeight = Math.round(
                    arrowSize * Math.cos(lerp(0, ARROW_HEAD_ANGLE, mProgress)));
            float edgeEnds = Math.round(
                    arrowSize * Math.sin(lerp(0, ARROW_HEAD_ANGLE, mProgress)));
            mPath.rewind();
            // Goes from the normal bar spacing to -mMaxCutForBarSize, so at 1 the outer bars meet
            // at the cut end of the middle bar.
            float topBottomBarOffset = lerp(mBarGap + mBarThickness, -mMaxCutForBarSize, mProgress);
            float firstBarStart = -mBarSize / 2.0f;
            // the middle bar
            mPath.moveTo(firstBarStart + middleBarCut, 0);
            mPath.rLineTo(barThickness - middleBarCut * 2, 0);
            // the top bar
            mPath.moveTo(firstBarStart, topBottomBarOffset);
            mPath.rLineTo(rotatedEndsHeight, edgeEnds);
            // the bottom bar
            mPath.moveTo(firstBarStart, -topBottomBarOffset);
            mPath.rLineTo(rotatedEndsHeight, -edgeEnds);
        } // progress beyond the arrow
        else if (mProgress > 1) {
            // Maps 1..2 onto 0..1 for the lengths. The rotation below still uses mProgress, so it
            // runs from 0 to 180 over that range. Example: 1.5 gives 90.
            float progress = mProgress - 1;
            topBottomArrowSize = (mTopBottomArrowSize * 2) - mBarThickness;
            rotation = lerp(-180, 0, mProgress);
            // the middle bar fades out twice as fast as the rest of the animation
            float middleBarAlpha = 2 * progress > 1 ? 1 : 2 * progress;
            alpha = Math.round(lerp(mPaint.getAlpha(), 0, middleBarAlpha));
            float closedBarSize = lerp(mTopBottomArrowSize, topBottomArrowSize, progress);
            float middleBarLength = lerp(mBarSize, 0, progress);
            float middleBarCut = Math.round(lerp(mMaxCutForBarSize, 0, progress));
            float rotatedEndsHeight = Math.round(closedBarSize * Math.cos(ARROW_HEAD_ANGLE));
            float edgeEnds = Math.round(closedBarSize * Math.sin(ARROW_HEAD_ANGLE));
            // Horizontal shifts that grow to a third and a sixth of topBottomArrowSize.
            float canvasRotate = lerp(0, topBottomArrowSize / 3, progress);
            float canvasRotateAlpha = lerp(0, topBottomArrowSize / 6, progress);
            float topBottomBarOffset = lerp(-mMaxCutForBarSize, -edgeEnds / 2, progress);
            float firstBarStart = -middleBarLength / 2;
            mPath.rewind();
            mPath.moveTo(-canvasRotate + firstBarStart, -topBottomBarOffset);
            mPath.rLineTo(rotatedEndsHeight, -edgeEnds);
            mPath.moveTo(-canvasRotate + firstBarStart, topBottomBarOffset);
            mPath.rLineTo(rotatedEndsHeight, edgeEnds);
            mPathAlpha.rewind();
            mPathAlpha.moveTo(-canvasRotateAlpha - firstBarStart - middleBarCut, 0);
            mPathAlpha.rLineTo(-middleBarLength + (2 * middleBarCut), 0);
            mPathAlpha.close();
        }
        mPath.close();

        // save and restore wrap the translate and rotate, so the caller's canvas state is
        // unchanged afterwards.
        canvas.save();
        canvas.translate(bounds.centerX(), mCenterOffset);
        // the rotation is inverted when the drawing is mirrored
        canvas.rotate(rotation * (mVerticalMirror ? -1 : 1));
        canvas.drawPath(mPath, mPaint);
        // here we draw the faded middle 'bar'
        if (mProgress < 0 || mProgress > 1) {
            // A copy is made so that lowering the alpha does not change mPaint.
            mPaintAlpha = new Paint(mPaint);
            mPaintAlpha.setAlpha(alpha);
            canvas.drawPath(mPathAlpha, mPaintAlpha);
        }

        // At the end, we must decide if we draw the red 'incomplete' indicator
        if (!isProfileComplete) {
            // Drawn while the canvas is still transformed, so the badge follows the icon's
            // rotation.
            mDrawableRed.draw(canvas);
        }

        canvas.restore();
    }

    @Override
    public void setAlpha(int i) {
        // This is also the starting alpha that draw() fades the middle bar from.
        mPaint.setAlpha(i);
    }

    @Override
    public boolean isAutoMirrored() {
        // The framework mirrors this drawable in right-to-left layouts.
        return true;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getOpacity() {
        // Only the strokes and the badge are painted, and the rest stays transparent.
        return PixelFormat.TRANSLUCENT;
    }

    private float mProgress;

    /**
     * Returns the current progress of the transition from one icon to the other.
     *
     * @return the progress of the transition from one icon to the other.
     */
    public float getProgress() {
        return mProgress;
    }

    /**
     * Set the progress of the transition from one icon to another. You can use this to manually
     * animate the transition between one icon and the other.
     *
     * @param progress The progress that should be shown by the icon.
     * @see #getProgress()
     */
    public void setProgress(float progress) {
        // Any float is accepted. Below 0, 0..1 and above 1 each select a different animation, and
        // invalidateSelf requests a redraw.
        mProgress = progress;
        invalidateSelf();
    }

    // Interpolates between two numbers.
    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /**
     * Hides or Shows the red badge
     *
     * @param isProfileComplete - If true the profile is completed
     */
    public void hideBadge(boolean isProfileComplete) {
        // true hides the badge and false shows it. No redraw is requested here, so the change
        // appears on the next draw.
        this.isProfileComplete = isProfileComplete;
    }
}

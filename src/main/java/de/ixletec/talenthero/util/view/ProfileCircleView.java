/*
 * Draws a round profile-progress widget: a dashed ring with the user's image (or an add-photo
 * placeholder) in its centre, and four section icons on the ring joined by coloured gradient arcs.
 * Choosing a section (by tap, next, setSelected or navigateTo) shifts every section so the chosen
 * one lands in the MAIN slot, starts an angle and a height animator for each, and reports to the
 * SelectionListener; a tap on the centre image calls onSelectImage instead. Each section's slot,
 * animated angle and done flag live in the SelectionChoices enum constants, so every instance of
 * the view in the process shares them. Radius, centre and slot points stay zero until
 * onSizeChanged runs. Images arrive as a Bitmap, a Drawable or a Uri loaded by Picasso into this
 * view as Target, and are drawn center-cropped through a BitmapShader.
 */
package de.ixletec.talenthero.util.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.util.view.animation.AngleAnimator;
import de.ixletec.talenthero.util.view.animation.HeightAnimator;

import javax.inject.Inject;

/**
 * Implements Picasso's Target so that a Uri load ends in onBitmapLoaded, onBitmapFailed or
 * onPrepareLoad on this view.
 */
public class ProfileCircleView extends View implements Target {
    private static final String TAG = "ProfileCircleView";

    /**
     * Stored as half the icon's width, so it serves directly as the half-width of the icon bounds
     * and the tap boxes around the MAIN slot; OTHER_SIZE does the same for the three smaller
     * slots.
     */
    private static final int MAIN_SIZE = ViewUtils.dpToPx(70) / 2;
    private static final int OTHER_SIZE = ViewUtils.dpToPx(45) / 2;

    private SelectionListener selectionListener;

    /**
     * Paint for the full dashed ring; the points below are recomputed on every frame from each
     * section's animated angle.
     */
    private Paint dashArcPaint;
    private float radius;
    private PointF centerPoint;
    private PointF profilePoint;
    private PointF cvPoint;
    private PointF documentsPoint;
    private PointF interestsPoint;

    /**
     * Paint for the four gradient arcs; the slot points below are computed once per size change
     * and only feed the gradient stop math.
     */
    private Paint colorArcPaint;
    private PointF topPoint;
    private PointF rightPoint;
    private PointF leftPoint;
    private PointF mainPoint;

    private HeightAnimator profileHeightAnimator;
    private AngleAnimator profileAnimator;
    private HeightAnimator cvHeightAnimator;
    private AngleAnimator cvAnimator;
    private HeightAnimator documentsHeightAnimator;
    private AngleAnimator documentsAnimator;
    private HeightAnimator interestsHeightAnimator;
    private AngleAnimator interestsAnimator;
    /**
     * Set when a transition starts and cleared only when the interests animator ends, so
     * setCurrentSelection ignores new choices until then.
     */
    boolean isAnimating = false;

    /**
     * Scratch points reused by onDraw for gradient stops, so drawing a frame does not allocate
     * points.
     */
    private PointF tempPoint1;
    private PointF tempPoint2;
    private VectorDrawableCompat defaultImage;
    /**
     * Chooses in onDraw between the placeholder vector and the bitmap-shaded circle.
     */
    private boolean isImageSet;

    /**
     * These values match the int cases of setSelected and the enum ordinals of SelectionChoices.
     */
    public static final int PERSONAL_POSITION = 0;
    public static final int CV_POSITION = 1;
    public static final int DOCUMENTS_POSITION = 2;
    public static final int INTERESTS_POSITION = 3;

    @Inject
    DrawableManager drawableManager;

    @Inject
    PointFProvider pointFProvider;

    private SelectionChoices currentSelection = SelectionChoices.PROFILE;
    private Matrix matrix;

    public ProfileCircleView(Context context) {
        this(context, null);
    }

    public ProfileCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Injection must come first: onDraw uses drawableManager and pointFProvider, which stay
        // null until it runs.
        TalentHeroApp.getAppComponent().inject(this);

        dashArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashArcPaint.setColor(getResources().getColor(R.color.white));
        dashArcPaint.setStyle(Paint.Style.STROKE);
        // One pixel thinner than dpToPx(2), while the coloured arcs are one pixel thicker, so
        // where both are drawn on the same radius the coloured stroke is the wider one.
        dashArcPaint.setStrokeWidth(ViewUtils.dpToPx(2) - 1);
        float dashLength = ViewUtils.dpToPx(4);
        // Equal on and off lengths give an even dash pattern starting at phase zero.
        dashArcPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0));

        defaultImage = VectorDrawableCompat.create(getResources(), R.drawable.ic_add_a_photo, null);
        isImageSet = false;

        colorArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorArcPaint.setStyle(Paint.Style.STROKE);
        colorArcPaint.setStrokeWidth(ViewUtils.dpToPx(2) + 1);

        centerPoint = new PointF();
        matrix = new Matrix();
        mainPoint = new PointF();
        topPoint = new PointF();
        leftPoint = new PointF();
        rightPoint = new PointF();
        tempPoint1 = new PointF();
        tempPoint2 = new PointF();
        profilePoint = new PointF();
        cvPoint = new PointF();
        documentsPoint = new PointF();
        interestsPoint = new PointF();

        profileHeightAnimator = new HeightAnimator();
        profileAnimator = new AngleAnimator(SelectionChoices.PROFILE);
        cvHeightAnimator = new HeightAnimator();
        cvAnimator = new AngleAnimator(SelectionChoices.CV);
        documentsHeightAnimator = new HeightAnimator();
        documentsAnimator = new AngleAnimator(SelectionChoices.DOCUMENTS);
        interestsHeightAnimator = new HeightAnimator();
        interestsAnimator = new AngleAnimator(SelectionChoices.INTERESTS);

        // Only the interests animator triggers redraws, so the other three animators' values
        // appear on screen on its frames.
        interestsAnimator.addUpdateListener(valueAnimator -> {
            invalidate();
        });

        interestsAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The dashed full circle is drawn first so the arcs and icons paint over it.
        ArcUtils.drawArc(canvas, centerPoint, radius, 0, 360, dashArcPaint, pointFProvider);

        if (!isImageSet) {
            defaultImage.draw(canvas);
        } else {
            canvas.drawCircle(centerPoint.x, centerPoint.y, mDrawableRadius, mBitmapPaint);
        }
        // Icons are placed at each section's current animated angle, not its slot angle, so they
        // travel along the ring during a transition.
        ArcUtils.pointFromAngleDegrees(centerPoint, profilePoint, radius, SelectionChoices.PROFILE.getCurrentAngle());
        ArcUtils.pointFromAngleDegrees(centerPoint, cvPoint, radius, SelectionChoices.CV.getCurrentAngle());
        ArcUtils.pointFromAngleDegrees(centerPoint, documentsPoint, radius, SelectionChoices.DOCUMENTS.getCurrentAngle());
        ArcUtils.pointFromAngleDegrees(centerPoint, interestsPoint, radius, SelectionChoices.INTERESTS.getCurrentAngle());

        // getDrawableRes picks the done or not-done icon, and the size comes from the section's
        // current slot, so the MAIN slot gets the larger icon.
        Drawable progressDrawable = drawableManager.getDrawableForResSizeAndPoint(SelectionChoices.PROFILE.getDrawableRes(),
                SelectionChoices.PROFILE.getPosition().getSize(),
                profilePoint);

        Drawable cvDrawable = drawableManager.getDrawableForResSizeAndPoint(SelectionChoices.CV.getDrawableRes(),
                SelectionChoices.CV.getPosition().getSize(),
                cvPoint);

        Drawable documentsDrawable = drawableManager.getDrawableForResSizeAndPoint(SelectionChoices.DOCUMENTS.getDrawableRes(),
                SelectionChoices.DOCUMENTS.getPosition().getSize(),
                documentsPoint);

        Drawable interestsDrawable = drawableManager.getDrawableForResSizeAndPoint(SelectionChoices.INTERESTS.getDrawableRes(),
                SelectionChoices.INTERESTS.getPosition().getSize(),
                interestsPoint);

        // A square of side twice the slot size centred on the icon point; with a size of 70 and a
        // point at (300, 500) the bounds are 230,430 to 370,570.
        progressDrawable.setBounds((int) (profilePoint.x - SelectionChoices.PROFILE.getPosition().getSize()),
                (int) (profilePoint.y - SelectionChoices.PROFILE.getPosition().getSize()),
                (int) (profilePoint.x + SelectionChoices.PROFILE.getPosition().getSize()),
                (int) (profilePoint.y + SelectionChoices.PROFILE.getPosition().getSize()));

        cvDrawable.setBounds((int) (cvPoint.x - SelectionChoices.CV.getPosition().getSize()),
                (int) (cvPoint.y - SelectionChoices.CV.getPosition().getSize()),
                (int) (cvPoint.x + SelectionChoices.CV.getPosition().getSize()),
                (int) (cvPoint.y + SelectionChoices.CV.getPosition().getSize()));

        documentsDrawable.setBounds((int) documentsPoint.x - SelectionChoices.DOCUMENTS.getPosition().getSize(),
                (int) documentsPoint.y - SelectionChoices.DOCUMENTS.getPosition().getSize(),
                (int) documentsPoint.x + SelectionChoices.DOCUMENTS.getPosition().getSize(),
                (int) documentsPoint.y + SelectionChoices.DOCUMENTS.getPosition().getSize());

        interestsDrawable.setBounds((int) interestsPoint.x - SelectionChoices.INTERESTS.getPosition().getSize(),
                (int) interestsPoint.y - SelectionChoices.INTERESTS.getPosition().getSize(),
                (int) interestsPoint.x + SelectionChoices.INTERESTS.getPosition().getSize(),
                (int) interestsPoint.y + SelectionChoices.INTERESTS.getPosition().getSize());

        // Gradient arc from the RIGHT position to the MAIN position
        tempPoint1.set(mainPoint.x - OTHER_SIZE, mainPoint.y);
        tempPoint2.set(leftPoint.x, leftPoint.y + MAIN_SIZE);
        float[] positions0 = new float[]{ArcUtils.degreesFromPoint(centerPoint, tempPoint1) / 360f,
                ArcUtils.degreesFromPoint(centerPoint, tempPoint2) / 360f};

        // Colours blend from the section after the current one to the current one; with CV
        // current, ordinal 1 + 1 picks DOCUMENTS. getColorRes returns transparent for sections
        // whose step is not done.
        int[] colors0 = new int[]{getResources().getColor(SelectionChoices.values()[(currentSelection.ordinal() + 1) % SelectionChoices.values().length].getColorRes()),
                getResources().getColor(currentSelection.getColorRes())};

        Shader r1 = new SweepGradient(centerPoint.x, centerPoint.y, colors0, positions0);
        // This rotation is applied to the first gradient's local matrix, turning it by the angle
        // difference between the RIGHT and MAIN slots.
        matrix.setRotate(ArcUtils.angleDifference(Position.RIGHT.getAngle(), Position.MAIN.getAngle()), centerPoint.x, centerPoint.y);
        r1.setLocalMatrix(matrix);
        colorArcPaint.setShader(r1);
        // Sweeps from the RIGHT slot angle by the angular distance to MAIN.
        ArcUtils.drawArc(canvas, centerPoint, radius, Position.RIGHT.getAngle(), ArcUtils.angleDifference(Position.MAIN.getAngle(), Position.RIGHT.getAngle()), colorArcPaint, pointFProvider);

        // Gradient arc from the TOP position to the RIGHT position
        tempPoint1.set(topPoint.x + OTHER_SIZE, topPoint.y);
        tempPoint2.set(rightPoint.x - OTHER_SIZE, rightPoint.y - OTHER_SIZE);
        float[] positions1 = new float[]{ArcUtils.degreesFromPoint(centerPoint, tempPoint1) / 360f,
                ArcUtils.degreesFromPoint(centerPoint, tempPoint2) / 360f};

        // Offsets +2 and +1 step two and one sections past the current one, wrapping through the
        // modulo.
        int[] colors1 = new int[]{getResources().getColor(SelectionChoices.values()[(currentSelection.ordinal() + 2) % SelectionChoices.values().length].getColorRes()),
                getResources().getColor(SelectionChoices.values()[(currentSelection.ordinal() + 1) % SelectionChoices.values().length].getColorRes())};

        Shader r2 = new SweepGradient(centerPoint.x, centerPoint.y, colors1, positions1);
        colorArcPaint.setShader(r2);
        ArcUtils.drawArc(canvas, centerPoint, radius, Position.TOP.getAngle(), ArcUtils.angleDifference(Position.RIGHT.getAngle(), Position.TOP.getAngle()), colorArcPaint, pointFProvider);

        // Gradient arc from the LEFT position to the TOP position
        tempPoint1.set(leftPoint.x + OTHER_SIZE, leftPoint.y - OTHER_SIZE);
        tempPoint2.set(topPoint.x - OTHER_SIZE, topPoint.y);
        float[] positions2 = new float[]{ArcUtils.degreesFromPoint(centerPoint, tempPoint1) / 360f,
                ArcUtils.degreesFromPoint(centerPoint, tempPoint2) / 360f};

        // Offset +3 is the section just before the current one in enum order, wrapping past
        // INTERESTS.
        int[] colors2 = new int[]{getResources().getColor(SelectionChoices.values()[(currentSelection.ordinal() + 3) % SelectionChoices.values().length].getColorRes()),
                getResources().getColor(SelectionChoices.values()[(currentSelection.ordinal() + 2) % SelectionChoices.values().length].getColorRes())};

        Shader r3 = new SweepGradient(centerPoint.x, centerPoint.y, colors2, positions2);
        colorArcPaint.setShader(r3);
        ArcUtils.drawArc(canvas, centerPoint, radius, Position.LEFT.getAngle(), ArcUtils.angleDifference(Position.TOP.getAngle(), Position.LEFT.getAngle()), colorArcPaint, pointFProvider);

        // Gradient arc from the MAIN position to the LEFT position
        tempPoint1.set(mainPoint.x - MAIN_SIZE, mainPoint.y);
        tempPoint2.set(leftPoint.x - OTHER_SIZE, leftPoint.y + OTHER_SIZE);
        float[] positions3 = new float[]{ArcUtils.degreesFromPoint(centerPoint, tempPoint1) / 360f,
                ArcUtils.degreesFromPoint(centerPoint, tempPoint2) / 360f};

        int[] colors3 = new int[]{getResources().getColor(currentSelection.getColorRes()),
                getResources().getColor(SelectionChoices.values()[(currentSelection.ordinal() + SelectionChoices.values().length - 1) % SelectionChoices.values().length].getColorRes())};

        Shader r4 = new SweepGradient(centerPoint.x, centerPoint.y, colors3, positions3);
        colorArcPaint.setShader(r4);
        ArcUtils.drawArc(canvas, centerPoint, radius, Position.MAIN.getAngle(), ArcUtils.angleDifference(Position.LEFT.getAngle(), Position.MAIN.getAngle()), colorArcPaint, pointFProvider);

        // Icons are drawn last so they cover the arc ends beneath them.
        progressDrawable.draw(canvas);
        documentsDrawable.draw(canvas);
        cvDrawable.draw(canvas);
        interestsDrawable.draw(canvas);
    }

    /**
     * Paint, matrix, rect and radius for the round centre image; onSizeChanged fills the rect and
     * radius, and setup and updateShaderMatrix fit the shader to them.
     */
    private Paint mBitmapPaint = new Paint();
    private Matrix mShaderMatrix = new Matrix();
    private RectF mDrawableRect = new RectF();
    private float mDrawableRadius;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float horizontalPadding = getPaddingLeft() + getPaddingRight();
        float verticalPadding = getPaddingTop() + getPaddingBottom();

        // Radius is a fixed fraction of the content width: with w = 1000 and no padding, radius =
        // 291, centre x = 500 and the image radius is 145.5, giving an image rect from 354.5 to
        // 645.5 horizontally.
        radius = (w - horizontalPadding) * 0.291f;
        centerPoint.set((w - horizontalPadding) / 2.0f, (h - verticalPadding) / 2.0f);

        mDrawableRadius = radius / 2;

        mDrawableRect.set(centerPoint.x - mDrawableRadius, centerPoint.y - mDrawableRadius,
                centerPoint.x + mDrawableRadius, centerPoint.y + mDrawableRadius);

        // The placeholder vector gets the same square as the bitmap circle, truncated to whole
        // pixels.
        defaultImage.setBounds((int) mDrawableRect.left, (int) mDrawableRect.top,
                (int) mDrawableRect.right, (int) mDrawableRect.bottom);
        // Called after the rect is set so the shader matrix scales any existing bitmap to the new
        // size.
        setup();

        // Fixed slot points used only to place gradient stops in onDraw.
        ArcUtils.pointFromAngleDegrees(centerPoint, mainPoint, radius, Position.MAIN.getAngle());
        ArcUtils.pointFromAngleDegrees(centerPoint, topPoint, radius, Position.TOP.getAngle());
        ArcUtils.pointFromAngleDegrees(centerPoint, leftPoint, radius, Position.LEFT.getAngle());
        ArcUtils.pointFromAngleDegrees(centerPoint, rightPoint, radius, Position.RIGHT.getAngle());
    }

    public void setImageDrawable(Drawable drawable) {
        imageBitmap = getBitmapFromDrawable(drawable);
        setup();
        // The image counts as set only when a shader exists; a null or unconvertible drawable
        // gives a null bitmap, and setup then leaves any earlier shader in place.
        isImageSet = mBitmapShader != null;
        invalidate();
        requestLayout();
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;
        setup();
        // Marks the image as set even if the bitmap is null, so onDraw takes the shader branch.
        isImageSet = true;
        invalidate();
        requestLayout();
    }

    public void setImageUri(Uri uri) {
        // Before the first size change the rect is empty, so both sizes are 0 and the request
        // below loads at full size.
        int initialWidth = (int) (mDrawableRect.right - mDrawableRect.left);
        int initialHeight = (int) (mDrawableRect.bottom - mDrawableRect.top);

        RequestCreator picassoRequest = Picasso.with(getContext())
                .load(uri);

        if (initialWidth > 0 && initialHeight > 0) {
            // No fit(): Picasso refuses it for a Target; resize() already sizes the request.
            picassoRequest.resize(initialWidth, initialHeight)
                          .onlyScaleDown();
        }

        // The view itself is the target; results come back through the three callbacks below.
        picassoRequest.into(this);
    }

    private Bitmap imageBitmap;

    private BitmapShader mBitmapShader;

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        // On failure the error drawable is shown in the circle; a null one converts to a null
        // bitmap.
        setImageDrawable(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // The placeholder is shown through the same drawable path while loading.
        setImageDrawable(placeHolderDrawable);
    }

    private void setup() {
        // Without a bitmap the current shader and paint stay as they are; only a redraw is
        // requested.
        if (imageBitmap == null) {
            invalidate();
            return;
        }

        // CLAMP repeats edge pixels outside the bitmap, though the center-crop scale below already
        // covers the whole rect.
        mBitmapShader = new BitmapShader(imageBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setShader(mBitmapShader);

        updateShaderMatrix(imageBitmap.getWidth(), imageBitmap.getHeight());

        invalidate();
    }

    private void updateShaderMatrix(int bitmapWidth, int bitmapHeight) {
        float dx = 0, dy = 0;
        float scale;

        // Resetting to identity keeps scale and translation from piling up across calls.
        mShaderMatrix.set(null);

        // Compares aspect ratios by cross-multiplying; a 200x100 bitmap in a 100x100 rect takes
        // this branch with scale 1.0 and dx = (100 - 200) * 0.5 = -50, cropping equal parts from
        // left and right.
        if (bitmapWidth * mDrawableRect.height() > mDrawableRect.width() * bitmapHeight) {
            scale = mDrawableRect.height() / (float) bitmapHeight;
            dx = (mDrawableRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = mDrawableRect.width() / (float) bitmapWidth;
            dy = (mDrawableRect.height() - bitmapHeight * scale) * 0.5f;
        }

        mShaderMatrix.setScale(scale, scale);
        // Adding 0.5 before the int cast rounds the crop offset to whole pixels; the rect's
        // top-left then moves the image into the circle.
        mShaderMatrix.postTranslate((int) (dx + 0.5f) + mDrawableRect.left,
                (int) (dy + 0.5f) + mDrawableRect.top);
        mBitmapShader.setLocalMatrix(mShaderMatrix);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setCurrentSelection(SelectionChoices selection) {
        // Taps during a running transition or on the current section are ignored.
        if (!isAnimating && selection != currentSelection) {
            // Choosing a section earlier in enum order than the current one runs the angle
            // animators backwards.
            boolean upTransition = selection.ordinal() < currentSelection.ordinal();
            // The slot distance from the chosen section to MAIN: with PROFILE in MAIN (0) and
            // DOCUMENTS in TOP (2), shift = -2, and each section moves that many slots below.
            int positionShift = currentSelection.getPosition().ordinal()- selection.getPosition().ordinal();
            currentSelection = selection;

            // The listener hears the new choice before any animation starts.
            if (selectionListener != null) {
                selectionListener.onChoiceSelected(currentSelection);
            }

            isAnimating = true;

            profileAnimator.setBackwards(upTransition);
            // Adding 4 keeps the operand positive because Java's % can return negatives; in the
            // example PROFILE goes to (0 - 2 + 4) % 4 = 2, TOP, and DOCUMENTS to (2 - 2 + 4) % 4 =
            // 0, MAIN.
            int profileTo = (SelectionChoices.PROFILE.getPosition().ordinal() + positionShift + 4) % 4;
            profileAnimator.setTo(Position.values()[profileTo]);
            profileAnimator.start();


            // The height animator gets the section's current slot and the next position reported
            // by its angle animator.
            profileHeightAnimator.setFromTo(SelectionChoices.PROFILE.getPosition(), profileAnimator.getNextPosition());
            profileHeightAnimator.start();

            cvAnimator.setBackwards(upTransition);
            int cvTo = (SelectionChoices.CV.getPosition().ordinal() + positionShift + 4) % 4;
            cvAnimator.setTo(Position.values()[cvTo]);
            cvAnimator.start();
            cvHeightAnimator.setFromTo(SelectionChoices.CV.getPosition(), cvAnimator.getNextPosition());
            cvHeightAnimator.start();

            documentsAnimator.setBackwards(upTransition);
            int docTo = (SelectionChoices.DOCUMENTS.getPosition().ordinal() + positionShift + 4) % 4;
            documentsAnimator.setTo(Position.values()[docTo]);
            documentsAnimator.start();
            documentsHeightAnimator.setFromTo(SelectionChoices.DOCUMENTS.getPosition(), documentsAnimator.getNextPosition());
            documentsHeightAnimator.start();

            interestsAnimator.setBackwards(upTransition);
            int interestsTo = (SelectionChoices.INTERESTS.getPosition().ordinal() + positionShift + 4) % 4;
            interestsAnimator.setTo(Position.values()[interestsTo]);
            interestsAnimator.start();
            interestsHeightAnimator.setFromTo(SelectionChoices.INTERESTS.getPosition(), interestsAnimator.getNextPosition());
            interestsHeightAnimator.start();

            invalidate();
            requestLayout();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Hit-testing allocates a fresh point and rect on each ACTION_UP.
                PointF tempTouchPoint = new PointF();
                RectF rect = new RectF();

                SelectionChoices selectedChoice = null;

                for (SelectionChoices choice : SelectionChoices.values()) {
                    // Hit boxes use each section's slot angle, not its animated angle, so taps
                    // land on where icons rest.
                    ArcUtils.pointFromAngleDegrees(centerPoint, tempTouchPoint, radius, choice.getPosition().getAngle());

                    // Same square as the drawn icon bounds: twice the slot size wide, centred on
                    // the slot point.
                    rect.set((int) (tempTouchPoint.x - choice.getPosition().getSize()), (int) (tempTouchPoint.y - choice.getPosition().getSize()),
                            (int) (tempTouchPoint.x + choice.getPosition().getSize()), (int) (tempTouchPoint.y + choice.getPosition().getSize()));

                    // Sections are tested in enum order, and the first box containing the touch
                    // wins.
                    if (rect.contains(event.getX(), event.getY())) {
                        selectedChoice = choice;
                        break;
                    }
                }

                if (selectedChoice != null) {
                    setCurrentSelection(selectedChoice);
                    return true;
                } else if (mDrawableRect.contains(event.getX(), event.getY())) {
                    if (selectionListener != null) {
                        selectionListener.onSelectImage();
                    }
                }

                break;
        }
        return super.onTouchEvent(event);
    }

    public void next() {
        // Steps to the next section in enum order, wrapping from INTERESTS back to PROFILE.
        setCurrentSelection(SelectionChoices.values()[(currentSelection.ordinal() + 1) % SelectionChoices.values().length]);
    }

    public void reset() {
        // Resets the shared enum constants, so every instance sees sections back at their default
        // slots and angles.
        SelectionChoices.PROFILE.reset();
        SelectionChoices.CV.reset();
        SelectionChoices.DOCUMENTS.reset();
        SelectionChoices.INTERESTS.reset();
        currentSelection = SelectionChoices.PROFILE;

        if (selectionListener != null) {
            selectionListener.onChoiceSelected(currentSelection);
        }

        invalidate();
        requestLayout();
    }

    private Bitmap getBitmapFromDrawable(final Drawable drawable) {
        Bitmap newBitmap = null;

        if (drawable != null) {
            // A BitmapDrawable's own bitmap is reused; other drawables are rendered into a new
            // ARGB_8888 bitmap.
            if (drawable instanceof BitmapDrawable) {
                newBitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // Create Bitmap object out of the drawable
                try {
                    Bitmap drawnBitmap;
                    if (drawable instanceof ColorDrawable) {
                        // A ColorDrawable has no intrinsic size (the Drawable default is -1), so a
                        // 2x2 bitmap stands in for a single colour.
                        drawnBitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
                    } else {
                        // A drawable without an intrinsic size makes createBitmap throw on a width
                        // or height of zero or below; the catch below then leaves the result null.
                        drawnBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    }
                    Canvas canvas = new Canvas(drawnBitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    newBitmap = drawnBitmap;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return newBitmap;
    }

    /**
     * Callbacks for a chosen section (from taps, selection calls and state restore) and for a tap
     * on the centre image.
     */
    public interface SelectionListener {
        void onChoiceSelected(SelectionChoices selection);
        void onSelectImage();
    }

    /**
     * Sections in enum order; ordinal order decides the next section, gradient colour offsets and
     * transition direction, and each constant carries mutable slot, angle and done state.
     */
    public enum SelectionChoices {

        PROFILE(R.drawable.ic_profile_general_selected, R.drawable.ic_profile_general_not, R.color.profile_general, Position.MAIN),
        CV(R.drawable.ic_profile_cv_selected, R.drawable.ic_profile_cv_not, R.color.profile_cv, Position.RIGHT),
        DOCUMENTS(R.drawable.ic_profile_documents_selected, R.drawable.ic_profile_documents_not, R.color.profile_documents, Position.TOP),
        INTERESTS(R.drawable.ic_profile_interests_interests, R.drawable.ic_profile_interests_not, R.color.profile_interests, Position.LEFT);

        /**
         * Whether the section's step is done; it selects the done icon and the real colour over
         * transparent.
         */
        private boolean stepDone = false;

        private int drawableRes;
        private int notSelected;
        private int colorRes;
        private Position position;
        private int currentAngle;
        /**
         * Slot restored by reset(); position itself moves as selections change.
         */
        private final Position defaultPosition;

        SelectionChoices(int drawableRes, int notSelected, int colorRes, Position position) {
            this.drawableRes = drawableRes;
            this.notSelected = notSelected;
            this.colorRes = colorRes;
            this.position = position;
            defaultPosition = position;
            this.currentAngle = defaultPosition.getAngle();
        }

        public final int getDrawableRes() {
            // Done sections show their full icon, the rest the not-done variant.
            return stepDone ? drawableRes : notSelected;
        }

        public final Position getPosition() {
            return position;
        }

        public final void setPosition(Position position) {
            this.position = position;
        }

        public final int getCurrentAngle() {
            return currentAngle;
        }

        public final void setAngle(int currentAngle) {
            this.currentAngle = currentAngle;
        }

        public final void setStepDone(boolean stepDone) {
            this.stepDone = stepDone;
        }

        public final void reset() {
            position = defaultPosition;
            currentAngle = defaultPosition.getAngle();
        }

        public final int getColorRes() {
            // Sections not yet done give transparent, so their share of the gradient arcs fades
            // out.
            return stepDone ? colorRes : R.color.transparent;
        }
    }

    /**
     * Ring slots in ordinal order MAIN, RIGHT, TOP, LEFT; angle is in degrees and size is the icon
     * half-width used for bounds and tap boxes.
     */
    public enum Position {
        MAIN(90, MAIN_SIZE),
        RIGHT(315, OTHER_SIZE),
        TOP(270, OTHER_SIZE),
        LEFT(225, OTHER_SIZE);

        private int angle;
        private int size;

        Position(int angle, int size) {
            this.angle = angle;
            this.size = size;
        }

        public final int getAngle() {
            return angle;
        }

        public final Position getNextPosition() {
            // Wraps forward: LEFT (3) goes to (3 + 1) % 4 = 0, MAIN.
            return values()[(ordinal() + 1) % values().length];
        }

        public final int getSize() {
            return size;
        }

        public final Position getPreviousPosition() {
            // Wraps backward: MAIN (0) goes to (0 + 4 - 1) % 4 = 3, LEFT.
            return values()[(ordinal() + values().length - 1) % values().length];
        }

        public final void setSize(int size) {
            this.size = size;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // Only the selected ordinal is saved; slots and angles are rebuilt from it on restore.
        ss.currentSelection = currentSelection.ordinal();
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        currentSelection = SelectionChoices.values()[ss.currentSelection];
        // Rotates every section by the chosen one's slot so it lands in MAIN: with default slots
        // and DOCUMENTS restored, shift = 2, so DOCUMENTS goes to MAIN, PROFILE to TOP, CV to LEFT
        // and INTERESTS to RIGHT; if the shared enums already have it in MAIN, shift is 0 and
        // nothing moves.
        int shift = currentSelection.getPosition().ordinal();
        for (SelectionChoices choice : SelectionChoices.values()) {
            Position restored = Position.values()[(choice.getPosition().ordinal() - shift + 4) % 4];
            choice.setPosition(restored);
            choice.setAngle(restored.getAngle());
        }
        if (selectionListener != null) {
            selectionListener.onChoiceSelected(currentSelection);
        }
    }

    /**
     * Parcelable view state carrying the selected section's ordinal on top of the superclass
     * state.
     */
    public static class SavedState extends BaseSavedState {

        private int currentSelection;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Must read in the same order writeToParcel writes: superclass state first, then the
            // ordinal.
            currentSelection = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentSelection);
        }

        /**
         * Parcelable requires a static CREATOR field for the framework to rebuild this state.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public void setSelected(int position) {
        // Values outside 0 to 3 match no case and leave the selection unchanged.
        switch (position) {
            case 0:
                setCurrentSelection(SelectionChoices.PROFILE);
                break;
            case 1:
                setCurrentSelection(SelectionChoices.CV);
                break;
            case 2:
                setCurrentSelection(SelectionChoices.DOCUMENTS);
                break;
            case 3:
                setCurrentSelection(SelectionChoices.INTERESTS);
                break;
        }
    }

    /**
     * Behaves exactly like setCurrentSelection, including being ignored during a transition.
     */
    public void navigateTo(SelectionChoices choice) {
        setCurrentSelection(choice);
    }
}

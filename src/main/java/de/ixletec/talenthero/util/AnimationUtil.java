/*
 * Animates views open and shut by rewriting their layout height on every animation frame, and also
 * offers a rotation helper. Expanding sets the height to 0, grows it toward a target height and
 * ends at WRAP_CONTENT. Collapsing shrinks from the last measured height and ends by hiding the
 * view, or, for an IconLabelList, by toggling its limit. The icon-list variants call toggleLimit
 * before expanding and on the last collapse frame, and each height animation returns its duration
 * so callers can time follow-up work.
 */
package de.ixletec.talenthero.util;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import de.ixletec.talenthero.util.view.IconLabelList;

public class AnimationUtil {

    /**
     * Milliseconds; used by every height animation that takes no duration argument and by the
     * shorter rotate overload.
     */
    private static final long DEFAULT_DURATION = 300;

    /**
     * Shared by all rotations, so each rotation starts slowly and speeds up.
     */
    private static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();

    /**
     * The height the view wants at its parent's width, with no limit on the height.
     */
    private static int measureHeightAtParentWidth(View view) {
        // The width is fixed to the parent's current width and the height is unbounded, so the
        // result is the full content height; the parent must already be laid out to give a
        // non-zero width.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static long expand(final View view) {
        final int targetHeight = measureHeightAtParentWidth(view);

        // Collapse to 0px
        view.getLayoutParams().height = 0;
        // The height is zeroed before the view is made visible, so the view does not appear at
        // full height for a frame.
        view.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // For a target of 200px, a frame at 0.5 sets 100px; the last frame switches to
                // WRAP_CONTENT so the view can follow later content changes.
                view.getLayoutParams().height = (interpolatedTime == 1)
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the animation framework that the view's bounds change, so
                // layout follows each frame.
                return true;
            }
        };

        a.setDuration(DEFAULT_DURATION);
        view.startAnimation(a);
        // The duration is returned so callers can schedule work for after the animation.
        return a.getDuration();
    }

    public static long collapse(final View view) {
        // Uses the height from the last measure pass, so the view should already have been laid
        // out before collapsing.
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    view.setVisibility(View.GONE);
                }else{
                    // For an initial height of 200px, a frame at 0.25 sets 150px; the final frame
                    // hides the view with GONE instead of setting 0.
                    view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(DEFAULT_DURATION);
        view.startAnimation(a);
        return a.getDuration();
    }

    /**
     * Same as expand, but for an IconLabelList. It toggles the list's limit instead of changing
     * visibility. The target height is measured after toggleLimit runs.
     */
    public static long expandIconList(final IconLabelList iconList) {
        // The toggle and the change of the height to 0 happen before the next layout pass, so the
        // changed content does not appear at full height before the animation starts.
        iconList.toggleLimit();
        // Measured after toggleLimit, so the target is the height of the toggled content.
        final int targetHeight = measureHeightAtParentWidth(iconList);

        // Collapse to 0px
        iconList.getLayoutParams().height = 0;

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                iconList.getLayoutParams().height = (interpolatedTime == 1)
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                iconList.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(DEFAULT_DURATION);
        iconList.startAnimation(a);
        return a.getDuration();
    }

    public static long collapseIconList(final IconLabelList iconList) {
        final int initialHeight = iconList.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    // The limit is toggled back only on the final frame, once the list has shrunk.
                    iconList.toggleLimit();
                }else{
                    iconList.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    iconList.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(DEFAULT_DURATION);
        iconList.startAnimation(a);
        return a.getDuration();
    }

    /**
     * Uses DEFAULT_DURATION.
     */
    public static void rotate(final View view, int fromRotation, int toRotation) {
        rotate(view, fromRotation, toRotation, DEFAULT_DURATION);
    }


    public static void rotate(final View view, int fromRotation, int toRotation, long duration) {
        // Animates the view's rotation property, in degrees, from fromRotation to toRotation.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, "rotation",
                fromRotation, toRotation);
        rotationAnimator.setDuration(duration);
        rotationAnimator.setInterpolator(ACCELERATE_INTERPOLATOR);
        rotationAnimator.start();
    }

    /**
     * Unlike the one-argument expand, the caller supplies the target height, so no measure pass
     * happens; the last frame still switches to WRAP_CONTENT.
     */
    public static long expand(final View view, final int targetHeight, int duration, Animation.AnimationListener listener) {

        // Collapse to 0px
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = (interpolatedTime == 1)
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(duration);
        // The listener receives the animation's start and end callbacks, for example to act once
        // the view is fully open.
        a.setAnimationListener(listener);
        view.startAnimation(a);
        return a.getDuration();
    }

    /**
     * Same shrink as the one-argument collapse, with a duration and listener chosen by the caller.
     */
    public static long collapse(final View view, int duration, Animation.AnimationListener listener) {
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(duration);
        a.setAnimationListener(listener);
        view.startAnimation(a);
        return a.getDuration();
    }
}

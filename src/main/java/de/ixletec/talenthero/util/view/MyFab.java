/*
 * A floating action button that implements the material sheet FAB interface, so the sheet library
 * can move it and scale it in and out. show(x, y) animates to that translation and, if the button
 * was not visible, scales it up around its pivot shifted by the translation. hide scales it down
 * around the pivot plus its current translation and then makes it INVISIBLE. Both use 200 ms and
 * the msf_interpolator resource.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;

import de.ixletec.talenthero.R;

public class MyFab extends FloatingActionButton implements com.gordonwong.materialsheetfab.AnimatedFab {

	private static final int FAB_ANIM_DURATION = 200;

    public MyFab(Context context) {
        super(context);
    }

    public MyFab(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public MyFab(Context context, AttributeSet attr, int style) {
        super(context, attr, style);
    }


	@Override
	public void show() {
		// The no-argument form moves the button back to zero translation.
		show(0f, 0f);
	}

	public void show(float translationX, float translationY) {
		setTranslation(translationX, translationY);
		if (getVisibility() != View.VISIBLE) {
			// Example: pivot (28, 28) with translation (10, -5) scales around (38, 23) in the
			// view's own pixels.
			float px = getPivotX() + translationX;
			float py = getPivotY() + translationY;
			Animation animation;
			// If either coordinate is 0, the scale falls back to the centre of the view.
			if (px != 0 && py != 0) {
				animation = new ScaleAnimation(0f, 1f, 0f, 1f, px, py);
			} else {
				animation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation
                        .RELATIVE_TO_SELF, .5f);
			}
			animation.setDuration(FAB_ANIM_DURATION);
			animation.setInterpolator(getInterpolator());
			startAnimation(animation);
		}
		// Set right after the animation starts, so the scale-in shows on a visible view.
		setVisibility(View.VISIBLE);
	}

	@Override
	public void hide() {

		if (getVisibility() == View.VISIBLE) {
			float px = getPivotX() + getTranslationX();
			float py = getPivotY() + getTranslationY();
			Animation animation = new ScaleAnimation(1f, 0f, 1f, 0f, px, py);
			animation.setDuration(FAB_ANIM_DURATION);
			animation.setInterpolator(getInterpolator());
			startAnimation(animation);
		}

		// INVISIBLE keeps the button's space in the layout, unlike GONE.
		setVisibility(View.INVISIBLE);
	}

	private void setTranslation(float translationX, float translationY) {
		// Runs as a property animation next to the ScaleAnimation, so movement and scaling happen
		// together.
		animate().setInterpolator(getInterpolator()).setDuration(FAB_ANIM_DURATION).translationX(translationX)
				.translationY(translationY);
	}

    private Interpolator getInterpolator() {
        // The interpolator is loaded again on every call.
        return AnimationUtils.loadInterpolator(getContext(), R.interpolator.msf_interpolator);
    }

}

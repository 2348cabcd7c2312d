/*
 * Animates a Position's size toward another Position's size with an overshoot, then puts the
 * original size back at the end, so the change is visible only while the animation runs.
 */
package de.ixletec.talenthero.util.view.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.OvershootInterpolator;

import de.ixletec.talenthero.util.view.ProfileCircleView;

public class HeightAnimator extends ValueAnimator implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

	private ProfileCircleView.Position from;
	private ProfileCircleView.Position to;
	private int initialSize;
	
	public HeightAnimator() {
		setDuration(500);
		setInterpolator(new OvershootInterpolator());
		addUpdateListener(this);
		addListener(this);
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		from.setSize((Integer) animation.getAnimatedValue());
	}

	public void setFromTo(ProfileCircleView.Position from, ProfileCircleView.Position to) {
		this.from = from;
		// The starting size is saved here so onAnimationEnd can restore it.
		this.initialSize = from.getSize();
		setIntValues(from.getSize(), to.getSize());
	}

	@Override
	public void onAnimationCancel(Animator animation) {}

	@Override
	public void onAnimationEnd(Animator animation) {
		// From size 40 to size 80, the values run from 40 to 80, overshooting on the way, and the
		// size then goes back to 40.
		from.setSize(initialSize);
	}

	@Override
	public void onAnimationRepeat(Animator animation) {}

	@Override
	public void onAnimationStart(Animator animation) {}

}

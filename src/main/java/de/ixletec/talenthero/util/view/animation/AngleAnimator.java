/*
 * Animates a selection choice's angle from its current position to a target position with an
 * overshoot, then stores the target as the choice's position. setTo must be called before start,
 * and setBackwards before setTo, because it decides the direction of travel.
 */
package de.ixletec.talenthero.util.view.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.OvershootInterpolator;

import de.ixletec.talenthero.util.view.ProfileCircleView;

public class AngleAnimator extends ValueAnimator implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

	private ProfileCircleView.SelectionChoices choice;
	
	private boolean backwards;
	
	protected ProfileCircleView.Position nextPosition;
	
	public AngleAnimator(ProfileCircleView.SelectionChoices choice) {
		this.choice = choice;
		
		setDuration(500);
		setInterpolator(new OvershootInterpolator());
		addUpdateListener(this);
		addListener(this);
	}
	
	public void setBackwards(boolean backwards) {
		this.backwards = backwards;
	}

	public void setTo(ProfileCircleView.Position position) {
		int start = choice.getPosition().getAngle();
		int end = position.getAngle();
		nextPosition = position;
		
		// Forward runs toward larger angles: start 300 and end 60 becomes -60 to 60. Backwards
		// with start 60 and end 300 becomes 420 to 300.
		if (!backwards) {
			if (start > end) 
				start -= 360;
		} else {
			if (start < end) {
				start += 360;
			}
		}
		
		setIntValues(start, end);
	}
	
	public ProfileCircleView.Position getNextPosition() {
		return nextPosition;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		choice.setAngle((Integer)animation.getAnimatedValue());
	}

	@Override
	public void onAnimationCancel(Animator animation) {}

	@Override
	public void onAnimationEnd(Animator animation) {
		// ValueAnimator also calls onAnimationEnd after a cancel, so the target position is stored
		// then too.
		choice.setPosition(nextPosition);
	}

	@Override
	public void onAnimationRepeat(Animator animation) {}

	@Override
	public void onAnimationStart(Animator animation) {}

}

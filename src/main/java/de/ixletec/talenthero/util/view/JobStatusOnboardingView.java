/*
 * An overlay that inflates view_job_status_onboarding into itself, records in PrefRepo that it was
 * seen each time it is shown, and shrinks away when tapped. Its PrefRepo is injected from the app
 * component during construction, so that component must exist before the view is inflated. show
 * makes it visible at once. hide scales it to zero over 300 ms and only then sets it GONE, whether
 * the animation ends or is cancelled.
 */
package de.ixletec.talenthero.util.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.databinding.ViewJobStatusOnboardingBinding;

import javax.inject.Inject;

public class JobStatusOnboardingView extends ConstraintLayout implements View
		.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Filled by the app component's inject call in init and null until then; show depends on it.
	 */
	@Inject
	PrefRepo sharedPrefRepo;
	private ViewJobStatusOnboardingBinding binding;

	public JobStatusOnboardingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public JobStatusOnboardingView(Context context, AttributeSet attrs, int
			defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		getContext().getApplicationContext();
		TalentHeroApp.getAppComponent().inject(this);

		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
				R.layout.view_job_status_onboarding, this, false);
		addView(binding.getRoot());

		setOnClickListener(this);
	}

	/**
	 * Every call writes the viewed flag, not just the first one.
	 */
	public void show() {
		setVisibility(VISIBLE);
		sharedPrefRepo.setJobStatusOnboardingViewed();
	}

	public void hide() {
		// GONE is set from the listener so the view stays laid out while the shrink runs; the
		// cancel branch makes sure it still disappears if the animation is interrupted.
		animate().scaleX(0).scaleY(0).setDuration(300).setListener(new
				AnimatorListenerAdapter() {
					@Override
					public void onAnimationCancel(Animator animation) {
						super.onAnimationCancel(animation);
						setVisibility(GONE);
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						setVisibility(GONE);
					}
				});
	}

	/**
	 * Stays true while the hide animation runs, because visibility changes only when it finishes.
	 */
	public boolean isVisible() {
		return getVisibility() == VISIBLE;
	}

	@Override
	public void onGlobalLayout() {
		init();
		getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}

	@Override
	public void onClick(View v) {
		hide();
	}
}

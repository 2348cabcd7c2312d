/*
 * Runs a three-step job application in one fragment container: a profile overview, a motivation
 * step and a CV/PDF step. Each tap on the toolbar "next" item swaps in the following step through
 * replaceFragment and puts it on the back stack, so back or up returns one step. updateViews
 * restores the title, the floating button and the icon after the stack changes. The JobDetail
 * unwrapped from the launching intent is passed to every step. The CV step also gets the two
 * motivation texts read from the motivation fragment.
 */
package de.ixletec.talenthero.ui.application;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.localytics.android.Localytics;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.databinding.ActivityApplicationBinding;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity;
import de.ixletec.talenthero.ui.profile.overview.OverviewFragment;
import de.ixletec.talenthero.util.XitiUtil;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ApplicationActivity
		extends BaseActivity<ActivityApplicationBinding, NoOpViewModel>
		implements MvvmView {

	/**
	 * Intent extra key whose value must be a Parceler-wrapped JobDetail, since onCreate unwraps it
	 * with Parcels.
	 */
	public static final String JOB_DETAIL = "JOB_DETAIL";

	@Inject
	PrefRepo spRepo;

	private JobDetail jobDetail;

	/**
	 * Tags are used both when adding a step and when finding it again in onNextPressed and
	 * startCvPdf.
	 */
	private static final String FTAG_PREVIEW = "preview";
	private static final String FTAG_MOTIVATION = "motivation";
	private static final String FTAG_CV_PDF = "cv_pdf";

	/**
	 * Stays null until the options menu is created, which is why updateViews checks it.
	 */
	private MenuItem next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activityComponent().inject(this);
		setAndBindContentView(savedInstanceState,
				R.layout.activity_application);
		// Runs on every onCreate, including recreation with saved state.
		spRepo.clearMotivation();

		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		if (getIntent() != null)
			jobDetail = Parcels.unwrap(
					getIntent().getParcelableExtra(JOB_DETAIL));

		binding.toolbarTitle.setText(R.string.application_preview);
		binding.fab.setOnClickListener(
				view -> startActivity(new Intent(this, ProfileEditActivity.class))
		);

		// After recreation the fragment manager restores the current step itself, so the overview
		// is added only when the container is empty; adding it again would place a second fragment
		// on top.
		if (getSupportFragmentManager().findFragmentById(
				R.id.application_content) == null) {

			Fragment overviewFragment = OverviewFragment
					.newInstance(jobDetail);
			// Not put on the back stack, so back on the overview falls through to the activity and
			// closes it.
			replaceFragment(FTAG_PREVIEW, overviewFragment,
					false);
			XitiUtil.trackScreen("user_profile_summary_application");
		}
		// Keeps the title and buttons in step with every back stack change, including
		// system-driven pops.
		getSupportFragmentManager().addOnBackStackChangedListener(this::updateViews);
	}

	private void replaceFragment(String tag, Fragment fragment,
	                             boolean addToBackStack) {
		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		// The first two animations play when moving forward; pop_enter and pop_exit play when the
		// entry is popped.
		fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter,
				R.anim.pop_exit);
		fragmentTransaction.replace(R.id.application_content, fragment, tag);
		if (addToBackStack) fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();


	}

	@Override
	protected void onResume() {
		super.onResume();
		Localytics.tagScreen("Job Application");
	}

	@Override
	public void onBackPressed() {
		// popBackStackImmediate finishes synchronously, so updateViews already sees the previous
		// step. The back stack listener also calls it, which just sets the same values twice.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			getSupportFragmentManager().popBackStackImmediate();
			updateViews();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.application, menu);
		next = menu.findItem(R.id.next);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The visible step gets the first chance to consume the item before home and next are
		// handled here.
		Fragment fragment =
				getSupportFragmentManager().findFragmentById(R.id.application_content);
		if (fragment != null &&
				fragment.onOptionsItemSelected(item))
			return true;

		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			case R.id.next:
				onNextPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	final void updateViews() {
		Fragment fragment = getSupportFragmentManager()
				.findFragmentById(R.id.application_content);
		if (fragment != null) {
			// Only the overview and motivation steps reset the views. For any other fragment they
			// stay as startCvPdf left them, and the motivation branch leaves the button hidden as
			// startMotivation set it.
			if (fragment instanceof OverviewFragment) {
				binding.toolbarTitle.setText(R.string.application_preview);
				binding.fab.show();
				if (next != null)
					next.setIcon(R.drawable.ic_arrow_forward_white);
			} else if (fragment instanceof MotivationFragment) {
				binding.toolbarTitle.setText(R.string.application_motivation);
				if (next != null)
					next.setIcon(R.drawable.ic_arrow_forward_white);
			}
		}
	}

	private void onNextPressed() {
		// The step is picked by which tagged fragment is visible; on the CV step neither matches,
		// so next does nothing.
		if (isFragmentVisible(FTAG_PREVIEW)) {
			startMotivation();
		} else if (isFragmentVisible(FTAG_MOTIVATION)) {
			startCvPdf();
		}
	}

	private void startMotivation() {
		Fragment motivationFragment = MotivationFragment
				.newInstance(jobDetail);
		replaceFragment(FTAG_MOTIVATION, motivationFragment, true);

		binding.toolbarTitle.setText(R.string.application_motivation);
		binding.fab.hide();
	}

	private void startCvPdf() {
		// Reached only while the motivation step is visible, so the lookup finds it; its texts are
		// read before it is replaced.
		MotivationFragment motivationFragment = (MotivationFragment)
				getSupportFragmentManager().findFragmentByTag(FTAG_MOTIVATION);
		Fragment cvPdfFragment =
				CvPdfFragment.newInstance(jobDetail,
						motivationFragment.getMotivationInterest(),
						motivationFragment.getMotivationJob());
		replaceFragment(FTAG_CV_PDF, cvPdfFragment, true);

		binding.toolbarTitle.setText(R.string.application_cv_pdf);
		binding.fab.hide();
	}

	/**
	 * Fragment.isVisible is true only when the fragment is added, not hidden and its view is
	 * attached and shown, so a tag held by a replaced fragment counts as not visible.
	 */
	private boolean isFragmentVisible(String tag) {
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
		return fragment != null && fragment.isVisible();
	}
}

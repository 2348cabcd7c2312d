/*
 * Shows the user's profile overview, filling interest chips and CV languages when the view model
 * calls back through OverviewView, and offering an edit menu item that opens ProfileEditActivity.
 * On every resume it refreshes the view model, then updates the host's navigation name, screen
 * tracking and profile badge, but only when the host activity implements MainActivityView. An
 * optional Job handed in at creation is kept in a field and carried across recreation in the saved
 * state. Injection happens in onCreateView, so prefRepo and viewModel are ready before onResume
 * reads them.
 */
package de.ixletec.talenthero.ui.profile.overview;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.databinding.FragmentProfileOverviewBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.main.MainActivityView;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity;
import de.ixletec.talenthero.util.StringUtil;
import de.ixletec.talenthero.util.XitiUtil;
import de.ixletec.talenthero.util.view.chips.Chip;
import de.ixletec.talenthero.util.view.cvlanguage.Language;

import org.parceler.Parcels;

import java.util.List;

import javax.inject.Inject;

public class OverviewFragment extends BaseFragment<FragmentProfileOverviewBinding, OverviewViewModel> implements OverviewView {

    /**
     * Bundle key for the wrapped job; onCreate and onSaveInstanceState must use the same key or
     * the job is lost on recreation.
     */
    private static final String KEY_JOB = "KEY_JOB";

    @Inject PrefRepo prefRepo;

    private Job job;
    /**
     * Created on the first showProgressDialog call and reused afterwards, so hideProgressDialog
     * before any show does nothing.
     */
    private ProgressDialog dialog;

    /**
     * Leaves job null, so getJob returns null unless setJob is called later.
     */
    public static Fragment newInstance() {
        return new OverviewFragment();
    }

    /**
     * The job is kept in a field and saved with the fragment's state, so a fragment the system
     * recreates gets it back in onCreate.
     */
    public static Fragment newInstance(final JobDetail job) {
        final OverviewFragment overviewFragment = new OverviewFragment();
        overviewFragment.setJob(Job.fromDetail(job));
        return overviewFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first creation has no bundle and keeps the job set by newInstance; a recreated
        // fragment replaces it with the saved copy.
        if (savedInstanceState != null) {
            job = Parcels.unwrap(savedInstanceState.getParcelable(KEY_JOB));
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_JOB, Parcels.wrap(job));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Only a MainActivityView host gets the options menu, and with it the edit item.
        if (getActivity() instanceof MainActivityView) {
            setHasOptionsMenu(true);
        }
        // Must run before onResume, which reads prefRepo and viewModel; doing it here also
        // precedes the binding.
        fragmentComponent().inject(this);
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_profile_overview);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        if (getActivity() instanceof MainActivityView) {
            getMainActivityView().switchToolbar(0);
            getMainActivityView().switchNavIconState(0);
            getMainActivityView().setToolbarTitle(R.string.fragment_profile_title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from ProfileEditActivity shows the edited data.
        viewModel.refresh();
        if (getActivity() instanceof MainActivityView) {
            final String name = viewModel.getName();
            // Skips null, empty and a lone space, leaving the navigation name as it was.
            if(StringUtil.isNotNullOrEmpty(name) && !name.equals(" ")) {
                getMainActivityView().updateNavName(name);
            }

            XitiUtil.trackScreen("user_profile_overview");
            // The badge is only updated while the stored flag says the profile is incomplete; once
            // that flag is true this screen leaves the badge alone.
            if(!prefRepo.isProfileComplete()){
                getMainActivityView().updateBadgeView(viewModel.isProfileComplete());
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.overview, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.profile_menu_edit:
                startEditMode();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setInterests(List<Chip> interests) {
        // After the chips are added, the view is invalidated and relaid out so it redraws and
        // remeasures for the new chip count.
        binding.profileInterestsChips.addChips(interests);
        binding.profileInterestsChips.invalidate();
        binding.profileInterestsChips.requestLayout();
    }

    @Override
    public void startEditMode() {
        startActivity(new Intent(getContext(), ProfileEditActivity.class));
    }

    @Override
    public void showProgressDialog(int stringResId) {
        // The dialog cannot be cancelled by the user, so only hideProgressDialog closes it; the
        // message is replaced on each call.
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity(), R.style.DialogTheme);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
        }
        dialog.setMessage(string(stringResId));
        dialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void showDoneDialog(String name) {
        // The name is formatted into the sent message, and the single button only closes the
        // dialog.
        new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
                .setTitle(R.string.application_test_sent)
                .setMessage(getString(R.string.application_test_sent_message, name))
                .setPositiveButton(R.string.done, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void setJob(final Job job) {
        this.job = job;
    }

    @Override
    public Job getJob() {
        return this.job;
    }

    @Override
    public void setLanguages(final List<de.ixletec.talenthero.util.view.cvlanguage.Language> cvLanguageList) {
        // The list is made read-only before the languages are added.
        binding.profileCvLanguages.setReadOnly();
        binding.profileCvLanguages.addLanguages(cvLanguageList);

    }
}

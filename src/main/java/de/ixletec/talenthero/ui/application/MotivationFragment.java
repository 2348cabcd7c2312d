/*
 * Collects two motivation texts for a job application, one on interest and one on the job, and
 * checks them while the user types. The job comes in through newInstance, survives recreation in
 * the saved-state bundle, and reaches the view model in onCreateView. While the fragment is
 * started, every edit in either input goes to the view model's validator for that field, and the
 * view model reports results back through showErrors. The next menu item hides the keyboard and
 * asks the view model to send. The host reads the finished texts through the two getters.
 */
package de.ixletec.talenthero.ui.application;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.widget.RxTextView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.databinding.FragmentMotivationBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.util.KeyboardUtil;
import de.ixletec.talenthero.util.XitiUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

public class MotivationFragment extends BaseFragment<FragmentMotivationBinding, MotivationViewModel> implements
        MotivationView {

    private static final String KEY_JOB_DETAIL = "KEY_JOB_DETAIL";

    private JobDetail jobDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets back the job that newInstance gave the first.
        if (savedInstanceState != null) {
            jobDetail = Parcels.unwrap(savedInstanceState.getParcelable(KEY_JOB_DETAIL));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_JOB_DETAIL, Parcels.wrap(jobDetail));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentComponent().inject(this);

        setHasOptionsMenu(true);

        // This has to come after inject, which sets viewModel, and before binding.
        viewModel.setJobDetail(jobDetail);

        // Both screen names are tracked each time the view is created.
        XitiUtil.trackScreen("application_question_company");
        XitiUtil.trackScreen("application_question_job");

        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_motivation);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.next) {
            KeyboardUtil.hideKeyboard(getActivity());

            // When onSendClick returns true, this returns false and leaves the item unhandled
            // here, so other menu handlers can act on it. When onSendClick returns false, the item
            // is consumed.
            return !viewModel.onSendClick();
        }

        return super.onOptionsItemSelected(item);
    }

    public static Fragment newInstance(JobDetail jobDetail) {
        final MotivationFragment motivationFragment = new MotivationFragment();
        motivationFragment.setJobDetail(jobDetail);

        return motivationFragment;
    }

    public void setJobDetail(JobDetail jobDetail) {
        this.jobDetail = jobDetail;
    }

    @Override
    public void showErrors(String interestError, String jobError) {
        // A null error clears the message and turns the error area off. For example,
        // showErrors(null, msg) clears the interest field and marks only the job field.
        binding.textInputInterest.setErrorEnabled(interestError != null);
        binding.textInputInterest.setError(interestError);

        binding.textInputJob.setErrorEnabled(jobError != null);
        binding.textInputJob.setError(jobError);
    }

    /**
     * Reads through the view model, so it is valid only after onCreateView has injected it.
     */
    public String getMotivationInterest() {
        return viewModel.getMotivationInterest();
    }

    public String getMotivationJob() {
        return viewModel.getMotivationJob();
    }

    private Disposable validateInterest() {
        // skipInitialValue keeps the text already in the field from being validated when the
        // subscription starts, so errors appear only after an edit.
        return RxTextView.textChanges(binding.inputInterest)
                .skipInitialValue()
                .subscribe(input -> viewModel.validateInterest(input));
    }

    private Disposable validateJob() {
        return RxTextView.textChanges(binding.inputJob)
                .skipInitialValue()
                .subscribe(input -> viewModel.validateJob(input));
    }

    /**
     * Holds the two validation subscriptions. onStart adds them and onStop clears them, so
     * validation runs only while the fragment is started. Clearing, unlike disposing, leaves the
     * container usable for the next onStart.
     */
    private CompositeDisposable subs = new CompositeDisposable();

    @Override
    public void onStart() {
        super.onStart();

        subs.add(validateInterest());
        subs.add(validateJob());
    }

    @Override
    public void onStop() {
        super.onStop();

        subs.clear();
    }
}

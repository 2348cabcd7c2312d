/*
 * Shows the CV PDFs for a job application in a swipeable pager and leads the user through
 * previewing and sending the application. The job and the two motivation texts are set on the
 * fragment before it is attached, kept across recreation in the saved-state bundle, and handed to
 * the view model in onCreateView. The view model then drives the screen through the CvPdfView
 * callbacks: dialogs, the PDF list and the preview launch. Sending starts either from the menu's
 * next item or from a preview that returns RESULT_OK, and the confirmation dialog's positive
 * button completes it. updatePdfs relies on setPdfs having built the adapter first.
 */
package de.ixletec.talenthero.ui.application;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.data.model.Pdf;
import de.ixletec.talenthero.databinding.FragmentCvPdfBinding;
import de.ixletec.talenthero.ui.application.preview.CvPreviewActivity;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.util.view.pager.transform.ZoomOutPageTransformer;

import org.parceler.Parcels;

import java.util.List;

public class CvPdfFragment extends BaseFragment<FragmentCvPdfBinding, CvPdfViewModel> implements CvPdfView {

    /**
     * Tags the preview launch so that onActivityResult can tell its result apart from others.
     */
    public static final int REQUEST_CODE_PREVIEW = 500;

    private static final String KEY_JOB_DETAIL = "KEY_JOB_DETAIL";
    private static final String KEY_MOTIVATION_INTEREST = "KEY_MOTIVATION_INTEREST";
    private static final String KEY_MOTIVATION_JOB = "KEY_MOTIVATION_JOB";

    /**
     * Created on first use and reused afterwards, with only its message replaced on each show.
     */
    private ProgressDialog dialog;
    /**
     * Built in setPdfs; updatePdfs reuses it so the pager listener and indicator stay attached.
     */
    private PdfPagerAdapter adapter;

    /**
     * Filled by the setters before attach or restored in onCreate, and read again by
     * showConfirmationDialog, so it has to be non-null by then.
     */
    private JobDetail jobDetail;
    private String motivationInterest;
    private String motivationJob;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets back what the setters gave the first one.
        if (savedInstanceState != null) {
            jobDetail = Parcels.unwrap(savedInstanceState.getParcelable(KEY_JOB_DETAIL));
            motivationInterest = savedInstanceState.getString(KEY_MOTIVATION_INTEREST);
            motivationJob = savedInstanceState.getString(KEY_MOTIVATION_JOB);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Parceler wraps the model here and onCreate unwraps it under the same key.
        outState.putParcelable(KEY_JOB_DETAIL, Parcels.wrap(jobDetail));
        outState.putString(KEY_MOTIVATION_INTEREST, motivationInterest);
        outState.putString(KEY_MOTIVATION_JOB, motivationJob);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentComponent().inject(this);
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);

        // The job and both motivation texts arrive through setters before the fragment is
        // attached, or from the saved state in onCreate. They can only reach the view model after
        // inject has set it, and must do so before binding.
        viewModel.setJobDetail(jobDetail);
        viewModel.setMotivationInterest(motivationInterest);
        viewModel.setMotivationJob(motivationJob);

        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_cv_pdf);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called only after onCreateView has bound the layout, so view callbacks that use binding,
        // such as setPdfs, find it set.
        viewModel.setStartPdfs();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Turns the shared next item into a send action on this screen; the menu must contain an
        // item with that id, or findItem returns null.
        menu.findItem(R.id.next).setIcon(R.drawable.ic_send_white);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.next) {
            // Consuming the item here keeps it from reaching any other handler.
            viewModel.onSendClick();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressDialog(@StringRes int messageResId) {
        // Indeterminate and not cancelable, so the user cannot close it; only hideProgressDialog
        // dismisses it.
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity(), R.style.DialogTheme);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
        }
        dialog.setMessage(string(messageResId));
        dialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing if showProgressDialog was never called.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showConfirmationDialog() {
        // For jobs with applicant management, both the message and the send label use the premium
        // texts. Only the positive button continues, by calling sendApplicationNow; cancel just
        // closes the dialog.
        new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
                .setTitle(R.string.application_confirm_title)
                .setMessage(jobDetail.isApplicantManagement()
                        ? R.string.application_premium_popup_message
                        : R.string.application_confirm_message)

                .setPositiveButton(jobDetail.isApplicantManagement()
                                ? R.string.application_premium_popup_send
                                : R.string.application_send,
                        (dialog, which) -> viewModel.sendApplicationNow())

                .setNegativeButton(R.string.cancel,
                        (dialog, which) -> dialog.dismiss())

                .show();
    }

    @Override
    public void showThankYouDialog() {
        // Because this dialog is not cancelable, done is the only way out, and it also finishes
        // the hosting activity.
        new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
                .setTitle(R.string.thank_you)
                .setMessage(R.string.thank_you_message)

                .setPositiveButton(
                        R.string.done,
                        (dialog, which) -> {
                            dialog.dismiss();
                            getActivity().finish();
                        })

                .setCancelable(false)

                .show();
    }

    @Override
    public void showErrorDialog(@StringRes int messageResId) {
        // Dismissing leaves the user on this screen, so the send can be tried again.
        new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
                .setTitle(R.string.application_error)
                .setMessage(messageResId)

                .setPositiveButton(R.string.ok,
                        (dialog, which) -> dialog.dismiss())

                .setCancelable(false)

                .show();
    }

    @Override
    public void setPdfs(List<Pdf> pdfs) {
        // Wires the pager so that each page selection reports its index to the view model, and
        // links the indicator dots to the same pager.
        adapter = new PdfPagerAdapter(pdfs);

        binding.cvPdfPager.setAdapter(adapter);
        binding.cvPdfPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // position is the zero-based index into the list passed to setPdfs, so position 0
                // is the first PDF.
                viewModel.setCurrentPdf(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        // false keeps the normal drawing order of the pages while they zoom out.
        binding.cvPdfPager.setPageTransformer(false, new ZoomOutPageTransformer());
        binding.cvPdfIndicator.setViewPager(binding.cvPdfPager);
    }

    @Override
    public void updatePdfs(List<Pdf> pdfs) {
        adapter.update(pdfs);
    }

    @Override
    public void showPdfPreview(Pdf pdf) {
        // The preview's outcome comes back through onActivityResult under REQUEST_CODE_PREVIEW.
        startActivityForResult(CvPreviewActivity.getStartIntent(getContext(), pdf), REQUEST_CODE_PREVIEW);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A confirmed preview continues with sending the application
        if (requestCode == REQUEST_CODE_PREVIEW && resultCode == Activity.RESULT_OK) {
            viewModel.onSendClick();

            // Returning here skips the base handling for this request.
            return;
        }

        // Other request codes, and a preview that was closed without RESULT_OK, go to the base
        // handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Values are kept in fields, saved with the fragment's state, and handed to the view model in
     * onCreateView.
     */
    public static Fragment newInstance(JobDetail jobDetail, String motivationInterest, String motivationJob) {
        final CvPdfFragment cvPdfFragment = new CvPdfFragment();
        // The values go into plain fields, not the arguments bundle, which is why
        // onSaveInstanceState has to store them.
        cvPdfFragment.setJobDetail(jobDetail);
        cvPdfFragment.setMotivationInterest(motivationInterest);
        cvPdfFragment.setMotivationJob(motivationJob);

        return cvPdfFragment;
    }

    /**
     * A value set after onCreateView has run only changes the field and saved state; it no longer
     * reaches the view model for the current view.
     */
    public void setJobDetail(JobDetail jobDetail) {
        this.jobDetail = jobDetail;
    }

    public void setMotivationInterest(String motivationInterest) {
        this.motivationInterest = motivationInterest;
    }

    public void setMotivationJob(String motivationJob) {
        this.motivationJob = motivationJob;
    }
}

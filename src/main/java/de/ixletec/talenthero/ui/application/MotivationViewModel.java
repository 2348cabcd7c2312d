/*
 * Keeps the two motivation answers of an application form, checks each against a minimum length
 * and reports errors to the view. The constructor restores both answers from PrefRepo. The setters
 * save changes back and notify bindings, while validateInterest and validateJob only update an
 * answer and its error. onSendClick checks both answers again and returns whether the form may be
 * sent. showErrors is always given both current error strings, so one field's message stays when
 * the other changes. The question getters return null until setJobDetail has been called.
 */
package de.ixletec.talenthero.ui.application;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.ui.main.ModalWebActivity;
import de.ixletec.talenthero.util.ObjectUtils;
import de.ixletec.talenthero.util.XitiUtil;

import javax.inject.Inject;

public class MotivationViewModel extends BaseViewModel<MotivationView> {

    /**
     * Current answer texts, read from stored preferences in the constructor, so earlier input is
     * shown again.
     */
    private String motivationInterest;
    private String motivationJob;

    /**
     * Last check result per field; null means no error or not yet checked.
     */
    private String errorInterest = null;
    private String errorJob = null;

    private JobDetail jobDetail;

    /**
     * Minimum answer length in characters, used by checkError.
     */
    private int MIN_SYMBOLS = 150;

    private Context context;
    private PrefRepo spRepo;

    @Inject
    public MotivationViewModel(@ApplicationContext Context context, PrefRepo spRepo) {
        this.context = context;
        this.spRepo = spRepo;

        motivationInterest = spRepo.getMotivationInterest();
        motivationJob = spRepo.getMotivationJob();
    }


    public void setJobDetail(JobDetail jobDetail) {
        this.jobDetail = jobDetail;
    }


    /**
     * Returns null until setJobDetail has supplied a JobDetail; otherwise returns the question
     * passed through nullSafe.
     */
    public String getMotivationInterestText() {
        return jobDetail != null ? nullSafe(jobDetail.getMotivationInterestQuestion()) : null;
    }

    public String getMotivationInterest() {
        return motivationInterest;
    }

    public void setMotivationInterest(String motivationInterest) {
        // Only a changed value is saved and notified; ObjectUtils.equals compares the old and new
        // text.
        if (!ObjectUtils.equals(this.motivationInterest, motivationInterest)) {
            this.motivationInterest = motivationInterest;

            spRepo.saveMotivationInterest(motivationInterest);
            notifyPropertyChanged(29);
        }
    }


    public String getMotivationJobText() {
        return jobDetail != null ? nullSafe(jobDetail.getMotivationJobQuestion()) : null;
    }

    public String getMotivationJob() {
        return motivationJob;
    }

    public void setMotivationJob(String motivationJob) {
        if (!ObjectUtils.equals(this.motivationJob, motivationJob)) {
            this.motivationJob = motivationJob;

            spRepo.saveMotivationJob(motivationJob);
            notifyPropertyChanged(30);
        }
    }


    public String getErrorInterest() {
        return errorInterest;
    }


    public String getErrorJob() {
        return errorJob;
    }


    /**
     * Returns null when content passes. Null or empty content is "required". Text of 1
     * to 149 characters gets a message with the count still missing: 100 characters gives 50.
     */
    private String checkError(String content) {
        String error = null;

        if (content == null || content.isEmpty()) {
            error = context.getString(R.string.error_required);
        } else {
            final int length = content.length();
            // Texts of 150 characters or more fall through both branches and leave error null.
            if (length > 0 && length < MIN_SYMBOLS) {
                error = context.getString(R.string.answer_long, MIN_SYMBOLS - length);
            }
        }

        return error;
    }

    /**
     * Stores the text as the answer but, unlike setMotivationInterest, neither saves it to
     * PrefRepo nor notifies bindings, then refreshes both messages on the view.
     */
    public void validateInterest(CharSequence text) {
        motivationInterest = text != null ? text.toString() : null;
        errorInterest = checkError(motivationInterest);
        view().showErrors(errorInterest, errorJob);
    }

    public void validateJob(CharSequence text) {
        motivationJob = text != null ? text.toString() : null;
        errorJob = checkError(motivationJob);
        view().showErrors(errorInterest, errorJob);
    }


    /**
     * Tracks the click, then checks both fields regardless of earlier validate calls, so an
     * untouched empty field reports "required"; returns true only when both errors are null.
     */
    public boolean onSendClick() {
        XitiUtil.trackClick("button_send_application");
        errorInterest = checkError(motivationInterest);
        errorJob = checkError(motivationJob);
        view().showErrors(errorInterest, errorJob);

        return errorInterest == null && errorJob == null;
    }


    /**
     * Opens the motivation tips page in ModalWebActivity, with title and URL taken from string
     * resources through the clicked view's context.
     */
    public void showFaq(View v) {
        String titleMotivationTipps = v.getContext().getString(R.string.motivation_tipps_title);
        String urlMotivationTipps = v.getContext().getString(R.string.motivation_tipps_url);
        Intent intent = ModalWebActivity.getStartIntent(v.getContext(), urlMotivationTipps, titleMotivationTipps);
        v.getContext().startActivity(intent);
    }

}

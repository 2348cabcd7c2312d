/*
 * Loads a company detail from the service API on an IO thread and delivers the result on the main
 * thread. The result is stored in jobDetail, and the view is told to show the info or an error.
 * Getters derive the bound state from jobDetail: visibility of the loading indicator and content,
 * image URLs, the title, and a branding color with translucent and darker variants, with defaults
 * while no detail is loaded. The detail is saved to and restored from a Bundle through Parcels,
 * and detachView cancels a pending load.
 */
package de.ixletec.talenthero.ui.company;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.injection.scope.PerActivity;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.StringUtil;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@PerActivity
public class CompanyDetailViewModel extends BaseViewModel<CompanyDetailView> {
    public static final String JOB_DETAIL = "JOB_DETAIL";
    JobDetail jobDetail;

    /**
     * Set only in onError; it hides the loading indicator while the content stays gone.
     */
    boolean loadingError = false;
    private TalentHeroServiceApi api;
    private Subscription sub;
    private Resources resources;

    @Inject
    public CompanyDetailViewModel(TalentHeroServiceApi api, Resources resources) {
        this.api = api;
        this.resources = resources;
        jobDetail = null;
    }

    public void loadCompany(String id) {
        // observeOn the main thread lets the callbacks below call view() and update bound state
        // directly.
        Observable<JobDetail> jobDetailObservable = api.getCompanyDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        sub = jobDetailObservable.subscribe(new Subscriber<JobDetail>() {
            @Override
            public void onCompleted() {
                // nothing to do here
            }

            @Override
            public void onError(Throwable e) {
                // The flag is set and bindings are refreshed before the dialog opens, so the
                // loading indicator is already hidden behind it.
                loadingError = true;
                notifyChange();
                view().showLoadingError();
                Timber.e(e, "Error loading company detail");
            }

            @Override
            public void onNext(JobDetail jobDetail) {
                // The field is assigned before showInfo and the notifications, so the new fragment
                // and every getter see the new detail.
                CompanyDetailViewModel.this.jobDetail = jobDetail;
                view().showInfo();
                // data binding property ids
                notifyPropertyChanged(0);
                notifyPropertyChanged(27);
                notifyPropertyChanged(10);
            }
        });
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        // Stores the current detail under JOB_DETAIL; restoreInstanceState reads it back only when
        // that key is present.
        outState.putParcelable(JOB_DETAIL, Parcels.wrap(jobDetail));
    }

    @Override
    protected void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey(JOB_DETAIL)) {
            jobDetail = Parcels.unwrap(savedInstanceState.getParcelable(JOB_DETAIL));
        }
    }

    @Override
    public void detachView() {
        super.detachView();

        // A null check covers a detach before any load; clearing sub makes a second detach do
        // nothing.
        if (sub != null) {
            sub.unsubscribe();
            sub = null;
        }
    }

    public int getLoadingIndicatorVisibility() {
        // The indicator is visible only while there is neither data nor an error; after an error
        // both this and the content are GONE.
        return jobDetail == null && !loadingError ? View.VISIBLE : View.GONE;
    }

    public int getContentVisibility() {
        return jobDetail == null ? View.GONE : View.VISIBLE;
    }

    private boolean hasValidContact() {
        return jobDetail != null && jobDetail.getContact() != null
                && StringUtil.isNotNullOrEmpty(jobDetail.getContact().getEmail());
    }

    public String getJobHeaderImage() {
        return nullSafe(jobDetail == null ? null : jobDetail.getCompanyHeaderImagePath());
    }

    public int getImageTintColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(getBrandingColor(), hsv);
        // The same hue, saturation and value with alpha (int)(255 * 0.7) = 178, so the branding
        // color is drawn about 70% opaque.
        return Color.HSVToColor((int)(255 * 0.7), hsv);
    }

    public int getBrandingColor() {
        // Falls back to colorPrimary only for a null or empty value; a non-empty string that
        // parseColor cannot read makes it throw IllegalArgumentException.
        return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getBrandingBackgroundColor()) ?
                Color.parseColor(jobDetail.getBrandingBackgroundColor()) :
                resources.getColor(R.color.colorPrimary);
    }

    public int getBrandingColorStatusBar() {
        float[] hsv = new float[3];
        Color.colorToHSV(getBrandingColor(), hsv);
        // Darkens the color by scaling the HSV value to 80%, for example 1.0 to 0.8, with hue and
        // saturation kept and full opacity.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(hsv);
    }

    public String getCompanyImageUrl() {
        return nullSafe(jobDetail == null ? null : jobDetail.getLogoLink());
    }

    public String getCompanyTitle() {
        return nullSafe(jobDetail == null ? null : jobDetail.getCompanyName());
    }

    public String getTitle() {
        // The title is always the company name, or whatever nullSafe yields for null before
        // loading.
        return getCompanyTitle();
    }

    public JobDetail getJobDetail() { return jobDetail; }

    public String getAdvertiserId() {
        // null until a detail has been loaded.
        return jobDetail != null ? jobDetail.getAdvertiserId() : null;
    }

    public String getCompanyId() {
        return jobDetail != null ? jobDetail.getCompanyId() : null;
    }

}

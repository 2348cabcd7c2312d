/*
 * Loads one job ad for a two-tab detail screen and exposes its values to data binding and to the
 * view. loadJob picks a location, asks the API for the detail and, on success, stores it in
 * jobDetail and tells the view to refresh. On a 404 or an expired ad it sets loadingError and
 * shows an error instead. The getters derive visibility, colours, titles and images from jobDetail
 * and currentTabPosition. onPageSelected keeps the tab index and tracking in step with the pager,
 * and onApplyClick starts the application or profile-edit flow. jobDetail also survives recreation
 * through the Bundle key DETAIL, and detachView cancels a pending load.
 */
package de.ixletec.talenthero.ui.job;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.CvDataRepo;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.injection.scope.PerActivity;
import de.ixletec.talenthero.ui.application.ApplicationActivity;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity;
import de.ixletec.talenthero.util.LocalyticsUtil;
import de.ixletec.talenthero.util.StringUtil;
import de.ixletec.talenthero.util.XitiUtil;

import javax.inject.Inject;
import javax.inject.Provider;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscription;

import java.util.Date;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@PerActivity
public class JobDetailViewModel extends BaseViewModel<JobDetailView> implements ViewPager.OnPageChangeListener {

    private final static String COUNT = "COUNT";
    /**
     * Bundle key under which saveInstanceState writes jobDetail and restoreInstanceState reads it
     * back.
     */
    public static final String DETAIL = "detail";
    /**
     * 0 is the job tab and 1 the company tab; it decides the title, the header image and whether
     * the FAB may show.
     */
    int currentTabPosition;
    /**
     * Kept so detachView can cancel a load still in flight.
     */
    private Subscription sub;
    /**
     * Set on a failed or expired load so the loading indicator hides while the content stays
     * hidden.
     */
    boolean loadingError = false;

    private TalentHeroServiceApi api;
    private final GeneralDataRepo generalDataRepo;
    private final CvDataRepo cvDataRepo;
    private final InterestsRepo interestsRepo;
    private final DocumentRepo documentRepo;
    private GisLocationRepo locationRepo;
    private Provider<Observable<Location>> locationProvider;
    private Resources resources;
    private PrefRepo prefRepo;
    JobRepo jobRepo;

    /**
     * Null until a load succeeds or state is restored, which is why most getters check for null
     * first.
     */
    JobDetail jobDetail;

    @Inject
    public JobDetailViewModel(TalentHeroServiceApi api, GeneralDataRepo generalDataRepo, CvDataRepo cvDataRepo, InterestsRepo interestsRepo, DocumentRepo documentRepo, GisLocationRepo locationRepo, Provider<Observable<Location>> locationProvider, Resources resources, PrefRepo prefRepo, JobRepo jobRepo) {
        this.api = api;
        this.generalDataRepo = generalDataRepo;
        this.cvDataRepo = cvDataRepo;
        this.interestsRepo = interestsRepo;
        this.documentRepo = documentRepo;
        this.locationRepo = locationRepo;
        this.locationProvider = locationProvider;
        this.resources = resources;
        this.prefRepo = prefRepo;
        this.jobRepo = jobRepo;
        jobDetail = null;
    }

    public void loadJob(String jobId, final de.ixletec.talenthero.data.model.Location location) {

        // use the given location, else the device location, else the stored location
        final GisLocation gisLocation = locationRepo.get();

        // A non-null given location is converted. If there is none, the device location stream is
        // used. If that completes empty, the stored GisLocation is used, or null. Any error before
        // the API call also falls back to the stored location or null. For example, with no given
        // location, a failing device stream and a stored location, the request carries the stored
        // latitude and longitude. A null location sends null coordinates. API errors come after
        // onErrorResumeNext, so they reach onError. Work runs on the io scheduler and results
        // arrive on the main thread, where the view may be touched.
        Observable<JobDetail> obs = Observable.just(location).filter(l -> l != null).map(l -> l.toAndroidLocation())
                .switchIfEmpty(locationProvider.get())
                .switchIfEmpty(Observable.just(gisLocation == null ? null : gisLocation.getLocation().toAndroidLocation()))
                .onErrorResumeNext(Observable.just(gisLocation != null ? gisLocation.getLocation().toAndroidLocation() : null))
                .flatMap(androidLocation -> api.getJobDetail(jobId,
                        androidLocation != null ? androidLocation.getLatitude() : null,
                        androidLocation != null ? androidLocation.getLongitude() : null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        sub = obs.subscribe(new Subscriber<JobDetail>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The flag is set before notifyChange so getLoadingIndicatorVisibility already
                // returns GONE when bindings refresh.
                loadingError = true;
                notifyChange();

                // An HTTP 404 means the ad no longer exists; any other failure gets the generic
                // error.
                if (e instanceof HttpException && ((HttpException) e).code() == 404) {
                    view().showJobExpired();
                } else {
                    view().showLoadingError();
                }

                Timber.e(e, "Error loading job detail");
            }

            @Override
            public void onNext(JobDetail detail) {
                // An ad whose adTypeTill lies in the past is treated like a 404, and jobDetail
                // stays null so the content remains GONE.
                if (detail.getAdTypeTill() != null && detail.getAdTypeTill().before(new Date())) {
                    loadingError = true;
                    notifyChange();
                    view().showJobExpired();
                } else {
                    JobDetailViewModel.this.jobDetail = detail;

                    // Only an adType of exactly "standard" counts as basic; any other value, null
                    // included, is tracked as premium.
                    XitiUtil.trackScreen(
                            "standard".equals(detail.getAdType()) ? "job_ad_basic_offer" : "job_ad_premium_offer");
                    view().trackLocalytics();
                    // Notifies three bound properties by their numeric ids before the pager is
                    // moved to the remembered tab.
                    JobDetailViewModel.this.notifyPropertyChanged(0);
                    JobDetailViewModel.this.notifyPropertyChanged(27);
                    JobDetailViewModel.this.notifyPropertyChanged(10);
                    // Reapplies a tab index set earlier through setCurrentTabPosition or
                    // onPageSelected.
                    view().setCurrentItemViewPager(currentTabPosition);

                    // save advertiser id for later reference
                    jobRepo.updateAdvertiserIdById(detail.getId(), detail.getAdvertiserId());
                }
            }
        });
    }


    @Override
    public void saveInstanceState(Bundle bundle) {
        // restoreInstanceState reads this back under the same key.
        bundle.putParcelable(DETAIL, Parcels.wrap(jobDetail));
    }

    @Override
    protected void restoreInstanceState(Bundle bundle) {
        // Only restores, and only reports the screen to tracking, when a detail was saved earlier.
        if (bundle.containsKey(DETAIL)) {
            jobDetail = Parcels.unwrap(bundle.getParcelable(DETAIL));
            view().trackLocalytics();
        }
    }

    @Override
    public void detachView() {
        // Unsubscribing stops the subscriber from calling view() after the view has gone.
        super.detachView();
        if (sub != null) {
            sub.unsubscribe();
            sub = null;
        }
    }

    /**
     * Three states: loading with no detail and no error shows the indicator, an error hides both,
     * and a loaded detail shows the content.
     */
    public int getLoadingIndicatorVisibility() {
        return jobDetail == null && !loadingError ? View.VISIBLE : View.GONE;
    }

    public int getContentVisibility() {
        return jobDetail == null ? View.GONE : View.VISIBLE;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentTabPosition = position;

        // The FAB is only toggled when there is a contact email, and it shows only on tab 0.
        if (hasValidContact()) {
            view().showFab(currentTabPosition == 0);
        }

        // Each tab reports its own screen name, chosen by ad type as in loadJob.
        if (currentTabPosition == 0) {
            XitiUtil.trackScreen("standard".equals(jobDetail.getAdType())
                    ? "job_ad_basic_offer"
                    : "job_ad_premium_offer");
            view().trackJobDetails();
        } else {
            XitiUtil.trackScreen("standard".equals(jobDetail.getAdType())
                    ? "job_ad_basic_company"
                    : "job_ad_premium_company");
            view().trackCompanyDetails();
        }

        view().expandToolbar();
        // Refreshes every bound getter that depends on the tab, such as the title, header image
        // and FAB visibility.
        notifyChange();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private boolean hasValidContact(){
        // A contact counts only if it exists and has a non-empty email.
        return jobDetail != null && jobDetail.getContact() != null && StringUtil.isNotNullOrEmpty(jobDetail.getContact().getEmail());
    }

    public int getFabVisibility() {
        return (hasValidContact() && currentTabPosition == 0) ? View.VISIBLE : View.GONE;
    }

    public String getJobHeaderImage() {
        // Tab 1 shows the company header and any other tab the job header; a missing detail goes
        // through nullSafe.
        return nullSafe(jobDetail == null ? null :
                currentTabPosition == 1 ?
                        jobDetail.getCompanyHeaderImagePath() :
                        jobDetail.getJobHeaderImagePath());
    }

    public int getImageTintColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(getBrandingColor(), hsv);
        // Keeps hue, saturation and value of the branding colour and sets alpha to 178 of 255,
        // about 70% opacity.
        return Color.HSVToColor(178, hsv);
    }

    public int getBrandingColor(){
        // A non-empty branding string is parsed with Color.parseColor, for example "#RRGGBB";
        // otherwise the app's primary colour is used.
        return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getBrandingBackgroundColor())
                ? Color.parseColor(jobDetail.getBrandingBackgroundColor())
                : resources.getColor(R.color.colorPrimary);
    }

    public int getBrandingColorStatusBar(){
        float[] hsv = new float[3];
        Color.colorToHSV(getBrandingColor(), hsv);
        // Scales brightness by 0.8, so a value of 1.0 becomes 0.8, with hue and saturation
        // unchanged; the one-argument HSVToColor returns an opaque colour.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(hsv);
    }

    public String getJobTitle() {
        return nullSafe(jobDetail == null ? null : jobDetail.getTitle());
    }

    public String getCompanyImageUrl() {
        return nullSafe(jobDetail == null ? null : jobDetail.getLogoLink());
    }

    public String getCompanyTitle() {
        return nullSafe(jobDetail == null ? null : jobDetail.getCompanyName());
    }

    public String getTitle() {
        // The toolbar title follows the tab: company name on tab 1, job title otherwise.
        return currentTabPosition == 1 ? getCompanyTitle() : getJobTitle();
    }

    public void onApplyClick(View view) {
        // Does nothing until a detail with a non-empty id is loaded.
        if (jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getId())) {

            trackIntendedApplication();

            // Records the start time and the source before either flow starts.
            prefRepo.setApplicationStartTimeNow();
            prefRepo.setApplicationSource(view().getSource());

            Intent intent;
            // Only when all four profile parts pass their checks does the application open
            // directly. Otherwise the profile editor opens with the APPLICATION_PROCESS flag set.
            // The Context comes from the clicked View parameter, not from view().
            if (generalDataRepo.get().isComplete() &&
                    cvDataRepo.check() &&
                    interestsRepo.check() &&
                    documentRepo.check()) {
                // Application flow if complete
                intent = new Intent(view.getContext(), ApplicationActivity.class);
            } else {
                // Edit flow with initiated application
                intent = new Intent(view.getContext(), ProfileEditActivity.class);
                intent.putExtra("APPLICATION_PROCESS", true);
            }
            // Both flows receive the loaded detail as a parcel under JOB_DETAIL.
            intent.putExtra("JOB_DETAIL", Parcels.wrap(jobDetail));
            view.getContext().startActivity(intent);
        }
    }

    public JobDetail getJobDetail() {
        return jobDetail;
    }

    public String getAdvertiserId() {
        return jobDetail != null ? jobDetail.getAdvertiserId() : null;
    }

    public String getJobType() {
        return jobDetail != null ? jobDetail.getAdType() : null;
    }

    public String getCompanyId() {
        return jobDetail != null ? jobDetail.getCompanyId() : null;
    }

    /**
     * Sends no change notification; onNext applies the value to the pager once the detail arrives.
     */
    public void setCurrentTabPosition(int currentTabPosition) {
        this.currentTabPosition = currentTabPosition;
    }

    private void trackIntendedApplication() {
        Job job = jobRepo.get(jobDetail.getId());
        // A job missing from the local repo is reported as not saved, so the attribute is "false".
        boolean saved = job != null && job.isFavorited();
        LocalyticsUtil.customEvent("Intended Job Application")
                .attribute("Advertiser ID", jobDetail.getAdvertiserId())
                .attribute("Company", jobDetail.getCompanyName())
                .attribute("Company ID", jobDetail.getCompanyId())
                .attribute("Job ID", jobDetail.getId())
                .attribute("Job Title", jobDetail.getTitle())
                .attribute("Job Type", jobDetail.getAdType())
                .attribute("Saved", String.valueOf(saved))
                .attribute("Source", view().getSource())
                .track();
    }
}

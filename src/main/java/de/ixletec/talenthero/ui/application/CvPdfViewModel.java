/*
 * Drives the screen where a user picks one of five CV layouts, previews it as a server-built PDF
 * and sends the job application. The constructor reads the saved motivation answers and builds
 * five placeholder layouts. Both the preview path (onPdfClicked) and the send-click path
 * (onSendClick) go through getDocuments. That method uploads the stored documents once and caches
 * the returned file info in documentsInfo. makeApplication needs that cached id, so
 * sendApplicationNow only works after an upload has succeeded. The other shared state is jobDetail
 * and the currentPdf index; each request reports progress and errors through view() dialogs on the
 * main thread.
 */
package de.ixletec.talenthero.ui.application;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.localytics.android.Localytics;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.CvDataRepo;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.Application;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.data.model.Pdf;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.data.remote.response.DocumentsResponse;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.LocalyticsUtil;
import de.ixletec.talenthero.util.XitiUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CvPdfViewModel extends BaseViewModel<CvPdfView> {

    JobRepo jobRepo;
    JobDetail jobDetail;

    /**
     * Holds the five layouts from getStartPdfs. onPdfClicked swaps an entry for the PDF the server
     * returns, so each slot starts as a placeholder and may later hold a rendered result.
     */
    List<Pdf> pdfs = new ArrayList<>();
    /**
     * Index into pdfs, starting at 0. makeApplication and trackCurrentPdf read it without
     * checking, so it must stay within 0..4 whenever they run.
     */
    int currentPdf = 0;
    /**
     * Both motivation answers start from the saved preferences; the setters overwrite them, and
     * every later application and tracking event uses the current values.
     */
    private String motivationInterest;
    private String motivationJob;

    /**
     * Stays null until the first upload emits. After that it makes getDocuments return it
     * directly, and makeApplication reads its id.
     */
    private DocumentsResponse.FileInfo documentsInfo;

    private Context context;
    private PrefRepo spRepo;
    private GeneralDataRepo generalDataRepo;
    private CvDataRepo cvlDataRepo;
    private InterestsRepo interestsRepo;
    private DocumentRepo documentRepo;
    private TalentHeroServiceApi talentHeroServiceApi;

    @Inject
    public CvPdfViewModel(
            @ApplicationContext Context context,
            PrefRepo spRepo,
            GeneralDataRepo generalDataRepo,
            CvDataRepo cvlDataRepo,
            InterestsRepo interestsRepo,
            DocumentRepo documentRepo,
            TalentHeroServiceApi talentHeroServiceApi,
            JobRepo jobRepo) {

        this.context = context;
        this.spRepo = spRepo;
        this.generalDataRepo = generalDataRepo;
        this.cvlDataRepo = cvlDataRepo;
        this.interestsRepo = interestsRepo;
        this.documentRepo = documentRepo;
        this.talentHeroServiceApi = talentHeroServiceApi;
        this.jobRepo = jobRepo;

        motivationInterest = spRepo.getMotivationInterest();
        motivationJob = spRepo.getMotivationJob();

        // Built here so that setStartPdfs, makeApplication and showPdfPreview always find five
        // entries, even before any preview has been requested.
        pdfs = getStartPdfs();
    }

    public void setJobDetail(JobDetail jobDetail) {
        this.jobDetail = jobDetail;
    }

    public void setMotivationJob(String motivationJob) {
        this.motivationJob = motivationJob;
    }

    public void setMotivationInterest(String motivationInterest) {
        this.motivationInterest = motivationInterest;
    }

    /**
     * No range check here; only showPdfPreview guards the index, so a value such as 5 would make
     * makeApplication and trackCurrentPdf throw IndexOutOfBoundsException.
     */
    public void setCurrentPdf(int page) {
        currentPdf = page;
    }

    /**
     * Gives null until setJobDetail has been called; trackJobApplied sends this value as the
     * question text.
     */
    public String getMotivationInterestText() {
        return jobDetail != null ? nullSafe(jobDetail.getMotivationInterestQuestion()) : null;
    }

    public String getMotivationJobText() {
        return jobDetail != null ? nullSafe(jobDetail.getMotivationJobQuestion()) : null;
    }

    /**
     * Uploads the documents, or reuses the cached result, then asks for confirmation. A failed
     * upload already shows its own error dialog from getDocuments, so this subscriber only reacts
     * to success.
     */
    public void onSendClick() {
        XitiUtil.trackClick("button_send_application");
        Observable<DocumentsResponse.FileInfo> documents = getDocuments();
        documents.subscribe(new Subscriber<DocumentsResponse.FileInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // already handled in getDocuments()
            }

            @Override
            public void onNext(DocumentsResponse.FileInfo fileInfo) {
                view().showConfirmationDialog();
            }
        });
    }

    public int getBrandingColor() {
        return context.getResources().getColor(R.color.blue_400);
    }

    /**
     * Adds one form part per stored document, named by its title, with the file name taken from
     * the uri path. With an empty repo, OkHttp's build throws IllegalStateException. getDocuments
     * defers the call to subscription, so the subscriber's onError receives it.
     */
    private RequestBody prepareDocuments() {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The FORM type makes this a multipart/form-data body, so each document goes in as a named
        // form field.
        builder.setType(MultipartBody.FORM);

        for (Document d : documentRepo.getAll()) {
            MediaType mediaType = MediaType.parse(d.getMediaType());
            // The stored uri string is reduced to its path, and the part's file name is that
            // path's last segment, e.g. "/x/docs/cv.pdf" gives "cv.pdf".
            File f = new File(Uri.parse(d.getImageUri()).getPath());
            RequestBody requestBody = RequestBody.create(mediaType, f);
            builder.addFormDataPart(d.getTitle(), f.getName(), requestBody);
        }

        return builder.build();
    }

    /**
     * Each placeholder's first constructor argument equals its list index (modern 0 through
     * standard 4), and getType() from the chosen entry is what makeApplication sends. The two
     * remaining arguments are null until the server replaces the entry.
     */
    private List<Pdf> getStartPdfs()
    {
        List<Pdf> pdfs = new ArrayList<>();
        Pdf modern = new Pdf(0, context.getString(R.string.cv_pdf_modern), null, null);
        Pdf classic = new Pdf(1, context.getString(R.string.cv_pdf_classic), null, null);
        Pdf creative = new Pdf(2, context.getString(R.string.cv_pdf_creative), null, null);
        Pdf individual = new Pdf(3, context.getString(R.string.cv_pdf_individual), null, null);
        Pdf standard = new Pdf(4, context.getString(R.string.cv_pdf_standard), null, null);
        pdfs.add(modern);
        pdfs.add(classic);
        pdfs.add(creative);
        pdfs.add(individual);
        pdfs.add(standard);
        return pdfs;
    }

    // Uploads the documents only once and reuses the cached file info afterwards
    private Observable<DocumentsResponse.FileInfo> getDocuments() {
        // prepareDocuments runs on subscription, not when the chain is built. The observeOn placed
        // before the callbacks puts the dialog calls after it on the main thread. doOnNext stores
        // the result so later calls take the just() branch.
        return (documentsInfo != null) ? Observable.just(documentsInfo) :
                Observable.defer(() -> talentHeroServiceApi
                        .uploadDocuments(prepareDocuments()))
                        .map(DocumentsResponse::getFile)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> view().showProgressDialog(R.string.application_prepare))
                        .doOnCompleted(() -> view().hideProgressDialog())
                        .doOnNext(f -> documentsInfo = f)
                        .doOnError(e -> {
                            view().hideProgressDialog();
                            view().showErrorDialog(R.string.application_error_documents);
                            timber.log.Timber.e(e, "Error while sending documents : " + e.getMessage());
                        });
    }

    /**
     * Hands the current list to the view, including any entries already replaced by rendered PDFs.
     */
    public void setStartPdfs()
    {
        view().setPdfs(pdfs);
    }

    /**
     * Emits exactly one list with the labels of the selected interests, in repository order; if
     * none are selected, toList still emits an empty list, so the following flatMap still runs.
     */
    private Observable<List<String>> getInterests() {
        return Observable
                .from(interestsRepo.get())
                .filter(i -> i.isSelected())
                .map(i -> i.getLabel())
                .toList();
    }

    /**
     * Reads documentsInfo.getId(), so it throws NullPointerException unless an upload has emitted
     * first. It also uses the layout type at currentPdf; e.g. with currentPdf 2 the type from the
     * creative entry is sent.
     */
    private Application makeApplication(List<String> interests) {
        return new Application(
                false,
                documentsInfo.getId(),
                generalDataRepo.get(),
                cvlDataRepo.get(),
                interests,
                motivationInterest,
                motivationJob,
                pdfs.get(currentPdf).getType());
    }

    /**
     * The steps run in order: the upload (or cached info), then the selected interests, then the
     * server call that renders the PDF. The first step's result is ignored because makeApplication
     * reads the cached documentsInfo instead. jobDetail must be set beforehand.
     */
    private Observable<Pdf> getPdf() {
        return getDocuments()
                .flatMap(df -> getInterests())
                .flatMap(i -> talentHeroServiceApi.getPdf(jobDetail.getId(), makeApplication(i)));
    }

    /**
     * Unlike getPdf this path does not upload; it relies on documentsInfo already being cached.
     */
    private Observable<ResponseBody> doSendApplication() {
        return getInterests()
                .flatMap(i -> talentHeroServiceApi.sendApplication(jobDetail.getId(), makeApplication(i)));
    }

    private TalentHeroServiceApi localApi() {

        OkHttpClient okHttpClient = new OkHttpClient();
        OkHttpClient.Builder httpClient = okHttpClient.newBuilder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.10:3000/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(rx.schedulers.Schedulers.io()))
                .callFactory(httpClient.build())
                .build();

        return retrofit.create(TalentHeroServiceApi.class);

    }

    public void sendApplicationNow() {

        // observeOn comes before the callbacks so the dialog calls and the subscriber run on the
        // main thread; the progress dialog is hidden on both completion and error.
        Observable<ResponseBody> sendObservable = doSendApplication()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> view().showProgressDialog(R.string.application_send_forreal))
                .doOnCompleted(() -> view().hideProgressDialog())
                .doOnError(e -> view().hideProgressDialog());

        sendObservable.subscribe(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // the progress dialog is already hidden in doOnError
                view().showErrorDialog(R.string.generic_error);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // A stored job is detached before it is changed and written back; without one, a
                // new Job is built from jobDetail so the applied flag is still saved.
                Job job = jobRepo.get(jobDetail.getId());
                job = job != null ? jobRepo.detach(job) : Job.fromDetail(jobDetail);
                job.setApplied(true);
                jobRepo.update(job);
                // Tracking happens only after the job is stored as applied and before the
                // thank-you dialog appears.
                trackJobApplied();
                view().showThankYouDialog();
            }
        });
    }

    private Observable<Pdf> getStubPdf() {
        return Observable.just(
                new Pdf(4,
                        context.getString(R.string.cv_pdf_standard),
                        "https://docs.google.com/viewerng/viewer?url=https://upload.wikimedia.org/wikipedia/commons/d/d3/Test.pdf",
                        "https://upload.wikimedia.org/wikipedia/commons/d/d3/Test.pdf"));
    }

    public void onPdfClicked(View view) {
        // Renders the layout at currentPdf on the server, showing a progress dialog until the
        // request completes or fails.
        Observable<Pdf> getPdf = getPdf()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(() -> view().showProgressDialog(R.string.cv_pdf_creating_pdf))
            .doOnCompleted(() -> view().hideProgressDialog())
            .doOnError(e -> view().hideProgressDialog());
        getPdf.subscribe(new Subscriber<Pdf>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // the progress dialog is already hidden in doOnError
            }

            @Override
            public void onNext(Pdf pdf) {
                // currentPdf is read when the result arrives, not when the request started, so
                // changing the page during the request stores the PDF under the new index.
                pdfs.set(currentPdf, pdf);
                showPdfPreview();
                trackCurrentPdf();
            }
        });
    }

    final void showPdfPreview() {

        // Guards the index so an out-of-range page does nothing instead of throwing.
        if (currentPdf >= 0 && currentPdf < pdfs.size()) {

            Pdf pdf = pdfs.get(currentPdf);
            view().showPdfPreview(pdf);
        }
    }

    /**
     * No range check, unlike showPdfPreview; it is only safe when currentPdf is within 0..4, as it
     * is right after pdfs.set succeeds.
     */
    final void trackCurrentPdf() {
        trackPdfPreviewing(pdfs.get(currentPdf));
    }

    /**
     * Sends two Localytics events and sets one profile attribute. Duration is the milliseconds
     * since the saved application start, integer-divided by 1000; e.g. 95,500 ms gives 95 seconds.
     * jobDetail must be set, or every attribute call throws NullPointerException.
     */
    final void trackJobApplied() {
        XitiUtil.trackScreen("successful_application");
        LocalyticsUtil.customEvent("Job Applied")
                .attribute("Source", spRepo.getApplicationSource())
                .attribute("Advertiser ID", jobDetail.getAdvertiserId())
                .attribute("Company ID", jobDetail.getCompanyId())
                .attribute("Company", jobDetail.getCompanyName())
                .attribute("Job ID", jobDetail.getId())
                .attribute("Job Title", jobDetail.getTitle())
                .attribute("Job Type", jobDetail.getAdType())
                .attribute("Duration", (new Date().getTime() - spRepo.getApplicationStartTime()) / 1000) // in seconds
                .attribute("User", generalDataRepo.get().getEmail())
                .track();
        // Pairs each question text from jobDetail with the user's current answer; the question
        // values are null if jobDetail has no question text.
        LocalyticsUtil.customEvent("Motivation")
                .attribute("Advertiser ID", jobDetail.getAdvertiserId())
                .attribute("Company ID", jobDetail.getCompanyId())
                .attribute("Company", jobDetail.getCompanyName())
                .attribute("Job ID", jobDetail.getId())
                .attribute("Job Title", jobDetail.getTitle())
                .attribute("Job Type", jobDetail.getAdType())
                .attribute("Duration", (new Date().getTime() - spRepo.getApplicationStartTime()) / 1000) // in seconds
                .attribute("User", generalDataRepo.get().getEmail())
                .attribute("Question1", getMotivationInterestText())
                .attribute("Answer1", motivationInterest)
                .attribute("Question2", getMotivationJobText())
                .attribute("Answer2", motivationJob)
                .track();
        // Stamps the user profile with the current time of the successful application.
        Localytics.setProfileAttribute("Job Applied Date", new Date());
    }

    /**
     * Reports the previewed layout by its name. After onPdfClicked this is the name of the PDF the
     * server returned, not necessarily the placeholder's name.
     */
    private void trackPdfPreviewing(Pdf pdf) {

        LocalyticsUtil.customEvent("Design")
                .attribute("Advertiser ID", jobDetail.getAdvertiserId())
                .attribute("Company ID", jobDetail.getCompanyId())
                .attribute("Company", jobDetail.getCompanyName())
                .attribute("Job ID", jobDetail.getId())
                .attribute("Job Title", jobDetail.getTitle())
                .attribute("Main category", spRepo.getCategoriesIdsAsString())
                .attribute("Subcategory", spRepo.getSubcategoriesNamesAsString())
                .attribute("Job Type", jobDetail.getAdType())
                .attribute("Layout", pdf.getName())
                .track();
    }

}

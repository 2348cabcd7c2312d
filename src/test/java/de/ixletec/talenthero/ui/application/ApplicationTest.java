/*
 * Drives the job application flow end to end under Robolectric, using the helpers of AppTestCase.
 * Each test opens the ad of one job and taps apply, then either checks the redirect to the profile
 * editor or walks ApplicationActivity's steps (profile overview, motivation, CV layouts) by
 * clicking its next menu item and reading the current fragment. Results are read from dialogs,
 * TextInputLayout errors, the job repository and tagged Localytics events. openLayouts chains
 * openJobAndApply, type and answer to reach the layout step, and the CvPreviewActivity tests share
 * download, which grants storage, checks the single enqueued request and broadcasts its
 * completion.
 */
package de.ixletec.talenthero.ui.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.localytics.android.Localytics;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.BuildConfig;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.data.model.GeneralData;
import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.data.model.Pdf;
import de.ixletec.talenthero.injection.component.AppComponent;
import de.ixletec.talenthero.ui.application.preview.CvPreviewActivity;
import de.ixletec.talenthero.ui.job.JobDetailActivity;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity;
import de.ixletec.talenthero.ui.profile.overview.OverviewFragment;

public class ApplicationTest extends AppTestCase {

    /**
     * Source id of the ad every test opens; the jobRepo checks and the tracked "Job Source ID"
     * attribute compare against the same value.
     */
    private static final String JOB = "1004";

    private Application app;
    private AppComponent component;

    /**
     * Runs before each test so that apply reaches ApplicationActivity; a test that needs an
     * incomplete profile removes parts of it afterwards.
     */
    @Before
    public void aCompleteProfile() {
        app = RuntimeEnvironment.getApplication();
        component = TalentHeroApp.getAppComponent();
        completeProfile();
    }

    @Test
    public void applyGoesThroughPreviewMotivationAndLayoutThenSendsAndMarksTheJobApplied() {
        ApplicationActivity application = (ApplicationActivity) next(openJobAndApply());
        assertTrue(step(application) instanceof OverviewFragment);
        assertTrue(texts(step(application).getView()).contains("Lena Berger"));
        shadowOf(application).clickMenuItem(R.id.next);
        settle();
        Fragment motivation = step(application);
        assertTrue(motivation instanceof MotivationFragment);
        assertTrue(texts(motivation.getView()).contains("Warum passt Datapuls Software AG zu dir?"));

        type(application, R.id.input_interest, "Weil ich gern programmiere.");
        // The short answer "Weil ich gern programmiere." has 27 characters, so the hint reports
        // 150 - 27 = 123 characters still missing before the 150-character minimum.
        assertEquals(app.getString(R.string.answer_long, 150 - 27), error(application, R.id.text_input_interest));
        shadowOf(application).clickMenuItem(R.id.next);
        settle();
        // A short answer blocks next: the same MotivationFragment instance is still the current
        // step.
        assertSame(motivation, step(application));

        // Both fields get at least 150 characters through answer, which clears the hint and lets
        // next move on.
        type(application, R.id.input_interest, answer("Bei Datapuls kann ich an echten Projekten mitarbeiten. "));
        type(application, R.id.input_job, answer("Ich programmiere seit Jahren in meiner Freizeit. "));
        assertNull(error(application, R.id.text_input_interest));
        shadowOf(application).clickMenuItem(R.id.next);
        settle();
        assertTrue(step(application) instanceof CvPdfFragment);

        shadowOf(application).clickMenuItem(R.id.next);
        AlertDialog confirmation = waitForDialog(R.string.application_premium_popup_message);
        // Until the confirmation is accepted the job is not stored; after the send it is stored as
        // applied, with the ad's title.
        assertFalse(component.jobRepo().has(JOB));
        confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog thanks = waitForDialog(R.string.thank_you_message);
        assertTrue(component.jobRepo().get(JOB).isApplied());
        assertEquals("Ausbildung Fachinformatiker/in Anwendungsentwicklung (m/w/d)", component.jobRepo().get(JOB).getTitle());
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(application.isFinishing());
    }

    @Test
    public void anIncompleteProfileOpensTheEditorInApplicationMode() {
        // Iterates over a copy, so the deletions do not change the list being walked; with no
        // documents the profile is no longer complete.
        for (Document document : new ArrayList<>(component.documentRepo().getAll())) {
            component.documentRepo().delete(document);
        }
        // The incomplete profile makes apply start the profile editor instead of
        // ApplicationActivity, with the application-mode flag and the job detail as extras.
        Intent started = shadowOf(openJobAndApply()).getNextStartedActivity();
        assertEquals(ProfileEditActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra(ProfileEditActivity.EXTRA_APPLICATION_PROCESS, false));
        assertTrue(started.hasExtra(ProfileEditActivity.EXTRA_JOB_DETAIL));
    }

    @Test
    public void motivationAnswersAreRequiredAndShortOnesAskForMore() {
        ApplicationActivity application = (ApplicationActivity) next(openJobAndApply());
        // The first next leaves the overview; the second, with both fields empty, marks both as
        // required.
        shadowOf(application).clickMenuItem(R.id.next);
        settle();
        shadowOf(application).clickMenuItem(R.id.next);
        settle();
        assertEquals(app.getString(R.string.error_required), error(application, R.id.text_input_interest));
        assertEquals(app.getString(R.string.error_required), error(application, R.id.text_input_job));

        // 149 characters leave exactly 1 missing. Typing "kurz" and then clearing the job field
        // shows that an emptied field falls back to the required error.
        type(application, R.id.input_interest, answer("x").substring(0, 149));
        type(application, R.id.input_job, "kurz");
        type(application, R.id.input_job, "");
        assertEquals(app.getString(R.string.answer_long, 1), error(application, R.id.text_input_interest));
        assertEquals(app.getString(R.string.error_required), error(application, R.id.text_input_job));
        // Exactly 150 characters are enough for the interest field, but the empty job field still
        // keeps the motivation step.
        type(application, R.id.input_interest, answer("x").substring(0, 150));
        shadowOf(application).clickMenuItem(R.id.next);
        settle();
        assertTrue(step(application) instanceof MotivationFragment);
        type(application, R.id.input_job, answer("x").substring(0, 150));
        shadowOf(application).clickMenuItem(R.id.next);
        settle();
        assertTrue(step(application) instanceof CvPdfFragment);
    }

    @Test
    public void eachStepRecreatedAfterARotationKeepsTheJob() {
        // The activity is recreated at the overview, at the motivation and at the layouts step, so
        // every step must rebuild with the job it was started for.
        ApplicationActivity application = (ApplicationActivity) recreate(next(openJobAndApply()));
        application.findViewById(R.id.profile_overview_test_button).performClick();
        waitForDialog(R.string.application_test_sent);
        // The test send is the last tagged event, and it must still carry the job's id after the
        // recreation.
        Localytics.Event test = Localytics.getTaggedEvents().get(Localytics.getTaggedEvents().size() - 1);
        assertEquals(JOB, test.attributes.get("Job Source ID"));

        shadowOf(application).clickMenuItem(R.id.next);
        settle();
        application = (ApplicationActivity) recreate(application);
        assertTrue(texts(step(application).getView()).contains("Warum passt Datapuls Software AG zu dir?"));
        type(application, R.id.input_interest, answer("Bei Datapuls kann ich an echten Projekten mitarbeiten. "));
        type(application, R.id.input_job, answer("Ich programmiere seit Jahren in meiner Freizeit. "));
        shadowOf(application).clickMenuItem(R.id.next);
        settle();
        application = (ApplicationActivity) recreate(application);
        shadowOf(application).clickMenuItem(R.id.next);
        waitForDialog(R.string.application_premium_popup_message).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForDialog(R.string.thank_you_message);
        assertTrue(component.jobRepo().get(JOB).isApplied());
    }

    @Test
    public void documentsThatFailToUploadShowTheErrorAndSendNothing() {
        ApplicationActivity application = openLayouts();
        // Deleting the file behind the first document's image URI makes the document upload fail
        // before anything is sent.
        new File(Uri.parse(component.documentRepo().getAll().get(0).getImageUri()).getPath()).delete();
        shadowOf(application).clickMenuItem(R.id.next);
        waitForDialog(R.string.application_error_documents);
        assertFalse(component.jobRepo().has(JOB));
    }

    @Test
    public void anApplicationThatTheServerRefusesShowsTheErrorAndMarksNothing() {
        ApplicationActivity application = openLayouts();
        shadowOf(application).clickMenuItem(R.id.next);
        AlertDialog confirmation = waitForDialog(R.string.application_premium_popup_message);
        // Clearing the email after the confirmation appears makes the send fail, which shows the
        // generic error and stores no job.
        GeneralData general = component.generalDataRepo().get();
        general.setEmail(null);
        component.generalDataRepo().update(general);
        confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForDialog(R.string.generic_error);
        assertFalse(component.jobRepo().has(JOB));
    }

    @Test
    public void aLayoutCardShowsTheServersCvPdfToShareDownloadAndApplyWith() {
        ApplicationActivity application = openLayouts();
        ((ViewPager) application.findViewById(R.id.cv_pdf_pager)).setCurrentItem(2);
        settle();
        textView(step(application).getView(), app.getString(R.string.cv_pdf_preview)).performClick();
        waitFor("the preview", () -> shadowOf(application).peekNextStartedActivity() != null);
        Intent opened = shadowOf(application).getNextStartedActivity();
        Pdf pdf = Parcels.unwrap(opened.getParcelableExtra("EXTRA_PDF"));
        assertEquals(2, pdf.getType());
        assertTrue(pdf.getPdfUrl().startsWith(BuildConfig.API_URL) && pdf.getPdfUrl().endsWith(".pdf"));

        String page = pdf.getViewUrl();
        CvPreviewActivity preview = (CvPreviewActivity) start(opened);
        assertEquals("Kreativ", ((TextView) preview.findViewById(R.id.toolbar_title)).getText().toString());
        // The preview's WebView loads the Pdf's view URL with "&embedded=true" appended.
        assertEquals(page + "&embedded=true",
                shadowOf((WebView) preview.findViewById(R.id.modal_webview)).getLastLoadedUrl());

        shadowOf(preview).clickMenuItem(R.id.share);
        // Share starts a chooser, and the actual share intent sits in its EXTRA_INTENT, carrying
        // the PDF URL as text.
        Intent share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(pdf.getPdfUrl(), share.getStringExtra(Intent.EXTRA_TEXT));

        download(preview, pdf.getPdfUrl(), DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(app.getString(R.string.cv_preview_download_success), ShadowToast.getTextOfLatestToast());

        shadowOf(preview).clickMenuItem(R.id.apply);
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        // The preview's RESULT_OK is handed back to the application under the intent that opened
        // it, which moves straight on to the send confirmation.
        shadowOf(application).receiveResult(opened, Activity.RESULT_OK, null);
        waitForDialog(R.string.application_premium_popup_message);
    }

    @Test
    public void aPreviewWithoutPdfSaysSoAndCloses() {
        // An intent without the Pdf extra: the preview toasts and finishes at once.
        Activity preview = start(new Intent(app, CvPreviewActivity.class));
        assertEquals("Pdf not found", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void theDownloadNeedsTheStoragePermissionAndToastsAFailure() {
        // Type 1, name "klassisch", then the view URL and the PDF URL, both on the build's API
        // URL; the toolbar shows the name capitalised.
        Pdf pdf = new Pdf(1, "klassisch", BuildConfig.API_URL + "cv/cv-1?view=html", BuildConfig.API_URL + "cv/cv-1.pdf");
        Activity preview = start(CvPreviewActivity.getStartIntent(app, pdf));
        assertEquals("Klassisch", ((TextView) preview.findViewById(R.id.toolbar_title)).getText().toString());
        // With the storage permission denied, the download menu item enqueues no request.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(preview).clickMenuItem(R.id.download);
        assertEquals(0, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());

        download(preview, pdf.getPdfUrl(), DownloadManager.STATUS_FAILED);
        assertEquals(app.getString(R.string.cv_preview_download_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Download in the preview's menu, with the storage permission; the one download enqueued must
     * fetch the url, and DownloadManager reports it done with the status.
     */
    private void download(Activity preview, String url, int status) {
        // The permission is granted first, so the menu item has to enqueue exactly one request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(preview).clickMenuItem(R.id.download);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // Requests are looked up by id. The first id between 0 and 99 with a request is taken as
        // the only one, since the count above is 1.
        for (long id = 0; id < 100; id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request != null) {
                ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
                assertEquals(url, shadow.getUri().toString());
                shadow.setStatus(status);
                // The completion broadcast carries the request's id, as DownloadManager sends it,
                // so the preview can read the status set just above and toast success or failure.
                app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
                settle();
                return;
            }
        }
        // Reached only when none of the ids 0 to 99 holds a request.
        throw new AssertionError("no download");
    }

    /** Preview and motivation (two answers) of an application, up to the CV layouts. */
    private ApplicationActivity openLayouts() {
        // The first next leaves the overview; the second, after both answers, lands on the CV
        // layouts step.
        ApplicationActivity application = (ApplicationActivity) next(openJobAndApply());
        shadowOf(application).clickMenuItem(R.id.next);
        settle();
        type(application, R.id.input_interest, answer("Bei Datapuls kann ich an echten Projekten mitarbeiten. "));
        type(application, R.id.input_job, answer("Ich programmiere seit Jahren in meiner Freizeit. "));
        shadowOf(application).clickMenuItem(R.id.next);
        settle();
        return application;
    }

    /** A search result's row opens the ad; its apply button, once the ad is loaded. */
    private Activity openJobAndApply() {
        // Starts the ad directly with the intent a search result row builds, then waits until the
        // apply button is visible, which the test takes as the ad being loaded.
        Activity detail = start(JobDetailActivity.getStartIntent(app, JOB, 0, "Search", new Location(51.22, 6.78)));
        View apply = detail.findViewById(R.id.fab);
        waitFor("the ad", () -> apply.getVisibility() == View.VISIBLE);
        apply.performClick();
        return detail;
    }

    private static Fragment step(ApplicationActivity application) {
        // The fragment currently in the application content container is the step the activity
        // shows.
        return application.getSupportFragmentManager().findFragmentById(R.id.application_content);
    }

    private static void type(Activity activity, int input, String text) {
        ((EditText) activity.findViewById(input)).setText(text);
        // Settling lets the field's listeners run, so the TextInputLayout error reflects the new
        // text before it is read.
        settle();
    }

    /**
     * A null error means the layout shows no error; the text is compared as a String.
     */
    private static String error(Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Repeats the sentence until the text has at least 150 characters. "x" gives exactly 150; a
     * longer sentence overshoots, because it is always appended whole.
     */
    private static String answer(String sentence) {
        StringBuilder text = new StringBuilder();
        while (text.length() < 150) text.append(sentence);
        return text.toString();
    }
}

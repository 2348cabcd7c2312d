/*
 * Shows a CV PDF in a WebView and lets the user share it, download it or confirm it. onCreate
 * reads the Pdf from the intent extra, rewrites its view URL and loads it through a
 * WebViewReloader whose listener opens a retry dialog. A download started from the menu stores its
 * DownloadManager id. The receiver registered between onStart and onStop passes each completion
 * broadcast to checkDownloadStatus, which reports only the download with that stored id. The apply
 * and home items finish with RESULT_OK or RESULT_CANCELED for the caller.
 */
package de.ixletec.talenthero.ui.application.preview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.widget.Toast;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.Pdf;
import de.ixletec.talenthero.databinding.ActivityCvPreviewBinding;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.util.IntentUtil;
import de.ixletec.talenthero.util.view.WebViewReloader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.parceler.Parcels;

public class CvPreviewActivity extends BaseActivity<ActivityCvPreviewBinding, NoOpViewModel> implements MvvmView {

    /**
     * Key for the Parcels-wrapped Pdf; getStartIntent writes it and onCreate reads it.
     */
    private static final String EXTRA_PDF = "EXTRA_PDF";

    /**
     * Id of the last enqueued download; -1 means none, the same value download() returns on
     * failure and the receiver uses when the extra is missing.
     */
    private long downloadId = -1;
    private BroadcastReceiver downloadReceiver;

    private WebViewReloader mReloader;

    private Pdf pdf;


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_cv_preview);
        setupToolbar();


        if (getIntent() != null) {
            pdf = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PDF));

            // Without a Pdf the activity shows a toast and finishes, so the rest of the setup
            // never runs.
            if (pdf == null) {
                Toast.makeText(this, "Pdf not found", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // Every occurrence of "docs" in the URL becomes "drive", then "&embedded=true" is
                // appended as another query parameter; for example, x?id=1 becomes
                // x?id=1&embedded=true.
                pdf.setViewUrl(pdf.getViewUrl().replace("docs", "drive"));
                pdf.setViewUrl(pdf.getViewUrl() + "&embedded=true");

                // capitalize the first letter of the name
                String name = pdf.getName();
                if (name != null) {
                    // For example, "max" becomes "Max"; null or empty names are shown as they are.
                    int length = name.length();
                    if (length != 0) {
                        name = new StringBuilder(length)
                                .append(Character.toTitleCase(name.charAt(0)))
                                .append(name.substring(1))
                                .toString();
                    }
                }
                binding.toolbarTitle.setText(name);

                // JavaScript must be on for page script to call the interface registered further
                // down.
                binding.modalWebview.getSettings().setJavaScriptEnabled(true);
                binding.modalWebview.getSettings().setDomStorageEnabled(true);
                binding.modalWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
                binding.modalWebview.clearView();

                // Back first steps back through the WebView history; returning false when there is
                // no history lets the key reach the activity.
                binding.modalWebview.setOnKeyListener((v, keyCode, event) -> {
                    if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_BACK:
                                if (binding.modalWebview.canGoBack()) {
                                    binding.modalWebview.goBack();
                                    return true;
                                }
                                break;
                        }
                    }
                    return false;
                });


                // The reloader's JavaScript interface and WebViewClient are attached before
                // loadUrl, so both are in place for the first page load.
                mReloader = new WebViewReloader(binding.modalWebview, pdf.getViewUrl(), 5);
                mReloader.setListener(() -> showRetry());

                WebViewReloader.ReloadJsInterface rji = mReloader.getInterface();
                binding.modalWebview.addJavascriptInterface(rji, rji.getName());
                binding.modalWebview.setWebViewClient(mReloader.getClient());
                binding.modalWebview.loadUrl(pdf.getViewUrl());
            }
        } else {
            finish();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered here and unregistered in onStop, so completions that arrive while the
        // activity is stopped are not reported.
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                checkDownloadStatus(downloadId);
            }
        };
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The null check and reset make sure each registered receiver is unregistered once.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_white);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Ignores broadcasts without an id and downloads other than the one this activity last
     * started. Otherwise it queries that row and shows success only for STATUS_SUCCESSFUL; failed,
     * pending or missing rows show the error message.
     */
    final void checkDownloadStatus(long downloadId) {
        if (downloadId != -1 && downloadId == this.downloadId) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);

            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);

            // a removed or cancelled download has no row left
            int message = R.string.cv_preview_download_error;
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    message = R.string.cv_preview_download_success;
                }
            }
            cursor.close();

            Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any exception while building or starting the share intent becomes an error toast.
     */
    private void share() {
        try {
            startActivity(IntentUtil.newSharePdfIntent("Cv:" + pdf.getName(), pdf.getPdfUrl()));
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.cv_preview_share_error), Toast.LENGTH_SHORT).show();
        }
    }

    private String getDownloadFile(Pdf pdf) {
        // The name is CV_, the local time as day.month.year_hour.minute, an underscore, the Pdf
        // name and .pdf, so downloads made a minute apart get different names.
        String now = new SimpleDateFormat("dd.MM.yyyy_HH.mm", Locale.GERMANY).format(new Date());
        return "CV_" + now + "_" + pdf.getName() + ".pdf";
    }

    /**
     * Returns the enqueued id, or -1 when parsing the URL threw; the menu handler stores the
     * result so completion broadcasts can be matched.
     */
    private long download() {
        Uri uri = null;
        try {
            uri = Uri.parse(pdf.getPdfUrl());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.cv_preview_url_error), Toast.LENGTH_SHORT).show();
        }

        long downloadId = -1;
        if (uri != null) {
            String fileName = getDownloadFile(pdf);
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            request.setVisibleInDownloadsUi(true);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle(fileName);
            // The file goes to the public Downloads directory, which is why the menu asks for
            // WRITE_EXTERNAL_STORAGE first.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            downloadId = downloadManager.enqueue(request);
        }

        return downloadId;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean selected;

        // home returns RESULT_CANCELED and apply returns RESULT_OK to the caller; unknown items go
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                selected = true;
                break;
            case R.id.share:
                share();
                selected = true;
                break;
            case R.id.download:
                // The download starts only after the permission is granted; downloadId is set
                // inside the subscriber, and a denial leaves the previous id in place.
                TalentHeroApp.getAppComponent().rxPermissions()
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(isGranted -> {
                            if (Boolean.TRUE.equals(isGranted)) {
                                downloadId = download();
                            }
                        });
                selected = true;
                break;
            case R.id.apply:
                setResult(RESULT_OK);
                finish();
                selected = true;
                break;
            default:
                selected = super.onOptionsItemSelected(item);
                break;
        }

        return selected;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cv_preview, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Wraps the Pdf with Parcels under EXTRA_PDF so onCreate can unwrap it.
     */
    public static Intent getStartIntent(Context context, Pdf pdf) {
        Intent intent = new Intent(context, CvPreviewActivity.class);
        intent.putExtra(EXTRA_PDF, Parcels.wrap(pdf));
        return intent;
    }

    /**
     * The positive button restarts the reloader; the negative one closes the activity.
     */
    private void showRetry() {
        new AlertDialog.Builder(this).setTitle((CharSequence) null)
                .setMessage(getString(R.string.cv_preview_retry_message))
                .setPositiveButton(getString(R.string.cv_preview_retry_ok), (dialog, i) -> mReloader.restart())
                .setNegativeButton(getString(R.string.cv_preview_retry_cancel), (dialog, i) -> finish())
                .show();
    }
}

/*
 * Shows one company's detail screen. The getStartIntent overloads pack the company id, position,
 * source and event hints into extras. onCreate reads them back, prefers the saved id after
 * recreation, and either finishes with a toast when no id exists or sets up the collapsing toolbar
 * and asks the view model to load the company. The view model answers through the
 * CompanyDetailView callbacks: showInfo puts a CompanyFragment into inner_content, and
 * showLoadingError shows a dialog that closes the screen.
 */
package de.ixletec.talenthero.ui.company;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.databinding.ActivityCompanyDetailBinding;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.ui.job.company.CompanyFragment;
import de.ixletec.talenthero.util.TypefacesHelper;
import de.ixletec.talenthero.util.view.FontType;

public class CompanyDetailActivity
        extends BaseActivity<ActivityCompanyDetailBinding, CompanyDetailViewModel>
        implements CompanyDetailView {
    /**
     * Extra keys shared by getStartIntent and parseExtras; COMPANY_ID is also the key under which
     * onSaveInstanceState keeps the id.
     */
    public static final String COMPANY_ID = "COMPANY_ID";
    public static final String COMPANY_POSITION = "COMPANY_POSITION";
    public static final String COMPANY_SOURCE = "COMPANY_SOURCE";
    public static final String SCROLL_TO_EVENTS = "SCROLL_TO_EVENTS";
    public static final String DL_EVENT_ID = "DL_EVENT_ID";

    private String id;
    private String source;
    private boolean scrollToEvents;
    /**
     * Tracks whether the collapsed title is currently enabled, so the scroll listener disables it
     * only once after it was shown instead of on every offset change.
     */
    private boolean isShow = false;
    private String evetId;
    /**
     * -1 marks the range as not yet read; the first offset callback fills it with the app bar's
     * total scroll range and it is never refreshed afterwards.
     */
    private int scrollRange = -1;

    public static Intent getStartIntent(Context context, String companyId, int position,
                                        String source) {
        return getStartIntent(context, companyId, position, source, false);
    }

    public static Intent getStartIntent(Context context, String companyId) {
        return getStartIntent(context, companyId, 0, null, false);
    }

    public static Intent getStartIntent(Context context, String companyId, boolean scrollToEvents) {
        return getStartIntent(context, companyId, 0, null, scrollToEvents);
    }

    /**
     * Deep-link variant: it always sets scrollToEvents to true and adds DL_EVENT_ID, which every
     * other overload leaves absent, so parseExtras then reads null for the event id.
     */
    public static Intent getStartIntent(Context context, String companyId, String eventId) {
        return getStartIntent(context, companyId, 0, null, true)
                .putExtra(DL_EVENT_ID, eventId);
    }

    /**
     * Every other overload delegates here, supplying position 0, a null source and scrollToEvents
     * false where they take no value of their own.
     */
    public static Intent getStartIntent(Context context, String companyId, int position,
                                        String source, boolean scrollToEvents) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtra(COMPANY_ID, companyId);
        intent.putExtra(COMPANY_POSITION, position);
        intent.putExtra(COMPANY_SOURCE, source);
        intent.putExtra(SCROLL_TO_EVENTS, scrollToEvents);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills the view model field, which loadCompany at the end of this method relies
        // on.
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_company_detail);

        // make the statusbar translucent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        parseExtras(getIntent());

        // onSaveInstanceState always stores the id, so after recreation this yields the same id
        // the intent carried.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString(COMPANY_ID);
        }

        // company id could not be retrieved
        if (id == null) {
            Toast.makeText(this, getString(R.string.company_id_error), Toast.LENGTH_SHORT).show();
            finish();

        } else {
            // The toolbar and scroll listener are ready before loading starts; the result arrives
            // later through showInfo or showLoadingError.
            setupViews();
            viewModel.loadCompany(id);
        }
    }

    private void parseExtras(Intent intent) {
        id = intent.getStringExtra(COMPANY_ID);
        source = intent.getStringExtra(COMPANY_SOURCE);
        scrollToEvents = intent.getBooleanExtra(SCROLL_TO_EVENTS, false);
        // Stays null unless the activity was started through the event-id overload.
        evetId = intent.getStringExtra(DL_EVENT_ID);
    }

    private void setupViews() {
        // This must come before getSupportActionBar, which would otherwise have no bar to return.
        setSupportActionBar(binding.toolbar);

        // setup toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.collapsingToolbar.setCollapsedTitleTypeface(
                TypefacesHelper.getTypeface(this, "fonts/" + FontType.DEMI.getFont()));

        // listen to scroll events for enabling/disabling the collapsing toolbar title
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is read once and cached, so later changes to the app bar's height are
                // not picked up.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The listener does nothing while binding is null.
                if (binding != null) {
                    // The offset runs from 0 (expanded) to minus the range (collapsed); with a
                    // range of 300, an offset of -300 gives 0 and enables the title, and a later
                    // offset of -299 disables it again.
                    if (scrollRange + verticalOffset == 0) {
                        binding.collapsingToolbar.setTitleEnabled(true);
                        isShow = true;
                    } else if(isShow) {
                        binding.collapsingToolbar.setTitleEnabled(false);
                        isShow = false;
                    }
                }
            }
        });
    }

    @Override
    public void showInfo() {
        // Replacing rather than adding leaves a single fragment in inner_content even if showInfo
        // is called again; the fragment receives the scroll flag and the deep-link event id.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.inner_content,
                        CompanyFragment.newInstance(scrollToEvents, false).setEventId(evetId))
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the id is saved; source, scrollToEvents and evetId are re-read from the intent by
        // parseExtras on recreation.
        outState.putString(COMPANY_ID, id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;

        // The Up arrow enabled in setupViews simply finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            returnValue = true;
        } else {
            returnValue = super.onOptionsItemSelected(item);
        }

        return returnValue;
    }

    @Override
    public JobDetail getJobDetail() {
        return viewModel.getJobDetail();
    }

    @Override
    public void showLoadingError() {
        // Posting to the UI thread lets the dialog be shown whichever thread the error callback
        // runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(CompanyDetailActivity.this, R.style.DialogTheme)
                        .setTitle(R.string.job_detail_error_title)
                        .setMessage(R.string.job_detail_error_message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog,
                                                        final int id) {
                                        // The dialog is not cancelable, so this button is the only
                                        // way out, and it closes the whole screen.
                                        finish();
                                    }
                                })
                        .show();
            }
        });
    }

    @Override
    public String getSource() {
        // This is the COMPANY_SOURCE extra, null when the activity was started through an overload
        // without a source.
        return source;
    }
}

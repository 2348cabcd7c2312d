/*
 * Shows one job in a collapsing-toolbar screen with a tabbed pager, starting from an id passed in
 * its launch intent. onCreate reads the extras and lets a saved id take precedence. It then hands
 * the tab and id to the injected view model, which loads the job, and wires up the pager adapter
 * and tab layout. The view model calls back through the view methods here to toggle the FAB,
 * expand the toolbar, switch pages, report errors and send analytics. Those analytics read job
 * fields from the view model, and read source and position from the intent.
 */
package de.ixletec.talenthero.ui.job;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.WindowManager;

import com.localytics.android.Localytics;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.databinding.ActivityJobDetailBinding;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.util.LocalyticsUtil;
import de.ixletec.talenthero.util.TypefacesHelper;
import de.ixletec.talenthero.util.view.FontType;

import javax.inject.Inject;

import org.parceler.Parcels;

public class JobDetailActivity extends
        BaseActivity<ActivityJobDetailBinding, JobDetailViewModel> implements JobDetailView  {


    public static final String JOB_TAB = "JOB_TAB";
    public static final String JOB_ID = "JOB_DETAIL";
    public static final String JOB_POSITION = "JOB_POSITION";
    public static final String JOB_SOURCE = "JOB_SOURCE";
    public static final String SEARCH_LOCATION = "SEARCH_LOCATION";
    /**
     * Records whether the collapsed title is currently enabled, so the offset listener disables it
     * only once when the bar leaves the collapsed state.
     */
    boolean isShow = false;
    /**
     * Total scroll range of the app bar, where -1 means not yet measured; it is read on the first
     * offset callback and kept from then on.
     */
    int scrollRange = -1;
    @Inject
    JobPagerAdapter adapter;

    String id;
    private int tabSelect;
    private int position;
    private String source;
    private Location location;

    /**
     * Builds the launch intent used with a list position and an optional search location. The
     * location extra is added only when it is non-null, and no tab extra is set, so the screen
     * opens on tab 0.
     */
    public static Intent getStartIntent(Context context, String id, int position, String source, Location location) {
        Intent intent = new Intent(context, JobDetailActivity.class);
        intent.putExtra(JOB_ID, id);
        intent.putExtra(JOB_POSITION, position);
        intent.putExtra(JOB_SOURCE, source);
        if (location != null) {
            intent.putExtra(SEARCH_LOCATION, Parcels.wrap(location));
        }
        return intent;
    }

    /**
     * Builds the launch intent that picks a starting tab. With no position extra, onCreate falls
     * back to -1, and no search location is passed.
     */
    public static Intent getStartIntent(Context context, String id, int tab, String source) {
        Intent intent = new Intent(context, JobDetailActivity.class);
        intent.putExtra(JOB_ID, id);
        intent.putExtra(JOB_TAB, tab);
        intent.putExtra(JOB_SOURCE, source);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the view model and pager adapter that the rest of this method uses.
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_job_detail);

        // The translucent status bar flag is applied only from API 19, where it exists.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        id = getIntent().getStringExtra(JOB_ID);
        position = getIntent().getIntExtra(JOB_POSITION, -1);
        tabSelect = getIntent().getIntExtra(JOB_TAB, 0);
        source = getIntent().getStringExtra(JOB_SOURCE);
        location = Parcels.unwrap(getIntent().getParcelableExtra(SEARCH_LOCATION));

        // After recreation the saved id replaces the intent's id, while tab, position, source and
        // location are simply re-read from the intent.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
        }

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Without an id, the title listener, job loading and pager setup are all skipped.
        if (id != null) {
            binding.collapsingToolbar.setCollapsedTitleTypeface(TypefacesHelper.getTypeface(this, "fonts/" + FontType.DEMI.getFont()));
            binding.appBarLayout.addOnOffsetChangedListener((layout, verticalOffset) -> {

                if(scrollRange == -1){
                    scrollRange = layout.getTotalScrollRange();
                }

                // Ignores offset callbacks that arrive while binding is null.
                if (binding != null) {
                    // verticalOffset runs from 0 when expanded down to minus the scroll range.
                    // With a range of 300, an offset of -300 sums to 0, meaning fully collapsed,
                    // so the collapsed title is enabled.
                    if (scrollRange + verticalOffset == 0) {
                        binding.collapsingToolbar.setTitleEnabled(true);
                        isShow = true;
                    } else if (isShow) {
                        binding.collapsingToolbar.setTitleEnabled(false);
                        isShow = false;
                    }
                }
            });

            // The starting tab reaches the view model before the job is requested.
            viewModel.setCurrentTabPosition(tabSelect);
            viewModel.loadJob(id, location);
            binding.viewpager.setAdapter(adapter);
            // The view model itself receives page-change events, so it sees each tab switch.
            binding.viewpager.addOnPageChangeListener(viewModel);
            binding.tablayoutListTabs.setupWithViewPager(binding.viewpager);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the id is saved, since the other extras are still available from the intent after
        // recreation.
        outState.putString("id", id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // This local id shadows the job id field within this method.
        int id = item.getItemId();
        // The up arrow finishes the screen rather than navigating to a parent.
        if (id == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void trackCompanyDetails() {
        // The company event identifies the job by the id field and the view model's job title, and
        // adds no score.
        LocalyticsUtil.customEvent("Company Details")
                .attribute("Advertiser ID", viewModel.getAdvertiserId())
                .attribute("Company ID", viewModel.getCompanyId())
                .attribute("Company", viewModel.getCompanyTitle())
                .attribute("Job Source ID", id)
                .attribute("Job Source Title", viewModel.getJobTitle())
                .attribute("Job Source Type", viewModel.getJobType())
                .track();

        Localytics.tagScreen("Company Details");
    }

    @Override
    public void trackJobDetails() {
        // The job event also carries the launch source and list position, where position is -1
        // when started with a tab, and adds a score of 20.
        LocalyticsUtil.customEvent("Job Details")
                .attribute("Source", source)
                .attribute("Position", position)
                .attribute("Advertiser ID", viewModel.getAdvertiserId())
                .attribute("Company ID", viewModel.getCompanyId())
                .attribute("Company", viewModel.getCompanyTitle())
                .attribute("Job ID", id)
                .attribute("Job Title", viewModel.getTitle())
                .attribute("Job Type", viewModel.getJobType())
                .score(20)
                .track();

        Localytics.tagScreen("Job Details");
    }

    @Override
    public void trackLocalytics() {
        // Page index 1 is tracked as company details, and every other index is tracked as job
        // details.
        if (binding.viewpager.getCurrentItem() == 1) {
            trackCompanyDetails();
        } else {
            trackJobDetails();
        }
    }

    @Override
    public void showFab(boolean show) {
        if (show) {
            binding.fab.show();
        } else {
            binding.fab.hide();
        }
    }

    @Override
    public void expandToolbar() {
        binding.appBarLayout.setExpanded(true, true);
    }

    @Override
    public JobDetail getJobDetail() {
        return viewModel.getJobDetail();
    }

    @Override
    public void showLoadingError() {
        // The dialog is posted with runOnUiThread so this call works from any thread. It cannot be
        // cancelled, and its only button finishes the activity.
        runOnUiThread(() -> new AlertDialog.Builder(this, R.style.DialogTheme)
                    .setTitle(R.string.job_detail_error_title)
                    .setMessage(R.string.job_detail_error_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                    .show());
    }

    @Override
    public void showJobExpired() {
        // Uses the same non-cancellable dialog as the loading error, showing the expired message
        // instead.
        runOnUiThread(() -> new AlertDialog.Builder(this, R.style.DialogTheme)
                .setTitle(R.string.generic_error)
                .setMessage(R.string.job_detail_error_expired)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                .show());
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public void setCurrentItemViewPager(int currentItemViewPager) {
        // When the page actually changes, the view model is notified through its page-change
        // listener.
        binding.viewpager.setCurrentItem(currentItemViewPager);
    }
}

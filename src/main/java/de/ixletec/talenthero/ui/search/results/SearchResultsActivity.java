/*
 * Shows a paged list of job results for either a search built from intent extras or a saved
 * subscription, and lets the user toggle a subscription bell in the toolbar. onCreate injects the
 * adapter and view model, styles the toolbar from an optional colour, wires up the RecyclerView
 * and hands the extras to the view model's init. From then on the view model drives the screen
 * through the SearchResultsView callbacks. onRefresh fills the adapter and re-arms the scroll
 * listener, which asks for the next page near the end of the list and then disarms itself until
 * the next refresh or onEndOfFeed. finish reports to the caller which subscription, if any, should
 * be deleted.
 */
package de.ixletec.talenthero.ui.search.results;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.gordonwong.materialsheetfab.MaterialSheetFab;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.databinding.ActivitySearchResultsBinding;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobAdapter;
import de.ixletec.talenthero.util.StringUtil;
import de.ixletec.talenthero.util.XitiUtil;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class SearchResultsActivity extends BaseActivity<ActivitySearchResultsBinding, SearchResultsViewModel>
        implements SearchResultsView {
    /**
     * Extra key for a subscription id; when it is present, onCreate loads that subscription and
     * ignores the search extras.
     */
    public static final String BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID";

    /**
     * Intent that opens the results of a saved subscription; it carries only the id, so onCreate
     * takes the subscription branch of init.
     */
    public static Intent getIntent(Context packageContext, String subscriptionId) {
        Intent intent = new Intent(packageContext, SearchResultsActivity.class);
        intent.putExtra(BUNDLE_SUBSCRIPTION_ID, subscriptionId);
        return intent;
    }

    /**
     * Filled by the members injector during onCreate; it is package-private so the injector can
     * assign it directly.
     */
    @Inject
    JobAdapter adapter;

    /**
     * Created in onCreate and read by the scroll listener to locate the visible window of rows.
     */
    LinearLayoutManager layoutManager;

    private MaterialSheetFab materialSheetFab;

    /**
     * Bell menu item, assigned in onCreateOptionsMenu; the subscription callbacks and finish all
     * read its checked state.
     */
    MenuItem subBtn;

    /**
     * Pages on demand: refresh attaches it, and it is removed either when it fires or at the end
     * of the feed.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // Despite its name this holds the number of attached child views; adding the first
            // visible position gives the index just past the last visible row.
            int firstVisibleItem = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // Example: 6 visible rows starting at position 15 give 21, and with 23 items 21
            // reaches 23 - 2, so the next page is requested.
            int viewThreshold = firstVisibleItem + layoutManager.findFirstVisibleItemPosition();

            // Request the next page once the visible range comes within two items of the end.
            if (viewThreshold >= totalItemCount - 2) {
                // Detaching first stops further scroll events from calling onLoadMore again while
                // the page loads; refresh attaches the listener again.
                binding.recyclerView.setOnScrollListener(null);
                viewModel.onLoadMore();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before everything below, because it sets adapter and viewModel.
        activityComponent().inject(this);

        setAndBindContentView(savedInstanceState, R.layout.activity_search_results);

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle((CharSequence)null);

        // Optional toolbar colour in a form Color.parseColor accepts; without it the layout's own
        // toolbar background stays.
        String colorString = getIntent().getStringExtra("EXTRA_COLOR");
        if (StringUtil.isNotNullOrEmpty(colorString)) {
            int color = Color.parseColor(colorString);
            binding.toolbar.setBackground(new ColorDrawable(color));
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Status bar uses a darker shade of the toolbar colour.
                float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);
                // Scaling the HSV value by 0.8 darkens the colour with hue and saturation
                // unchanged, e.g. pure red #FF0000 (value 1.0) becomes about #CC0000.
                hsv[2] *= 0.8f;
                window.setStatusBarColor(Color.HSVToColor(hsv));
            }
        }

        // Placeholder title shown until the view model reports the total through setCount.
        binding.toolbarTitle.setText(R.string.toolbar_title_loading);

        adapter.setEndOfFeedEnabled(false);
        adapter.setTrackingEnabled(true);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        materialSheetFab = new MaterialSheetFab(binding.fab, binding.fabSheet,
                binding.overlay, getResources().getColor(R.color.white),
                getResources().getColor(R.color.colorAccent));

        String companyId = getIntent().getStringExtra("EXTRA_COMPANYID");
        // A company id marks results for a single employer; the adapter is told which of the two
        // sources the list came from.
        adapter.setSource(companyId == null ? "Search" : "Employer");

        // The location arrives as a Parcels-wrapped extra under the key gl; it goes both to the
        // adapter and to the search init.
        GisLocation gl = getIntent().hasExtra("gl") ?
                ((GisLocation) Parcels.unwrap(getIntent().getParcelableExtra("gl"))) : null;
        adapter.setLocation(gl != null ? gl.getLocation() : null);


        String subscriptionId = getIntent().getStringExtra(BUNDLE_SUBSCRIPTION_ID);
        // With no subscription id the search is rebuilt from the extras, and di falls back to 10
        // when absent.
        if (subscriptionId == null) {
            viewModel.init(
                    ((List) Parcels.unwrap(getIntent().getParcelableExtra("wfi"))),
                    ((List) Parcels.unwrap(getIntent().getParcelableExtra("gfi"))),
                    gl,
                    getIntent().getIntExtra("di", 10),
                    getIntent().getStringExtra("st"),
                    companyId
            );
        } else {
            viewModel.init(subscriptionId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        XitiUtil.trackScreen("search_results");
        adapter.checkLastJobHighlighting();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the up arrow and this menu id close the screen through the overridden finish, so
        // the subscription result is still set.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (item.getItemId() == R.id.search_menu_subscription){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open sort sheet is closed first; back leaves the screen only when no sheet is
        // showing.
        if (materialSheetFab.isSheetVisible()) {
            materialSheetFab.hideSheet();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Used when a page is appended: only the new range is announced, e.g. position 20 and count 10
     * for a third page of ten rows.
     */
    @Override
    public void onRefresh(List<Job> jobs, int position, int count) {
        refresh(jobs);
        adapter.notifyItemRangeInserted(position, count);
    }

    /**
     * Used when the list is replaced as a whole, so every row is rebound.
     */
    @Override
    public void onRefresh(List<Job> jobs) {
        refresh(jobs);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shared by both refresh variants; re-attaching the scroll listener here is what lets the next
     * page be requested after each load.
     */
    private void refresh(List<Job> jobs) {
        adapter.setJobList(jobs);
        adapter.onLoading();
        binding.recyclerView.setOnScrollListener(scrollListener);
    }

    /**
     * No more pages: the listener stays detached, so onLoadMore is not called again.
     */
    @Override
    public void onEndOfFeed() {
        binding.recyclerView.setOnScrollListener(null);
        adapter.onEndOfFeed();
    }

    @Override
    public void setCount(int count) {
        // The count picks the plural form and also fills in the number shown in the text.
        binding.toolbarTitle.setText(getResources().getQuantityString(R.plurals.free_places_plurals,
                count,
                count));
    }

    @Override
    public void closeSortByLayout() {
        materialSheetFab.hideSheet();
    }

    @Override
    public void showError(int messageResId) {
        // The dialog cannot be cancelled, so the only way out is OK, which closes the screen
        // through finish.
        new AlertDialog.Builder(SearchResultsActivity.this)
                .setTitle(R.string.orientationcheck_error_title)
                .setMessage(messageResId)
                .setPositiveButton(R.string.ok, (dialog, which) -> SearchResultsActivity.this.finish())
                .setCancelable(false)
                .show();
    }

    @Override
    public void addSubscription() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_notifications_none_white_24dp);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
        // The icon follows the checked state set just above, and the button is re-enabled after
        // the click handler disabled it.
        subBtn.setChecked(true);
        subBtn.setIcon(subBtn.isChecked() ? R.drawable.ic_notifications_white_24dp
                        : R.drawable.ic_notifications_none_white_24dp);
        enableSubBtn();
    }

    @Override
    public void deleteSubscription() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_notifications_none_white_24dp);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
        // Unchecking changes only the bell; the stored subscription is removed in finish when the
        // screen closes.
        subBtn.setChecked(false);
        subBtn.setIcon(subBtn.isChecked() ? R.drawable.ic_notifications_white_24dp
                        : R.drawable.ic_notifications_none_white_24dp);
        enableSubBtn();
    }

    @Override
    public void enableSubBtn() {
        subBtn.setEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_result, menu);

        subBtn = menu.findItem(R.id.search_result_menu_subscription);

        // Employer lists get no bell; for search results its initial state shows whether the view
        // model knows a subscription id.
        if(!viewModel.isCompanyId()){
            subBtn.setChecked(viewModel.isSubscriptionId());
            subBtn.setIcon(subBtn.isChecked() ? R.drawable.ic_notifications_white_24dp
                    : R.drawable.ic_notifications_none_white_24dp);

            subBtn.setOnMenuItemClickListener((MenuItem item) -> {
                if ( !item.isChecked() ) {
                    // The button stays disabled until addSubscription, deleteSubscription or
                    // enableSubBtn turns it back on, so repeated taps send no duplicate
                    // subscription requests.
                    subBtn.setEnabled(false);
                    viewModel.setNewSubscription();
                } else {
                    deleteSubscription();
                }
                return true;
            });
        }else{
            subBtn.setVisible(false);
        }

        return true;
    }


    @Override
    public void showTapTarget() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_notifications_none_white_24dp);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.colorPrimary));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/FuturaNewMedium-Reg.otf");
        // Highlights the empty-view overlay; tapping the target starts a subscription the same way
        // as tapping the unchecked bell.
        TapTargetView.showFor(this,
                TapTarget.forView(binding.emptyViewOverlay,
                        getString(R.string.overlay_title),
                        getString(R.string.overlay_text))
                        // The setters' arguments were lost in the build; the library's defaults (in this app's colours) are assumed.
                        .outerCircleColor(R.color.colorPrimary).outerCircleAlpha(0.96f).targetCircleColor(R.color.white).titleTextSize(20).titleTextColor(R.color.white).descriptionTextSize(18).descriptionTextColor(R.color.white).textColor(R.color.white).textTypeface(typeface)
                        .dimColor(android.R.color.black).icon(drawable).drawShadow(false).cancelable(true).tintTarget(true).transparentTarget(false).targetRadius(44),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        viewModel.setNewSubscription();
                        subBtn.setEnabled(false);
                    }

                    @Override
                    public void onTargetCancel(TapTargetView view) {
                        super.onTargetCancel(view);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        // An unchecked bell with a known subscription id means the user turned it off, so the
        // subscription is removed on exit.
        if(!subBtn.isChecked()&& viewModel.isSubscriptionId()){
            viewModel.removeSubscription();
        }
        Intent intent = new Intent();
        // The result carries the subscription id only when the bell is unchecked and null
        // otherwise; the result code is always RESULT_OK.
        intent.putExtra("SUBSCRIPTION_DELETE_ITEM", subBtn.isChecked()?null:viewModel.getSubscriptionId());
        setResult(RESULT_OK, intent);
        super.finish();
    }
}

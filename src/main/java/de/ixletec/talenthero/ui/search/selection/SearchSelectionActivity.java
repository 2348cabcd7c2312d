/*
 * Shows a list of filter criteria (job categories or graduation types, chosen by the request code
 * in the launching intent) and hands the list back to the caller. onCreate binds the layout and
 * list, then passes the intent's filterInfos to the view model, which answers through onRefresh.
 * Leaving by the up button or back writes the view model's current list into the result with
 * RESULT_OK.
 */
package de.ixletec.talenthero.ui.search.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.FilterInfo;
import de.ixletec.talenthero.databinding.ActivitySearchSelectionBinding;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.ui.search.selection.recyclerview.SearchSelectionAdapter;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Selection for a crteria filter.
 */
public class SearchSelectionActivity extends BaseActivity<ActivitySearchSelectionBinding, SearchSelectionViewModel> implements SearchSelectionView {

    /**
     * Package-private so the members injector in the same package can assign it directly.
     */
    @Inject
    SearchSelectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_search_selection);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle((CharSequence) null);


        // A missing extra yields -1, which falls into the graduation-type branch below.
        final int requestCode = getIntent().getIntExtra("requestCode", -1);

        // request code 123 selects job categories, anything else graduation types
        if (requestCode == 123) {
            binding.toolbarTitle.setText(R.string.search_filter_title_job);
        } else {
            binding.toolbarTitle.setText(R.string.search_filter_title_school);
        }

        // prepare recyclerview
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // init may call onRefresh before returning, so the adapter is already in place to receive
        // the list. The unwrapped list must be non-null, since init calls isEmpty on it.
        viewModel.init(requestCode, Parcels.unwrap(getIntent().
                getParcelableExtra("filterInfos")));
    }

    @Override
    public void onRefresh(final List<FilterInfo> filterInfoList) {
        adapter.setFilterInfoList(filterInfoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        setResult();
        super.onBackPressed();
    }

    private void setResult() {
        // Reuses the launching intent so its other extras travel back unchanged; only filterInfos
        // is replaced.
        final Intent intent = getIntent();

        // update filter list
        intent.putExtra("filterInfos",
                Parcels.wrap(viewModel.getFilterInfos()));


        setResult(Activity.RESULT_OK, intent);
    }
}

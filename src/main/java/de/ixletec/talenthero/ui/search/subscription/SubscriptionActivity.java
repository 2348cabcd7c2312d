/*
 * Lists the search subscriptions and keeps the badge in step with them. On creation the injected
 * adapter is wired into the list and the view model is asked to load; it calls back onRefresh with
 * the rows and updateBadge with the summed badge, which is posted on the event bus. A click event
 * opens the results screen for one subscription, and a returned SUBSCRIPTION_DELETE_ITEM_ID
 * removes that row.
 */
package de.ixletec.talenthero.ui.search.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.search.SearchSubscription;
import de.ixletec.talenthero.databinding.FragmentSubscriptionBinding;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.ui.events.OnSubscribeBadgeShowEvent;
import de.ixletec.talenthero.ui.events.OnSubscribeItemClickEvent;
import de.ixletec.talenthero.ui.search.results.SearchResultsActivity;
import de.ixletec.talenthero.ui.search.subscription.recycleview.SubscriptionAdapter;

import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscriptionActivity extends BaseActivity<FragmentSubscriptionBinding, SubscriptionViewModel> implements SubscriptionView {

    public static final String SUBSCRIPTION_DELETE_ITEM_ID = "SUBSCRIPTION_DELETE_ITEM";
    /**
     * Request code for the results screen, checked in onActivityResult so only that screen's
     * result can remove a row.
     */
    public static final int SUBSCRIPTION_RESULT = 12312;

    @Inject
    SubscriptionAdapter adapter;

    public static Intent getIntent(Context context) {
        return new Intent(context, SubscriptionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first because the adapter and the view model are both used further down
        // in this method.
        activityComponent().inject(this);

        setAndBindContentView(savedInstanceState, R.layout.fragment_subscription);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.toolbarTitle.setText(getString(R.string.subscription_title));

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.empty.setVisibility(View.GONE);

        adapter.onEndOfFeed();

        viewModel.loadSubscriptions();
    }

    @Override
    public void onRefresh(List<SearchSubscription> searchSubscriptions) {
        adapter.setSubscriptionList(searchSubscriptions);
        adapter.notifyDataSetChanged();
        // Visibility follows the adapter's count after the new list is set, so an empty list gives
        // a count of 0 and shows the empty view.
        binding.empty.setVisibility((adapter.getItemCount() > 0) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateBadge(Boolean newBadge, int count) {
        EventBus.getDefault().post(new OnSubscribeBadgeShowEvent(newBadge, count));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans only the started period, so click events are handled only while
        // started; being sticky, a stored event of that type is delivered again on registering.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSubscribeItemClick(OnSubscribeItemClickEvent event) {

        startActivityForResult(SearchResultsActivity.getIntent(this, event.getId()), SUBSCRIPTION_RESULT);

        // The badge total is read from the adapter, posted on the bus and set on the launcher
        // icon; a total of 0 posts false as the flag.
        int badgeCount = adapter.getBadgeCount();

        EventBus.getDefault().post(new OnSubscribeBadgeShowEvent(badgeCount != 0, badgeCount));

        ShortcutBadger.applyCount(this, badgeCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == SUBSCRIPTION_RESULT && data != null) {
            String subscriptionId = data.getStringExtra(SUBSCRIPTION_DELETE_ITEM_ID);
            if(subscriptionId != null) {
                adapter.removeItemById(subscriptionId);
            }
        }
    }
}

/*
 * Backs a RecyclerView of search subscriptions. When the list holds 20 or more items, its last
 * position is drawn as a loading indicator row instead of a subscription. getItemViewType picks
 * the row kind from the position, onCreateViewHolder inflates the matching holder and keeps the
 * indicator holder, and onBindViewHolder fills subscription rows or sets the indicator's
 * visibility. The endOfFeed flag and the kept indicator holder are shared state: onLoading and
 * onEndOfFeed reach the holder directly, and an indicator holder created after the end gets the
 * end state replayed.
 */
package de.ixletec.talenthero.ui.search.subscription.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.search.SearchSubscription;
import de.ixletec.talenthero.ui.base.BaseViewHolder;
import de.ixletec.talenthero.ui.base.loadingviewholder.LoadingViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class SubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: a regular subscription item, or the loading indicator
     * shown as the last item of a full page.
     */
    public static final int VIEW_TYPE_SUBSCRIPTION = 1;
    public static final int VIEW_TYPE_LOADING_INDICATOR = 2;

    /**
     * Starts empty so counts and loops work before any list is set; setSubscriptionList can
     * replace it with null, which getItemCount treats as zero items.
     */
    private List<SearchSubscription> subscriptionList = new ArrayList<>();

    /**
     * Set by onEndOfFeed and never cleared in this class, so after the end onLoading no longer
     * forwards anything to the indicator.
     */
    private boolean endOfFeed = false;
    /**
     * Private and never reassigned, so it stays true and the indicator row stays VISIBLE after the
     * end of the feed.
     */
    private boolean endOfFeedEnabled = true;

    /**
     * The most recently created indicator holder; it is null until a loading row is first created,
     * and until then onLoading and onEndOfFeed only affect the flag.
     */
    private LoadingViewHolder loadingViewHolder;

    @Inject
    public SubscriptionAdapter() {
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not notify the RecyclerView, so the
     * caller has to trigger a refresh.
     */
    public void setSubscriptionList(List<SearchSubscription> subscriptionList) {
        this.subscriptionList = subscriptionList;
    }

    public List<SearchSubscription> getSubscriptionList() {
        return subscriptionList;
    }

    public void onLoading() {
        if (loadingViewHolder != null && !endOfFeed) {
            loadingViewHolder.onLoading();
        }
    }

    /**
     * The flag is set even when no holder exists yet, so onCreateViewHolder can apply the end
     * state when the indicator row is created later.
     */
    public void onEndOfFeed() {
        endOfFeed = true;
        if (loadingViewHolder != null) {
            loadingViewHolder.onEndOfFeed();
            /*
             * Whether the loading indicator layout is hidden or not.
             * Hidden: GONE
             * Not hidden: VISIBLE
             */
            loadingViewHolder.itemView.setVisibility(endOfFeedEnabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 25 items, position 24 becomes the indicator; with 19 items, every position is a
        // subscription row.
        return position == getItemCount() - 1 && getItemCount() >= 20
                ? VIEW_TYPE_LOADING_INDICATOR
                : VIEW_TYPE_SUBSCRIPTION;
    }

    @Override
    public int getItemCount() {
        return subscriptionList == null ? 0 : subscriptionList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType){
            case VIEW_TYPE_SUBSCRIPTION:{
                viewHolder = createSubscriptionViewHolder(parent);
                break;
            }
            default:{
                // Any view type other than VIEW_TYPE_SUBSCRIPTION lands here, and the new holder
                // replaces the kept one.
                loadingViewHolder = createLoadingViewHolder(parent);
                if (endOfFeed) {
                    loadingViewHolder.onEndOfFeed();
                }
                viewHolder = loadingViewHolder;
            }
        }

        return viewHolder;
    }

    protected LoadingViewHolder createLoadingViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_loading_indicator, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the position, so a subscription position gets the
        // SubscriptionItemViewHolder that createSubscriptionViewHolder made for that type.
        switch (getItemViewType(position)){
            case VIEW_TYPE_SUBSCRIPTION: {
                SubscriptionItemViewHolder subscriptionViewHolder = (SubscriptionItemViewHolder) holder;
                subscriptionViewHolder.update(subscriptionList.get(position));
                break;
            }
            case VIEW_TYPE_LOADING_INDICATOR: {
                /*
                 * Whether the loading indicator layout is hidden or not.
                 * Hidden: GONE
                 * Not hidden: VISIBLE
                 *
                 * This is necessary here because onBindViewHolder can also be called after
                 * the end has been reached.
                 */
                holder.itemView.setVisibility(
                        endOfFeed && !endOfFeedEnabled ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }

    protected SubscriptionItemViewHolder createSubscriptionViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_search, parent, false);
        return new SubscriptionItemViewHolder(view);
    }

    public void removeItemById(String id) {
        // index is advanced before the check, so on a match it holds the position of the first
        // subscription with that id.
        int index = -1;
        boolean found = false;
        for (SearchSubscription subscription : subscriptionList) {
            index++;
            if (subscription.getId().equals(id)) {
                found = true;
                break;
            }
        }
        // An unknown id changes nothing; otherwise the item leaves the list and only its row is
        // animated out.
        if (found) {
            subscriptionList.remove(index);
            notifyItemRemoved(index);
        }
    }

    public int getBadgeCount() {
        int badgeCount = 0;
        // Sums the badges of all subscriptions; an empty list gives 0.
        for(SearchSubscription subscription : subscriptionList) {
            badgeCount += subscription.getBadge();
        }
        return badgeCount;
    }
}

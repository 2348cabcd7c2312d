/*
 * Row holder for one search subscription. The constructor injects the view model and binds the row
 * layout, and update passes each bound subscription to that view model for display.
 */
package de.ixletec.talenthero.ui.search.subscription.recycleview;

import android.view.View;

import de.ixletec.talenthero.data.model.search.SearchSubscription;
import de.ixletec.talenthero.databinding.ItemSubscriptionSearchBinding;
import de.ixletec.talenthero.ui.base.BaseViewHolder;

public class SubscriptionItemViewHolder extends BaseViewHolder<ItemSubscriptionSearchBinding, SubscriptionItemViewModel>
        implements  SubscriptionItemView{

    private SearchSubscription searchSubscription;

    public SubscriptionItemViewHolder(View itemView) {
        super(itemView);
        // Injection comes first so the view model is set before the content view is bound.
        viewHolderComponent().inject(this);
        bindContentView(itemView);
    }

    public void update(SearchSubscription searchSubscription) {
        this.searchSubscription = searchSubscription;
        viewModel().init(searchSubscription);
    }
}

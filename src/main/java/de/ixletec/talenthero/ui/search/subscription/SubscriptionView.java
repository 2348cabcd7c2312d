/*
 * Callbacks the subscription view model uses to hand a loaded subscription list and a badge state
 * to its screen.
 */
package de.ixletec.talenthero.ui.search.subscription;

import de.ixletec.talenthero.data.model.search.SearchSubscription;
import de.ixletec.talenthero.ui.base.view.MvvmView;

import java.util.List;

public interface SubscriptionView extends MvvmView {

    void onRefresh(List<SearchSubscription> searchSubscriptions);

    void updateBadge(Boolean newBadge, int count);
}

/*
 * Carries the list of SearchSubscription entries from a remote response; the getter hands back the
 * stored list reference itself, null until set.
 */
package de.ixletec.talenthero.data.remote.response;

import de.ixletec.talenthero.data.model.search.SearchSubscription;

import java.util.List;

public class SubscriptionResponse {

    private List<SearchSubscription> subscriptions;

    public List<SearchSubscription> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<SearchSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }
}

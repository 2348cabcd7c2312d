/*
 * Supplies the display values for one subscription row. init stores the subscription, and the
 * getters build the title, description and city line from it, each returning an empty string while
 * none is set. Clicking a row clears its badge, refreshes the bound views through notifyChange and
 * posts an OnSubscribeItemClickEvent with the subscription's id. The visibility getters derive the
 * badge and title-hint state from the same subscription.
 */
package de.ixletec.talenthero.ui.search.subscription.recycleview;

import android.content.res.Resources;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.SubscriptionRepo;
import de.ixletec.talenthero.data.model.search.SearchSubscription;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.ui.events.OnSubscribeItemClickEvent;
import de.ixletec.talenthero.util.SearchSubscriptionManager;
import de.ixletec.talenthero.util.StringUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SubscriptionItemViewModel extends BaseViewModel<SubscriptionItemView> {

    private Resources res;

    private SearchSubscriptionManager searchSubscriptionManager;
    private SearchSubscription searchSubscription;

    @Inject
    public SubscriptionItemViewModel(Resources res, SubscriptionRepo subscriptionRepo){
        this.res = res;
        // The manager is fetched from the repository once, when the view model is built.
        searchSubscriptionManager = subscriptionRepo.get();
    }

    public void init(SearchSubscription searchSubscription) {
        this.searchSubscription = searchSubscription;
    }

    public String getTitle() {
        // An empty title also drives titleHintVisibility, which then shows the hint.
        return StringUtil.nullsafe(searchSubscription != null ? searchSubscription.getConditions().getAnyString() : "");
    }

    public String getDescription() {
        // Categories ["A"] and two graduations give "A, 2" followed by the graduation resource
        // string.
        return StringUtil.nullsafe(searchSubscription != null
                ? String.format("%1$s, %2$s",
                        getItemString(searchSubscription.getConditions().getCategories(), R.string.search_work_types),
                        getItemString(searchSubscription.getConditions().getGraduation(), R.string.search_graduation_types))
                : "");
    }

    public String getCity() {
        return StringUtil.nullsafe(searchSubscription != null
                ? String.format("%1$s \u2022 %2$s km", searchSubscription.getCity(), searchSubscription.getConditions().getDistanceString())
                : "");
    }

    /**
     * Needs init to have run first. The badge is zeroed before the event is built, so the posted
     * badge value is always 0 and badgeVisibility turns INVISIBLE on the refresh.
     */
    public void onItemClick(View view) {
        searchSubscription.setBadge(0);
        notifyChange();
        EventBus.getDefault().post(new OnSubscribeItemClickEvent(searchSubscription.getId(), searchSubscription.getBadge()));
    }

    public int badgeVisibility() {
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        return (searchSubscription != null && searchSubscription.getBadge() > 0) ? View.VISIBLE : View.INVISIBLE;
    }

    public int titleHintVisibility() {
        return getTitle().isEmpty() ? View.VISIBLE : View.GONE;
    }

    private String getItemString(List<String> items, int singularResId) {
        // No items give "Alle" joined directly to the resource string, one item gives that item,
        // and more items give the count joined to the resource string; for example, 3 items give
        // "3" plus the string.
        switch (items.size()) {
            case 0:
                return "Alle" + res.getString(singularResId);
            case 1:
                return items.get(0);
            default:
                return items.size() + res.getString(singularResId);
        }
    }
}

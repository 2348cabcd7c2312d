/*
 * Loads the search subscriptions for this install and feeds them to the attached view. The install
 * id is read, passed to the service call on an IO thread, and the response is handled on the main
 * thread, where the list goes to onRefresh and the summed badge to updateBadge. The running
 * subscription is kept so detachView can stop delivery.
 */
package de.ixletec.talenthero.ui.search.subscription;

import com.localytics.android.Localytics;

import de.ixletec.talenthero.data.model.search.SearchSubscription;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.data.remote.response.SubscriptionResponse;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.SearchSubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SubscriptionViewModel extends BaseViewModel<SubscriptionView> {

    private final TalentHeroServiceApi talentHeroServiceApi;
    private Subscription sub;

    @Inject
    public SubscriptionViewModel(TalentHeroServiceApi talentHeroServiceApi) {
        this.talentHeroServiceApi = talentHeroServiceApi;
    }

    public void loadSubscriptions() {

        // fromCallable defers reading the install id until subscription, so that read also runs on
        // the IO scheduler.
        Observable<String> callableInputStream = Observable.fromCallable(Localytics::getInstallId);

        Observable<SubscriptionResponse> observableResponse = callableInputStream
                .flatMap(talentHeroServiceApi::getSearchSubscriptions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        sub = observableResponse.subscribe(new Subscriber<SubscriptionResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error subscriptions load");
            }

            @Override
            public void onNext(SubscriptionResponse subscriptions) {
                // A response with a null list is ignored entirely: no refresh and no badge update.
                if (subscriptions.getSubscriptions() != null) {
                    view().onRefresh(subscriptions.getSubscriptions());

                    // An empty list also hides the badge through the manager, and counting over an
                    // empty list reports false and 0.
                    if (subscriptions.getSubscriptions().size() == 0) {
                        SearchSubscriptionManager.showBadge(false);
                        setBadgeCount(new ArrayList<SearchSubscription>());
                    } else {
                        setBadgeCount(subscriptions.getSubscriptions());
                    }
                }
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        if (sub != null) {
            // Unsubscribing stops a late response from calling view() after the view has been
            // detached.
            sub.unsubscribe();
            sub = null;
        }
    }

    /**
     * Sums each subscription's badge, e.g. badges 2, 0 and 3 give 5 and updateBadge(true, 5); all
     * zeros give updateBadge(false, 0).
     */
    final void setBadgeCount(List<SearchSubscription> subscriptions) {
        int badgeCount = 0;
        for (SearchSubscription subscription : subscriptions) {
            badgeCount += subscription.getBadge();
        }
        view().updateBadge(badgeCount != 0, badgeCount);
    }
}

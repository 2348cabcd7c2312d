/*
 * Drives a paged job-search results screen. It builds search parameters from filters, a chosen or
 * device location and an optional company, then fetches pages of LIMIT jobs on an io thread and
 * appends them to jobList, telling the attached view how to refresh. Either init overload requests
 * the first page. onLoadMore then pages on by advancing offset, and the sort handlers restart
 * paging through reloadData. When a saved-search id is set, pages come from the subscription
 * endpoint instead of a regular query. The same state backs creating and deleting that saved
 * search, saving paging state to a Bundle, and analytics events.
 */
package de.ixletec.talenthero.ui.search.results;

import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;

import com.localytics.android.Localytics;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.FilterInfo;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.SubscriptionSearchObject;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.data.remote.response.EntriesGroup;
import de.ixletec.talenthero.data.remote.response.talenthero.category.JobGroup;
import de.ixletec.talenthero.injection.scope.PerActivity;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.ui.search.SearchParams;
import de.ixletec.talenthero.util.BackalleyUtil;
import de.ixletec.talenthero.util.LocalyticsUtil;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@PerActivity
public class SearchResultsViewModel extends BaseViewModel<SearchResultsView> {

    /**
     * Bundle keys for saveInstanceState and restoreInstanceState; restoreInstanceState reads the
     * others only when KEY_JOBLIST is present.
     */
    private static final String KEY_JOBLIST = "joblist";
    private static final String KEY_OFFSET = "offset";
    private static final String KEY_END_OF_FEED = "eof";
    private static final String KEY_SORT_BY = "sortBy";
    private static final String KEY_SUB_ID = "KEY_SUB_ID";

    /**
     * Page size sent as the limit, and also the step by which offset advances after each non-empty
     * page, even when fewer jobs came back.
     */
    private static final int LIMIT = 30;

    private final Resources res;
    final TalentHeroServiceApi talentHeroServiceApi;
    private final BackalleyUtil backalleyUtil;
    private final GisLocationRepo locationRepo;
    /**
     * Gives a device-location stream on each call; getLocation falls back to the stored location
     * when that stream is empty or fails.
     */
    private final Provider<Observable<Location>> locationProvider;

    /**
     * Sort key sent with every query. The sort handlers set it to ranking, date or distance, and
     * it decides which sort button is highlighted.
     */
    private String sortBy = "ranking";
    private List<Job> jobList = new ArrayList<>();
    /**
     * Held so detachView can remove the change listener registered in attachView.
     */
    private RealmResults<Job> listenerResults;
    /**
     * Offset of the next page to request; 0 means the first page, which gets the first-page
     * handling in onLoadMore.
     */
    int offset = 0;
    /**
     * Keeps onLoadMore from starting a request while one is running; set before subscribing and
     * cleared after a page is handled or by reloadData.
     */
    private boolean isLoading;
    private Subscription subscription;
    private boolean endOfFeed = false;
    /**
     * subscriptionId follows the saved search that currently exists and is cleared by a delete.
     * pagedSubscriptionId keeps the id the screen was opened with, so paging stays on the
     * subscription endpoint after a delete. Once setNewSubscription stores an id, later pages also
     * come from that endpoint.
     */
    String subscriptionId = null;
    private String pagedSubscriptionId = null;

    /**
     * Search criteria set by the filter-based init overload and read when parameters,
     * subscriptions and analytics events are built.
     */
    private GisLocation gisLocation;
    private int distance;
    private String searchText;
    private List<FilterInfo> workFilterInfos;
    private List<FilterInfo> graduationFilterInfos;
    private String companyId;

    /**
     * Picks searchJobs when true; when false, the home endpoint is used and its EntriesGroup is
     * converted by mapEntries.
     */
    private boolean useLegacySearch = true;

    private JobRepo jobRepo;
    private Subscription subNewSearch;
    private Subscription subDeleteSearch;
    private PrefRepo prefRepo;

    @Inject
    public SearchResultsViewModel(Resources res, TalentHeroServiceApi talentHeroServiceApi, BackalleyUtil backalleyUtil, GisLocationRepo locationRepo, Provider<Observable<Location>> locationProvider, JobRepo jobRepo, PrefRepo prefRepo) {
        this.res = res;
        this.talentHeroServiceApi = talentHeroServiceApi;
        this.backalleyUtil = backalleyUtil;
        this.locationRepo = locationRepo;
        this.locationProvider = locationProvider;
        this.jobRepo = jobRepo;
        this.prefRepo = prefRepo;
    }

    @Override
    public void attachView(SearchResultsView view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);

        // Re-renders the current jobList whenever stored jobs change; the returned results are
        // kept so the listener can be removed later.
        listenerResults = jobRepo.addRealmChangeListener(job ->
                view().onRefresh(jobList));
    }

    @Override
    public void detachView() {
        // Removes the store listener and cancels every pending request, so no callback reaches a
        // view that is no longer attached.
        if (listenerResults != null) {
            listenerResults.removeAllChangeListeners();
            listenerResults = null;
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (subNewSearch != null && !subNewSearch.isUnsubscribed()) {
            subNewSearch.unsubscribe();
            subNewSearch = null;
        }
        if (subDeleteSearch != null && !subDeleteSearch.isUnsubscribed()) {
            subDeleteSearch.unsubscribe();
            subDeleteSearch = null;
        }
        super.detachView();
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        // Parceler wraps the job list so it fits in the Bundle; gisLocation, filters, search text,
        // company and pagedSubscriptionId are not saved here.
        outState.putParcelable(KEY_JOBLIST, Parcels.wrap(jobList));
        outState.putInt(KEY_OFFSET, offset);
        outState.putBoolean(KEY_END_OF_FEED, endOfFeed);
        outState.putString(KEY_SORT_BY, sortBy);
        outState.putString(KEY_SUB_ID, subscriptionId);
    }

    @Override
    protected void restoreInstanceState(Bundle savedInstanceState) {
        // Defaults keep the current values when a key is absent. A restored subscriptionId alone
        // is enough for onLoadMore to page through the subscription endpoint.
        if (savedInstanceState.containsKey(KEY_JOBLIST)) {
            Parcelable savedData = savedInstanceState.getParcelable(KEY_JOBLIST);
            jobList = Parcels.unwrap(savedData);
            offset = savedInstanceState.getInt(KEY_OFFSET, 0);
            endOfFeed = savedInstanceState.getBoolean(KEY_END_OF_FEED, false);
            sortBy = savedInstanceState.getString(KEY_SORT_BY, sortBy);
            subscriptionId = savedInstanceState.getString(KEY_SUB_ID, subscriptionId);
        }
    }

    /**
     * The criteria are stored before onLoadMore because the parameter builders read these fields.
     */
    public void init(List<FilterInfo> workFilterInfos, List<FilterInfo> graduationFilterInfos,
                     GisLocation gisLocation, int distance, String searchText, String companyId) {

        this.workFilterInfos = workFilterInfos;
        this.graduationFilterInfos = graduationFilterInfos;
        this.gisLocation = gisLocation;
        this.distance = distance;
        this.searchText = searchText;
        this.companyId = companyId;
        onLoadMore();
    }

    /**
     * Setting both ids makes onLoadMore take the subscription endpoint.
     */
    public void init(String subscriptionId) {
        this.subscriptionId = subscriptionId;
        this.pagedSubscriptionId = subscriptionId;
        onLoadMore();
    }

    /**
     * Parameters are chosen by case. With a company, the device location is used and text and
     * distance are dropped. Without a company or chosen place, the device location is used with
     * distance 0. With a chosen place, its location and the chosen distance are used. Example:
     * companyId null, gisLocation null, distance 25 gives the device location with distance 0.
     */
    private Observable<JobGroup> getLoadingObservable() {

        Observable<SearchParams> paramsI;
        if (companyId == null) {
            if (gisLocation == null) {
                paramsI = getLocation().map(this::getParamsWithoutGis);
            } else {
                paramsI = Observable.just(getParamsWithGis(gisLocation));
            }
        } else {
            paramsI = getLocation().map(this::getParamsWithCompany);
        }

        // Both endpoints end up as a JobGroup, so the subscriber in onLoadMore handles a single
        // type.
        return paramsI.flatMap(params ->
                useLegacySearch ? doSearchJobs(params)
                : this.doSearchHome(params).map(this::mapEntries)
        );
    }

    private Observable<JobGroup> doSearchJobs(SearchParams params) {
        return talentHeroServiceApi.searchJobs(params.getLimit(), params.getOffset(), params.getLatitude(),
                params.getLongitude(), params.getDistance(), params.getText(), params.getCompanyId(),
                params.getCategoriesAsString(), params.getGraduationAsString(), params.getSortBy(),
                params.isCount());
    }

    private Observable<EntriesGroup> doSearchHome(SearchParams params) {
        return talentHeroServiceApi.home(params.getLimit(), params.getOffset(), params.getLatitude(),
                params.getLongitude(), params.getDistance(), params.getText(), params.getCompanyId(),
                params.getCategoriesAsString(), params.getGraduationAsString(), params.getSortBy(),
                params.isCount());
    }

    @NonNull
    JobGroup mapEntries(EntriesGroup it) {
        final JobGroup jobGroup = new JobGroup();
        jobGroup.setJobs(it.getEntries());
        jobGroup.setCount(it.getCount());
        return jobGroup;
    }

    /**
     * The stored location is read once, up front. The device stream is used when it emits. If it
     * completes empty or errors, the stored location is emitted instead, which is null when
     * nothing is stored.
     */
    private Observable<Location> getLocation() {
        final GisLocation gisFromDB = locationRepo.get();
        return locationProvider.get()
                .switchIfEmpty(fromGis(gisFromDB))
                .onErrorResumeNext(fromGis(gisFromDB));
    }

    @NonNull
    private Observable<Location> fromGis(GisLocation gis) {
        // Emits a single null when no location is stored, so the parameter builders get a null
        // Location rather than an empty stream.
        return Observable.just(gis == null ? null : gis.getLocation().toAndroidLocation());
    }

    @NonNull
    SearchParams getParamsWithoutGis(Location location) {
        return getParams()
                .distance(0)
                .location(location);
    }

    private SearchParams getParamsWithGis(GisLocation location) {
        return getParams()
                .location(location);
    }

    @NonNull
    SearchParams getParamsWithCompany(Location userLocation) {
        return getParams()
                .text(null)
                .distance(0)
                .location(userLocation)
                .company(companyId);
    }

    @NonNull
    private SearchParams getParams() {
        return SearchParams.from(backalleyUtil)
                .limit(LIMIT)
                .offset(offset)
                .distance(distance)
                .text(searchText)
                .categories(workFilterInfos)
                .graduation(graduationFilterInfos)
                .sort(sortBy)
                .count(true);
    }

    public void onLoadMore() {
        if (!isLoading) {
            isLoading = true;

            final Observable<JobGroup> loadingObservable;
            // Either id being set means the screen shows a saved search, so the subscription
            // endpoint replaces the regular query.
            if (subscriptionId == null && pagedSubscriptionId == null) {
                loadingObservable = getLoadingObservable();
            } else {
                loadingObservable = getSubscriptionLoadingObservable();
            }

            // The request runs on an io thread, and results are delivered on the main thread,
            // where the view and state updates happen.
            subscription = loadingObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(jobGroup -> {
                        view().setCount(jobGroup.getCount());
                        // On a first page with results, the tap-target hint is shown only if the
                        // preference says it was not seen yet and no company is set; the
                        // preference is then marked as seen.
                        if (offset == 0 && jobGroup.getCount() != 0) {
                            if(!prefRepo.isSearchViewed() && !isCompanyId()) {
                                view().showTapTarget();
                                prefRepo.setSearchViewed();
                            }
                        }
                        // An empty page ends the feed. It is tracked as well, so a search with
                        // zero results still sends an analytics event.
                        if (jobGroup.getJobs().isEmpty()) {
                            // We have reached the end
                            endOfFeed = true;
                            view().onEndOfFeed();
                            // Send a Localytics event
                            trackLocalytics(jobGroup);
                        } else {
                            // count is the list size before appending. With earlier items present,
                            // the view gets the insert position and the number of new items, e.g.
                            // 30 existing and 12 loaded gives onRefresh(jobList, 30, 12). The
                            // first page does a full refresh and is tracked.
                            final int count = this.jobList.size();
                            final int loadedItemNumber = jobGroup.getJobs().size();
                            offset += LIMIT;
                            jobList.addAll(jobGroup.getJobs());

                            if (count > 0) {
                                view().onRefresh(jobList, count, loadedItemNumber);
                            } else {
                                view().onRefresh(jobList);
                                trackLocalytics(jobGroup);
                            }

                            // Check if the loaded page holds all results
                            if (jobGroup.getCount() == jobGroup.getJobs().size()) {
                                endOfFeed = true;
                                view().onEndOfFeed();
                            }
                        }

                        // Released after the page is handled so the next load can start;
                        // notifyChange refreshes data-bound properties.
                        isLoading = false;
                        notifyChange();
                    }, this::onLoadMoreError);
        }
    }

    /**
     * Tells the view to stop paging, shows the loading error and logs the exception.
     */
    void onLoadMoreError(Throwable e) {

        view().onEndOfFeed();
        view().showError(R.string.error_loading_results);

        timber.log.Timber.e(e, "Error fetching jobs");
    }

    /**
     * Sends an event only when work filters are set. A plain search reports the labels of enabled
     * categories, the total count and the search text, or a dash when the text is empty. A company
     * list reports each loaded job's company, id, title and type. The enabled filters are
     * collected synchronously into a list before their labels are read.
     */
    private void trackLocalytics(JobGroup jobGroup) {
        if (workFilterInfos != null) {
            if (companyId == null) {
                // Track search
                LocalyticsUtil.customEvent("Job Search")
                        .attribute("Category", (List<FilterInfo>) rx.observables.BlockingObservable.from(Observable.from(workFilterInfos)
                                .filter(FilterInfo::isEnabled)
                                .toList())
                                .first(), FilterInfo::getLabel)
                        .attribute("Items", jobGroup.getCount())
                        .attribute("Suchbegriff", searchText != null && !searchText.isEmpty() ? searchText : "-")
                        .score(25)
                        .track();
            } else {
                // Track company-based job list retrieval
                LocalyticsUtil.customEvent("Job List")
                        .attribute("Type", "Company")
                        .attribute("Advertiser ID", "N/A")
                        .attribute("Company ID", companyId)
                        .attribute("Company", jobGroup.getJobs(), Job::getCompanyName)
                        .attribute("Job ID", jobGroup.getJobs(), Job::getId)
                        .attribute("Job Title", jobGroup.getJobs(), Job::getTitle)
                        .attribute("Job Type", jobGroup.getJobs(), Job::getAdType)
                        .attribute("Items", jobGroup.getCount())
                        .track();
            }
        }
    }

    /**
     * Cancels any running page request, then clears the list and resets offset and end-of-feed. It
     * shows the empty list and loads page one, so pages from an earlier sort are never mixed in.
     */
    private void reloadData() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The cancelled request will not reset the loading flag anymore
        isLoading = false;

        this.jobList.clear();
        offset = 0;
        endOfFeed = false;
        notifyChange();
        view().onRefresh(jobList);
        onLoadMore();
    }

    /**
     * Reloads only when the chosen sort differs from the current one; the sort panel closes either
     * way.
     */
    public void onSortByRelevanceClick(View view) {
        if (!sortBy.equals("ranking")) {
            sortBy = "ranking";
            reloadData();
        }

        view().closeSortByLayout();
    }

    /**
     * Same pattern as the relevance handler, for sorting by date.
     */
    public void onSortByDateClick(View view) {
        if (!sortBy.equals("date")) {
            sortBy = "date";
            reloadData();
        }

        view().closeSortByLayout();
    }

    /**
     * Same pattern again, for sorting by distance.
     */
    public void onSortByDistanceClick(View view) {
        if (!sortBy.equals("distance")) {
            sortBy = "distance";
            reloadData();
        }

        view().closeSortByLayout();
    }

    // region Sortierung

    public int getSortByRelevanceBackgroundColor() {
        // The active sort's button gets the highlight colour and the others stay transparent; the
        // data-bound views read these after notifyChange.
        return res.getColor(sortBy.equals("ranking") ? R.color.bright_sea_green : android.R.color.transparent);
    }

    public int getSortByDateBackgroundColor() {
        return res.getColor(sortBy.equals("date") ? R.color.bright_sea_green : android.R.color.transparent);
    }

    public int getSortByDistanceBackgroundColor() {
        return res.getColor(sortBy.equals("distance") ? R.color.bright_sea_green : android.R.color.transparent);
    }

    // endregion

    private Observable<JobGroup> getSubscriptionLoadingObservable() {
        // The install id is read when the stream is subscribed, which happens on the io thread.
        // The current subscriptionId is used before the one the screen was opened with.
        return Observable.fromCallable(() -> Localytics.getInstallId())
                .flatMap(new Func1<String, Observable<JobGroup>>() {
                    @Override
                    public Observable<JobGroup> call(String installationId) {
                        // offset is read when the request is built.
                        return talentHeroServiceApi.getJobsSearchSubscription(installationId, subscriptionId != null ? subscriptionId : pagedSubscriptionId, LIMIT, offset, true);
                    }
                });
    }

    /**
     * With an id already known, only the view and analytics are updated and no request is sent.
     * Otherwise a new saved search is posted, built from the current criteria.
     */
    public void setNewSubscription() {

        if (subscriptionId != null) {
            view().addSubscription();
            trackSubscriptionLocalytics();
        } else {
            view().addSubscription();
            // Coordinates come from the chosen place when one is set, otherwise from the stored
            // location; when neither exists, both stay null.
            final GisLocation gisLocationFromDB = locationRepo.get();
            final Double latitude;
            final Double longitude;
            if (gisLocation == null) {
                final Location androidLocation = gisLocationFromDB == null ? null : gisLocationFromDB.getLocation().toAndroidLocation();
                if (androidLocation != null) {
                    latitude = androidLocation.getLatitude();
                    longitude = androidLocation.getLongitude();
                } else {
                    latitude = null;
                    longitude = null;
                }
            } else {
                latitude = BackalleyUtil.getLatitude(gisLocation);
                longitude = BackalleyUtil.getLongitude(gisLocation);
            }

            // The city name is taken only from a chosen place; the category and graduation filters
            // are turned into strings by backalleyUtil.
            SubscriptionSearchObject subscriptionSearchObject = new SubscriptionSearchObject()
                    .setCompanyId(companyId)
                    .setLatitude(latitude)
                    .setLongitude(longitude)
                    .setDistance(distance)
                    .setCategories(backalleyUtil.getCategoryFilterInfoString(workFilterInfos))
                    .setGraduation(backalleyUtil.getGraduationFilterInfoString(graduationFilterInfos))
                    .setCity(gisLocation == null ? null : gisLocation.getNameShort())
                    .setAnyString(searchText);

            // The install id is obtained and the search posted on the io thread; the response is
            // handled on the main thread.
            Observable subscribeObservable =
                    Observable.fromCallable(() -> Localytics.getInstallId())
                    .flatMap(new Func1<String, Observable<Object>>() {
                        @Override
                        public Observable<Object> call(String installationId) {
                            return talentHeroServiceApi.setSearchSubscription(installationId, subscriptionSearchObject).cast(Object.class);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            // The response is read as a map holding "id"; a null response clears the id. On error
            // the id stays unchanged and the bell is cleared again.
            this.subNewSearch = subscribeObservable.subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    view().deleteSubscription();
                }

                @Override
                public void onNext(Object setSubscriptionId) {
                    if (setSubscriptionId == null)
                        subscriptionId = null;
                    else
                        subscriptionId = (String) ((LinkedHashMap) setSubscriptionId).get("id");
                }
            });
        }
    }

    /**
     * Deletes the saved search named by subscriptionId. The id is cleared only when a response
     * arrives. onError does nothing, so after a failure the id and the view stay as they were.
     */
    public void removeSubscription() {

        Observable deleteObservable = Observable.fromCallable(() -> Localytics.getInstallId())
                .flatMap(new Func1<String, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(String installationId) {
                        return talentHeroServiceApi.deleteSearchSubscription(installationId, subscriptionId).cast(Object.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        this.subDeleteSearch = deleteObservable.subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object result) {
                // Clearing the id makes isSubscriptionId false; pagedSubscriptionId is untouched,
                // so paging still follows the subscription endpoint.
                subscriptionId = null;
            }
        });

    }

    /**
     * Analytics for a new saved search; a null filter list is sent as a null attribute rather than
     * a built string.
     */
    void trackSubscriptionLocalytics() {
        LocalyticsUtil.customEvent("Search subscribed")
                .attribute("Search term", searchText)
                .attribute("City", gisLocation == null ? null : gisLocation.getNameShort())
                .attribute("Category", workFilterInfos == null ? null : backalleyUtil.getLocalyticsString(workFilterInfos))
                .attribute("School degree", graduationFilterInfos == null ? null : backalleyUtil.getLocalyticsString(graduationFilterInfos))
                .attribute("Radius", distance)
                .track();
    }

    /**
     * True while a saved search exists; this changes after a setNewSubscription response or a
     * successful delete.
     */
    public boolean isSubscriptionId(){
        return subscriptionId != null;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * True when results are limited to one company; onLoadMore also uses it to keep the tap-target
     * hint from showing.
     */
    public boolean isCompanyId(){
        return companyId != null;
    }
}

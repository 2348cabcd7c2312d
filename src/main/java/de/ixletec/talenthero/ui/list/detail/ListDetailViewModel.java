/*
 * Loads a paged list of jobs from the home endpoint together with nearby events and companies, and
 * exposes them to a fragment view plus visibility bindings. onLoadMore zips the three requests,
 * appends each job page to jobList, replaces eventList and companyList, and advances offset until
 * end of feed. No page loads until a location is set, and categories that are empty or "{}" leave
 * the list shown as empty. The state is written to and read back from a Bundle, and a request
 * cancelled by detachView is restarted by the next attachView. attachView must run before
 * detachView, which dereferences the change-listener results.
 */
package de.ixletec.talenthero.ui.list.detail;

import android.os.Bundle;
import android.view.View;

import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.Company;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.MainEvent;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.data.remote.response.CompaniesGroup;
import de.ixletec.talenthero.data.remote.response.EntriesGroup;
import de.ixletec.talenthero.data.remote.response.EventGroup;
import de.ixletec.talenthero.data.remote.response.talenthero.category.JobGroup;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.LocalyticsUtil;
import de.ixletec.talenthero.util.ObjectUtils;
import de.ixletec.talenthero.util.StringUtil;
import de.ixletec.talenthero.util.StubUtil;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

@PerFragment
public class ListDetailViewModel extends BaseViewModel<ListDetailView> {

    /**
     * Page size sent with every home request and also the step by which offset grows per non-empty
     * page.
     */
    private static final int LIMIT = 30;

    private static final String KEY_JOBLIST = "joblist";
    private static final String KEY_EVENTSLIST = "eventslist";
    private static final String KEY_COMPANYLIST = "companylist";
    private static final String KEY_OFFSET = "offset";
    private static final String KEY_CATEGORIES = "cats";
    private static final String KEY_END_OF_FEED = "eof";
    private static final String KEY_LOCATION = "location";


    /**
     * Holds the in-flight page request so that detachView and onRefresh can cancel it with clear()
     * and still reuse the container.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private RealmResults<Job> listenerResults;
    private final JobRepo jobRepo;
    private final TalentHeroServiceApi talentHeroServiceApi;

    private List<Job> jobList = new ArrayList<>();
    private List<MainEvent> eventList = new ArrayList<>();
    private List<Company> companyList = new ArrayList<>();
    private String orientationCategories;
    private GisLocation currentLocation;

    private PrefRepo sharedPrefRepo;

    private boolean USE_COMPANIES_STUB = false;
    private boolean USE_EVENTS_STUB = false;

    private int offset = 0;
    private boolean endOfFeed = false;
    private boolean isLoading = false;

    @Inject
    public ListDetailViewModel(JobRepo jobRepo, PrefRepo prefRepo, TalentHeroServiceApi talentHeroServiceApi) {
        this.jobRepo = jobRepo;
        this.sharedPrefRepo = prefRepo;
        this.talentHeroServiceApi = talentHeroServiceApi;
    }

    @Override
    public void attachView(ListDetailView view, Bundle intent) {
        super.attachView(view, intent);
        // Whenever the job repository changes, the current lists are pushed to the view again; the
        // returned results are kept only so that detachView can remove the listener.
        listenerResults = jobRepo.addRealmChangeListener(result -> view().onRefresh(jobList, eventList, companyList));

        if (!jobList.isEmpty()) {
            view().onRefresh(jobList, eventList, companyList);
        }
        if (endOfFeed) {
            view().onEndOfFeed();
        }
        // A load cancelled by detachView is started again.
        if (isLoading) {
            // The flag must be cleared first, otherwise the guard in onLoadMore would return at
            // once.
            isLoading = false;
            onLoadMore();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Throws if attachView was never called, because listenerResults is still null then.
        listenerResults.removeAllChangeListeners();
        listenerResults = null;
        // Unsubscribing here can leave isLoading true, which is how attachView knows a page was
        // interrupted.
        subscriptions.clear();
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_JOBLIST, Parcels.wrap(jobList));
        outState.putParcelable(KEY_EVENTSLIST, Parcels.wrap(eventList));
        outState.putParcelable(KEY_COMPANYLIST, Parcels.wrap(companyList));
        outState.putInt(KEY_OFFSET, offset);
        outState.putBoolean(KEY_END_OF_FEED, endOfFeed);
        // Optional values are only written when set, so restoring yields null for them when
        // absent.
        if (orientationCategories != null) outState.putString(KEY_CATEGORIES, orientationCategories);
        if (currentLocation != null) outState.putParcelable(KEY_LOCATION, Parcels.wrap(currentLocation));
    }

    @Override
    protected void restoreInstanceState(Bundle savedState) {
        // Nothing is restored unless the job list key is present; otherwise the initial empty
        // state stays.
        if (savedState.containsKey(KEY_JOBLIST)) {
            jobList = Parcels.unwrap(savedState.getParcelable(KEY_JOBLIST));
            eventList = Parcels.unwrap(savedState.getParcelable(KEY_EVENTSLIST));
            companyList = Parcels.unwrap(savedState.getParcelable(KEY_COMPANYLIST));
            offset = savedState.getInt(KEY_OFFSET, 0);
            endOfFeed = savedState.getBoolean(KEY_END_OF_FEED, false);
            orientationCategories = savedState.getString(KEY_CATEGORIES);
            currentLocation = Parcels.unwrap(savedState.getParcelable(KEY_LOCATION));
        }
    }

    public void setCurrentLocation(GisLocation gisLocation) {
        // A null location always passes this check; the refresh it may trigger then clears the
        // lists, but onLoadMore returns without loading.
        if (gisLocation == null || !gisLocation.equals(currentLocation)) {
            currentLocation = gisLocation;
            if (StringUtil.isNotNullOrEmpty(orientationCategories) && !orientationCategories.equals("{}")) {
                onRefresh();
            }
        }
    }

    public boolean checkOrientationCategories() {
        String newCategories = sharedPrefRepo.getCategoriesForHome();
        boolean changed = false;
        // Returns true only when the stored categories differ from the cached ones; a usable value
        // reloads from offset 0, while empty or "{}" only rebinds so the empty info shows.
        if (!ObjectUtils.equals(newCategories, orientationCategories)) {
            orientationCategories = newCategories;
            changed = true;
            if (StringUtil.isNotNullOrEmpty(orientationCategories) && !orientationCategories.equals("{}")) {
                onRefresh();
            } else {
                notifyChange();
            }
        }
        return changed;
    }

    public void onRefresh() {
        offset = 0;
        endOfFeed = false;
        jobList = new ArrayList<>();
        eventList = new ArrayList<>();
        // The pending page is cancelled before isLoading is reset, so a late response cannot
        // append to the fresh list.
        subscriptions.clear();
        isLoading = false;
        onLoadMore();
    }

    public void onLoadMore() {
        // Requests are only started with a known location and never in parallel.
        if (isLoading || currentLocation == null) return;
        isLoading = true;
        // zip waits for all three results; events and companies fall back to empty groups on
        // error, so only a failed home request reaches the error handler, which clears isLoading
        // and leaves the lists unchanged.
        subscriptions.add(Observable.zip(
                    getHome(),
                    getEvents(),
                    getCompanies(),
                    (jobResult, eventsResult, companyResult) -> new MainData(jobResult, eventsResult, companyResult))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    EntriesGroup response = data.entries;
                    // Events and companies are replaced with every page, while jobs are appended.
                    eventList = data.events.getEvents();
                    companyList = data.companies.getCompanies();

                    List<Job> newJobs = response.getEntries();
                    // An empty page ends the feed and is still tracked.
                    if (newJobs.isEmpty()) {
                        endOfFeed = true;
                        view().onEndOfFeed();

                        trackLocalytics(response);
                    } else {
                        // Example: with 30 jobs loaded and 30 new ones, the view gets a ranged
                        // update starting at 30 for 30 items, and offset moves from 30 to 60.
                        int firstChangedItem = jobList.size();
                        int itemCount = newJobs.size();
                        offset += LIMIT;
                        jobList.addAll(newJobs);

                        // Only the first page triggers a full refresh and tracking; later pages
                        // are ranged updates.
                        if (firstChangedItem > 0) {
                            view().onRefresh(jobList, firstChangedItem, itemCount, eventList, companyList);
                        } else {
                            view().onRefresh(jobList, eventList, companyList);

                            trackLocalytics(response);
                        }

                        // When a page holds as many jobs as the response count, for example 12 of
                        // 12, no further page is requested.
                        if (newJobs.size() == response.getCount()) {
                            endOfFeed = true;
                            view().onEndOfFeed();
                        }

                    }

                    isLoading = false;
                    notifyChange();
                }, throwable -> {
                    isLoading = false;
                    timber.log.Timber.e(throwable, "Error fetching jobs");
                }));

    }

    /**
     * Uses the same paging and location choice as getHome, but against the jobs endpoint.
     */
    private Observable<JobGroup> getJobs() {
        return currentLocation == null ?
                talentHeroServiceApi.getJobs(LIMIT, offset, orientationCategories, true) :
                talentHeroServiceApi.getJobs(LIMIT,
                offset,
                currentLocation.getLocation().getLatitude(),
                currentLocation.getLocation().getLongitude(),
                orientationCategories, true);
    }

    private Observable<EntriesGroup> getHome() {
        return currentLocation == null ?
                talentHeroServiceApi.home(LIMIT, offset, orientationCategories, true) :
                talentHeroServiceApi.home(LIMIT,
                        offset,
                        currentLocation.getLocation().getLatitude(),
                        currentLocation.getLocation().getLongitude(),
                        orientationCategories, true);
    }

    private Observable<EventGroup> getEvents() {
        // Falls back to an empty group on error, then optionally substitutes stubs, then filters
        // and sorts, so stub events are filtered and sorted as well.
        return (currentLocation != null ?
                talentHeroServiceApi.getEvents(currentLocation.getLocation().getLatitude(),
                        currentLocation.getLocation().getLongitude(),
                        10L) :
                talentHeroServiceApi.getEvents(null, null, null))
                .onErrorResumeNext(Observable.just(new EventGroup()))
                .flatMap(addEventsStubs(USE_EVENTS_STUB))
                .flatMap(sortEvents());
    }

    // Drops events that have already ended and sorts the rest by start date
    private Func1<EventGroup, Observable<EventGroup>> sortEvents() {
        // The current time is captured once per getEvents call and compared with each event's end.
        final Date now = new Date();
        return entries -> Observable.just(entries)
                .map(eventsResult -> (eventsResult.getEvents() != null) ? eventsResult.getEvents() :new ArrayList<MainEvent>())
                .flatMap(mainEvents -> Observable.from(mainEvents))
                .filter(mainEvent -> now.before(mainEvent.getEnded()))
                .toSortedList(this::compareEvents)
                .map(EventGroup::new);
    }

    private Func1<EventGroup, Observable<EventGroup>> addEventsStubs(boolean useStub) {
        // With stubs on, an empty or missing result is replaced by 15 stub events; a non-empty
        // result passes through.
        if(useStub) {
            EventGroup stubEvents = new EventGroup(StubUtil.getStubEvents(15));
            return entriesGroup -> Observable.just((entriesGroup.getEvents() == null || entriesGroup.getEvents().size() <= 0) ?
                                    stubEvents :
                                    entriesGroup);
        }
        return entries -> Observable.just(entries);
    }

    public Observable<CompaniesGroup> getCompanies() {
        Double longitude = null;
        Double latitude = null;
        if (currentLocation != null) {
            longitude = currentLocation.getLocation().getLongitude();
            latitude = currentLocation.getLocation().getLatitude();
        }
        // Company requests use the stored category names, not the categories used for jobs.
        String categoriesNames = sharedPrefRepo.getCategoriesNames();
        return talentHeroServiceApi
                .getCompanies(longitude, latitude, categoriesNames)
                .onErrorResumeNext(Observable.just(new CompaniesGroup()))
                .flatMap(addCompaniesStubs(USE_COMPANIES_STUB))
                .flatMap(shuffleCompanies());
    }

    private Func1<CompaniesGroup, Observable<CompaniesGroup>> addCompaniesStubs(boolean useStub) {
        if(useStub) {
            CompaniesGroup stubCompanies = new CompaniesGroup(StubUtil.getStubCompanies());
            // With stubs on, only an empty or missing company list is replaced by the stub
            // companies.
            return companiesGroup -> Observable.just((companiesGroup.getCompanies() == null || companiesGroup.getCompanies().size() <= 0) ?
                                    stubCompanies :
                                    companiesGroup);
        }
        return entries -> Observable.just(entries);
    }

    private Func1<CompaniesGroup, Observable<CompaniesGroup>> shuffleCompanies() {
        return entries -> {
            if (entries.getCompanies() != null && entries.getCompanies().size() > 0) {
                // Shuffles the response's list in place, so the company order changes on every
                // page load.
                Collections.shuffle(entries.getCompanies());
            }
            return Observable.just(entries);
        };
    }

    /**
     * Events without a start date sort first; for example, null against any date gives -1, and two
     * dates compare chronologically.
     */
    private int compareEvents(MainEvent mainEvent, MainEvent mainEvent2) {
        Date date1 = mainEvent.getStarted();
        Date date2 = mainEvent2.getStarted();

        if (date1 == null && date2 == null) return 0;
        if (date1 == null) return -1;
        if (date2 == null) return 1;
        return date1.compareTo(date2);
    }

    private void trackLocalytics(EntriesGroup entries) {
        // Sends one custom event whose attributes are built from each job in the page, plus the
        // response count.
        LocalyticsUtil.customEvent("Job List")
                .attribute("Type", "Matches")
                .attribute("Advertiser ID", entries.getEntries(), job ->  job.getAdvertiserId())
                .attribute("Company ID", entries.getEntries(), job ->  job.getCompanyId())
                .attribute("Company", entries.getEntries(), job ->  job.getCompanyName())
                .attribute("Job ID", entries.getEntries(), job ->  job.getId())
                .attribute("Job Title", entries.getEntries(), job ->  job.getTitle())
                .attribute("Job Type", entries.getEntries(), job ->  job.getAdType())
                .attribute("Items", entries.getCount())
                .track();
    }

    /**
     * Holds one result of each request so that zip can emit them together.
     */
    class MainData {
        EntriesGroup entries;
        EventGroup events;
        CompaniesGroup companies;

        public MainData(EntriesGroup entries, EventGroup events, CompaniesGroup companies) {
            this.entries = entries;
            this.events = events;
            this.companies = companies;
        }
    }

    //region Bindings

    public int getListVisibility() {
        return isEmpty() ? View.GONE : View.VISIBLE;
    }

    public int getEmptyInfoVisibility() {
        return isEmpty() ? View.VISIBLE : View.GONE;
    }

    private boolean isEmpty() {
        // The list counts as empty when there are no jobs, or when categories are missing or "{}",
        // even if jobs are still held.
        return jobList.isEmpty() || StringUtil.isNullOrEmpty(orientationCategories) || orientationCategories.equals("{}");
    }


    //endregion
}

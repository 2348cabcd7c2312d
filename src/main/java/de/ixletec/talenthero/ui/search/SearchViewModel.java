/*
 * Holds the search form's filter state (work categories, graduations, location, distance index and
 * search text) for a data-bound view, and keeps a live result count. Each setter stores its value
 * and fires updateCountSubject. The pipeline built in the constructor debounces these triggers,
 * runs a count-only search from the current fields and hands the count to the view on the main
 * thread. The fields go into a Bundle in saveInstanceState, and restoreInstanceState reads them
 * back, pushes the distance and text to the view and asks for a new count.
 */
package de.ixletec.talenthero.ui.search;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.SubscriptionRepo;
import de.ixletec.talenthero.data.model.FilterInfo;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.BackalleyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.subscriptions.CompositeSubscription;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * View model for the talenthero specific data processing for searching.
 */
@PerFragment
public class SearchViewModel extends BaseViewModel<SearchView> {

    /*
    Dependencies
     */
    private final Resources res;    // used for string translations
    /**
     * Read only by isSubscriptions.
     */
    private final SubscriptionRepo subscriptionRepo;

    /*
    View Data
     */
    private List<FilterInfo> workFilterInfos = new ArrayList<>();
    /**
     * Defaults match what resetFilters restores: empty lists, no location, distance index 0, empty
     * text.
     */
    private List<FilterInfo> graduationFilterInfos = new ArrayList<>();
    private GisLocation gisLocation = null;
    private int distanceIndex = 0;
    private String searchText = "";

    // flag to toggle between both filter services
    private boolean useLegacySearch = true;

    /**
     * Owns the count pipeline's subscription so that detachView can end it.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    // Subject to trigger the count fetches
    private final PublishSubject<Void> updateCountSubject = PublishSubject.create();

    /**
     * Constructor.
     */
    @Inject
    public SearchViewModel(
        GisLocationRepo gisLocationRepo,
        Resources res,
        TalentHeroServiceApi talentHeroService,
        BackalleyUtil backalleyUtil,
        SubscriptionRepo subscriptionRepo) {

        this.res = res;

        // The starting location comes from the repo when the view model is built; a restored
        // Bundle that holds a location replaces it.
        this.gisLocation = gisLocationRepo.get();
        this.subscriptionRepo = subscriptionRepo;

        // Three setter calls within one second give one request, sent one second after the last
        // call; switchMap drops the result of a request still in flight when a newer trigger
        // arrives. This subscription is made only here, so once detachView clears it, later
        // triggers update nothing for the rest of this instance's life.
        compositeSubscription.add(updateCountSubject
            .debounce(1000, TimeUnit.MILLISECONDS)
            .switchMap(x -> doSearch(talentHeroService, backalleyUtil, useLegacySearch))
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(count -> view().setCount(count))
        );
    }

    // execute a search API call and return the count of items
    private Observable<Integer> doSearch(TalentHeroServiceApi api, BackalleyUtil util, boolean legacy) {
        // The lambda in the constructor reads useLegacySearch at each trigger, so the flag's
        // current value picks the endpoint for every request.
        return legacy ? doSearchJobs(api, util) : doSearchHome(api, util);
    }

    // use new "home" service
    private Observable<Integer> doSearchHome(TalentHeroServiceApi talentHeroService,
                                    BackalleyUtil util) {
        // Arguments follow the key order of SearchParams.toMap: limit and offset 0, the current
        // location, distance, text (empty becomes null), no company, the two filter strings, no
        // sort, and count true. A failed request maps to a count of 0, so an error never ends the
        // subject's pipeline.
        return talentHeroService.home(
                0,
                0,
                BackalleyUtil.getLatitude(gisLocation),
                BackalleyUtil.getLongitude(gisLocation),
                getDistance(),
                TextUtils.isEmpty(searchText) ? null : searchText,
                null,
                util.getCategoryFilterInfoString(workFilterInfos),
                util.getGraduationFilterInfoString(graduationFilterInfos),
                null,
                true
            )
            .map(entriesGroup -> entriesGroup.getCount())
            .onErrorReturn(throwable -> 0);
    }

    // use legacy search "jobs"
    private Observable<Integer> doSearchJobs(TalentHeroServiceApi talentHeroService,
                                    BackalleyUtil util) {
        // Same arguments and error handling as doSearchHome; only the endpoint and the response
        // type differ.
        return talentHeroService.searchJobs(
                0,
                0,
                BackalleyUtil.getLatitude(gisLocation),
                BackalleyUtil.getLongitude(gisLocation),
                getDistance(),
                TextUtils.isEmpty(searchText) ? null : searchText,
                null,
                util.getCategoryFilterInfoString(workFilterInfos),
                util.getGraduationFilterInfoString(graduationFilterInfos),
                null,
                true
            )
            .map(jobGroup -> jobGroup.getCount())
            .onErrorReturn(throwable -> 0);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Drops the count pipeline after the base class has detached the view.
        compositeSubscription.clear();
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        // The location is stored only when set, so restoreInstanceState keeps the constructor's
        // repo value when the "gl" key is absent.
        outState.putParcelable("wfi", Parcels.wrap(workFilterInfos));
        outState.putParcelable("gfi", Parcels.wrap(graduationFilterInfos));
        outState.putInt("di", distanceIndex);
        outState.putString("st", searchText);
        if (gisLocation != null) {
            outState.putParcelable("gl", Parcels.wrap(gisLocation));
        }
    }

    @Override
    protected void restoreInstanceState(Bundle savedInstanceState) {
        workFilterInfos = Parcels.unwrap(savedInstanceState.getParcelable("wfi"));
        graduationFilterInfos = Parcels.unwrap(savedInstanceState.getParcelable("gfi"));
        distanceIndex = savedInstanceState.getInt("di", 0);
        searchText = savedInstanceState.getString("st", "");
        if (savedInstanceState.containsKey("gl")) {
            gisLocation = Parcels.unwrap(savedInstanceState.getParcelable("gl"));
        }

        // The distance and the text reach the view through these explicit calls, then one trigger
        // recomputes the count for the restored filters.
        view().setDistanceIndex(distanceIndex);
        view().setSearchText(searchText);
        updateCountSubject.onNext(null);
    }

    public void resetFilters(View view) {

        // The count drops to 0 at once, and no count trigger is fired here; notifyChange then asks
        // every bound getter to reread the cleared fields.
        view().setCount(0);

        workFilterInfos = new ArrayList<>();
        graduationFilterInfos = new ArrayList<>();
        gisLocation = null;
        distanceIndex = 0;
        searchText = "";

        view().setDistanceIndex(distanceIndex);
        view().setSearchText(searchText);

        notifyChange();
    }

    /*
    Properties
     */

    public List<FilterInfo> getWorkFilterInfos() {
        // Hands out the live list, so a caller's changes are seen by later requests without a
        // property notification.
        return workFilterInfos;
    }

    public void setWorkFilterInfos(List<FilterInfo> workFilterInfos) {
        // The property notification lets bound views reread, then the trigger schedules a
        // debounced count.
        this.workFilterInfos = workFilterInfos;
        // data binding property id
        notifyPropertyChanged(6);
        updateCountSubject.onNext(null);
    }


    public List<FilterInfo> getGraduationFilterInfos() {
        return graduationFilterInfos;
    }

    public void setGraduationFilterInfos(List<FilterInfo> graduationFilterInfos) {
        this.graduationFilterInfos = graduationFilterInfos;
        // data binding property id
        notifyPropertyChanged(19);
        updateCountSubject.onNext(null);
    }

    public GisLocation getGisLocation() {
        return gisLocation;
    }

    /**
     * @param gisLocation the set gisLocation
     */
    public void setGisLocation(GisLocation gisLocation) {
        // Several getters derive from gisLocation (getLocation, getSpinnerEnabled,
        // getSpinnerAlpha, isCityEmpty), which is why three property ids are notified.
        this.gisLocation = gisLocation;
        // data binding property ids
        notifyPropertyChanged(28);
        notifyPropertyChanged(47);
        notifyPropertyChanged(46);
        updateCountSubject.onNext(null);
    }

    public int getDistance() {
        // distanceIndex must be a valid index into R.array.search_distances, or the lookup throws
        // ArrayIndexOutOfBoundsException; index 0 gives the first entry.
        return res.getIntArray(R.array.search_distances)[distanceIndex];
    }

    public void setDistanceIndex(int distanceIndex) {
        // Unlike the list and location setters, no property notification is sent here; only a
        // count trigger.
        this.distanceIndex = distanceIndex;
        updateCountSubject.onNext(null);
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
        updateCountSubject.onNext(null);
    }

    public String getLocation() {
        // A missing location reads as an empty string, which isCityEmpty treats as empty.
        return gisLocation != null ? gisLocation.getNameShort() : "";
    }

    public String getCategories() {
        return getItemString(workFilterInfos, R.string.search_work_types);
    }

    public String getGraduationTypes() {
        return getItemString(graduationFilterInfos, R.string.search_graduation_types);
    }

    public boolean getSpinnerEnabled() {
        // The distance spinner is usable only once a location is set, since distance has no
        // meaning without one; getSpinnerAlpha dims it to half opacity otherwise.
        return gisLocation != null;
    }

    public float getSpinnerAlpha() {
        return gisLocation != null ? 1.0f : 0.5f;
    }

    /**
     * Creates a nice to display String for Buttons for the items
     * @param filterInfos the FilterInfo list
     * @param type the String mapping to a string set in the string resources (plural)
     * @return a String representation of the items
     */
    private String getItemString(List<FilterInfo> filterInfos, int type) {
        // Collects the enabled items in a blocking call; Observable.from over an in-memory list
        // completes immediately, so first() returns without waiting.
        List<FilterInfo> items = (List) rx.observables.BlockingObservable.from(Observable.from(filterInfos)
            .filter(fi -> fi.isEnabled())
            .toList())
            .first();
        String type2 = res.getString(type);
        // With zero enabled items the text is "Alle" plus the resource string, with one it is that
        // item's label, and with three it is "3" plus the resource string.
        return items.isEmpty() ? "Alle" + type2 :
            items.size() == 1 ? items.get(0).getLabel() :
                items.size() + type2;
    }

    public boolean isCityEmpty() {
        String location = getLocation();
        // A location named like the default location string counts as empty, the same as having
        // none.
        return location.isEmpty() || location.equals(res.getString(R.string.location_default));
    }

    public boolean isSubscriptions() {
        return subscriptionRepo.get().isBadge();
    }

}

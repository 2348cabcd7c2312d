/*
 * Backs a city-picking screen with two Rx flows. Text typed into the city field goes through
 * setCityText into a subject. Once attachView has subscribed, that subject drives both a binding
 * refresh and a debounced, cancellable GIS suggestion search, whose flattened results reach the
 * view's onRefresh. findLocation instead chains a fine-location permission request, a location
 * settings check, a position fix and reverse geocoding into a GisLocation handed to onCityChanged.
 * Both flows are held in one CompositeSubscription that detachView clears, so text changes produce
 * suggestions only between attachView and detachView.
 */
package de.ixletec.talenthero.ui.locationselection;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.localytics.android.Localytics;

import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.data.remote.GisServiceApi;
import de.ixletec.talenthero.data.remote.response.gis.GisLocationGroup;
import de.ixletec.talenthero.injection.scope.PerActivity;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

@PerActivity
public class LocationSelectionActivityViewModel extends BaseViewModel<LocationSelectionView> {

    private final GisServiceApi gisServiceApi;
    private final com.tbruyelle.rxpermissions.RxPermissions rxPermissions;
    private final Geocoder geocoder;

    /**
     * Holds every subscription made by attachView and findLocation; clear() in detachView
     * unsubscribes them but leaves the container usable for a later attach.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * Passed as the type argument of every suggestion request.
     */
    private static final String TYPE_LEVEL = "STADTEBENE";

    private String cityText;
    /**
     * Fed only by setCityText, and a PublishSubject does not replay, so values emitted before
     * attachView subscribes are lost.
     */
    private PublishSubject<String> cityTextSubject = PublishSubject.create();

    @Inject
    public LocationSelectionActivityViewModel(GisServiceApi gisServiceApi, com.tbruyelle.rxpermissions.RxPermissions rxPermissions,
            Geocoder geocoder) {
        this.gisServiceApi = gisServiceApi;
        this.rxPermissions = rxPermissions;
        this.geocoder = geocoder;
    }

    @Override
    public void attachView(LocationSelectionView view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);

        // Reactive pattern for gis location search (autocomplete)
        subscriptions.add(cityTextSubject
                .subscribe(cityText -> notifyPropertyChanged(9)));

        // Example: typing "Ber" then "Berl" within 250 ms yields one request, for "Berl"; "  Be "
        // trims to "Be" and is dropped as shorter than three characters. switchMap abandons a
        // pending request when newer text arrives. A failed request becomes an empty Observable,
        // so the chain keeps listening instead of terminating. Each response, a list of groups, is
        // flattened into one list of the locations whose getLocation is non-null.
        subscriptions.add(cityTextSubject
                .debounce(250, TimeUnit.MILLISECONDS)
                .map(String::trim)
                .filter(cityText -> cityText.length() >= 3)
                .switchMap(cityText -> gisServiceApi.getLocationSuggestions(cityText, TYPE_LEVEL, 15)
                        .onErrorResumeNext(Observable.empty())
                )
                .flatMap(result -> Observable.from(result)
                        .flatMap((GisLocationGroup group) -> Observable.from(group.getLocations()))
                        .filter(gisLocation -> gisLocation.getLocation() != null)
                        .toList()
                        .onErrorReturn(throwable -> new ArrayList<>())
                )
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(locations -> view().onRefresh(locations))
        );
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribes both text flows and any running findLocation chain, so their callbacks no
        // longer reach the view after detach.
        subscriptions.clear();
    }

    /**
     * Empties the field and refreshes all bindings, which hides the clear button through
     * getClearVisibility; it does not emit on cityTextSubject, so no search runs.
     */
    public void clearCityText(View view) {
        cityText = "";
        notifyChange();
    }

    /**
     * The progress dialog is shown before the permission request. The result passes through
     * ToLocationWithCheckSettings and then ToGisLocation. A refused permission surfaces as the
     * SecurityException raised by the first transformer, while settings, fix or geocoding failures
     * arrive as other errors.
     */
    public void findLocation(View view) {
        view().showProgessDialog();
        subscriptions.add(
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .compose(new ToLocationWithCheckSettings())
                        .compose(new ToGisLocation())
                        .subscribeOn(rx.schedulers.Schedulers.computation())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(location -> view().onCityChanged(location), error -> {
                            // A refused permission gets its own snackbar. Any other error (the
                            // settings, the fix or the geocoder) closes the progress dialog with
                            // the generic error.
                            if (error instanceof SecurityException) {
                                view().onLocationPermissionNotGranted();
                                timber.log.Timber.e(error, "Error getting location");
                            } else {
                                view().onLocationNotFound();
                            }
                        })
        );
    }

    public String getCityText() {
        return cityText;
    }

    /**
     * Stores the text for getCityText and emits it to both attachView flows, so each change
     * refreshes a binding and feeds the debounced search.
     */
    public void setCityText(String cityText) {
        this.cityText = cityText;
        cityTextSubject.onNext(cityText);
    }

    /**
     * Null and empty text both count as empty; INVISIBLE rather than GONE keeps the button's space
     * in the layout.
     */
    public int getClearVisibility() {
        return TextUtils.isEmpty(cityText) ? View.INVISIBLE : View.VISIBLE;
    }

    /**
     * Checks if user has permission to access location. Then checks the settings for location
     * and informs the view if they need a resolution or are unavailable.
     * Then gets the current location.
     */
    class ToLocationWithCheckSettings implements Observable.Transformer<Boolean, Location> {

        private ToLocationWithCheckSettings() {}

        /**
         * The first flatMap either switches to the app component's location settings stream or
         * fails with a SecurityException, which findLocation handles on its own. doOnNext only
         * notifies the view about the status; the chain still requests a location for every
         * settings result, whatever its status code. The platform position is then reduced to the
         * app's Location holding latitude and longitude.
         */
        @Override
        public Observable<Location> call(Observable<Boolean> observable) {
            return observable
                    .flatMap(permissionGranted -> {
                        // Checking for permission
                        if (permissionGranted) {
                            Localytics.setLocationMonitoringEnabled(true);
                            // Requesting the location settings
                            return TalentHeroApp.getAppComponent().locationSettings();
                        } else {
                            // No permission - inform caller
                            return Observable.error(new SecurityException("Location permission not " +
                                    "granted"));
                        }
                    })
                    // Is state of settings ready for request?
                    .doOnNext(locationSettingsResult -> {
                        Status status = locationSettingsResult.getStatus();
                        switch (status.getStatusCode()) {
                            // Request requires user interaction
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                view().onStatusResolutionRequired(status);
                                break;
                            // Location settings can't be changed on this device
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                view().locationSettingsUnavailable();
                                break;
                            default:
                                // Do nothing
                        }
                    })
                    // Getting current location
                    .flatMap(locationSettingsResult ->
                            TalentHeroApp.getAppComponent().location())
                    .map(location -> new Location(location.getLatitude(), location.getLongitude()));
        }
    }

    /**
     * Converts location with latitude, longitude into a {@link GisLocation}
     * by reverse geocoding.
     */
    class ToGisLocation implements Observable.Transformer<Location, GisLocation> {

        private ToGisLocation() {}

        @Override
        public Observable<GisLocation> call(Observable<Location> observable) {
            // getFromLocation is asked for at most one address. Its locality becomes both name and
            // short name, and the input position becomes the city center. Any exception, including
            // the checked IOException and the failure of get(0) on an empty list, is rethrown
            // unchecked. It then reaches findLocation's error handler and ends as
            // onLocationNotFound.
            return observable.map(location -> {
                        try {
                            List<Address> addresses = geocoder.getFromLocation(location.getLatitude
                                    (), location.getLongitude(), 1);
                            String cityName = addresses.get(0).getLocality();
                            GisLocation gisLocation = new GisLocation();
                            gisLocation.setName(cityName);
                            gisLocation.setNameShort(cityName);
                            gisLocation.setCityCenter(location);
                            return gisLocation;
                        } catch (Exception exception) {
                            throw new RuntimeException(exception);
                        }
                    }
            );
        }
    }
}

/*
 * Works out the user's city for the list screen and pushes it to ListFragmentView. On attach it
 * reuses a location stored in GisLocationRepo. Failing that, and unless PrefRepo says location was
 * already asked for, it requests fine-location permission, checks location settings, reads a
 * device position and reverse-geocodes it through two transformers. The chain works on the
 * computation scheduler and delivers results on the main thread. Its subscription lives in a
 * CompositeSubscription that detachView clears, and any error ends in onPermissionNotGranted.
 */
package de.ixletec.talenthero.ui.list;

import android.Manifest;
import android.location.Geocoder;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.localytics.android.Localytics;

import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.LocalyticsUtil;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;
import rx.Observable;

@PerFragment
public class ListFragmentViewModel extends BaseViewModel<ListFragmentView> {
    private static final String KEY_LOCATION = "location";

    /**
     * Holds the chosen city between sessions of this screen; get returns null when none is stored,
     * which getCurrentCity tests for.
     */
    private final GisLocationRepo gisLocationRepo;

    // Permissions
    private final com.tbruyelle.rxpermissions.RxPermissions rxPermissions;

    // Find City
    private final Geocoder geocoder;

    // Subscriptions
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private PrefRepo prefRepo;

    @Inject
    public ListFragmentViewModel(GisLocationRepo gisLocationRepo,
                                 com.tbruyelle.rxpermissions.RxPermissions rxPermissions,
                                 Geocoder geocoder,
                                 PrefRepo prefRepo) {
        this.gisLocationRepo = gisLocationRepo;
        this.rxPermissions = rxPermissions;
        this.geocoder = geocoder;
        this.prefRepo = prefRepo;
    }

    @Override
    public void attachView(ListFragmentView fragmentView, Bundle savedInstanceState) {
        super.attachView(fragmentView, savedInstanceState);

        getCurrentCity();
    }

    @Override
    public void detachView() {
        super.detachView();

        // clear unsubscribes a pending location request so it cannot call a detached view, and it
        // leaves the composite usable for the next attach.
        subscriptions.clear();
    }

    public void setCurrentLocation(GisLocation location) {
        // Expects a non-null location; the fragment filters out null before calling. Saving it
        // makes later attaches reuse this city instead of asking again.
        Localytics.setProfileAttribute("City", location.getNameShort());
        gisLocationRepo.save(location);
    }

    public GisLocation getCurrentLocation() {
        return gisLocationRepo.get();
    }

    /**
     * Has three outcomes: a stored city is reported at once; if location was already asked for,
     * nothing happens and the toolbar keeps its default title; otherwise the permission and
     * location chain starts.
     */
    public void getCurrentCity() {
        GisLocation location = gisLocationRepo.get();
        if (location != null) {
            view().onCityChanged(location);
            return;
        }
        if (prefRepo.didAskForLocation()) {
            return;
        }

        // Order matters: the permission result becomes coordinates, then a city, and only then
        // switches to the main thread for the view callbacks.
        subscriptions.add(
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .compose(new ToLocationWithCheckSettings())
                        .compose(new ToGisLocation())
                        .subscribeOn(rx.schedulers.Schedulers.computation())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                cityLocation -> view().onCityChanged(cityLocation),
                                error -> {
                                    // Reached for every failure in the chain: a denied permission,
                                    // a settings or location error, or a geocoder failure wrapped
                                    // as RuntimeException.
                                    view().onPermissionNotGranted();
                                    timber.log.Timber.e(error, "Error getting location");
                                }
                        )
        );
    }

    /**
     * Turns each permission result into coordinates. Every result is logged as a custom event, a
     * denial becomes an error, and a grant enables location monitoring, then emits the settings
     * result followed by a device location.
     */
    class ToLocationWithCheckSettings implements Observable.Transformer<Boolean, Location> {

        private ToLocationWithCheckSettings() {
        }

        @Override
        public Observable<Location> call(Observable<Boolean> permitted) {
            return permitted
                    .flatMap(permit -> {
                        // Custom Event for Localytics
                        LocalyticsUtil.customEvent("location enabled")
                                .attribute("location enabled", permit ? "Yes" : "No")
                                .track();

                        if (permit) {
                            Localytics.setLocationMonitoringEnabled(true);
                            return TalentHeroApp.getAppComponent()
                                    .locationSettings();
                        } else {
                            // The error ends the stream, so the subscriber's error handler reports
                            // onPermissionNotGranted.
                            return Observable.error(new SecurityException("Location permission not granted"));
                        }
                    })
                    .doOnNext(locationSettings -> {
                        Status status = locationSettings.getStatus();
                        // 6: resolution required
                        if (status.getStatusCode() == 6) {
                            // The return only leaves this callback; the settings value still
                            // passes on to the location request below.
                            view().onStatusResolutionRequired(status);
                            return;
                        }
                    })
                    .flatMap(locationSettings -> {
                        return TalentHeroApp.getAppComponent()
                                .location();
                    })
                    .map(location -> new Location(location.getLatitude(), location.getLongitude()));
        }
    }

    /**
     * Reverse-geocodes coordinates into a GisLocation named after the locality.
     */
    class ToGisLocation implements Observable.Transformer<Location, GisLocation> {

        private ToGisLocation() {
        }

        @Override
        public Observable<GisLocation> call(Observable<Location> location) {
            return location.map(location1 -> {
                try {
                    // Asks for at most one address. An empty result makes get(0) throw, and that
                    // exception is wrapped below as well, so RxJava delivers it as onError.
                    String cityName = geocoder
                            .getFromLocation(
                                    location1.getLatitude(),
                                    location1.getLongitude(),
                                    1)
                            .get(0)
                            .getLocality();

                    GisLocation gisLocation = new GisLocation();
                    // The same locality serves as both full and short name, and the device
                    // position itself becomes the city centre.
                    gisLocation.setName(cityName);
                    gisLocation.setNameShort(cityName);
                    gisLocation.setCityCenter(location1);
                    return gisLocation;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }
}

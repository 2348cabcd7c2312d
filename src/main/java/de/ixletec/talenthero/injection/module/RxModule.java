/*
 * Provides location and permission helpers built on the application context, plus two reactive
 * pipelines. locationServicesAvailable is a Completable that succeeds if GPS or network location
 * is enabled and fails otherwise. provideLocation runs that check first, then yields either a
 * recent, accurate cached fix or one fresh update within 30 seconds. provideLocationSettingsResult
 * checks the device settings against a given LocationRequest.
 */
package de.ixletec.talenthero.injection.module;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.injection.scope.PerApplication;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Completable;
import rx.Observable;
import rx.schedulers.Schedulers;

public class RxModule {

    @PerApplication
    static ReactiveLocationProvider provideReactiveLocationProvider(@ApplicationContext Context applicationContext) {
        return new ReactiveLocationProvider(applicationContext);
    }

    @PerApplication
    static RxPermissions provideRxPermissions(@ApplicationContext Context applicationContext) {
        return RxPermissions.getInstance(applicationContext);
    }

    @PerApplication
    static Completable locationServicesAvailable(@ApplicationContext final Context applicationContext) {
        // The emitter body runs on each subscription, so resubscribing re-reads the current
        // provider state instead of reusing the first result.
        return Completable.fromEmitter(emitter -> {
            LocationManager lm = (LocationManager) applicationContext.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsProviderEnabled = false;
            boolean networkProviderEnabled = false;

            try {
                gpsProviderEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (gpsProviderEnabled) {
                    emitter.onCompleted();
                    return;
                }
            } catch (Exception ex) {
                // swallow
            }

            // Reached when GPS is off or its check threw, since that exception is swallowed. The
            // network provider now decides the outcome: disabled gives an error without a cause,
            // and a throw gives an error with the cause attached.
            try {
                networkProviderEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (networkProviderEnabled)
                    emitter.onCompleted();
                else
                    emitter.onError(new Exception("Location Services not available"));

            } catch (Throwable ex) {
                emitter.onError(new Exception("Location Services not available", ex));
            }
        });
    }

    @PerApplication
    static Observable<LocationSettingsResult> provideLocationSettingsResult(ReactiveLocationProvider locationProvider, LocationRequest request) {
        return locationProvider.checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(request).build());
    }

    static Observable<Location> provideLocation(Completable locationServicesAvailable,
                                                ReactiveLocationProvider locationProvider,
                                                LocationRequest locationRequest) {

        // Last known location, subscribed only after the location services check completed
        Observable<Location> fastLoc = Observable.defer(locationProvider::getLastKnownLocation);

        // A cached fix passes only if its accuracy is at most 50 and it is no more than 30,000 ms
        // old: at now = 100,000 ms, a fix from 75,000 passes and one from 65,000 is dropped. A
        // dropped or missing fix makes switchIfEmpty wait for the first fresh update. If none
        // arrives within 30 seconds, the timeout switches to an empty Observable, so the stream
        // completes without a Location rather than erroring. An error from the services check
        // skips all of this.
        return locationServicesAvailable.andThen(fastLoc)
                .filter(location -> location.getAccuracy() <= 50 && location.getTime() >= new Date().getTime() - (1000 * 30))
                .switchIfEmpty(Observable
                        .defer(() -> locationProvider
                                .getUpdatedLocation(locationRequest)
                                .first()
                                // timeout value lost in decompilation; 30 s, the age limit of a cached fix above
                                .timeout(30, TimeUnit.SECONDS, Observable.empty(), Schedulers.computation()))
                );
    }

}

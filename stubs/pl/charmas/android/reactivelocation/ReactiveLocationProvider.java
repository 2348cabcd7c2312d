/*
 * Stand-in for ReactiveLocationProvider for RxJava 1 (pl.charmas.android:android-reactive-location),
 * which the registry does not serve. Only the members this app calls. Instead of the fused location
 * provider of Play services it reads Android's LocationManager: the last known location, location
 * updates, and the location settings (whether a GPS or network provider is enabled), answered as
 * the served Play services location 16 classes.
 */
package pl.charmas.android.reactivelocation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.functions.Func0;

public class ReactiveLocationProvider {

    private final Context ctx;

    public ReactiveLocationProvider(Context ctx) {
        this.ctx = ctx;
    }

    private LocationManager locationManager() {
        return (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Emits the newest of the last known locations of the enabled providers, or completes empty
     * when none has one.
     */
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(new Func0<Observable<Location>>() {
            @Override
            public Observable<Location> call() {
                LocationManager lm = locationManager();
                Location newest = null;
                for (String provider : lm.getProviders(true)) {
                    Location location = lm.getLastKnownLocation(provider);
                    if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                        newest = location;
                    }
                }
                return newest == null ? Observable.<Location>empty() : Observable.just(newest);
            }
        });
    }

    /**
     * Emits the locations the provider that fits the request's priority reports (GPS for high
     * accuracy, else network, else any enabled one), at the request's fastest interval and smallest
     * displacement, until unsubscribed or the request's number of updates is reached. With no
     * enabled provider nothing is emitted, as the fused provider does with location turned off.
     */
    public Observable<Location> getUpdatedLocation(final LocationRequest locationRequest) {
        return Observable.create(new Action1<Emitter<Location>>() {
            @Override
            public void call(final Emitter<Location> emitter) {
                final LocationManager lm = locationManager();
                String provider = provider(lm, locationRequest.getPriority());
                if (provider == null) {
                    return;
                }
                final LocationListener listener = new LocationListener() {
                    private int count;

                    @Override
                    public void onLocationChanged(Location location) {
                        emitter.onNext(location);
                        if (++count >= locationRequest.getNumUpdates()) {
                            lm.removeUpdates(this);
                            emitter.onCompleted();
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
                emitter.setCancellation(new Cancellable() {
                    @Override
                    public void cancel() {
                        lm.removeUpdates(listener);
                    }
                });
                try {
                    lm.requestLocationUpdates(provider, locationRequest.getFastestInterval(),
                            locationRequest.getSmallestDisplacement(), listener, Looper.getMainLooper());
                } catch (SecurityException e) {
                    emitter.onError(e);
                }
            }
        }, Emitter.BackpressureMode.LATEST);
    }

    private static String provider(LocationManager lm, int priority) {
        List<String> enabled = lm.getProviders(true);
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                && enabled.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (enabled.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        if (enabled.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return enabled.isEmpty() ? null : enabled.get(0);
    }

    /**
     * Emits one result: success when a GPS or network provider is enabled, else
     * RESOLUTION_REQUIRED with a resolution that opens the system's location settings.
     */
    public Observable<LocationSettingsResult> checkLocationSettings(final LocationSettingsRequest locationSettingsRequest) {
        return Observable.fromCallable(new Callable<LocationSettingsResult>() {
            @Override
            public LocationSettingsResult call() {
                LocationManager lm = locationManager();
                List<String> all = lm.getAllProviders();
                boolean gpsPresent = all.contains(LocationManager.GPS_PROVIDER);
                boolean networkPresent = all.contains(LocationManager.NETWORK_PROVIDER);
                boolean gpsUsable = gpsPresent && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean networkUsable = networkPresent && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                LocationSettingsStates states =
                        new LocationSettingsStates(gpsUsable, networkUsable, false, gpsPresent, networkPresent, false);
                if (gpsUsable || networkUsable) {
                    return new LocationSettingsResult(Status.RESULT_SUCCESS, states);
                }
                PendingIntent settings = PendingIntent.getActivity(ctx, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_UPDATE_CURRENT);
                return new LocationSettingsResult(
                        new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings),
                        states);
            }
        });
    }
}

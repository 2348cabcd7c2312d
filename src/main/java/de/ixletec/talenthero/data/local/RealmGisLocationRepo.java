/*
 * Keeps at most one GisLocation in Realm: get returns a detached copy of the first stored location
 * or null, and save replaces whatever location was stored before.
 */
package de.ixletec.talenthero.data.local;

import android.annotation.SuppressLint;

import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.injection.scope.PerApplication;

import io.realm.Realm;

import javax.inject.Inject;
import javax.inject.Provider;

@PerApplication
@SuppressLint("NewApi")
public class RealmGisLocationRepo implements GisLocationRepo {

    private final Provider<Realm> provider;

    @Inject
    public RealmGisLocationRepo(Provider<Realm> provider) {
        this.provider = provider;
    }

    @Override
    public GisLocation get() {
        try (Realm realm = provider.get()) {
            GisLocation gisLocation = realm.where(GisLocation.class).findFirst();
            return gisLocation != null ? realm.copyFromRealm(gisLocation) : null;
        }
    }

    @Override
    public void save(GisLocation gisLocation) {
        try (Realm realm = provider.get()) {
            realm.executeTransaction(r -> {
                // Clearing every GisLocation in the same transaction as the insert means an older
                // location with a different key does not survive.
                r.delete(GisLocation.class);
                r.copyToRealmOrUpdate(gisLocation);
            });
        }
    }
}

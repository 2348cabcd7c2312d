/*
 * Keeps a single SearchSubscriptionManager record in Realm, where get reads it and creates it on
 * first use, and update sets its badge flag.
 */
package de.ixletec.talenthero.data.local;

import android.annotation.SuppressLint;

import de.ixletec.talenthero.injection.scope.PerApplication;
import de.ixletec.talenthero.util.SearchSubscriptionManager;

import io.realm.Realm;

import javax.inject.Inject;
import javax.inject.Provider;

@PerApplication
@SuppressLint("NewApi")
public class RealmSubscriptionRepo implements SubscriptionRepo {

    private final Provider<Realm> provider;

    @Inject
    public RealmSubscriptionRepo(Provider<Realm> provider) {
        this.provider = provider;
    }

    @Override
    public SearchSubscriptionManager get() {
        try (final Realm realm = provider.get()) {
            SearchSubscriptionManager result = realm
                    .where(SearchSubscriptionManager.class)
                    .findFirst();

            if (result == null) {
                realm.beginTransaction();
                // The current time in milliseconds becomes the primary key passed to createObject.
                result = realm.createObject(SearchSubscriptionManager.class, System.currentTimeMillis());
                realm.commitTransaction();
            }

            // Returns a detached copy, so callers can read it after this Realm closes, but changes
            // made to it are not saved.
            return realm.copyFromRealm(result);
        }
    }

    @Override
    public void update(boolean isBadge) {
        try (final Realm realm = provider.get()) {
            realm.executeTransaction(r -> {
                SearchSubscriptionManager result = realm
                        .where(SearchSubscriptionManager.class)
                        .findFirst();

                // With no stored record, a new unmanaged one is filled in and then inserted by
                // insertOrUpdate.
                if (result == null) result = new SearchSubscriptionManager();

                result.setIsBadge(isBadge);
                r.insertOrUpdate(result);
            });
        }
    }
}

/*
 * Keeps the profile's single CV row in Realm. Each call opens its own Realm from the provider and
 * closes it when the try block ends, so no managed object ever leaves this class. get() creates
 * the row with a random UUID key on first use. update writes a detached copy back over the row
 * with the same key. check() tests completeness on a detached copy.
 */
package de.ixletec.talenthero.data.local;

import android.annotation.SuppressLint;

import de.ixletec.talenthero.data.model.CvData;
import de.ixletec.talenthero.injection.scope.PerApplication;

import io.realm.Realm;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Provider;

@PerApplication
@SuppressLint("NewApi")
public class RealmCvDataRepo implements CvDataRepo {

    /**
     * Each get() on it supplies the Realm for one call only; the try-with-resources blocks close
     * it again.
     */
    private final Provider<Realm> provider;

    @Inject
    public RealmCvDataRepo(Provider<Realm> provider) {
        this.provider = provider;
    }

    @Override
    public CvData get() {
        // When nothing is stored yet, a row is created first, so this method never returns null.
        try (Realm realm = provider.get()) {
            CvData cvData = realm.where(CvData.class).findFirst();
            if (cvData == null) {
                realm.beginTransaction();
                // The UUID becomes the primary key; later copies returned by get() carry it, so
                // update replaces this row instead of adding a second one.
                cvData = realm.createObject(CvData.class, UUID.randomUUID().toString());
                realm.commitTransaction();
            }
            // The detached copy stays readable after the Realm closes at the end of this block.
            return realm.copyFromRealm(cvData);
        }
    }

    @Override
    public void update(CvData cvData) {
        try (Realm realm = provider.get()) {
            // Inserts the object or overwrites the row with the same primary key. Passing a CvData
            // that came from get() therefore changes the one stored CV.
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(cvData));
        }
    }

    @Override
    public boolean check() {
        try (Realm realm = provider.get()) {
            // True only when a CV is stored and complete. isComplete() may create the ground
            // school, so it runs on a detached copy, not on the stored object.
            CvData cvData = realm.where(CvData.class).findFirst();
            return cvData != null && realm.copyFromRealm(cvData).isComplete();
        }
    }
}

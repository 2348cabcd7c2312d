/*
 * Keeps one GeneralData record in Realm, creating it on the first read so get does not return
 * null. It returns detached copies, and update writes a changed copy back by primary key.
 */
package de.ixletec.talenthero.data.local;

import android.annotation.SuppressLint;

import de.ixletec.talenthero.data.model.GeneralData;
import de.ixletec.talenthero.injection.scope.PerApplication;

import io.realm.Realm;

import javax.inject.Inject;
import javax.inject.Provider;

@PerApplication
@SuppressLint("NewApi")
public class RealmGeneralDataRepo implements GeneralDataRepo {

    private final Provider<Realm> provider;

    @Inject
    public RealmGeneralDataRepo(Provider<Realm> provider) {
        this.provider = provider;
    }

    @Override
    public GeneralData get() {
        try (Realm realm = provider.get()) {
            GeneralData generalData = realm.where(GeneralData.class).findFirst();
            if (generalData == null) {
                realm.beginTransaction();
                // The new record's key is the current epoch milliseconds cast to int, which keeps
                // only the low 32 bits of that value.
                generalData = realm.createObject(GeneralData.class, (int) System.currentTimeMillis());
                realm.commitTransaction();
            }
            // A detached copy stays usable after the Realm closes at the end of this block.
            return realm.copyFromRealm(generalData);
        }
    }

    @Override
    public void update(GeneralData generalData) {
        try (Realm realm = provider.get()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(generalData));
        }
    }
}

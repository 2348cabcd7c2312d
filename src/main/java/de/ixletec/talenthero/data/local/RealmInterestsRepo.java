/*
 * Stores Interest objects in Realm, opening and closing a Realm from the provider on each call.
 * Reads return detached copies, and a whole list is inserted in one transaction. Single items are
 * added or updated by key, or removed by looking up their id, while check reports whether any
 * interest is selected.
 */
package de.ixletec.talenthero.data.local;

import android.annotation.SuppressLint;

import de.ixletec.talenthero.data.model.Interest;
import de.ixletec.talenthero.injection.scope.PerApplication;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@PerApplication
@SuppressLint("NewApi")
public class RealmInterestsRepo implements InterestsRepo {

    private Provider<Realm> realmProvider;

    @Inject
    public RealmInterestsRepo(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public List<Interest> get() {
        try (Realm realm = realmProvider.get()) {
            RealmResults<Interest> interests = realm.where(Interest.class).findAll();
            // Copying detaches the results so the list stays readable after the Realm closes on
            // return.
            return realm.copyFromRealm(interests);
        }
    }

    @Override
    public void save(List<Interest> interests) {
        try (Realm realm = realmProvider.get()) {
            // Unlike add and update, this uses plain copyToRealm rather than insert-or-update.
            realm.executeTransaction(r -> r.copyToRealm(interests));
        }
    }

    @Override
    public void add(Interest interest) {
        try (Realm realm = realmProvider.get()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(interest));
        }
    }

    @Override
    public void remove(Interest interest) {
        try (Realm realm = realmProvider.get()) {
            realm.executeTransaction(r -> {
                // The stored item is found by the id of the given interest, so the argument can be
                // a detached copy such as the ones get returns.
                Interest item = r.where(Interest.class).equalTo("id", interest.getId()).findFirst();
                item.deleteFromRealm();
            });
        }
    }

    @Override
    public void update(Interest interest) {
        try (Realm realm = realmProvider.get()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(interest));
        }
    }

    @Override
    public boolean check() {
        try (Realm realm = realmProvider.get()) {
            // Only interests whose selected field is true are counted; an empty table or none
            // selected gives false.
            long count = realm.where(Interest.class).equalTo("selected", true).count();
            return count > 0;
        }
    }
}

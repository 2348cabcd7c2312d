/*
 * Stores Document records in Realm, taking a fresh Realm from the injected provider for each call
 * and closing it via try-with-resources when the call ends. Queries cover every stored Document,
 * and writes run inside transactions.
 */
package de.ixletec.talenthero.data.local;

import android.annotation.SuppressLint;

import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.injection.scope.PerApplication;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@PerApplication
@SuppressLint("NewApi")
public class RealmDocumentRepo implements DocumentRepo {

    private final Provider<Realm> provider;

    @Inject
    public RealmDocumentRepo(Provider<Realm> provider) {
        this.provider = provider;
    }

    @Override
    public List<Document> getAll() {
        try (Realm realm = provider.get()) {
            return realm.where(Document.class).findAll();
        }
    }

    @Override
    public void save(Document document) {
        try (Realm realm = provider.get()) {
            realm.executeTransaction(r -> r.copyToRealm(document));
        }
    }

    @Override
    public void delete(Document document) {
        try (Realm realm = provider.get()) {
            // A write transaction is opened because Realm permits deleting only inside one, and
            // the document must be a managed object for deleteFromRealm to act on it.
            realm.beginTransaction();
            document.deleteFromRealm();
            realm.commitTransaction();
        }
    }

    @Override
    public boolean check() {
        try (Realm realm = provider.get()) {
            // This is true once at least one Document is stored; an empty table counts 0 and gives
            // false.
            return realm.where(Document.class).count() > 0;
        }
    }

    @Override
    public RealmResults<Document> addChangeListener(final RealmChangeListener<RealmResults<Document>> changeListener) {
        try (Realm realm = provider.get()) {
            RealmResults<Document> documents = realm.where(Document.class).findAll();
            documents.addChangeListener(changeListener);
            return documents;
        }
    }
}

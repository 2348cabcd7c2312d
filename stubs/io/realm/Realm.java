/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory. A Realm instance reads and writes the data
 * stored under its configuration's name; all instances with that name see the same data, for as
 * long as the process runs. As in Realm, getInstance gives each thread one instance per name,
 * counted: close() closes it when every getInstance has been matched by a close().
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    /**
     * The work of executeTransaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final ThreadLocal<Map<String, Realm>> OPEN = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    private final RealmConfiguration configuration;
    final RealmStore store;
    private final Thread thread = Thread.currentThread();
    private int references;
    private boolean closed;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /**
     * In memory there are no files to set up; kept because Realm must be initialised before use.
     */
    public static void init(Context context) {
    }

    /**
     * Opens the Realm of the configuration. When its stored schema version is lower than the
     * configuration's, the stored data is first dropped (deleteRealmIfMigrationNeeded) or migrated
     * (the configuration's migration); with neither, a RealmMigrationNeededException is thrown.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration, RealmStore.open(configuration));
            open.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    private static RealmConfiguration defaultConfiguration;

    /**
     * A null configuration is accepted here and clears the default, unlike Realm, which throws
     * IllegalArgumentException for null.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        // Realm.init gives Realm a default configuration, so getDefaultInstance works there after
        // init alone; init here sets none, so setDefaultConfiguration must be called first.
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.setDefaultConfiguration() first");
        }
        return getInstance(defaultConfiguration);
    }

    /**
     * Drops the data stored under the configuration's name.
     *
     * @throws IllegalStateException when a Realm with that name is open.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        store.bind(clazz);
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Starts a write transaction; waits while another thread has one.
     */
    public void beginTransaction() {
        checkIfValid();
        store.beginTransaction();
    }

    /**
     * Ends the write transaction and calls the change listeners of the results it changed.
     */
    public void commitTransaction() {
        checkIfValid();
        store.commitTransaction();
    }

    /**
     * Ends the write transaction and undoes its changes.
     */
    public void cancelTransaction() {
        checkIfValid();
        store.cancelTransaction();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.isInTransaction();
    }

    /**
     * Runs the transaction in a write transaction and commits it; if it throws, the write
     * transaction is cancelled and the exception passed on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Stores a new object of a class with a primary key; its other fields hold their defaults (0,
     * false, null, empty lists), whatever the constructor set.
     *
     * @throws RealmException when the class has no primary key.
     * @throws io.realm.exceptions.RealmPrimaryKeyConstraintException when the key is taken.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return store.create(clazz, primaryKeyValue);
    }

    /**
     * Stores a copy of the object and of the objects it links to; objects already stored in this
     * Realm are linked as they are.
     *
     * @return the stored copy.
     * @throws io.realm.exceptions.RealmPrimaryKeyConstraintException when a primary key is taken.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        store.checkInTransaction();
        return store.copy(object, false, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkIfValid();
        store.checkInTransaction();
        List<E> stored = new ArrayList<>();
        if (objects == null) {
            return stored;
        }
        Map<Object, Object> copies = new IdentityHashMap<>();
        for (E object : objects) {
            stored.add(store.copy(object, false, copies));
        }
        return stored;
    }

    /**
     * Like copyToRealm, but a stored object with the same primary key (here and in linked objects)
     * is overwritten with the given values instead.
     *
     * @throws IllegalArgumentException when the class has no primary key.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        store.checkInTransaction();
        if (object != null && !store.hasPrimaryKey(object.getClass())) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copy(object, true, new IdentityHashMap<Object, Object>());
    }

    /**
     * Like copyToRealmOrUpdate without returning the stored object; an object of a class without
     * primary key is added.
     */
    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        store.checkInTransaction();
        store.copy(object, true, new IdentityHashMap<Object, Object>());
    }

    /**
     * @return an unmanaged deep copy of a stored object.
     * @throws IllegalArgumentException when the object is unmanaged or deleted.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        return store.detach(realmObject, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            copies.add(store.detach(object, done));
        }
        return copies;
    }

    /**
     * Deletes every stored object of the class.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.deleteAll(clazz);
    }

    /**
     * Counts one getInstance down; the last close closes the instance and cancels a write
     * transaction left open.
     */
    @Override
    public void close() {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
        if (closed || --references > 0) {
            return;
        }
        closed = true;
        OPEN.get().remove(configuration.getPath());
        store.close();
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }
}

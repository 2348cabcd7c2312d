/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: the base class of the models. A managed
 * object is the stored object itself (no proxy): its fields are the stored values, so setters
 * called on it inside a write transaction change the stored data.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /**
     * The store holding this object, or null for an unmanaged object. Transient, so Gson and other
     * reflective writers skip it.
     */
    transient RealmStore realm$store;

    /**
     * Set when the object was deleted from its store (or its write transaction was cancelled).
     */
    transient boolean realm$deleted;

    /**
     * Deletes this object from the Realm; needs a write transaction. Links to it become null and
     * lists drop it.
     */
    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realm$deleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm$store.delete(this);
    }

    /**
     * False once a managed object was deleted; an unmanaged object is always valid.
     */
    public final boolean isValid() {
        return realm$store == null || !realm$deleted;
    }

    public boolean isManaged() {
        return realm$store != null;
    }
}

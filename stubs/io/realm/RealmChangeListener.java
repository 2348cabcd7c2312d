/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: the listener that RealmResults call after a
 * committed write transaction changed them.
 */
package io.realm;

/**
 * Called with the changed element (here: the {@link RealmResults} it was added to).
 *
 * @param <T> the type of the observed element.
 */
public interface RealmChangeListener<T> {

    void onChange(T element);
}

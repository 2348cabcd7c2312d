/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: the list field type of the models. An
 * unmanaged list is a plain list; a managed one (a list field of a stored object) holds stored
 * objects only, changes only inside a write transaction and copies an unmanaged element into the
 * Realm when it is added.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final List<E> items = new ArrayList<>();

    /**
     * The store of the object whose field this list is, or null for an unmanaged list.
     */
    transient RealmStore store;

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        E element = managed(object);
        items.add(location, element);
        modCount++;
        changed();
    }

    @Override
    public E set(int location, E object) {
        E element = managed(object);
        E old = items.set(location, element);
        changed();
        return old;
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.checkInTransaction();
        }
        E old = items.remove(location);
        modCount++;
        changed();
        return old;
    }

    /**
     * @throws IndexOutOfBoundsException when the list is empty.
     */
    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        if (store == null) {
            return object;
        }
        store.checkInTransaction();
        return (E) store.copyIn(object);
    }

    private void changed() {
        if (store != null) {
            store.changed();
        }
    }
}

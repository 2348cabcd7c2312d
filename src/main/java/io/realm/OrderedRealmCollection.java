package io.realm;

import java.util.List;

/**
 * Interface implemented by collections holding an ordered set of {@link RealmModel} elements.
 *
 * @param <E> class instances held by this collection.
 * @see RealmCollection
 */
public interface OrderedRealmCollection<E extends RealmModel>
        extends RealmCollection<E>, List<E> {
}

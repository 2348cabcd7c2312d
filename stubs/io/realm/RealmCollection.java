/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: the collection type that
 * OrderedRealmCollection (in the tree) extends.
 */
package io.realm;

import java.util.Collection;

/**
 * A collection of Realm objects ({@link RealmResults}, {@link RealmList}).
 *
 * @param <E> the model class of the elements.
 */
public interface RealmCollection<E extends RealmModel> extends Collection<E> {
}

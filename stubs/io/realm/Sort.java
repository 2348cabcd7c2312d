/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: the order of RealmQuery.findAllSorted.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}

/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: the marker interface of model classes.
 */
package io.realm;

/**
 * Marks a class whose objects Realm can store. The app's models extend {@link RealmObject}, which
 * implements it.
 */
public interface RealmModel {
}

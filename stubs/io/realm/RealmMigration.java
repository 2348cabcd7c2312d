/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: the schema migration that
 * Realm.getInstance runs when the stored schema version is lower than the configuration's.
 */
package io.realm;

/**
 * Brings the stored data of a Realm from {@code oldVersion} to {@code newVersion}, through the
 * schema of the given {@link DynamicRealm}.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

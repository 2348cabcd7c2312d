/*
 * Stand-in for Realm Java (io.realm.exceptions, 3.x API), in memory: thrown when the stored schema
 * must be migrated and the configuration gives no way to do so, or when a model class has a field
 * that the stored schema lacks.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}

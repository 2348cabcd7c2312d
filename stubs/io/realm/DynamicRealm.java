/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: the Realm that a RealmMigration gets; it
 * gives access to the stored schema.
 */
package io.realm;

/**
 * Only the schema is reachable here; Realm's DynamicRealm also queries, creates and deletes
 * objects by class name.
 */
public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}

/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: attributes of a field added through
 * RealmObjectSchema.addField.
 */
package io.realm;

public enum FieldAttribute {
    /** The field is indexed. */
    INDEXED,
    /** The field is the primary key (and indexed). */
    PRIMARY_KEY,
    /** The field cannot hold null. */
    REQUIRED
}

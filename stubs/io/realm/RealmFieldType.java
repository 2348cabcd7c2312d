/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: the stored type of a field.
 */
package io.realm;

/**
 * Kinds of stored fields. The UNSUPPORTED_ values are never given to a field; they are named by
 * RealmFieldTypeSwitchMap (in the tree).
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    UNSUPPORTED_TABLE,
    UNSUPPORTED_MIXED,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST
}

/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: the stored classes of a Realm, by class
 * name (the model's simple name), as a migration sees and changes them.
 */
package io.realm;

/**
 * Only get and create are offered; Realm's RealmSchema also has contains, remove, rename and
 * getAll.
 */
public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /**
     * @return the schema of the class, or null when the Realm has no such class.
     */
    public RealmObjectSchema get(String className) {
        return store.schema.get(className);
    }

    /**
     * Adds a class with no fields.
     *
     * @throws IllegalArgumentException when the class exists already.
     */
    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (store.schema.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(store, className);
        store.schema.put(className, objectSchema);
        store.changed();
        return objectSchema;
    }
}

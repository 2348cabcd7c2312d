/*
 * Stand-in for Realm Java (io.realm), in memory. Not a Realm type: the data stored under one
 * configuration name - the stored objects of each class (the model objects themselves), the
 * schema, the schema version, the write transaction and the results with change listeners.
 *
 * Stored objects are kept per class name (the model's simple name, as in Realm). A table whose
 * objects are of another Java class than the one now used (data written before a migration, by
 * older model classes) is carried over to the new class field by field when the class is first
 * used; a field of the class that the stored schema lacks throws RealmMigrationNeededException.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps every Realm in a static map keyed by the configuration's path, in memory only; unlike
 * Realm, which writes a file at that path, nothing outlives the process, and deleting a Realm only
 * drops the map entry.
 */
final class RealmStore {

    /**
     * The persisted fields of a model class: its instance fields, less static and transient ones.
     */
    static final class ModelInfo {
        private static final Map<Class<?>, ModelInfo> CACHE = new HashMap<>();

        final Class<?> type;
        final String name;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;

        private ModelInfo(Class<?> type) {
            this.type = type;
            this.name = type.getSimpleName();
            for (Class<?> c = type; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Fields annotated @Ignore are stored here too, unlike Realm, which leaves
                    // them out; only static, transient and synthetic fields are skipped.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    if (RealmObjectSchema.typeOf(field.getType()) == null) {
                        throw new IllegalArgumentException("Field '" + field.getName() + "' of " + name + " has a type Realm can't store: " + field.getType());
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    byName.put(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                }
            }
        }

        static synchronized ModelInfo of(Class<?> type) {
            ModelInfo info = CACHE.get(type);
            if (info == null) {
                // Only subclasses of RealmObject are accepted, unlike Realm, which also takes
                // classes that implement RealmModel and carry @RealmClass.
                if (!RealmObject.class.isAssignableFrom(type)) {
                    throw new IllegalArgumentException(type.getSimpleName() + " is not part of the schema for this Realm.");
                }
                info = new ModelInfo(type);
                CACHE.put(type, info);
            }
            return info;
        }

        RealmObject newInstance() {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + name, e);
            }
        }

        static boolean isList(Field field) {
            return RealmList.class.isAssignableFrom(field.getType());
        }

        static boolean isLink(Field field) {
            return RealmModel.class.isAssignableFrom(field.getType());
        }

        static Class<?> elementType(Field field) {
            Type type = field.getGenericType();
            if (type instanceof ParameterizedType) {
                Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (element instanceof Class) {
                    return (Class<?>) element;
                }
            }
            throw new IllegalArgumentException("The element type of list field '" + field.getName() + "' must be a model class");
        }
    }

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final String path;
    long schemaVersion;
    /**
     * Counts every change, so live results know when to run their query again.
     */
    long version;
    final Map<String, RealmObjectSchema> schema = new LinkedHashMap<>();
    private final Map<String, List<RealmObject>> tables = new HashMap<>();
    private final Map<String, Class<?>> bound = new HashMap<>();
    /**
     * Objects carried over to a new model class, to their new objects.
     */
    private final Map<RealmObject, RealmObject> forwarded = new IdentityHashMap<>();
    private final List<RealmResults<?>> observed = new ArrayList<>();
    private int openInstances;
    private Thread writer;
    private Snapshot snapshot;

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    static synchronized RealmStore open(RealmConfiguration configuration) {
        String path = configuration.getPath();
        RealmStore store = STORES.get(path);
        if (store != null && store.schemaVersion != configuration.getSchemaVersion()) {
            if (store.schemaVersion > configuration.getSchemaVersion()) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Provided schema version %d is less than last set version %d.",
                        configuration.getSchemaVersion(), store.schemaVersion));
            }
            synchronized (store) {
                if (store.openInstances > 0) {
                    throw new IllegalStateException("Cannot migrate a Realm file that is already open: " + path);
                }
            }
            // A schema version change is the only thing that leads here; a model change at the
            // same version throws RealmMigrationNeededException later, in bind, and never deletes,
            // unlike Realm, where deleteRealmIfMigrationNeeded also deletes the file when only the
            // schema changed.
            if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                store = null;
            } else if (configuration.getMigration() == null) {
                throw new RealmMigrationNeededException(path, "Realm on disk need to migrate from v"
                        + store.schemaVersion + " to v" + configuration.getSchemaVersion() + ", but no migration is given.");
            } else {
                store.migrate(configuration);
            }
        }
        if (store == null) {
            store = new RealmStore(path, configuration.getSchemaVersion());
            STORES.put(path, store);
        }
        synchronized (store) {
            store.openInstances++;
        }
        return store;
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            return false;
        }
        synchronized (store) {
            if (store.openInstances > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remaining open instances: " + store.openInstances);
            }
        }
        STORES.remove(configuration.getPath());
        return true;
    }

    /**
     * Runs the configuration's migration in a write transaction; if it throws, schema and data are
     * put back as they were.
     */
    private synchronized void migrate(RealmConfiguration configuration) {
        writer = Thread.currentThread();
        snapshot = new Snapshot();
        try {
            configuration.getMigration().migrate(new DynamicRealm(this), schemaVersion, configuration.getSchemaVersion());
            schemaVersion = configuration.getSchemaVersion();
        } catch (RuntimeException | Error e) {
            snapshot.restore();
            throw e;
        } finally {
            writer = null;
            snapshot = null;
            version++;
        }
    }

    /**
     * Called when a Realm instance closes; a write transaction its thread left open is cancelled.
     */
    synchronized void close() {
        if (writer == Thread.currentThread()) {
            snapshot.restore();
            endTransaction();
        }
        openInstances--;
    }

    // Write transactions

    synchronized void beginTransaction() {
        Thread current = Thread.currentThread();
        if (writer == current) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        while (writer != null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new RealmException("Interrupted while waiting for the write transaction", e);
            }
        }
        writer = current;
        snapshot = new Snapshot();
    }

    void commitTransaction() {
        synchronized (this) {
            checkInTransaction();
            endTransaction();
        }
        List<RealmResults<?>> watched;
        synchronized (this) {
            watched = new ArrayList<>(observed);
        }
        for (RealmResults<?> results : watched) {
            results.notifyIfChanged();
        }
    }

    synchronized void cancelTransaction() {
        checkInTransaction();
        snapshot.restore();
        endTransaction();
    }

    private void endTransaction() {
        writer = null;
        snapshot = null;
        version++;
        notifyAll();
    }

    synchronized boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    synchronized void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    synchronized void changed() {
        version++;
    }

    // Change listeners

    synchronized void observe(RealmResults<?> results) {
        for (RealmResults<?> watched : observed) {
            if (watched == results) {
                return;
            }
        }
        observed.add(results);
    }

    synchronized void unobserve(RealmResults<?> results) {
        for (int i = 0; i < observed.size(); i++) {
            if (observed.get(i) == results) {
                observed.remove(i);
                return;
            }
        }
    }

    /**
     * What a change listener compares: the objects (by identity) and their values, through links
     * and lists down to a few levels.
     */
    static Object state(Object value, int depth) {
        if (value instanceof RealmObject) {
            RealmObject object = (RealmObject) value;
            List<Object> state = new ArrayList<>();
            state.add(System.identityHashCode(object));
            state.add(object.realm$deleted);
            if (depth < 3) {
                for (Field field : ModelInfo.of(object.getClass()).fields) {
                    state.add(state(get(field, object), depth + 1));
                }
            }
            return state;
        }
        if (value instanceof Collection) {
            List<Object> state = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                state.add(state(element, depth));
            }
            return state;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof byte[]) {
            return ByteBuffer.wrap(((byte[]) value).clone());
        }
        return value;
    }

    // Tables and classes

    synchronized List<RealmObject> table(String className) {
        List<RealmObject> table = tables.get(className);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(className, table);
        }
        return table;
    }

    synchronized List<RealmObject> rows(Class<?> type) {
        bind(type);
        return table(ModelInfo.of(type).name);
    }

    synchronized boolean hasPrimaryKey(Class<?> type) {
        return ModelInfo.of(type).primaryKey != null;
    }

    /**
     * Makes the table of the class, and of each class it links to, hold objects of that Java class.
     */
    synchronized void bind(Class<?> type) {
        ModelInfo info = ModelInfo.of(type);
        if (bound.get(info.name) == info.type) {
            return;
        }
        Map<String, ModelInfo> closure = new LinkedHashMap<>();
        collect(info, closure);
        for (ModelInfo model : closure.values()) {
            RealmObjectSchema stored = schema.get(model.name);
            if (stored == null) {
                continue;
            }
            // The stored schema is checked here, on first use of a class, and only for model
            // fields it lacks; a field whose type changed passes. Realm instead checks every model
            // class when the Realm is opened.
            for (Field field : model.fields) {
                if (!stored.hasField(field.getName())) {
                    throw new RealmMigrationNeededException(path, "Field '" + field.getName() + "' of class '"
                            + model.name + "' is missing in the stored schema (version " + schemaVersion + "). Migration is required.");
                }
            }
        }
        Map<RealmObject, RealmObject> moved = new IdentityHashMap<>();
        for (ModelInfo model : closure.values()) {
            for (RealmObject old : table(model.name)) {
                RealmObject row = model.newInstance();
                row.realm$store = this;
                moved.put(old, row);
            }
        }
        forwarded.putAll(moved);
        for (ModelInfo model : closure.values()) {
            RealmObjectSchema stored = schema.get(model.name);
            List<RealmObject> rows = new ArrayList<>();
            for (RealmObject old : table(model.name)) {
                RealmObject row = moved.get(old);
                ModelInfo from = ModelInfo.of(old.getClass());
                for (Field field : model.fields) {
                    Field source = from.byName.get(field.getName());
                    RealmObjectSchema.Property property = stored.properties.get(field.getName());
                    Object value = source != null ? get(source, old) : null;
                    if (source == null && property != null && property.required) {
                        value = RealmObjectSchema.zero(field.getType());
                    }
                    set(row, field, carry(value, field));
                }
                old.realm$deleted = true;
                rows.add(row);
            }
            tables.put(model.name, rows);
            bound.put(model.name, model.type);
            if (stored == null) {
                schema.put(model.name, RealmObjectSchema.of(this, model));
            }
        }
        if (!moved.isEmpty()) {
            for (Map.Entry<String, List<RealmObject>> entry : tables.entrySet()) {
                if (closure.containsKey(entry.getKey())) {
                    continue;
                }
                for (RealmObject row : entry.getValue()) {
                    for (Field field : ModelInfo.of(row.getClass()).fields) {
                        Object value = get(field, row);
                        if (value instanceof RealmList) {
                            retarget((RealmList<?>) value, ModelInfo.elementType(field));
                        } else if (value instanceof RealmObject && field.getType().isInstance(forward(value))) {
                            set(row, field, forward(value));
                        }
                    }
                }
            }
        }
        version++;
    }

    private void collect(ModelInfo info, Map<String, ModelInfo> closure) {
        if (closure.containsKey(info.name) || bound.get(info.name) == info.type) {
            return;
        }
        closure.put(info.name, info);
        for (Field field : info.fields) {
            if (ModelInfo.isList(field)) {
                collect(ModelInfo.of(ModelInfo.elementType(field)), closure);
            } else if (ModelInfo.isLink(field)) {
                collect(ModelInfo.of(field.getType()), closure);
            }
        }
    }

    private Object forward(Object value) {
        Object target = value;
        while (target instanceof RealmObject && forwarded.containsKey(target)) {
            target = forwarded.get(target);
        }
        return target;
    }

    /**
     * A value carried over to a field of a new model class: links follow their carried-over
     * objects, and a value the field can't hold becomes the field's default.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object carry(Object value, Field field) {
        if (ModelInfo.isList(field)) {
            RealmList list = new RealmList();
            list.store = this;
            if (value instanceof Collection) {
                Class<?> element = ModelInfo.elementType(field);
                for (Object item : (Collection<?>) value) {
                    Object target = forward(item);
                    if (element.isInstance(target)) {
                        list.items.add(target);
                    }
                }
            }
            return list;
        }
        Object target = forward(value);
        Class<?> type = field.getType();
        if (target != null && !box(type).isInstance(target)) {
            target = null;
        }
        if (target == null && type.isPrimitive()) {
            target = RealmObjectSchema.zero(type);
        }
        return target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void retarget(RealmList list, Class<?> element) {
        for (int i = 0; i < list.items.size(); i++) {
            Object target = forward(list.items.get(i));
            if (element.isInstance(target)) {
                list.items.set(i, target);
            }
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        Object zero = RealmObjectSchema.zero(type);
        return zero.getClass();
    }

    /**
     * Gives the new field of every stored object of the class its default value (a new managed
     * list for a list field).
     */
    synchronized void fillNewField(String className, String fieldName, Object defaultValue) {
        for (RealmObject row : table(className)) {
            Field field = ModelInfo.of(row.getClass()).byName.get(fieldName);
            if (field == null) {
                continue;
            }
            Object value;
            if (ModelInfo.isList(field)) {
                RealmList<?> list = new RealmList<>();
                list.store = this;
                value = list;
            } else if (field.getType().isPrimitive()) {
                value = RealmObjectSchema.zero(field.getType());
            } else {
                value = copyValue(defaultValue);
            }
            set(row, field, value);
        }
        version++;
    }

    // Reading, copying and deleting objects

    /**
     * The values at the end of a field path ("a.b.c") from the object; a list on the way gives the
     * values of all its elements.
     */
    static List<Object> values(Object object, List<Field> path, int index) {
        List<Object> found = new ArrayList<>();
        if (object == null) {
            return found;
        }
        Object value = get(path.get(index), object);
        if (index == path.size() - 1) {
            found.add(value);
        } else if (value instanceof RealmList) {
            for (Object element : (RealmList<?>) value) {
                found.addAll(values(element, path, index + 1));
            }
        } else {
            found.addAll(values(value, path, index + 1));
        }
        return found;
    }

    /**
     * Resolves a field path of a class.
     *
     * @param type the stored type the last field must have, or null for any.
     */
    synchronized List<Field> path(Class<?> clazz, String fieldName, RealmFieldType type) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty fieldname required.");
        }
        List<Field> path = new ArrayList<>();
        Class<?> current = clazz;
        String[] names = fieldName.split("\\.", -1);
        for (int i = 0; i < names.length; i++) {
            ModelInfo info = ModelInfo.of(current);
            Field field = info.byName.get(names[i]);
            if (field == null) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Invalid query: field '%s' not found in class '%s'.", names[i], info.name));
            }
            path.add(field);
            if (i < names.length - 1) {
                if (ModelInfo.isList(field)) {
                    current = ModelInfo.elementType(field);
                } else if (ModelInfo.isLink(field)) {
                    current = field.getType();
                } else {
                    throw new IllegalArgumentException(String.format(Locale.US,
                            "Invalid query: field '%s' in class '%s' is of invalid type '%s'.",
                            names[i], info.name, RealmObjectSchema.typeOf(field.getType())));
                }
            }
        }
        RealmFieldType actual = RealmObjectSchema.typeOf(path.get(path.size() - 1).getType());
        if (type != null && actual != type) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Field '%s': type mismatch. Was %s, expected %s.", fieldName, actual, type));
        }
        return path;
    }

    private RealmObject findByPrimaryKey(ModelInfo info, Object key) {
        for (RealmObject row : table(info.name)) {
            if (same(get(info.primaryKey, row), key)) {
                return row;
            }
        }
        return null;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number && !(a instanceof Float || a instanceof Double)) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    private RealmObject insert(ModelInfo info) {
        // The stored object is a plain instance of the model class that holds its own field
        // values, unlike Realm, whose managed objects are generated proxies that read from the
        // database.
        RealmObject row = info.newInstance();
        row.realm$store = this;
        table(info.name).add(row);
        version++;
        return row;
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E create(Class<E> type, Object primaryKeyValue) {
        checkInTransaction();
        bind(type);
        ModelInfo info = ModelInfo.of(type);
        if (info.primaryKey == null) {
            throw new RealmException(String.format(Locale.US, "'%s' does not have a primary key defined", info.name));
        }
        if (findByPrimaryKey(info, primaryKeyValue) != null) {
            throw new RealmPrimaryKeyConstraintException("Value already exists: " + primaryKeyValue);
        }
        RealmObject row = insert(info);
        for (Field field : info.fields) {
            Object value;
            if (ModelInfo.isList(field)) {
                RealmList<?> list = new RealmList<>();
                list.store = this;
                value = list;
            } else {
                value = field.getType().isPrimitive() ? RealmObjectSchema.zero(field.getType()) : null;
            }
            set(row, field, value);
        }
        set(row, info.primaryKey, primaryKeyValue);
        return (E) row;
    }

    /**
     * Copies an unmanaged element that is added to a managed list: updated by primary key where
     * its class has one.
     */
    synchronized RealmModel copyIn(RealmModel object) {
        return copy(object, hasPrimaryKey(object.getClass()), new IdentityHashMap<Object, Object>());
    }

    /**
     * Stores a copy of the object graph. Objects already stored here are used as they are; with
     * update, a stored object with the same primary key takes the values instead of a new one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized <E extends RealmModel> E copy(E object, boolean update, Map<Object, Object> copies) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        ModelInfo info = ModelInfo.of(object.getClass());
        RealmObject source = (RealmObject) object;
        if (source.realm$store == this) {
            if (source.realm$deleted) {
                throw new IllegalArgumentException("Only valid objects can be copied into Realm.");
            }
            return object;
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        bind(info.type);
        RealmObject row = null;
        if (info.primaryKey != null) {
            Object key = get(info.primaryKey, object);
            row = findByPrimaryKey(info, key);
            if (row != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Value already exists: " + key);
            }
        }
        if (row == null) {
            row = insert(info);
        }
        copies.put(object, row);
        for (Field field : info.fields) {
            Object value = get(field, object);
            if (ModelInfo.isList(field)) {
                List<Object> elements = value == null ? Collections.emptyList() : new ArrayList<Object>((Collection<?>) value);
                RealmList list = (RealmList) get(field, row);
                if (list == null || list.store != this) {
                    list = new RealmList();
                    list.store = this;
                    set(row, field, list);
                }
                list.items.clear();
                for (Object element : elements) {
                    list.items.add(copy((RealmModel) element, update, copies));
                }
            } else if (ModelInfo.isLink(field)) {
                set(row, field, value == null ? null : copy((RealmModel) value, update, copies));
            } else {
                set(row, field, copyValue(value));
            }
        }
        version++;
        return (E) row;
    }

    /**
     * An unmanaged deep copy of a stored object; an object met twice is copied once.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized <E extends RealmModel> E detach(E object, Map<Object, Object> copies) {
        RealmObject source = (RealmObject) object;
        if (source == null || source.realm$store == null || source.realm$deleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        ModelInfo info = ModelInfo.of(object.getClass());
        RealmObject copy = info.newInstance();
        copies.put(object, copy);
        for (Field field : info.fields) {
            Object value = get(field, object);
            if (ModelInfo.isList(field)) {
                RealmList list = new RealmList();
                if (value != null) {
                    for (Object element : (RealmList<?>) value) {
                        list.items.add(detach((RealmModel) element, copies));
                    }
                }
                set(copy, field, list);
            } else if (ModelInfo.isLink(field)) {
                set(copy, field, value == null ? null : detach((RealmModel) value, copies));
            } else {
                set(copy, field, copyValue(value));
            }
        }
        return (E) copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    synchronized void delete(RealmObject row) {
        checkInTransaction();
        List<RealmObject> table = table(ModelInfo.of(row.getClass()).name);
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == row) {
                table.remove(i);
                break;
            }
        }
        Set<RealmObject> gone = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        gone.add(row);
        unlink(gone);
    }

    synchronized void deleteAll(Class<?> type) {
        checkInTransaction();
        Set<RealmObject> gone = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        List<RealmObject> table = rows(type);
        gone.addAll(table);
        table.clear();
        unlink(gone);
    }

    /**
     * Marks the objects deleted and removes every link to them.
     */
    private void unlink(Set<RealmObject> gone) {
        for (RealmObject row : gone) {
            row.realm$deleted = true;
        }
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject row : table) {
                for (Field field : ModelInfo.of(row.getClass()).fields) {
                    Object value = get(field, row);
                    if (value instanceof RealmList) {
                        ((RealmList<?>) value).items.removeAll(gone);
                    } else if (value instanceof RealmObject && gone.contains(value)) {
                        set(row, field, null);
                    }
                }
            }
        }
        version++;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not read field " + field.getName(), e);
        }
    }

    static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not write field " + field.getName(), e);
        }
    }

    /**
     * The state at the start of a write transaction (or migration), to put back when it is
     * cancelled.
     */
    private final class Snapshot {
        private final Map<String, List<RealmObject>> rows = new HashMap<>();
        private final Map<String, Class<?>> classes = new HashMap<>(bound);
        private final Map<String, RealmObjectSchema> schemas = new LinkedHashMap<>();
        private final Map<RealmObject, RealmObject> forwards = new IdentityHashMap<>(forwarded);
        private final Map<RealmObject, Object[]> values = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<String, List<RealmObject>> entry : tables.entrySet()) {
                rows.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject row : entry.getValue()) {
                    List<Field> fields = ModelInfo.of(row.getClass()).fields;
                    Object[] state = new Object[fields.size() * 2];
                    for (int i = 0; i < fields.size(); i++) {
                        Object value = get(fields.get(i), row);
                        state[2 * i] = value;
                        if (value instanceof RealmList) {
                            state[2 * i + 1] = new ArrayList<Object>(((RealmList<?>) value).items);
                        }
                    }
                    values.put(row, state);
                }
            }
            for (Map.Entry<String, RealmObjectSchema> entry : schema.entrySet()) {
                schemas.put(entry.getKey(), entry.getValue().copy());
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void restore() {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject row : table) {
                    if (!values.containsKey(row)) {
                        row.realm$deleted = true;
                    }
                }
            }
            tables.clear();
            for (Map.Entry<String, List<RealmObject>> entry : rows.entrySet()) {
                tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            bound.clear();
            bound.putAll(classes);
            schema.clear();
            schema.putAll(schemas);
            forwarded.clear();
            forwarded.putAll(forwards);
            for (Map.Entry<RealmObject, Object[]> entry : values.entrySet()) {
                RealmObject row = entry.getKey();
                Object[] state = entry.getValue();
                List<Field> fields = ModelInfo.of(row.getClass()).fields;
                for (int i = 0; i < fields.size(); i++) {
                    set(row, fields.get(i), state[2 * i]);
                    if (state[2 * i] instanceof RealmList) {
                        RealmList list = (RealmList) state[2 * i];
                        list.items.clear();
                        list.items.addAll((List<Object>) state[2 * i + 1]);
                    }
                }
                row.realm$deleted = false;
            }
        }
    }
}

/*
 * Backs the JobHistory model with a row in the "class_JobHistory" table, whose only field is the
 * string primary key "id". The static schema built below is what b() returns, and a(SharedRealm,
 * boolean) checks an existing table against the same shape, returning an a_2 that holds the "id"
 * column index. Instances are set up by a(), which fills field a with the column info and field b
 * with the object's context, before realmGet$id reads through them. The static copy methods reuse
 * a row with the same primary key or create one, or build a detached JobHistory, using a
 * caller-supplied cache keyed by the source object so that each source is handled once per call.
 */
package io.realm;

import de.ixletec.talenthero.data.model.JobHistory;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.l;
import io.realm.log.RealmLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class t extends JobHistory
    implements l, u {

    /**
     * Holds the column index of "id" for one table; the private copy constructor and a(c_2, c_2)
     * carry that index over, so a copy made through a(boolean) points at the same column.
     */
    static final class a_2 extends c_2 {
        long a;

        a_2(Table table) {
            super(1);
            // Looks up where "id" sits in the given table, expecting a string column.
            this.a = a(table, "id", RealmFieldType.STRING);
        }

        private a_2(c_2 src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final c_2 a(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void a(c_2 src, c_2 dst) {
            a_2 srcCasted = (a_2) src;
            a_2 dstCasted = (a_2) dst;
            dstCasted.a = srcCasted.a;
        }
    }

    private static final OsObjectSchemaInfo c;

    static {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("JobHistory");
        builder.a("id", RealmFieldType.STRING, true, true, false);
        c = builder.a();
    }

    /**
     * Read-only list of the model's field names, which holds only "id".
     */
    private static final java.util.List<java.lang.String> d;

    static {
        final java.util.List<java.lang.String> fieldNamesList = new java.util.ArrayList<java.lang.String>();
        fieldNamesList.add("id");
        d = java.util.Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * Both fields stay null until a() has run.
     */
    private a_2 a;
    private ag<JobHistory> b;

    t() {
        this.b.f();
    }

    @Override
    public final void a() {
        // Setup happens once: after b is set, later calls change nothing. Everything comes from
        // the context stored in io.realm.a_2.g_3, so that context must be filled first, as the
        // update path in the copy method does right before it runs new t().
        if (this.b == null) {
            final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.g_3.get();
            this.a = (a_2) objectContext.c();
            this.b = new ag<JobHistory>(this);
            this.b.a(objectContext.a());
            this.b.a(objectContext.b());
            this.b.a(objectContext.d());
            this.b.a(objectContext.e());
        }
    }

    public final String realmGet$id() {
        this.b.a().e();
        // Reads the string at the resolved "id" column of the row that b.b() returns.
        return this.b.b().k(this.a.a);
    }

    public final void realmSet$id(String value) {
        if (!this.b.e()) {
            this.b.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public static OsObjectSchemaInfo b() {
        return c;
    }

    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order: the table exists, it has at least one column, the primary
        // key is "id", and "id" is present, a string, nullable and indexed. The first failure
        // throws RealmMigrationNeededException.
        if (!sharedRealm.a("class_JobHistory")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "The 'JobHistory' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_JobHistory");
        final long columnCount = table.a();
        if (columnCount != (long) 1) {
            // For example, with 3 columns and allowExtraColumns false this throws; with true it
            // only logs and goes on to the other checks.
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its type for the presence and type checks below.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        final a_2 columnInfo = new a_2(table);
        if (!table.c()) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's primary key column must be the same index as "id"; otherwise the message
        // names the column that is the key now.
        if (table.b() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary Key annotation definition was changed, from field " + table.b(table.b()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.h(table.b("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        return columnInfo;
    }

    public static String c() {
        return "class_JobHistory";
    }

    public static JobHistory a(ah realm, JobHistory object, boolean update, Map<as, l> cache) {
        // Objects already bound to a Realm whose c_3 differs from the target are refused. Those
        // whose f() equals the target's are then returned unchanged, with no copy made.
        if (object instanceof l && ((l) object).d().a() != null) {
            if (((l) object).d().a().c_3 != realm.c_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof l && ((l) object).d().a() != null) {
            if (((l) object).d().a().f().equals(realm.f())) {
                return object;
            }
        }
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.g_3.get();
        // A source that this call has already copied maps to its earlier result.
        Object obj = cache.get(object);
        if (obj != null) {
            return (JobHistory) obj;
        }
        JobHistory realmObject = null;
        // In update mode the row is found by primary key, with a separate lookup for a null key;
        // -1 means there is no match, and the code then falls through to creating a row.
        if (update) {
            final Table table = realm.c(JobHistory.class);
            long pkColumnIndex = table.b();
            String primaryKeyValue = ((u) object).realmGet$id();
            final long rowIndex = primaryKeyValue == null ? table.i(pkColumnIndex) : table.a(pkColumnIndex, primaryKeyValue);
            if (rowIndex != -1) {
                try {
                    // The context is filled just so that new t() binds to this row; the finally
                    // block clears it even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.f.b(JobHistory.class), false, Collections.emptyList());
                    realmObject = new t();
                    cache.put(object, (l) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                update = false;
            }
        }

        if (!update) {
            // The cache is checked again before a new row is created, keyed by "id".
            obj = cache.get(object);
            if (obj != null) {
                return (JobHistory) obj;
            }
            realmObject = realm.a(JobHistory.class, ((u) object).realmGet$id(), false, Collections.emptyList());
            cache.put(object, (l) realmObject);
        }
        return realmObject;
    }

    /**
     * Returns the row index for the object's primary key and creates a row only when none matches.
     * For example, if "abc" is already stored at row 4, it returns 4 and adds nothing. An object
     * already bound to this same Realm returns its own row index.
     */
    public static long a(ah realm, JobHistory object, Map<as, Long> cache) {
        if (object instanceof l && ((l) object).d().a() != null) {
            if (((l) object).d().a().f().equals(realm.f())) {
                return ((l) object).d().b().c();
            }
        }
        final Table table = realm.c(JobHistory.class);
        final long tableNativePtr = table.getNativePtr();
        realm.f.b(JobHistory.class);
        final long pkColumnIndex = table.b();
        final String primaryKeyValue = ((u) object).realmGet$id();
        final long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        long rowIndex_ = rowIndex;
        if (rowIndex_ == -1) {
            rowIndex_ = OsObject.b(table, primaryKeyValue);
        }
        cache.put(object, rowIndex_);
        return rowIndex_;
    }

    /**
     * Builds a detached JobHistory holding the same id, or returns null for a null input or a
     * negative maxDepth.
     */
    public static JobHistory a(JobHistory realmObject, int maxDepth, Map<as, l.a_2<as>> cache) {
        // The copy always starts at depth 0
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        JobHistory unmanagedObject;
        l.a_2<as> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new JobHistory();
            cache.put(realmObject, new l.a_2<as>(0, unmanagedObject));
        } else {
            // A cached copy made at depth 0 or shallower is returned as is; a deeper one is
            // reused, marked as depth 0 and refilled.
            if (cachedObject.a <= 0) {
                return (JobHistory) cachedObject.b;
            } else {
                unmanagedObject = (JobHistory) cachedObject.b;
                cachedObject.a = 0;
            }
        }

        ((u) unmanagedObject).realmSet$id(((u) realmObject).realmGet$id());
        return unmanagedObject;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the Realm path, the table name and the row index, so it follows
        // the stored row rather than the id value, which keeps it in line with equals. The last
        // step folds the long index into an int: row 5 adds 5.
        String realmName = this.b.a().f();
        String tableName = this.b.b().b().f();
        long rowIndex = this.b.b().c();

        int result = 17;

        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Both objects must be exactly this class; a subclass or a plain JobHistory never matches.
        if (getClass() != o.getClass()) return false;

        t aJobHistory = (t) o;

        String path = this.b.a().f();
        String otherPath = aJobHistory.b.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = this.b.b().b().f();
        String otherTableName = aJobHistory.b.b().b().f();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Two proxies are equal only when the path, table name and row index all match.
        return this.b.b().c() == aJobHistory.b.b().c();
    }

    @Override
    public final java.lang.String toString() {
        // A valid object prints as "JobHistory = proxy[{id:abc}]", and a null id prints as "null".
        if (!at.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("JobHistory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ag<?> d() {
        return this.b;
    }
}

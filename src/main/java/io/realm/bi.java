/*
 * Maps the Studies model onto the stored table "class_Studies" through eight columns: id, from,
 * to, name, city, course, graduation and average. The nested a_2 holds their resolved column
 * indexes. The static blocks describe the expected schema, and a(SharedRealm, boolean) checks an
 * existing table against it and returns those indexes. Instances are proxies: after a() has filled
 * fields a and b from the context returned by io.realm.a_2.g_3.get(), every realmGet$/realmSet$
 * call goes through b instead of plain Studies fields. The static methods copy a Studies into
 * storage by its id, insert one through native Table calls, or copy a stored one back into a plain
 * Studies with a depth limit.
 */
package io.realm;

import de.ixletec.talenthero.data.model.Studies;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends Studies so a proxy can be handed out wherever a Studies is expected, while its accessors
 * are overridden to work on stored data. The field names, types and order must stay in step across
 * a_2, the schema builder, the name list and the validator, which all hard-code the same eight
 * entries.
 */
public final class bi extends Studies
        implements io.realm.internal.l, bj {

    /**
     * Caches one column index per field, looked up by name and expected type from a Table, so
     * accessors can address columns by number instead of name.
     */
    static final class a_2 extends c_2 {
        /**
         * Field-to-column mapping used by every accessor and native write below: a=id, b=from,
         * c=to, d=name, e=city, f=course, g=graduation, h=average.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;

        a_2(Table table) {
            // The 8 passed to super matches the eight columns resolved below and the eight fields
            // copied in a(c_2, c_2); adding a field means changing all three.
            super(8);
            this.a = a(table, "id", RealmFieldType.STRING);
            this.b = a(table, "from", RealmFieldType.DATE);
            this.c = a(table, "to", RealmFieldType.DATE);
            this.d = a(table, "name", RealmFieldType.STRING);
            this.e = a(table, "city", RealmFieldType.STRING);
            this.f = a(table, "course", RealmFieldType.STRING);
            this.g = a(table, "graduation", RealmFieldType.STRING);
            this.h = a(table, "average", RealmFieldType.STRING);
        }

        /**
         * Copy constructor used by a(boolean): super copies the base state with the mutable flag,
         * then a(src, this) copies the eight indexes.
         */
        private a_2(c_2 src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final c_2 a(boolean mutable) {
            // Returns a new a_2 carrying the same indexes, with the requested mutable flag.
            return new a_2(this, mutable);
        }

        @Override
        protected final void a(c_2 rawSrc, c_2 rawDst) {
            // Both arguments must really be a_2 instances; any other c_2 makes these casts throw
            // ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Column indexes for this proxy; null until a() runs, so every accessor depends on a() having
     * been called first.
     */
    private a_2 a;
    /**
     * Stays null until a() assigns it; a() uses that null check to run its setup only once.
     */
    private ag<Studies> b;
    private static final OsObjectSchemaInfo c;
    private static final List<String> d;
    static {
        // Builds the schema description for "Studies"; names and types must match what a_2
        // resolves and what the validator demands.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("Studies");
        // Only id passes true for the first two flags, which lines up with the validator requiring
        // id to be the primary-key column and to pass table.h.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("from", RealmFieldType.DATE, false, false, false);
        builder.a("to", RealmFieldType.DATE, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("city", RealmFieldType.STRING, false, false, false);
        builder.a("course", RealmFieldType.STRING, false, false, false);
        builder.a("graduation", RealmFieldType.STRING, false, false, false);
        builder.a("average", RealmFieldType.STRING, false, false, false);
        c = builder.a();
    }
    static {
        // Field names in the same order as the schema builder, wrapped unmodifiable so callers
        // cannot change the shared list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("from");
        fieldNames.add("to");
        fieldNames.add("name");
        fieldNames.add("city");
        fieldNames.add("course");
        fieldNames.add("graduation");
        fieldNames.add("average");
        d = Collections.unmodifiableList(fieldNames);
    }

    bi() {
        b.f();
    }

    @Override
    public final void a() {
        // A second call returns here, so the context values are read only on the first call and b
        // is never replaced.
        if (this.b != null) {
            return;
        }
        // Reads the shared context that the copy method fills through objectContext.a just before
        // it constructs a proxy; c() supplies the column-index object that is cast to a_2.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.g_3.get();
        this.a = (a_2) context.c();
        this.b = new ag<Studies>(this);
        // Passes four more context values into b, in the order a(), b(), d(), e().
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @Override
    public String realmGet$id() {
        // Every getter first calls b.a().e() and then reads through b.b() using the column index
        // held in a.
        b.a().e();
        return b.b().k(a.a);
    }

    /**
     * The value is never written in either branch; a stored row gets its id only when it is
     * created, through realm.a(..., id, ...) in the copy method or OsObject.b in the insert
     * method.
     */
    @Override
    public void realmSet$id(String value) {
        // Primary Key
        if (b.e()) {
            // default value of the primary key is always ignored.
        } else {
            b.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public Date realmGet$from() {
        b.a().e();
        // Date columns are checked with b.b().b(column) first, and null is returned when that
        // check is true; only otherwise is j(column) read. String getters skip this and return
        // k(column) directly.
        if (b.b().b(a.b)) {
            return null;
        }
        return b.b().j(a.b);
    }

    @Override
    public void realmSet$from(Date value) {
        // When b.e() is true, the setter does nothing unless b.c() is also true; then it writes
        // through row.b(), passing row.c() with the column index. Otherwise it calls b.a().e() and
        // writes through b.b().
        if (b.e()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                // A null value takes a separate call (b with two arguments) instead of passing
                // null to the Date write.
                row.b().b(a.b, row.c());
            } else {
                row.b().a(a.b, row.c(), value);
            }
            return;
        }
        // On this path b.a().e() runs before the write, just as each getter does before its read.
        b.a().e();
        if (value == null) {
            b.b().c(a.b);
        } else {
            b.b().a(a.b, value);
        }
    }

    @Override
    public Date realmGet$to() {
        b.a().e();
        if (b.b().b(a.c)) {
            return null;
        }
        return b.b().j(a.c);
    }

    /**
     * Same two-path logic as realmSet$from, applied to column c ("to").
     */
    @Override
    public void realmSet$to(Date value) {
        if (b.e()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().b(a.c, row.c());
            } else {
                row.b().a(a.c, row.c(), value);
            }
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.c);
        } else {
            b.b().a(a.c, value);
        }
    }

    @Override
    public String realmGet$name() {
        b.a().e();
        return b.b().k(a.d);
    }

    /**
     * String setters follow the Date pattern, except that the non-null write on the row.b() path
     * uses b(column, row.c(), value) instead of a(...).
     */
    @Override
    public void realmSet$name(String value) {
        if (b.e()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().b(a.d, row.c());
            } else {
                row.b().b(a.d, row.c(), value);
            }
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.d);
        } else {
            b.b().a(a.d, value);
        }
    }

    @Override
    public String realmGet$city() {
        b.a().e();
        return b.b().k(a.e);
    }

    /**
     * Same as realmSet$name, for column e ("city").
     */
    @Override
    public void realmSet$city(String value) {
        if (b.e()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().b(a.e, row.c());
            } else {
                row.b().b(a.e, row.c(), value);
            }
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.e);
        } else {
            b.b().a(a.e, value);
        }
    }

    @Override
    public String realmGet$course() {
        b.a().e();
        return b.b().k(a.f);
    }

    /**
     * Same as realmSet$name, for column f ("course").
     */
    @Override
    public void realmSet$course(String value) {
        if (b.e()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().b(a.f, row.c());
            } else {
                row.b().b(a.f, row.c(), value);
            }
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.f);
        } else {
            b.b().a(a.f, value);
        }
    }

    @Override
    public String realmGet$graduation() {
        b.a().e();
        return b.b().k(a.g);
    }

    /**
     * Same as realmSet$name, for column g ("graduation").
     */
    @Override
    public void realmSet$graduation(String value) {
        if (b.e()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().b(a.g, row.c());
            } else {
                row.b().b(a.g, row.c(), value);
            }
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.g);
        } else {
            b.b().a(a.g, value);
        }
    }

    @Override
    public String realmGet$average() {
        b.a().e();
        return b.b().k(a.h);
    }

    /**
     * Same as realmSet$name, for column h ("average").
     */
    @Override
    public void realmSet$average(String value) {
        if (b.e()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().b(a.h, row.c());
            } else {
                row.b().b(a.h, row.c(), value);
            }
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.h);
        } else {
            b.b().a(a.h, value);
        }
    }

    /**
     * Returns the schema built once in the static block; every call returns the same instance.
     */
    public static OsObjectSchemaInfo b() {
        return c;
    }

    // Checks the stored table against the expected Studies schema.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name checked here must equal the string returned by c().
        if (!sharedRealm.a("class_Studies")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "The 'Studies' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Studies");
        // Example: 7 columns always throws; 9 columns only logs and continues when
        // allowExtraColumns is true and throws otherwise; exactly 8 skips the block.
        final long columnCount = table.a();
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Maps each column name to its stored type so the field checks below can look names up. If
        // two columns shared a name, the later one would overwrite the earlier entry.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Resolved before the primary-key checks because the next comparison needs columnInfo.a,
        // the index of "id".
        final a_2 columnInfo = new a_2(table);

        // The table must have a primary key, and its column index (table.b()) must equal the index
        // resolved for "id"; otherwise the message names the current key column.
        if (!table.c()) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.b() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary Key annotation definition was changed, from field " + table.b(table.b()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // Each of the eight fields must pass table.a(its column index), including id. A false
        // result throws with a message pointing to setNullable or @Required.
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Looks the id column up again by name and requires table.h to hold for it; no other field
        // gets this check.
        if (!table.h(table.b("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From here, every remaining field gets the same three checks in order: present in
        // columnTypes, of the expected RealmFieldType, and passing table.a on its resolved index.
        if (!columnTypes.containsKey("from")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'from' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("from") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Date' for field 'from' in existing Realm file.");
        }
        if (!table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'from' is required. Either set @Required to field 'from' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("to")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'to' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("to") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Date' for field 'to' in existing Realm file.");
        }
        if (!table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'to' is required. Either set @Required to field 'to' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.a(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("city")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'city' in existing Realm file.");
        }
        if (!table.a(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'city' is required. Either set @Required to field 'city' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("course")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'course' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("course") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'course' in existing Realm file.");
        }
        if (!table.a(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'course' is required. Either set @Required to field 'course' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("graduation")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'graduation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("graduation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'graduation' in existing Realm file.");
        }
        if (!table.a(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'graduation' is required. Either set @Required to field 'graduation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("average")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'average' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("average") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'average' in existing Realm file.");
        }
        if (!table.a(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'average' is required. Either set @Required to field 'average' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only if all checks pass; the returned indexes reflect the table as it is, so
        // extra columns allowed above do not shift them.
        return columnInfo;
    }

    /**
     * Storage name of the table; it matches the literal used by the validator.
     */
    public static String c() {
        return "class_Studies";
    }

    public static Studies a(ah realm, Studies object, boolean update, Map<as, io.realm.internal.l> cache) {
        // A proxy whose b.a() is non-null and whose c_3 differs from the target realm's c_3 is
        // rejected before anything is written.
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l) object).d().a() != null && ((io.realm.internal.l) object).d().a().c_3 != realm.c_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the object's b.a().f() equals realm.f(), the object itself is returned and no copy
        // is made.
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l) object).d().a() != null && ((io.realm.internal.l) object).d().a().f().equals(realm.f())) {
            return object;
        }
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.g_3.get();
        // The cache maps source objects to their stored counterparts, so an object reached twice
        // in one copy yields one stored object.
        io.realm.internal.l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Studies) cachedRealmObject;
        } else {
            Studies realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(Studies.class);
                long pkColumnIndex = table.b();
                String value = ((bj) object).realmGet$id();
                long rowIndex;
                // A null id is looked up with a null search (table.i) and a non-null id with a
                // string search (table.a), both on the primary-key column.
                if (value == null) {
                    rowIndex = table.i(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // -1 means no row has this id, so canUpdate is cleared and control falls through
                // to creating a new row.
                if (rowIndex != -1L) {
                    try {
                        // Fills the shared context with realm, row, column info, false and an
                        // empty list before constructing the proxy, because the proxy's a() reads
                        // those values back from the same context.
                        objectContext.a(realm, table.e(rowIndex), realm.f.b(Studies.class), false, Collections.<String>emptyList());
                        realmObject = new bi();
                        cache.put(object, (io.realm.internal.l) realmObject);
                    } finally {
                        // Runs even if construction throws, so the context filled above is always
                        // cleared by f().
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Overwrite the existing object's fields with the given values
                bj realmObjectTarget = (bj) realmObject;
                // id is left out because it already matches the found row, and realmSet$id on a
                // stored proxy throws.
                bj realmObjectSource = (bj) object;
                realmObjectTarget.realmSet$from(realmObjectSource.realmGet$from());
                realmObjectTarget.realmSet$to(realmObjectSource.realmGet$to());
                realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
                realmObjectTarget.realmSet$city(realmObjectSource.realmGet$city());
                realmObjectTarget.realmSet$course(realmObjectSource.realmGet$course());
                realmObjectTarget.realmSet$graduation(realmObjectSource.realmGet$graduation());
                realmObjectTarget.realmSet$average(realmObjectSource.realmGet$average());
                return realmObject;
            }

            io.realm.internal.l cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (Studies) cachedCopy;
            }
            // Creates the row with its id up front; the setters below copy only the other seven
            // fields.
            Studies newRealmObject = realm.a(Studies.class, ((bj) object).realmGet$id(), false, Collections.<String>emptyList());
            // Recorded in the cache before the fields are copied, so a later lookup of the same
            // source finds this object.
            cache.put(object, (io.realm.internal.l) newRealmObject);
            bj realmObjectSource = (bj) object;
            bj realmObjectCopy = (bj) newRealmObject;

            realmObjectCopy.realmSet$from(realmObjectSource.realmGet$from());
            realmObjectCopy.realmSet$to(realmObjectSource.realmGet$to());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());
            realmObjectCopy.realmSet$course(realmObjectSource.realmGet$course());
            realmObjectCopy.realmSet$graduation(realmObjectSource.realmGet$graduation());
            realmObjectCopy.realmSet$average(realmObjectSource.realmGet$average());
            return newRealmObject;
        }
    }

    public static long a(ah realm, Studies object, Map<as, Long> cache) {
        // An object already stored in this realm is not written again; its existing row index from
        // b.b().c() is returned.
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l) object).d().a() != null && ((io.realm.internal.l) object).d().a().f().equals(realm.f())) {
            return ((io.realm.internal.l) object).d().b().c();
        }
        Table table = realm.c(Studies.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.f.b(Studies.class);
        long pkColumnIndex = table.b();
        String primaryKeyValue = ((bj) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            // Finds the row by primary key using the native table pointer; a null id searches for
            // a null key instead.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row with this key exists, so OsObject.b creates one with the key set and returns its
        // index.
        if (rowIndex == -1L) {
            rowIndex = OsObject.b(table, primaryKeyValue);
        }
        // Caches the row index before the field writes, so the caller can map this object to its
        // row.
        cache.put(object, rowIndex);
        Date realmGet$from = ((bj) object).realmGet$from();
        if (realmGet$from != null) {
            // Dates are stored as epoch milliseconds from getTime(); for example, a Date 1500 ms
            // after the epoch writes 1500. A null Date writes null instead.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.b, rowIndex, realmGet$from.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        Date realmGet$to = ((bj) object).realmGet$to();
        if (realmGet$to != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.c, rowIndex, realmGet$to.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        // Each String field writes its value when non-null and null otherwise; id is not written
        // here because the row was found or created by that key.
        String realmGet$name = ((bj) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$city = ((bj) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$course = ((bj) object).realmGet$course();
        if (realmGet$course != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$course, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$graduation = ((bj) object).realmGet$graduation();
        if (realmGet$graduation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$graduation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$average = ((bj) object).realmGet$average();
        if (realmGet$average != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$average, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        // Returns the index of the row that was found or created.
        return rowIndex;
    }

    public static Studies a(Studies realmObject, int currentDepth, int maxDepth, Map<as, io.realm.internal.l.a_2<as>> cache) {
        Studies unmanagedObject;
        // Depth starts at the caller's currentDepth and stops past maxDepth. Example: with
        // maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. A null input
        // also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.l.a_2<as> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // A fresh plain Studies is cached with the current depth before its fields are filled.
            unmanagedObject = new Studies();
            cache.put(realmObject, new io.realm.internal.l.a_2<as>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was reached at a greater depth than now.
            if (currentDepth >= cachedObject.a) {
                // Reached when the cached copy was made at this depth or shallower, so it is
                // returned unchanged.
                return (Studies) cachedObject.b;
            }
            unmanagedObject = (Studies) cachedObject.b;
            // The cached copy was made deeper than now, so its recorded depth is lowered and its
            // fields are filled again below.
            cachedObject.a = currentDepth;
        }
        bj unmanagedCopy = (bj) unmanagedObject;
        bj realmSource = (bj) realmObject;
        // All eight fields are copied, including id, because the target is a plain Studies and not
        // a stored proxy whose id setter would throw.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$from(realmSource.realmGet$from());
        unmanagedCopy.realmSet$to(realmSource.realmGet$to());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$course(realmSource.realmGet$course());
        unmanagedCopy.realmSet$graduation(realmSource.realmGet$graduation());
        unmanagedCopy.realmSet$average(realmSource.realmGet$average());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when at.isValid(this) is false and reads no fields.
        if (!at.isValid(this)) {
            return "Invalid object";
        }
        // Builds the form Studies = proxy[{id:x},{from:...},...,{average:...}], writing the
        // literal null for null values; each present value is read twice, once for the test and
        // once to append.
        StringBuilder stringBuilder = new StringBuilder("Studies = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? (Object) realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to:");
        stringBuilder.append(realmGet$to() != null ? (Object) realmGet$to() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{course:");
        stringBuilder.append(realmGet$course() != null ? realmGet$course() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{graduation:");
        stringBuilder.append(realmGet$graduation() != null ? realmGet$graduation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{average:");
        stringBuilder.append(realmGet$average() != null ? realmGet$average() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ag<?> d() {
        // Returns b, which stays null until a() has run.
        return b;
    }

    @Override
    public int hashCode() {
        // The hash combines the string from b.a().f(), the name from b.b().b().f() and the row
        // index from b.b().c(); two proxies of the same row in the same store hash alike.
        String realmName = b.a().f();
        String tableName = b.b().b().f();
        long rowIndex = b.b().c();

        // Standard 17/31 combination; a null name contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for example,
        // row 5 contributes 5 and row 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}

/*
 * Maps the School model onto a stored table of seven columns and implements its field accessors
 * over a table row. validateTable checks that an existing table matches the expected schema, then
 * returns a SchoolColumnInfo that holds the column indexes the accessors use. A proxy binds to its
 * row in a(), which reads the shared BaseRealm.objectContext; copyOrUpdate fills that context just
 * before it constructs a proxy. copyOrUpdate and insertOrUpdate write a School into the table,
 * keyed by its id. createDetachedCopy reads a stored School back into a plain School.
 */
package io.realm;

import de.ixletec.talenthero.data.model.School;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every field access goes through proxyState and the column indexes in columnInfo, so both must be
 * set by a() before any getter or setter runs.
 */
public final class SchoolRealmProxy extends School
        implements RealmObjectProxy, SchoolRealmProxyInterface {

    /**
     * Holds one column index for each School field, read from a table by column name and type; the
     * 7 passed to super matches the seven fields below.
     */
    static final class SchoolColumnInfo extends ColumnInfo {
        long idIndex;
        long fromIndex;
        long toIndex;
        long typeIntIndex;
        long typeIndex;
        long nameIndex;
        long cityIndex;

        /**
         * Resolves each column index from the given table, in the same field order the schema
         * builder and fieldNames use.
         */
        SchoolColumnInfo(Table table) {
            super(7);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
            this.fromIndex = addColumnDetails(table, "from", RealmFieldType.DATE);
            this.toIndex = addColumnDetails(table, "to", RealmFieldType.DATE);
            this.typeIntIndex = addColumnDetails(table, "typeInt", RealmFieldType.INTEGER);
            this.typeIndex = addColumnDetails(table, "type", RealmFieldType.STRING);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.cityIndex = addColumnDetails(table, "city", RealmFieldType.STRING);
        }

        /**
         * Copies every index from src, so the new instance starts with the same column mapping,
         * created with the requested mutability.
         */
        private SchoolColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SchoolColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SchoolColumnInfo src = (SchoolColumnInfo) rawSrc;
            final SchoolColumnInfo dst = (SchoolColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.fromIndex = src.fromIndex;
            dst.toIndex = src.toIndex;
            dst.typeIntIndex = src.typeIntIndex;
            dst.typeIndex = src.typeIndex;
            dst.nameIndex = src.nameIndex;
            dst.cityIndex = src.cityIndex;
        }
    }

    /**
     * Expected schema for School, built once at class load and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo;
    /**
     * Field names in declaration order, read-only because it is wrapped in an unmodifiable list.
     */
    private static final List<String> fieldNames;

    static {
        // Declares the seven columns in the same order as SchoolColumnInfo; only typeInt gets true
        // as the last flag, which lines up with validateTable requiring table.a to be false only
        // for typeInt.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("School");
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("from", RealmFieldType.DATE, false, false, false);
        builder.a("to", RealmFieldType.DATE, false, false, false);
        builder.a("typeInt", RealmFieldType.INTEGER, false, false, true);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("city", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.a();
        List<String> fieldNameList = new ArrayList<String>();
        fieldNameList.add("id");
        fieldNameList.add("from");
        fieldNameList.add("to");
        fieldNameList.add("typeInt");
        fieldNameList.add("type");
        fieldNameList.add("name");
        fieldNameList.add("city");
        fieldNames = Collections.unmodifiableList(fieldNameList);
    }

    /**
     * Stays null until a() runs; a() uses the null value to tell a first call from a repeated one.
     */
    private ProxyState<School> proxyState;
    private SchoolColumnInfo columnInfo;

    SchoolRealmProxy() {
        proxyState.f();
    }

    @Override
    public final void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SchoolColumnInfo) context.c();
        this.proxyState = new ProxyState<School>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        // Each getter calls proxyState.a().e() before it reads the row, and the string getters
        // read column values with k.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        if (proxyState.e()) {
            // Primary key
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final Date realmGet$from() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.fromIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.fromIndex);
    }

    @Override
    public final void realmSet$from(Date value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row target = proxyState.b();
                if (value == null) {
                    target.b().b(columnInfo.fromIndex, target.c());
                } else {
                    target.b().a(columnInfo.fromIndex, target.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.fromIndex);
            } else {
                proxyState.b().a(columnInfo.fromIndex, value);
            }
        }
    }

    @Override
    public final Date realmGet$to() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.toIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.toIndex);
    }

    @Override
    public final void realmSet$to(Date value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row target = proxyState.b();
                if (value == null) {
                    target.b().b(columnInfo.toIndex, target.c());
                } else {
                    target.b().a(columnInfo.toIndex, target.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.toIndex);
            } else {
                proxyState.b().a(columnInfo.toIndex, value);
            }
        }
    }

    @Override
    public final int realmGet$typeInt() {
        proxyState.a().e();
        // The (int) cast narrows the value that f reads from the typeInt column.
        return (int) proxyState.b().f(columnInfo.typeIntIndex);
    }

    @Override
    public final void realmSet$typeInt(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row target = proxyState.b();
                target.b().b(columnInfo.typeIntIndex, target.c(), value);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.typeIntIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$type() {
        // Reads the type column with k and passes a stored null through unchanged.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.typeIndex);
    }

    @Override
    public final void realmSet$type(String value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row target = proxyState.b();
                if (value == null) {
                    target.b().b(columnInfo.typeIndex, target.c());
                } else {
                    target.b().b(columnInfo.typeIndex, target.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.typeIndex);
            } else {
                proxyState.b().a(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        // Reads the name column the same way the type getter reads its column.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row target = proxyState.b();
                if (value == null) {
                    target.b().b(columnInfo.nameIndex, target.c());
                } else {
                    target.b().b(columnInfo.nameIndex, target.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$city() {
        // Reads the city column the same way the type getter reads its column.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.cityIndex);
    }

    @Override
    public final void realmSet$city(String value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row target = proxyState.b();
                if (value == null) {
                    target.b().b(columnInfo.cityIndex, target.c());
                } else {
                    target.b().b(columnInfo.cityIndex, target.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.cityIndex);
            } else {
                proxyState.b().a(columnInfo.cityIndex, value);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built in the static initializer; every call returns the same
        // instance.
        return schemaInfo;
    }

    public static SchoolColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Validation runs in a fixed order: table present, column count, primary key, then
        // presence, type and the table.a flag for each field. The first failure throws
        // RealmMigrationNeededException. With 6 columns it always throws. With 9 columns it logs
        // and goes on when allowExtraColumns is true, and throws when it is false.
        if (!sharedRealm.a("class_School")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "The 'School' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_School");
        long columnCount = table.a();
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects the name and type of every column, including extra ones, so the per-field
        // checks below can look fields up by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the key checks because they compare the table's primary key column with
        // idIndex.
        final SchoolColumnInfo columnInfo = new SchoolColumnInfo(table);

        if (!table.c()) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The primary key column must be the same column as id; otherwise the message names the
        // field that currently holds the key.
        if (table.b() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary Key annotation definition was changed, from field " + table.b(table.b()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // For id, from, to, type, name and city the check passes only when table.a(index) is true;
        // for typeInt (below) it passes only when table.a is false.
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The id column must also pass table.h, looked up by its name.
        if (!table.h(table.b("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("from")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'from' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("from") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Date' for field 'from' in existing Realm file.");
        }
        if (!table.a(columnInfo.fromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'from' is required. Either set @Required to field 'from' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("to")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'to' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("to") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Date' for field 'to' in existing Realm file.");
        }
        if (!table.a(columnInfo.toIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'to' is required. Either set @Required to field 'to' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("typeInt")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'typeInt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeInt") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'int' for field 'typeInt' in existing Realm file.");
        }
        if (table.a(columnInfo.typeIntIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'typeInt' does support null values in the existing Realm file. Use corresponding boxed type for field 'typeInt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.a(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.a(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("city")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'city' in existing Realm file.");
        }
        if (!table.a(columnInfo.cityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'city' is required. Either set @Required to field 'city' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        // The same "class_School" name is hard-coded in validateTable; the two must stay equal.
        return "class_School";
    }

    public static School copyOrUpdate(Realm realm, School object, boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().c_3 != realm.c_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().f().equals(realm.f())) {
            return object;
        }
        // Fetched before any branch because the update branch fills it before constructing the
        // proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (School) cachedRealmObject;
        }

        School realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(School.class);
            long pkColumnIndex = table.b();
            String value = ((SchoolRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is looked up with i, a non-null id with a; either one gives Table.NO_MATCH
            // when no row is found.
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Must run before new SchoolRealmProxy(), since the proxy's a() reads this
                    // context; the finally block clears it with f() even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.f.b(School.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.SchoolRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // Dropping to false when no row matches makes update fall through to creation; for
                // example, update true with an id that no row holds ends in a new row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            SchoolRealmProxyInterface realmObjectTarget = (SchoolRealmProxyInterface) realmObject;
            SchoolRealmProxyInterface realmObjectSource = (SchoolRealmProxyInterface) object;
            // id is not copied because the matched row already holds the same key.
            realmObjectTarget.realmSet$from(realmObjectSource.realmGet$from());
            realmObjectTarget.realmSet$to(realmObjectSource.realmGet$to());
            realmObjectTarget.realmSet$typeInt(realmObjectSource.realmGet$typeInt());
            realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
            realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectTarget.realmSet$city(realmObjectSource.realmGet$city());
            return realmObject;
        }

        // Checked again before creating a new row, so a source that is already in the cache is not
        // inserted twice.
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (School) cachedRealmObject;
        }

        // The id goes in as the creation argument, because setting it later through realmSet$id
        // would throw.
        realmObject = realm.a(School.class, ((SchoolRealmProxyInterface) object).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so any lookup of this source during the copy gets
        // the new object.
        cache.put(object, (RealmObjectProxy) realmObject);

        SchoolRealmProxyInterface realmObjectSource = (SchoolRealmProxyInterface) object;
        SchoolRealmProxyInterface realmObjectCopy = (SchoolRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$from(realmObjectSource.realmGet$from());
        realmObjectCopy.realmSet$to(realmObjectSource.realmGet$to());
        realmObjectCopy.realmSet$typeInt(realmObjectSource.realmGet$typeInt());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, School object, Map<RealmModel, Long> cache) {
        // Writes straight into the native table and builds no proxy; it returns the row index. An
        // object already in a realm with the same f() returns its current row index without any
        // write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().f().equals(realm.f())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(School.class);
        long tableNativePtr = table.getNativePtr();
        SchoolColumnInfo columnInfo = (SchoolColumnInfo) realm.f.b(School.class);
        long pkColumnIndex = table.b();
        String primaryKeyValue = ((SchoolRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates a row keyed by primaryKeyValue only when the lookup found none, so an
            // existing row with that id is overwritten instead of duplicated.
            rowIndex = OsObject.b(table, primaryKeyValue);
        }
        // Maps the source object to its row index.
        cache.put(object, rowIndex);
        java.util.Date realmGet$from = ((SchoolRealmProxyInterface) object).realmGet$from();
        if (realmGet$from != null) {
            // Dates are stored as getTime() milliseconds; a null value is written as an explicit
            // null so an update clears any older value.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.fromIndex, rowIndex, realmGet$from.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
        }
        java.util.Date realmGet$to = ((SchoolRealmProxyInterface) object).realmGet$to();
        if (realmGet$to != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.toIndex, rowIndex, realmGet$to.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toIndex, rowIndex, false);
        }
        // typeInt is always written because it is a primitive and cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIntIndex, rowIndex, ((SchoolRealmProxyInterface) object).realmGet$typeInt(), false);
        String realmGet$type = ((SchoolRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$name = ((SchoolRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$city = ((SchoolRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null past maxDepth; for example, maxDepth 2 and currentDepth 3 gives null. A cache
     * entry made at depth 1 is returned unchanged for a call at depth 2, while an entry made at
     * depth 3 is refilled by a call at depth 1.
     */
    public static School createDetachedCopy(School realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        School unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // Reference not in cache. Unmanaged object must be created.
            unmanagedObject = new School();
            // Cached before the fields are copied, so a later call for the same object reuses this
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Return the cached copy unless it was made at a greater depth;
            // in that case refill it at the current depth.
            if (currentDepth >= cachedObject.a) {
                return (School) cachedObject.b;
            }
            unmanagedObject = (School) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        SchoolRealmProxyInterface unmanagedCopy = (SchoolRealmProxyInterface) unmanagedObject;
        SchoolRealmProxyInterface realmSource = (SchoolRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$from(realmSource.realmGet$from());
        unmanagedCopy.realmSet$to(realmSource.realmGet$to());
        unmanagedCopy.realmSet$typeInt(realmSource.realmGet$typeInt());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("School = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to:");
        stringBuilder.append(realmGet$to() != null ? realmGet$to() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeInt:");
        stringBuilder.append(realmGet$typeInt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> d() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().f();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}

/*
 * Maps the Practice model onto a stored table with seven columns: id, from, to, name, city, label
 * and occupation. A nested column-info class records where each column sits, and a static block
 * builds the expected schema and the field-name list once. Instance accessors read and write the
 * row held by proxyState, using the indices in columnInfo. Both fields are null until a() fills
 * them from BaseRealm.objectContext, so a() must run before any accessor. Static methods check a
 * stored table against the schema, copy or update an object into a realm, insert one by primary
 * key, and build a detached copy.
 */
package io.realm;

import de.ixletec.talenthero.data.model.Practice;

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

@SuppressWarnings("all")
public final class PracticeRealmProxy extends Practice
    implements RealmObjectProxy, PracticeRealmProxyInterface {

    /**
     * Holds the column index of each of the seven Practice fields so accessors and insert can
     * address columns by number rather than by name.
     */
    static final class PracticeColumnInfo extends ColumnInfo {
        long idIndex;
        long fromIndex;
        long toIndex;
        long nameIndex;
        long cityIndex;
        long labelIndex;
        long occupationIndex;

        /**
         * super(7) sizes the base for seven columns. Each index comes from addColumnDetails with
         * that field's name and expected type in the given table, so the values follow the table
         * passed in, not the order of these lines.
         */
        PracticeColumnInfo(Table table) {
            super(7);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
            this.fromIndex = addColumnDetails(table, "from", RealmFieldType.DATE);
            this.toIndex = addColumnDetails(table, "to", RealmFieldType.DATE);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.cityIndex = addColumnDetails(table, "city", RealmFieldType.STRING);
            this.labelIndex = addColumnDetails(table, "label", RealmFieldType.STRING);
            this.occupationIndex = addColumnDetails(table, "occupation", RealmFieldType.STRING);
        }

        /**
         * Passes the mutable flag to the base and then copies all seven indices from src, giving
         * an independent instance with the same column positions.
         */
        private PracticeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PracticeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PracticeColumnInfo, so any other ColumnInfo subtype passed
         * here throws ClassCastException. Every index field must be listed here, or a copy would
         * keep that index at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PracticeColumnInfo src = (PracticeColumnInfo) rawSrc;
            final PracticeColumnInfo dst = (PracticeColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.fromIndex = src.fromIndex;
            dst.toIndex = src.toIndex;
            dst.nameIndex = src.nameIndex;
            dst.cityIndex = src.cityIndex;
            dst.labelIndex = src.labelIndex;
            dst.occupationIndex = src.occupationIndex;
        }
    }

    /**
     * Built once in the static block below and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static final List<String> FIELD_NAMES;

    static {
        // Each field is given with its name, its type and three boolean flags. Only id has its
        // first two flags set to true; the third flag is false for all seven fields.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Practice");
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("from", RealmFieldType.DATE, false, false, false);
        builder.a("to", RealmFieldType.DATE, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("city", RealmFieldType.STRING, false, false, false);
        builder.a("label", RealmFieldType.STRING, false, false, false);
        builder.a("occupation", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.a();
        // Lists the names in the same order as the schema above. It is wrapped as unmodifiable, so
        // callers cannot change the shared list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("from");
        fieldNames.add("to");
        fieldNames.add("name");
        fieldNames.add("city");
        fieldNames.add("label");
        fieldNames.add("occupation");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until a() runs; every accessor dereferences them.
     */
    private PracticeColumnInfo columnInfo;
    private ProxyState<Practice> proxyState;

    PracticeRealmProxy() {
        proxyState.f();
    }

    /**
     * Returns early once proxyState exists, so a second call keeps the first state. Otherwise it
     * casts the context's column info to PracticeColumnInfo, so the context must hold that type,
     * and passes four further values from the context into a new ProxyState.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PracticeColumnInfo) context.c();
        proxyState = new ProxyState<Practice>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    //region property accessors

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter first calls proxyState.a().e() and then reads from the row that
        // proxyState.b() returns, at this class's column index. The string getters cast the result
        // of k directly.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // When proxyState.e() is true the call does nothing. Otherwise it throws after
        // proxyState.a().e(), so the id of an existing proxy can never be set through this method.
        if (proxyState.e()) {
            return;
        } else {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$from() {
        proxyState.a().e();
        // The Date getters check b(index) first and return null when it is true, and cast j's
        // result only when it is false. The string getters have no such step.
        if (proxyState.b().b(columnInfo.fromIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.fromIndex);
    }

    @Override
    public void realmSet$from(Date value) {
        // Each setter has two paths. When proxyState.e() is true, it writes only if proxyState.c()
        // is also true, going through row.b() with row.c() as the second argument. Otherwise it
        // calls proxyState.a().e() and writes to the row directly.
        if (proxyState.e()) {
            if (!proxyState.c()) return;
            Row row = proxyState.b();
            // A null value is sent to a separate call, so the value-taking overload never receives
            // null.
            if (value == null) {
                row.b().b(columnInfo.fromIndex, row.c());
            } else {
                row.b().a(columnInfo.fromIndex, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.fromIndex);
                return;
            }
            proxyState.b().a(columnInfo.fromIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$to() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.toIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.toIndex);
    }

    @Override
    public void realmSet$to(Date value) {
        if (proxyState.e()) {
            if (!proxyState.c()) return;
            Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.toIndex, row.c());
            } else {
                row.b().a(columnInfo.toIndex, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.toIndex);
                return;
            }
            proxyState.b().a(columnInfo.toIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) return;
            Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.nameIndex, row.c());
            } else {
                // For strings this path uses the three-argument b overload, whereas the Date
                // setters use a; the overload is chosen by the value's type.
                row.b().b(columnInfo.nameIndex, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
                return;
            }
            proxyState.b().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) return;
            Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.cityIndex, row.c());
            } else {
                row.b().b(columnInfo.cityIndex, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.cityIndex);
                return;
            }
            proxyState.b().a(columnInfo.cityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$label() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) return;
            Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.labelIndex, row.c());
            } else {
                row.b().b(columnInfo.labelIndex, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.labelIndex);
                return;
            }
            proxyState.b().a(columnInfo.labelIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$occupation() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.occupationIndex);
    }

    @Override
    public void realmSet$occupation(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) return;
            Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.occupationIndex, row.c());
            } else {
                row.b().b(columnInfo.occupationIndex, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.occupationIndex);
                return;
            }
            proxyState.b().a(columnInfo.occupationIndex, value);
        }
    }
    //endregion

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Compares the stored Practice table with the seven-field schema and throws
     * RealmMigrationNeededException, built with sharedRealm.a(), at the first mismatch. The checks
     * run in this order: the table exists, the column count, the primary key, and then each field
     * in turn. It returns the column info only if every check passes.
     */
    public static PracticeColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Practice")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "The 'Practice' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Practice");
        final long columnCount = table.a();
        // Fewer than seven columns always fails. With more than seven, allowExtraColumns decides:
        // for example, eight columns with true are only logged, and validation goes on, while
        // eight with false throws.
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
        // Builds a map from column name to type over every column, including any extra ones, so
        // the field checks below look columns up by name, not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the checks so that the primary key test and the per-field checks can use
        // the resolved indices.
        final PracticeColumnInfo columnInfo = new PracticeColumnInfo(table);

        if (!table.c()) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's primary key column must be the same column as idIndex. On a mismatch, the
        // message names the column the table reports instead.
        if (table.b() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary Key annotation definition was changed, from field " + table.b(table.b()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Unlike the other checks, this one passes the index that table.b returns for the name
        // "id", not columnInfo.idIndex.
        if (!table.h(table.b("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The remaining six fields each get the same three checks as id: the name is present, the
        // type is the expected one, and table.a(index) returns true.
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
        if (!columnTypes.containsKey("label")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'label' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("label") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'label' in existing Realm file.");
        }
        if (!table.a(columnInfo.labelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'label' is required. Either set @Required to field 'label' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("occupation")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'occupation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("occupation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'occupation' in existing Realm file.");
        }
        if (!table.a(columnInfo.occupationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'occupation' is required. Either set @Required to field 'occupation' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Practice";
    }

    /**
     * Returns a managed Practice for object: either object itself, a proxy found in cache, an
     * existing row overwritten when update is true and the id is found, or a new row.
     */
    @SuppressWarnings("cast")
    public static Practice copyOrUpdate(Realm realm, Practice object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object whose proxy state points at a realm on another thread is rejected by comparing
        // thread ids before anything else.
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy)object).d().a() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).d().a();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // An object already managed by a realm whose f() equals this realm's f() is returned
        // unchanged, with no copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy it produced, so one source met twice
        // during a copy yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Practice) cachedRealmObject;
        }

        Practice realmObject = null;
        boolean canUpdate = update;
        // The update path looks the row up by id. A null id is searched through table.i, and any
        // other id through table.a.
        if (canUpdate) {
            Table table = realm.c(Practice.class);
            long pkColumnIndex = table.b();
            long rowIndex;
            String value = ((PracticeRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row has this id, so the update path is dropped and a new row is created
            // below.
            if (rowIndex != -1L) {
                // objectContext.a is given the found row and the column info before the proxy is
                // built; objectContext.f() is in finally, so it runs whether or not construction
                // succeeds.
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.schema.b(Practice.class), false, Collections.<String> emptyList());
                    realmObject = new PracticeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        // Copies every field except id into the found row; id is left alone because it already
        // matches.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            PracticeRealmProxyInterface realmObjectTarget = (PracticeRealmProxyInterface) realmObject;
            PracticeRealmProxyInterface realmObjectSource = (PracticeRealmProxyInterface) object;
            realmObjectTarget.realmSet$from(realmObjectSource.realmGet$from());
            realmObjectTarget.realmSet$to(realmObjectSource.realmGet$to());
            realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectTarget.realmSet$city(realmObjectSource.realmGet$city());
            realmObjectTarget.realmSet$label(realmObjectSource.realmGet$label());
            realmObjectTarget.realmSet$occupation(realmObjectSource.realmGet$occupation());
            return realmObject;
        }

        // Checked again, because the lookup above may have put this object into the cache.
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Practice) cachedRealmObject;
        }

        // Creates the row with the source id. The cache entry is added before the other six fields
        // are copied.
        realmObject = realm.a(Practice.class, ((PracticeRealmProxyInterface) object).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);

        PracticeRealmProxyInterface realmObjectSource = (PracticeRealmProxyInterface) object;
        PracticeRealmProxyInterface realmObjectCopy = (PracticeRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$from(realmObjectSource.realmGet$from());
        realmObjectCopy.realmSet$to(realmObjectSource.realmGet$to());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());
        realmObjectCopy.realmSet$label(realmObjectSource.realmGet$label());
        realmObjectCopy.realmSet$occupation(realmObjectSource.realmGet$occupation());
        return realmObject;
    }

    /**
     * Writes object straight into the table and returns its row index. An object already managed
     * by this realm returns its existing row index. Otherwise the row is found by id or created,
     * and all six other fields are written through native calls, so any row already holding this
     * id is overwritten.
     */
    public static long insert(Realm realm, Practice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(Practice.class);
        long tableNativePtr = table.getNativePtr();
        PracticeColumnInfo columnInfo = (PracticeColumnInfo) realm.schema.b(Practice.class);
        long pkColumnIndex = table.b();
        long rowIndex;
        String primaryKeyValue = ((PracticeRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row holds this id, so OsObject.b creates one and its index is used from here on.
        if (rowIndex == -1L) {
            rowIndex = OsObject.b(table, primaryKeyValue);
        }
        // Maps the source object to its row index so that callers can resolve it to the same row
        // again.
        cache.put(object, Long.valueOf(rowIndex));
        Date realmGet$from = ((PracticeRealmProxyInterface) object).realmGet$from();
        if (realmGet$from != null) {
            // Dates are written as getTime() milliseconds. A null field is written as null, so the
            // stored value never keeps an old value.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.fromIndex, rowIndex, realmGet$from.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
        }
        Date realmGet$to = ((PracticeRealmProxyInterface) object).realmGet$to();
        if (realmGet$to != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.toIndex, rowIndex, realmGet$to.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toIndex, rowIndex, false);
        }
        String realmGet$name = ((PracticeRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$city = ((PracticeRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$label = ((PracticeRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
        }
        String realmGet$occupation = ((PracticeRealmProxyInterface) object).realmGet$occupation();
        if (realmGet$occupation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.occupationIndex, rowIndex, realmGet$occupation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.occupationIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged Practice from a managed one, down to maxDepth. For example, with
     * maxDepth 0, a call at depth 0 builds the copy and a call at depth 1 returns null.
     */
    public static Practice createDetachedCopy(Practice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        final Practice unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new Practice();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A cached copy made at depth 2 is returned as-is for a request at depth 3. A
                // request at depth 1 refills that same object and lowers minDepth to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (Practice) cachedObject.object;
                }
                unmanagedObject = (Practice) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        PracticeRealmProxyInterface unmanagedCopy = (PracticeRealmProxyInterface) unmanagedObject;
        PracticeRealmProxyInterface realmSource = (PracticeRealmProxyInterface) realmObject;

        // Unlike copyOrUpdate, this copies id as well. The target is a plain Practice, so this
        // class's id setter, which throws, is not the one called.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$from(realmSource.realmGet$from());
        unmanagedCopy.realmSet$to(realmSource.realmGet$to());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());
        unmanagedCopy.realmSet$occupation(realmSource.realmGet$occupation());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text. Otherwise each field appears as {name:value}
        // inside "Practice = proxy[...]", with null shown as null. For example, id "a" with all
        // other fields null gives Practice = proxy[{id:a},{from:null},{to:null},...].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Practice = proxy[");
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
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{occupation:");
        stringBuilder.append(realmGet$occupation() != null ? realmGet$occupation() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; copyOrUpdate and insert reach another proxy's realm and row through this
     * method.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines the realm's f() value, the table's f() value and the row index with the usual 17
     * and 31 factors, so two proxies on the same row of the same table and realm hash alike. The
     * row index is folded into an int by XOR of its high and low halves; for example, a row index
     * of 5 contributes 5.
     */
    @Override
    public int hashCode() {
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

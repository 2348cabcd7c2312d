/*
 * Backs a Location object with a row of "class_Location", whose two double columns, latitude and
 * longitude, are found through the nested ColumnInfo. As in LanguageRealmProxy, a() binds
 * columnInfo and proxyState from the context returned by BaseRealm.g_3.get(), and the accessors
 * then read and write that row. The table has no key, so when copyOrUpdate or insert writes, it
 * adds a new row instead of looking one up. validateTable fails if a key exists. Since both fields
 * are primitive doubles, the setters and insert have no null branch.
 */
package io.realm;

import de.ixletec.talenthero.data.model.Location;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocationRealmProxy extends Location
    implements RealmObjectProxy, LocationRealmProxyInterface {

    /**
     * Holds two indexes instead of three; super(2), the constructor assignments and the copy must
     * stay in step when fields change.
     */
    static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        long latitudeIndex;
        long longitudeIndex;

        ColumnInfo(Table table) {
            super(2);
            latitudeIndex = a(table, "latitude", RealmFieldType.DOUBLE);
            longitudeIndex = a(table, "longitude", RealmFieldType.DOUBLE);
        }

        private ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo a(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static final List<String> fieldNames;
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Location");
        // Both fields use the same flags, false, false, true.
        builder.a("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("longitude", RealmFieldType.DOUBLE, false, false, true);
        expectedObjectSchemaInfo = builder.a();
        List<String> names = new ArrayList<String>();
        names.add("latitude");
        names.add("longitude");
        fieldNames = Collections.unmodifiableList(names);
    }

    private ColumnInfo columnInfo;
    private ProxyState<Location> proxyState;

    LocationRealmProxy() {
        proxyState.f();
    }

    /**
     * Binds once from the BaseRealm.g_3 context, just as LanguageRealmProxy.a() does; later calls
     * return at once.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.g_3.get();
        this.columnInfo = (ColumnInfo) context.c();
        this.proxyState = new ProxyState<Location>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    public double realmGet$latitude() {
        // proxyState.a().e() runs first, as in every accessor outside the proxyState.e() case, and
        // the value from i(latitudeIndex) is returned as a double.
        proxyState.a().e();
        return (double) proxyState.b().i(columnInfo.latitudeIndex);
    }

    public void realmSet$latitude(double value) {
        // While proxyState.e() is true, the value is written through the row's table at row.c()
        // only if proxyState.c() is true, and dropped otherwise. Outside that state it goes to the
        // row's a(index, value). A double has no null case, so one write call covers every value.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.latitudeIndex, row.c(), value);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.latitudeIndex, value);
    }

    public double realmGet$longitude() {
        proxyState.a().e();
        return (double) proxyState.b().i(columnInfo.longitudeIndex);
    }

    public void realmSet$longitude(double value) {
        // Same two paths as realmSet$latitude, applied to longitudeIndex.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.longitudeIndex, row.c(), value);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.longitudeIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks "class_Location" in the same order as the Language check, but expects two DOUBLE
     * columns and no key. table.c() being true fails, naming the column from table.b(). Each field
     * must report false from table.a(index). Example: 3 columns with allowExtraColumns true logs
     * "expected 2 but was 3" and the checks continue.
     */
    public static LocationRealmProxy.ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Location")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "The 'Location' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Location");
        final long columnCount = table.a();
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column from name to type, so the fields are checked by name whatever their
        // position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built from the table before the field checks so its indexes can be passed to table.a.
        final LocationRealmProxy.ColumnInfo columnInfo = new LocationRealmProxy.ColumnInfo(table);

        if (table.c()) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary Key defined for field " + table.b(table.b()) + " was removed.");
        }
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'double' for field 'latitude' in existing Realm file.");
        }
        if (table.a(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'latitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'double' for field 'longitude' in existing Realm file.");
        }
        if (table.a(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'longitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Location";
    }

    @SuppressWarnings("cast")
    public static Location copyOrUpdate(Realm realm, Location object, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().c_3 != realm.c_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return object;
        }
        BaseRealm.g_3.get();
        Location realmObject = (Location) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }
        realmObject = (Location) realm.a(Location.class, Collections.<String>emptyList());
        // Cached before copying so that a repeat of object in the same cache resolves to this
        // instance.
        cache.put(object, (RealmObjectProxy) realmObject);
        LocationRealmProxyInterface realmObjectSource = (LocationRealmProxyInterface) object;
        LocationRealmProxyInterface realmObjectCopy = (LocationRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$latitude(realmObjectSource.realmGet$latitude());
        realmObjectCopy.realmSet$longitude(realmObjectSource.realmGet$longitude());

        return realmObject;
    }

    /**
     * Returns the existing row index for an object already in a realm with equal f(). Otherwise
     * OsObject.b(table) adds a row, both doubles are written to it and its index is returned.
     * Nothing is searched, so each call with such an object adds one row.
     */
    public static long insert(Realm realm, Location object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(Location.class);
        long tableNativePtr = table.getNativePtr();
        LocationRealmProxy.ColumnInfo columnInfo = (LocationRealmProxy.ColumnInfo) realm.f.b(Location.class);
        long rowIndex = OsObject.b(table);
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((LocationRealmProxyInterface)object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((LocationRealmProxyInterface)object).realmGet$longitude(), false);
        return rowIndex;
    }

    /**
     * Uses the same depth rules as the Language version. It returns null past maxDepth or for null
     * input. A cached instance is returned as is when met at the same or a deeper depth, and
     * refilled when met at a shallower one.
     */
    public static Location createDetachedCopy(Location realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Location unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Location) cachedObject.b;
            } else {
                unmanagedObject = (Location) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new Location();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        LocationRealmProxyInterface unmanagedCopy = (LocationRealmProxyInterface) unmanagedObject;
        LocationRealmProxyInterface realmSource = (LocationRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Example: latitude 1.5 and longitude -2.0 give Location =
        // proxy[{latitude:1.5},{longitude:-2.0}], printed by StringBuilder.append(double); an
        // invalid object gives only the fixed text.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Location = proxy[");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines realmName, tableName and rowIndex with 17 and 31, matching the three values equals
     * compares. The row index is folded by XOR of its halves, so 2^32 + 1 folds to 0.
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

    /**
     * Equal only to another LocationRealmProxy on the same a().f(), table f() and row c();
     * latitude and longitude themselves are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationRealmProxy aLocation = (LocationRealmProxy) o;

        String path = proxyState.a().f();
        String otherPath = aLocation.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().f();
        String otherTableName = aLocation.proxyState.b().b().f();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aLocation.proxyState.b().c()) return false;

        return true;
    }

}

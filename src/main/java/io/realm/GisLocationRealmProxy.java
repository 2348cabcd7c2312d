/*
 * Backs GisLocation objects stored in a Realm: each accessor reads or writes a table row through
 * proxyState, using column indices held in a GisLocationColumnInfo. The static block fixes the
 * expected schema, and validateTable checks an existing table against it and returns the column
 * indices. a() must run before any accessor, because it is the only place columnInfo and
 * proxyState are set. copyOrUpdate and insert move objects into a Realm, matching rows by the id
 * primary key and recursing into the two Location links through LocationRealmProxy, while
 * createDetachedCopy builds plain copies the other way. The caller's cache maps each source to its
 * result, so an object met twice is handled once.
 */
package io.realm;

import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Location;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends GisLocation so a proxy can stand wherever the model type is expected, and implements
 * GisLocationRealmInterface so the static copy methods can reach fields through one interface
 * cast.
 */
public final class GisLocationRealmProxy extends GisLocation
        implements RealmObjectProxy, GisLocationRealmInterface {

    /**
     * Holds one long column index per field; the five index fields match the 5 passed to the base
     * constructor. One constructor reads the indices from a Table, and the other copies them from
     * an existing ColumnInfo.
     */
    static final class GisLocationColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long nameShortIndex;
        long cityCenterIndex;
        long geoCenterIndex;

        /**
         * Fills each index from the inherited a, called with the table, the field name and its
         * expected RealmFieldType; validateTable creates one of these this way before its
         * per-field checks.
         */
        GisLocationColumnInfo(Table table) {
            super(5);
            this.idIndex = this.a(table, "id", RealmFieldType.STRING);
            this.nameIndex = this.a(table, "name", RealmFieldType.STRING);
            this.nameShortIndex = this.a(table, "nameShort", RealmFieldType.STRING);
            this.cityCenterIndex = this.a(table, "cityCenter", RealmFieldType.OBJECT);
            this.geoCenterIndex = this.a(table, "geoCenter", RealmFieldType.OBJECT);
        }

        /**
         * Used by a(boolean): after the base copy, a(src, this) copies the five indices from src,
         * so the new object matches src field for field.
         */
        private GisLocationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        /**
         * Returns a fresh copy of this info, passing mutable through to the private constructor.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new GisLocationColumnInfo(this, mutable);
        }

        /**
         * Copies all five indices; both arguments are cast to GisLocationColumnInfo, so another
         * ColumnInfo subclass here throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            GisLocationColumnInfo srcInfo = (GisLocationColumnInfo) src;
            GisLocationColumnInfo dstInfo = (GisLocationColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.nameShortIndex = srcInfo.nameShortIndex;
            dstInfo.cityCenterIndex = srcInfo.cityCenterIndex;
            dstInfo.geoCenterIndex = srcInfo.geoCenterIndex;
        }
    }

    /**
     * Both stay null until a() runs, and every accessor dereferences them, so a() has to come
     * before any field access.
     */
    private GisLocationColumnInfo columnInfo;
    private ProxyState<GisLocation> proxyState;
    /**
     * Built once in the static block and shared by every proxy; getExpectedObjectSchemaInfo hands
     * out this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo;
    private static final List<String> fieldNames;
    static {
        // Registers the class under the name GisLocation with five fields, in the same order as
        // fieldNames and the column info; only id gets true for the first two flags, and both link
        // fields name Location as their target class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GisLocation");
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("nameShort", RealmFieldType.STRING, false, false, false);
        builder.a("cityCenter", RealmFieldType.OBJECT, "Location");
        builder.a("geoCenter", RealmFieldType.OBJECT, "Location");
        schemaInfo = builder.a();
        // The same five names in the same order, wrapped unmodifiable so no caller can change the
        // shared static list.
        List<String> fields = new ArrayList();
        fields.add("id");
        fields.add("name");
        fields.add("nameShort");
        fields.add("cityCenter");
        fields.add("geoCenter");
        fieldNames = Collections.unmodifiableList(fields);
    }

    GisLocationRealmProxy() {
        this.proxyState.f();
    }

    /**
     * The body runs only while proxyState is null, so repeated calls keep the first setup. It
     * reads the context held in BaseRealm.g_3, takes context.c() as the column info, and passes
     * four further context values into a new ProxyState bound to this proxy.
     */
    @Override
    public final void a() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.g_3.get();
            this.columnInfo = (GisLocationColumnInfo)context.c();
            this.proxyState = new ProxyState(this);
            ((ProxyState)this.proxyState).a(context.a());
            ((ProxyState)this.proxyState).a(context.b());
            ((ProxyState)this.proxyState).a(context.d());
            ((ProxyState)this.proxyState).a(context.e());
        }
    }

    /**
     * Every getter first calls proxyState.a().e(), then reads the row from proxyState.b() at the
     * index that columnInfo holds for the field; the cast picks the typed index field.
     */
    public final String realmGet$id() {
        ((ProxyState)this.proxyState).a().e();
        return ((ProxyState)this.proxyState).b().k(((GisLocationColumnInfo) this.columnInfo).idIndex);
    }

    /**
     * The primary key cannot be rewritten through this setter: when proxyState.e() is true the
     * call returns without writing, and otherwise it ends by throwing RealmException.
     */
    public final void realmSet$id(String value) {
        if (((ProxyState)this.proxyState).e()) {
        } else {
            ((ProxyState)this.proxyState).a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public final String realmGet$name() {
        ((ProxyState)this.proxyState).a().e();
        return ((ProxyState)this.proxyState).b().k(((GisLocationColumnInfo) this.columnInfo).nameIndex);
    }

    /**
     * Two write paths: when proxyState.e() is true the value goes through the row's b() together
     * with row.c(), and only if proxyState.c() is also true; otherwise it is written straight to
     * the row. On both paths a null value is routed to a different call from a non-null string,
     * never passed as a value.
     */
    public final void realmSet$name(String value) {
        if (((ProxyState)this.proxyState).e()) {
            if (((ProxyState)this.proxyState).c()) {
                Row row = ((ProxyState)this.proxyState).b();
                if (value == null) {
                    row.b().b(((GisLocationColumnInfo) this.columnInfo).nameIndex, row.c());
                } else {
                    row.b().b(((GisLocationColumnInfo) this.columnInfo).nameIndex, row.c(), value);
                }
            }
        } else {
            ((ProxyState)this.proxyState).a().e();
            if (value == null) {
                ((ProxyState)this.proxyState).b().c(((GisLocationColumnInfo) this.columnInfo).nameIndex);
            } else {
                ((ProxyState)this.proxyState).b().a(((GisLocationColumnInfo) this.columnInfo).nameIndex, value);
            }
        }
    }

    public final String realmGet$nameShort() {
        ((ProxyState)this.proxyState).a().e();
        return ((ProxyState)this.proxyState).b().k(((GisLocationColumnInfo) this.columnInfo).nameShortIndex);
    }

    /**
     * Same two paths and null handling as realmSet$name, applied to nameShortIndex.
     */
    public final void realmSet$nameShort(String value) {
        if (((ProxyState)this.proxyState).e()) {
            if (((ProxyState)this.proxyState).c()) {
                Row row = ((ProxyState)this.proxyState).b();
                if (value == null) {
                    row.b().b(((GisLocationColumnInfo) this.columnInfo).nameShortIndex, row.c());
                } else {
                    row.b().b(((GisLocationColumnInfo) this.columnInfo).nameShortIndex, row.c(), value);
                }
            }
        } else {
            ((ProxyState)this.proxyState).a().e();
            if (value == null) {
                ((ProxyState)this.proxyState).b().c(((GisLocationColumnInfo) this.columnInfo).nameShortIndex);
            } else {
                ((ProxyState)this.proxyState).b().a(((GisLocationColumnInfo) this.columnInfo).nameShortIndex, value);
            }
        }
    }

    /**
     * Returns null when b().a(cityCenterIndex) is true; otherwise it asks proxyState.a().a for a
     * Location built from the row index that m(cityCenterIndex) returns, with an empty list as the
     * last argument.
     */
    public final Location realmGet$cityCenter() {
        ((ProxyState)this.proxyState).a().e();
        return ((ProxyState)this.proxyState).b().a(((GisLocationColumnInfo) this.columnInfo).cityCenterIndex) ? null : ((ProxyState)this.proxyState).a().a(Location.class, ((ProxyState)this.proxyState).b().m(((GisLocationColumnInfo) this.columnInfo).cityCenterIndex), Collections.emptyList());
    }

    /**
     * When proxyState.e() is false, null clears the link through o(...), and a non-null value must
     * be managed, valid and owned by the very same realm object as this one, or
     * IllegalArgumentException is thrown. When e() is true, a write happens only if c() is true
     * and d() does not contain cityCenter, so a field listed there is left untouched.
     */
    public final void realmSet$cityCenter(Location value) {
        if (!((ProxyState)this.proxyState).e()) {
            ((ProxyState)this.proxyState).a().e();
            if (value == null) {
                ((ProxyState)this.proxyState).b().o(((GisLocationColumnInfo) this.columnInfo).cityCenterIndex);
            } else {
                // An unmanaged Location is rejected on this path rather than copied, unlike the
                // branch below; copyOrUpdate passes Location values it has already run through
                // LocationRealmProxy.copyOrUpdate.
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }

                // Compares realm references with !=, not configurations, so a Location from any
                // other realm instance is rejected even if that instance opens the same data.
                if (((RealmObjectProxy)value).d().a() != ((ProxyState)this.proxyState).a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }

                ((ProxyState)this.proxyState).b().b(((GisLocationColumnInfo) this.columnInfo).cityCenterIndex, ((RealmObjectProxy)value).d().b().c());
            }

        } else if (((ProxyState)this.proxyState).c() && !((ProxyState)this.proxyState).d().contains("cityCenter")) {
            // While under construction, an unmanaged default value is copied into the Realm first
            Location realmObj = value;
            // A managed value skips the step described above and is used as given, but it still
            // faces the validity and same-realm checks below.
            if (value != null && !RealmObject.isManaged(value)) {
                realmObj = ((Realm) ((ProxyState)this.proxyState).a()).a(value);
            }

            Row row = ((ProxyState)this.proxyState).b();
            if (realmObj == null) {
                row.o(((GisLocationColumnInfo) this.columnInfo).cityCenterIndex);
            } else {
                if (!RealmObject.isValid(realmObj)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }

                if (((RealmObjectProxy)realmObj).d().a() != ((ProxyState)this.proxyState).a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }

                // Links by the row index that c() returns on the target's row, written through
                // this row's b() with row.c(), the same call shape the string setters use on this
                // path.
                row.b().c(((GisLocationColumnInfo) this.columnInfo).cityCenterIndex, row.c(), ((RealmObjectProxy)realmObj).d().b().c());
            }
        }

    }

    public final Location realmGet$geoCenter() {
        ((ProxyState)this.proxyState).a().e();
        return ((ProxyState)this.proxyState).b().a(((GisLocationColumnInfo) this.columnInfo).geoCenterIndex) ? null : ((ProxyState)this.proxyState).a().a(Location.class, ((ProxyState)this.proxyState).b().m(((GisLocationColumnInfo) this.columnInfo).geoCenterIndex), Collections.emptyList());
    }

    /**
     * Mirrors realmSet$cityCenter step for step, using geoCenterIndex and checking the name
     * geoCenter against d().
     */
    public final void realmSet$geoCenter(Location value) {
        if (!((ProxyState)this.proxyState).e()) {
            ((ProxyState)this.proxyState).a().e();
            if (value == null) {
                ((ProxyState)this.proxyState).b().o(((GisLocationColumnInfo) this.columnInfo).geoCenterIndex);
            } else {
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }

                if (((RealmObjectProxy)value).d().a() != ((ProxyState)this.proxyState).a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }

                ((ProxyState)this.proxyState).b().b(((GisLocationColumnInfo) this.columnInfo).geoCenterIndex, ((RealmObjectProxy)value).d().b().c());
            }

        } else if (((ProxyState)this.proxyState).c() && !((ProxyState)this.proxyState).d().contains("geoCenter")) {
            // While under construction, an unmanaged default value is copied into the Realm first
            Location realmObj = value;
            if (value != null && !RealmObject.isManaged(value)) {
                realmObj = ((Realm) ((ProxyState)this.proxyState).a()).a(value);
            }

            Row row = ((ProxyState)this.proxyState).b();
            if (realmObj == null) {
                row.o(((GisLocationColumnInfo) this.columnInfo).geoCenterIndex);
            } else {
                if (!RealmObject.isValid(realmObj)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }

                if (((RealmObjectProxy)realmObj).d().a() != ((ProxyState)this.proxyState).a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }

                row.b().c(((GisLocationColumnInfo) this.columnInfo).geoCenterIndex, row.c(), ((RealmObjectProxy)realmObj).d().b().c());
            }
        }

    }

    /**
     * Returns the shared schema built in the static block; each call yields the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Checks run in a fixed order and the first failure throws RealmMigrationNeededException, so a
     * file with several mismatches reports only the first one. On success it returns the
     * GisLocationColumnInfo built from the table, which accessors use for their indices.
     */
    public static GisLocationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_GisLocation")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "The 'GisLocation' class is missing from the schema for this Realm.");
        } else {
            Table table = sharedRealm.b("class_GisLocation");
            long columnCount = table.a();
            // Column count rule: below 5 always throws, and above 5 only logs when
            // allowExtraColumns is true and throws otherwise. For example, 6 columns with the flag
            // true logs expected 5 but was 6 and carries on, while 4 columns throws whatever the
            // flag.
            if (columnCount != 5L) {
                if (columnCount < 5L) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is less than expected - expected 5 but was " + columnCount);
                }

                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 5 but was %1$d", new Object[]{Long.valueOf(columnCount)});
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is more than expected - expected 5 but was " + columnCount);
                }
            }

            Map<String, RealmFieldType> columnTypes = new HashMap();

            // Maps every column name to its type so the later checks can test presence and type by
            // name; extra columns let through above just add entries that no check reads.
            for (long colKey = 0L; colKey < columnCount; ++colKey) {
                columnTypes.put(table.b(colKey), table.c(colKey));
            }

            // Built before the per-field checks because the primary-key and nullability checks
            // below read its indices.
            GisLocationColumnInfo columnInfo = new GisLocationColumnInfo(table);
            // The first two checks use table.c() and compare table.b() with idIndex, before the
            // presence and type of id are looked up in columnTypes.
            if (!table.c()) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            } else if (table.b() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Primary Key annotation definition was changed, from field " + table.b(table.b()) + " to field id");
            } else if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'id' in existing Realm file.");
            } else if (!table.a(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            } else if (!table.h(table.b("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'name' in existing Realm file.");
            } else if (!table.a(columnInfo.nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("nameShort")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'nameShort' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("nameShort") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'nameShort' in existing Realm file.");
            } else if (!table.a(columnInfo.nameShortIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'nameShort' is required. Either set @Required to field 'nameShort' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("cityCenter")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'cityCenter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("cityCenter") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Location' for field 'cityCenter'");
            } else if (!sharedRealm.a("class_Location")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class 'class_Location' for field 'cityCenter'");
            } else {
                Table table_1 = sharedRealm.b("class_Location");
                if (!table.d(columnInfo.cityCenterIndex).a(table_1)) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmObject for field 'cityCenter': '" + table.d(columnInfo.cityCenterIndex).f() + "' expected - was '" + table_1.f() + "'");
                } else if (!columnTypes.containsKey("geoCenter")) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'geoCenter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("geoCenter") != RealmFieldType.OBJECT) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Location' for field 'geoCenter'");
                } else if (!sharedRealm.a("class_Location")) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class 'class_Location' for field 'geoCenter'");
                } else {
                    Table table_2 = sharedRealm.b("class_Location");
                    if (!table.d(columnInfo.geoCenterIndex).a(table_2)) {
                        throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmObject for field 'geoCenter': '" + table.d(columnInfo.geoCenterIndex).f() + "' expected - was '" + table_2.f() + "'");
                    } else {
                        return columnInfo;
                    }
                }
            }
        }
    }

    /**
     * Same name that validateTable looks up, so the two must change together.
     */
    public static String getTableName() {
        return "class_GisLocation";
    }

    /**
     * Proxies from a realm with a different c_3 are rejected first, and an object whose realm has
     * an f() equal to this realm's is returned unchanged. After that the cache decides: a source
     * already copied returns its earlier result. With update true and a row found by id, that
     * row's proxy is overwritten; in every other case a new object is created with the source id.
     */
    public static GisLocation copyOrUpdate(Realm realm, GisLocation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().c_3 != realm.c_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return object;
        } else {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.g_3.get();
            // Looked up before any work, so a GisLocation reached twice through one cache maps to
            // a single result.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (GisLocation)cachedRealmObject;
            }

            GisLocation realmObject = null;
            boolean canUpdate = update;
            // Only this path searches by primary key: a null id goes to table.i and a string id to
            // table.a. A result of -1 from either means no row and turns canUpdate off, so an id
            // such as "x" that is not present falls through to the create branch.
            if (update) {
                Table table = realm.c(GisLocation.class);
                long pkColumnIndex = table.b();
                long rowIndex = -1L;
                Object primaryKeyValue = ((GisLocationRealmInterface)object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = table.i(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, (String)primaryKeyValue);
                }

                if (rowIndex != -1L) {
                    try {
                        // The context is loaded with table.e(rowIndex) and this class's column
                        // info before the proxy is built, and f() sits in finally so it runs even
                        // if construction throws.
                        objectContext.a(realm, table.e(rowIndex), realm.f.b(GisLocation.class), false, Collections.emptyList());
                        realmObject = new GisLocationRealmProxy();
                        // Cached before any field is copied, so a later lookup of this source in
                        // the same cache during link copying gets this target.
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // Copies every field except id, which already matched the found row; each link is
            // cleared for null, taken from the cache when present, or else copied through
            // LocationRealmProxy.copyOrUpdate with the same cache.
            if (canUpdate) {
                GisLocationRealmInterface realmObjectTarget = (GisLocationRealmInterface)realmObject;
                GisLocationRealmInterface realmObjectSource = (GisLocationRealmInterface)object;
                realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
                realmObjectTarget.realmSet$nameShort(realmObjectSource.realmGet$nameShort());
                Location cachecityCenter = realmObjectSource.realmGet$cityCenter();
                if (cachecityCenter == null) {
                    realmObjectTarget.realmSet$cityCenter((Location)null);
                } else {
                    Location cachecityCenterProxy;
                    if ((cachecityCenterProxy = (Location)cache.get(cachecityCenter)) != null) {
                        realmObjectTarget.realmSet$cityCenter(cachecityCenterProxy);
                    } else {
                        realmObjectTarget.realmSet$cityCenter(LocationRealmProxy.copyOrUpdate(realm, cachecityCenter, cache));
                    }
                }

                Location cacheGeoCenter = realmObjectSource.realmGet$geoCenter();
                if (cacheGeoCenter == null) {
                    realmObjectTarget.realmSet$geoCenter((Location)null);
                } else {
                    Location cacheGeoCenterProxy;
                    if ((cacheGeoCenterProxy = (Location)cache.get(cacheGeoCenter)) != null) {
                        realmObjectTarget.realmSet$geoCenter(cacheGeoCenterProxy);
                    } else {
                        realmObjectTarget.realmSet$geoCenter(LocationRealmProxy.copyOrUpdate(realm, cacheGeoCenter, cache));
                    }
                }
            } else {
                cachedRealmObject = cache.get(object);
                if (cachedRealmObject != null) {
                    realmObject = (GisLocation)cachedRealmObject;
                } else {
                    // Created with the source id through realm.a and cached before any field or
                    // link is copied, for the same reuse reason as on the update path.
                    realmObject = realm.a(GisLocation.class, ((GisLocationRealmInterface)object).realmGet$id(), false, Collections.emptyList());
                    cache.put(object, (RealmObjectProxy)realmObject);
                    GisLocationRealmInterface realmObjectSource = (GisLocationRealmInterface)object;
                    GisLocationRealmInterface realmObjectTarget = (GisLocationRealmInterface)realmObject;
                    realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
                    realmObjectTarget.realmSet$nameShort(realmObjectSource.realmGet$nameShort());
                    Location cachecityCenter = realmObjectSource.realmGet$cityCenter();
                    if (cachecityCenter == null) {
                        realmObjectTarget.realmSet$cityCenter((Location)null);
                    } else {
                        Location cachecityCenterProxy;
                        if ((cachecityCenterProxy = (Location)cache.get(cachecityCenter)) != null) {
                            realmObjectTarget.realmSet$cityCenter(cachecityCenterProxy);
                        } else {
                            realmObjectTarget.realmSet$cityCenter(LocationRealmProxy.copyOrUpdate(realm, cachecityCenter, cache));
                        }
                    }

                    Location cacheGeoCenter = realmObjectSource.realmGet$geoCenter();
                    if (cacheGeoCenter == null) {
                        realmObjectTarget.realmSet$geoCenter((Location)null);
                    } else {
                        Location cacheGeoCenterProxy;
                        if ((cacheGeoCenterProxy = (Location)cache.get(cacheGeoCenter)) != null) {
                            realmObjectTarget.realmSet$geoCenter(cacheGeoCenterProxy);
                        } else {
                            realmObjectTarget.realmSet$geoCenter(LocationRealmProxy.copyOrUpdate(realm, cacheGeoCenter, cache));
                        }
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes fields straight into the table through native calls and returns the row index,
     * without building a proxy. An object already in this realm (equal f()) only returns its
     * current row index. Otherwise a row with the same id is reused if found, so an existing row
     * is rewritten field by field rather than duplicated.
     */
    public static long insert(Realm realm, GisLocation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).d().b().c();
        } else {
            Table table = realm.c(GisLocation.class);
            long tableNativePtr = table.getNativePtr();
            GisLocationColumnInfo columnInfo = (GisLocationColumnInfo)realm.f.b(GisLocation.class);
            long pkColumnIndex = table.b();
            long rowIndex = -1L;
            Object primaryKeyValue = ((GisLocationRealmInterface)object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }

            // -1 from either search means no match; an id not yet present then takes its row index
            // from OsObject.b, while a present id keeps its row and every field below is
            // rewritten.
            if (rowIndex == -1L) {
                rowIndex = OsObject.b(table, (String)primaryKeyValue);
            }

            // Recorded before the links are handled, so a nested insert that shares this cache
            // finds this row index for the object.
            cache.put(object, Long.valueOf(rowIndex));
            // Both branches write, so a null string is stored with nativeSetNull rather than
            // skipped, and a reused row does not keep its old value.
            String realmGet$name = ((GisLocationRealmInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }

            String realmGet$nameShort = ((GisLocationRealmInterface)object).realmGet$nameShort();
            if (realmGet$nameShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameShortIndex, rowIndex, realmGet$nameShort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameShortIndex, rowIndex, false);
            }

            // A Location already in the cache reuses its row index; otherwise
            // LocationRealmProxy.insert adds it with the same cache. A null link is cleared with
            // nativeNullifyLink rather than left as it was, and geoCenter below follows the same
            // steps.
            Location cityCenterObj = ((GisLocationRealmInterface)object).realmGet$cityCenter();
            Long cachecityCenter;
            if(cityCenterObj != null){
                cachecityCenter = cache.get(cityCenterObj);
                if (cachecityCenter == null) {
                    cachecityCenter = LocationRealmProxy.insert(realm, cityCenterObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.cityCenterIndex, rowIndex, cachecityCenter, false);
            }else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cityCenterIndex, rowIndex);
            }

            Location geoCenterObj = ((GisLocationRealmInterface)object).realmGet$geoCenter();
            Long cacheGeoCenter;
            if (geoCenterObj != null) {
                cacheGeoCenter = cache.get(geoCenterObj);
                if (cacheGeoCenter == null) {
                    cacheGeoCenter = LocationRealmProxy.insert(realm, geoCenterObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.geoCenterIndex, rowIndex, cacheGeoCenter, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.geoCenterIndex, rowIndex);
            }

            return rowIndex;
        }
    }

    // The object itself is always detached at depth 0; its links at depth 1.
    public static GisLocation createDetachedCopy(GisLocation realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A negative maxDepth or a null object gives null. New cache entries are stored as
        // CacheData(0, copy). A cached entry whose a is 0 or less is returned as stored, while one
        // with a larger a is reused, has its a set to 0 and is filled again below; for example, an
        // entry cached with a of 1 is refilled here rather than returned.
        if (maxDepth >= 0 && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            GisLocation unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new GisLocation();
                cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                if (cachedObject.a <= 0) {
                    return (GisLocation)cachedObject.b;
                }

                unmanagedObject = (GisLocation)cachedObject.b;
                cachedObject.a = 0;
            }

            Object temp = unmanagedObject;
            GisLocationRealmInterface unmanagedCopy = (GisLocationRealmInterface)temp;
            GisLocationRealmInterface realmSource = (GisLocationRealmInterface)realmObject;
            // The copy also takes the id, since a detached object carries the key as a plain
            // value.
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$nameShort(realmSource.realmGet$nameShort());
            // Each link is passed to LocationRealmProxy.createDetachedCopy with 1 as the current
            // depth and the same maxDepth and cache.
            unmanagedCopy.realmSet$cityCenter(LocationRealmProxy.createDetachedCopy(realmSource.realmGet$cityCenter(), 1, maxDepth, cache));
            unmanagedCopy.realmSet$geoCenter(LocationRealmProxy.createDetachedCopy(realmSource.realmGet$geoCenter(), 1, maxDepth, cache));

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * An invalid object prints a fixed string without reading any field. Links print only Location
     * or null, never their contents, so the output does not follow links; a row with id 7, no name
     * and only cityCenter set prints GisLocation =
     * proxy[{id:7},{name:null},{nameShort:null},{cityCenter:Location},{geoCenter:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("");
            stringBuilder.append("GisLocation").append(" = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{name:");
            stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{nameShort:");
            stringBuilder.append(this.realmGet$nameShort() != null ? this.realmGet$nameShort() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{cityCenter:");
            stringBuilder.append(this.realmGet$cityCenter() != null ? "Location" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{geoCenter:");
            stringBuilder.append(this.realmGet$geoCenter() != null ? "Location" : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Exposes proxyState to other code: the same-realm checks compare d().a() across objects, and
     * the link setters and insert take the row index from d().b().c().
     */
    @Override
    public final ProxyState<?> d() {
        return this.proxyState;
    }
}

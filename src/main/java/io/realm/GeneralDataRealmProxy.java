/*
 * Backs the GeneralData model with rows of a Realm table that has fourteen columns. The static
 * schema and the field-name list describe those columns, and GeneralDataColumnInfo resolves each
 * column's index from a Table. Each realmGet$/realmSet$ pair then reads or writes one column
 * through the Row held in proxyState, which a() must have set up first. validateTable checks an
 * existing table against the expected layout and returns the resolved indexes. copyOrUpdate and
 * insert move a GeneralData's values into the Realm, matching existing rows by the integer id,
 * while createDetachedCopy copies a managed object back into a plain GeneralData.
 */
package io.realm;

import de.ixletec.talenthero.data.model.GeneralData;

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

public final class GeneralDataRealmProxy extends GeneralData
        implements RealmObjectProxy, GeneralDataRealmProxyInterface {

    /**
     * Expected layout of the "GeneralData" class, built once when the class loads and handed out
     * by getExpectedObjectSchemaInfo. The fourteen entries follow the same order as fieldNames.
     * Only id passes true for the second and third flags. Only id, checked and genderInt pass true
     * for the last flag, and those are the three fields with primitive getters (int, boolean,
     * int). Any field added to the model needs an entry here as well as in fieldNames,
     * GeneralDataColumnInfo and validateTable.
     */
    private static final OsObjectSchemaInfo schemaInfo;
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GeneralData");
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("firstName", RealmFieldType.STRING, false, false, false);
        builder.a("lastName", RealmFieldType.STRING, false, false, false);
        builder.a("streetName", RealmFieldType.STRING, false, false, false);
        builder.a("streetNumber", RealmFieldType.STRING, false, false, false);
        builder.a("districtCode", RealmFieldType.STRING, false, false, false);
        builder.a("city", RealmFieldType.STRING, false, false, false);
        builder.a("birthDay", RealmFieldType.DATE, false, false, false);
        builder.a("birthCity", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.a("checked", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("genderInt", RealmFieldType.INTEGER, false, false, true);
        builder.a("gender", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.a();
    }

    /**
     * Names of the fourteen persisted fields, in schema order.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNames_ = new ArrayList<String>();
        fieldNames_.add("id");
        fieldNames_.add("firstName");
        fieldNames_.add("lastName");
        fieldNames_.add("streetName");
        fieldNames_.add("streetNumber");
        fieldNames_.add("districtCode");
        fieldNames_.add("city");
        fieldNames_.add("birthDay");
        fieldNames_.add("birthCity");
        fieldNames_.add("email");
        fieldNames_.add("phoneNumber");
        fieldNames_.add("checked");
        fieldNames_.add("genderInt");
        fieldNames_.add("gender");
        // The builder list is local and is not kept, so wrapping it leaves the field list fixed
        // for the life of the class; an add or remove through fieldNames throws
        // UnsupportedOperationException.
        fieldNames = Collections.unmodifiableList(fieldNames_);
    }

    /**
     * Column indexes for this object's table, copied from the context in a(). Every accessor reads
     * an index from here, so calling an accessor before a() has run fails with a
     * NullPointerException.
     */
    private GeneralDataColumnInfo columnInfo;
    /**
     * Binding between this object and its Realm row. It is null until a() runs, and every
     * accessor, equals and hashCode dereference it.
     */
    private ProxyState<GeneralData> proxyState;

    GeneralDataRealmProxy() {
        proxyState.f();
    }

    /**
     * Fills columnInfo and proxyState from the object context stored in BaseRealm.g_3.
     * copyOrUpdate shows the expected order: it stages values with context.a(...), constructs the
     * proxy, and only then calls context.f(). Binding must therefore happen while the staged
     * values still belong to this object.
     */
    @Override
    public void a() {
        // Returning early keeps the first binding. A repeated call does not re-read the context,
        // which by then may hold values staged for a different object.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.g_3.get();
        // The column info comes from the context rather than being resolved here, so proxies
        // created from the same staged context share whatever index object it holds.
        columnInfo = (GeneralDataColumnInfo) context.c();
        // The four context values are handed to the new ProxyState one after another, in the order
        // the context exposes them (a, b, d, e).
        proxyState = new ProxyState<GeneralData>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Each getter first calls proxyState.a().e(), so any exception that call raises happens before
     * the row is read. The column is read as a long and narrowed to int. A stored value of
     * 4294967297 (2^32 + 1) would therefore come back as 1, although values written through the
     * int setters always fit.
     */
    public int realmGet$id() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().f(this.columnInfo.idIndex);
    }

    /**
     * This setter never writes value to the row. When proxyState.e() returns true it returns
     * without effect; otherwise it always throws. copyOrUpdate passes the id to realm.a(...) when
     * it creates an object, and createDetachedCopy calls realmSet$id on a plain GeneralData, so
     * neither path reaches this throw.
     */
    public void realmSet$id(int value) {
        // The primary key may only be assigned while the object is under construction.
        if (!this.proxyState.e()) {
            this.proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public String realmGet$firstName() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.firstNameIndex);
    }

    /**
     * Template for the String setters below. When proxyState.e() is true, the write happens only
     * if proxyState.c() is also true, and it goes through the row's table (row.b()) with row.c(),
     * the value hashCode treats as the row index. If proxyState.c() is false the call silently
     * does nothing. When proxyState.e() is false, the row is written directly after the
     * proxyState.a().e() guard. In both branches, null goes to a separate clearing call instead of
     * being passed as a string.
     */
    public void realmSet$firstName(String value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.firstNameIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.firstNameIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.firstNameIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.firstNameIndex, value);
            }
        }
    }

    public String realmGet$lastName() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.lastNameIndex);
    }

    /**
     * Same two-branch write as realmSet$firstName, applied to lastNameIndex.
     */
    public void realmSet$lastName(String value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.lastNameIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.lastNameIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.lastNameIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.lastNameIndex, value);
            }
        }
    }

    public String realmGet$streetName() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.streetNameIndex);
    }

    /**
     * Same two-branch write as realmSet$firstName, applied to streetNameIndex.
     */
    public void realmSet$streetName(String value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.streetNameIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.streetNameIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.streetNameIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.streetNameIndex, value);
            }
        }
    }

    public String realmGet$streetNumber() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.streetNumberIndex);
    }

    /**
     * Same two-branch write as realmSet$firstName, applied to streetNumberIndex.
     */
    public void realmSet$streetNumber(String value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.streetNumberIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.streetNumberIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.streetNumberIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.streetNumberIndex, value);
            }
        }
    }

    public String realmGet$districtCode() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.districtCodeIndex);
    }

    /**
     * Same two-branch write as realmSet$firstName, applied to districtCodeIndex.
     */
    public void realmSet$districtCode(String value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.districtCodeIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.districtCodeIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.districtCodeIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.districtCodeIndex, value);
            }
        }
    }

    public String realmGet$city() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.cityIndex);
    }

    /**
     * Same two-branch write as realmSet$firstName, applied to cityIndex.
     */
    public void realmSet$city(String value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.cityIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.cityIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.cityIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.cityIndex, value);
            }
        }
    }

    /**
     * Unlike the String getters, which return k() directly, the Date getter checks
     * b(birthDayIndex) first. It returns null when that check is true and reads the date with j()
     * only otherwise.
     */
    public Date realmGet$birthDay() {
        this.proxyState.a().e();
        if (this.proxyState.b().b(this.columnInfo.birthDayIndex)) {
            return null;
        }
        return this.proxyState.b().j(this.columnInfo.birthDayIndex);
    }

    /**
     * Follows the String setter pattern, but a non-null Date goes through the table's a(index,
     * row, Date) overload instead of b(...).
     */
    public void realmSet$birthDay(Date value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.birthDayIndex, row.c());
                } else {
                    row.b().a(this.columnInfo.birthDayIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.birthDayIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.birthDayIndex, value);
            }
        }
    }

    public String realmGet$birthCity() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.birthCityIndex);
    }

    /**
     * Same two-branch write as realmSet$firstName, applied to birthCityIndex.
     */
    public void realmSet$birthCity(String value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.birthCityIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.birthCityIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.birthCityIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.birthCityIndex, value);
            }
        }
    }

    public String realmGet$email() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.emailIndex);
    }

    /**
     * Same two-branch write as realmSet$firstName, applied to emailIndex.
     */
    public void realmSet$email(String value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.emailIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.emailIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.emailIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.emailIndex, value);
            }
        }
    }

    public String realmGet$phoneNumber() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.phoneNumberIndex);
    }

    /**
     * Same two-branch write as realmSet$firstName, applied to phoneNumberIndex.
     */
    public void realmSet$phoneNumber(String value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.phoneNumberIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.phoneNumberIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.phoneNumberIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.phoneNumberIndex, value);
            }
        }
    }

    public boolean realmGet$checked() {
        this.proxyState.a().e();
        return this.proxyState.b().g(this.columnInfo.checkedIndex);
    }

    /**
     * A primitive boolean cannot be null, so both branches write the value directly with no
     * clearing call.
     */
    public void realmSet$checked(boolean value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.b().a(this.columnInfo.checkedIndex, row.c(), value);
            }
        } else {
            this.proxyState.a().e();
            this.proxyState.b().a(this.columnInfo.checkedIndex, value);
        }
    }

    public int realmGet$genderInt() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().f(this.columnInfo.genderIntIndex);
    }

    /**
     * The int is widened to long for the table overload, so the value is kept exactly (for example
     * -1 stays -1). realmGet$genderInt narrows it back with an int cast.
     */
    public void realmSet$genderInt(int value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.b().b(this.columnInfo.genderIntIndex, row.c(), value);
            }
        } else {
            this.proxyState.a().e();
            this.proxyState.b().a(this.columnInfo.genderIntIndex, value);
        }
    }

    public String realmGet$gender() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.genderIndex);
    }

    /**
     * Same two-branch write as realmSet$firstName, applied to genderIndex.
     */
    public void realmSet$gender(String value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.genderIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.genderIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.genderIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.genderIndex, value);
            }
        }
    }

    /**
     * Returns the one shared instance built in the static initializer, so every caller receives
     * the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Checks in a fixed order: the class exists, then the column count, then the primary key, then
     * each field in schema order for presence, type and one further column check. The first
     * failure throws RealmMigrationNeededException, and the resolved indexes are returned only
     * when every check passes. The count check works like this: 13 columns always throws; 15
     * columns logs and continues when allowExtraColumns is true and throws when it is false;
     * exactly 14 skips the block.
     */
    public static GeneralDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_GeneralData")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "The 'GeneralData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_GeneralData");
        final long columnCount = table.a();
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        // Maps each column name to its type. The later presence and type checks look fields up by
        // name, so they do not depend on where a column sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // The indexes are resolved before any per-field check runs, so the checks that follow use
        // columnInfo's indexes together with the name-based map.
        final GeneralDataColumnInfo columnInfo = new GeneralDataColumnInfo(table);

        // The primary-key checks run before any field check, so a table without a primary key
        // fails here even if its columns match.
        if (!table.c()) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The key column must be at the same index that columnInfo resolved for "id". The message
        // names the column currently used as the key by looking up its name at table.b().
        if (table.b() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary Key annotation definition was changed, from field " + table.b(table.b()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For id, checked and genderInt (the fields whose last schema flag is true), validation
        // throws when table.a(index) returns true. For the other eleven fields the test is
        // reversed and throws when it returns false.
        if (table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // Only id gets this extra check. Its column is located by name through table.b("id")
        // rather than through columnInfo.idIndex.
        if (!table.h(table.b("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From here on, each field goes through the same three checks in the same order: present
        // in the map, expected RealmFieldType, then the table.a test. The message says which of
        // the three failed.
        if (!columnTypes.containsKey("firstName")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'firstName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firstName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'firstName' in existing Realm file.");
        }
        if (!table.a(columnInfo.firstNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'firstName' is required. Either set @Required to field 'firstName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastName")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'lastName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'lastName' in existing Realm file.");
        }
        if (!table.a(columnInfo.lastNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'lastName' is required. Either set @Required to field 'lastName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("streetName")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'streetName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("streetName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'streetName' in existing Realm file.");
        }
        if (!table.a(columnInfo.streetNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'streetName' is required. Either set @Required to field 'streetName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("streetNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'streetNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("streetNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'streetNumber' in existing Realm file.");
        }
        if (!table.a(columnInfo.streetNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'streetNumber' is required. Either set @Required to field 'streetNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("districtCode")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'districtCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("districtCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'districtCode' in existing Realm file.");
        }
        if (!table.a(columnInfo.districtCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'districtCode' is required. Either set @Required to field 'districtCode' or migrate using RealmObjectSchema.setNullable().");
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
        // birthDay is checked like the String fields, except that it expects RealmFieldType.DATE.
        if (!columnTypes.containsKey("birthDay")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'birthDay' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("birthDay") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Date' for field 'birthDay' in existing Realm file.");
        }
        if (!table.a(columnInfo.birthDayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'birthDay' is required. Either set @Required to field 'birthDay' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("birthCity")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'birthCity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("birthCity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'birthCity' in existing Realm file.");
        }
        if (!table.a(columnInfo.birthCityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'birthCity' is required. Either set @Required to field 'birthCity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (!table.a(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'email' is required. Either set @Required to field 'email' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phoneNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'phoneNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'phoneNumber' in existing Realm file.");
        }
        if (!table.a(columnInfo.phoneNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'phoneNumber' is required. Either set @Required to field 'phoneNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        // checked and genderInt follow the same form as id: the table.a test throws when it
        // returns true.
        if (!columnTypes.containsKey("checked")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'checked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checked") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'boolean' for field 'checked' in existing Realm file.");
        }
        if (table.a(columnInfo.checkedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'checked' does support null values in the existing Realm file. Use corresponding boxed type for field 'checked' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("genderInt")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'genderInt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("genderInt") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'int' for field 'genderInt' in existing Realm file.");
        }
        if (table.a(columnInfo.genderIntIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'genderInt' does support null values in the existing Realm file. Use corresponding boxed type for field 'genderInt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gender")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'gender' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gender") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'gender' in existing Realm file.");
        }
        if (!table.a(columnInfo.genderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'gender' is required. Either set @Required to field 'gender' or migrate using RealmObjectSchema.setNullable().");
        }
        // These are the indexes that the accessors later read through each proxy's columnInfo
        // field.
        return columnInfo;
    }

    /**
     * The same literal appears twice in validateTable, so renaming the table means changing all
     * three places.
     */
    public static String getTableName() {
        return "class_GeneralData";
    }

    /**
     * Returns a managed GeneralData for object. When update is true and a row with the same id
     * exists, that row's proxy receives object's values. Otherwise a new object is created under
     * object's id and filled in. Both paths record the result in the caller's cache before copying
     * fields.
     */
    public static GeneralData copyOrUpdate(Realm realm, GeneralData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The c_3 comparison runs before the early return below. A proxy whose Realm has a
        // different c_3 therefore throws even when the f() values would match.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().c_3 != realm.c_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already bound to a Realm with an equal f() value is returned as is, with no copy
        // and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.g_3.get();
        // The cache is keyed by the source object, so repeated calls in one copy operation with
        // the same source get back the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GeneralData) cachedRealmObject;
        }
        GeneralData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(GeneralData.class);
            long pkColumnIndex = table.b();
            int value = ((GeneralDataRealmProxyInterface) object).realmGet$id();
            // A result of -1L means no row holds this id. For example, copying id 42 into a table
            // without 42 clears canUpdate and falls through to the creation branch.
            long rowIndex = table.c(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    // The proxy is constructed between context.a(...) and context.f(). The finally
                    // block makes sure context.f() runs after the constructor whether or not the
                    // constructor throws.
                    context.a(realm, table.e(rowIndex), realm.f.b(GeneralData.class), false, Collections.<String> emptyList());
                    realmObject = new GeneralDataRealmProxy();
                    // Caching the proxy before fields are copied lets any nested lookup of the
                    // same source during the copy find it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            } else {
                canUpdate = false;
            }
        }

        // Accessors are resolved at run time, so object may be a plain GeneralData or another
        // proxy. Each value is read through the source's own getter.
        if (canUpdate) {
            // Copy every field except the primary key onto the existing object.
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$firstName(((GeneralDataRealmProxyInterface) object).realmGet$firstName());
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$lastName(((GeneralDataRealmProxyInterface) object).realmGet$lastName());
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$streetName(((GeneralDataRealmProxyInterface) object).realmGet$streetName());
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$streetNumber(((GeneralDataRealmProxyInterface) object).realmGet$streetNumber());
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$districtCode(((GeneralDataRealmProxyInterface) object).realmGet$districtCode());
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$city(((GeneralDataRealmProxyInterface) object).realmGet$city());
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$birthDay(((GeneralDataRealmProxyInterface) object).realmGet$birthDay());
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$birthCity(((GeneralDataRealmProxyInterface) object).realmGet$birthCity());
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$email(((GeneralDataRealmProxyInterface) object).realmGet$email());
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$phoneNumber(((GeneralDataRealmProxyInterface) object).realmGet$phoneNumber());
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$checked(((GeneralDataRealmProxyInterface) object).realmGet$checked());
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$genderInt(((GeneralDataRealmProxyInterface) object).realmGet$genderInt());
            ((GeneralDataRealmProxyInterface) realmObject).realmSet$gender(((GeneralDataRealmProxyInterface) object).realmGet$gender());
            return realmObject;
        } else {
            // No existing object was found, so the object is copied into the Realm as a new one.
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                return (GeneralData) cachedProxy;
            } else {
                // The id is passed to realm.a(...) when the object is created, and realmSet$id is
                // never called on the result.
                GeneralData realmObjectCopy = realm.a(GeneralData.class, ((GeneralDataRealmProxyInterface) object).realmGet$id(), false, Collections.<String>emptyList());
                // As in the update path, the cache entry is added before any field is copied.
                cache.put(object, (RealmObjectProxy) realmObjectCopy);

                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$firstName(((GeneralDataRealmProxyInterface) object).realmGet$firstName());
                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$lastName(((GeneralDataRealmProxyInterface) object).realmGet$lastName());
                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$streetName(((GeneralDataRealmProxyInterface) object).realmGet$streetName());
                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$streetNumber(((GeneralDataRealmProxyInterface) object).realmGet$streetNumber());
                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$districtCode(((GeneralDataRealmProxyInterface) object).realmGet$districtCode());
                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$city(((GeneralDataRealmProxyInterface) object).realmGet$city());
                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$birthDay(((GeneralDataRealmProxyInterface) object).realmGet$birthDay());
                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$birthCity(((GeneralDataRealmProxyInterface) object).realmGet$birthCity());
                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$email(((GeneralDataRealmProxyInterface) object).realmGet$email());
                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$phoneNumber(((GeneralDataRealmProxyInterface) object).realmGet$phoneNumber());
                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$checked(((GeneralDataRealmProxyInterface) object).realmGet$checked());
                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$genderInt(((GeneralDataRealmProxyInterface) object).realmGet$genderInt());
                ((GeneralDataRealmProxyInterface) realmObjectCopy).realmSet$gender(((GeneralDataRealmProxyInterface) object).realmGet$gender());
                return realmObjectCopy;
            }
        }
    }

    /**
     * Writes object's values straight into the table through native calls without building a
     * proxy, and returns the row index it used. An object already bound to a Realm with an equal
     * f() value returns its own row index and nothing is written.
     */
    public static long insert(Realm realm, GeneralData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().f().equals(realm.f())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(GeneralData.class);
        long tableNativePtr = table.getNativePtr();
        GeneralDataColumnInfo columnInfo = (GeneralDataColumnInfo) realm.f.b(GeneralData.class);
        long pkColumnIndex = table.b();
        long rowIndex = -1L;
        Object primaryKeyValue = ((GeneralDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Looks up an existing row by id. If one exists it is overwritten, so inserting id 7
            // twice leaves one row holding the second object's values.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GeneralDataRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // When no row holds the id, OsObject.b(table, id) supplies the row index for a new row
            // keyed by that id.
            rowIndex = OsObject.b(table, ((GeneralDataRealmProxyInterface) object).realmGet$id());
        }
        // The row index is recorded before the column writes, so the caller's cache maps the
        // source object to its row even if a later write throws.
        cache.put(object, rowIndex);
        // Every nullable column follows the same rule: a null value goes to nativeSetNull,
        // anything else to the typed setter. The trailing false is passed to every write.
        String realmGet$firstName = ((GeneralDataRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = ((GeneralDataRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String realmGet$streetName = ((GeneralDataRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameIndex, rowIndex, realmGet$streetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNameIndex, rowIndex, false);
        }
        String realmGet$streetNumber = ((GeneralDataRealmProxyInterface) object).realmGet$streetNumber();
        if (realmGet$streetNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNumberIndex, rowIndex, realmGet$streetNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNumberIndex, rowIndex, false);
        }
        String realmGet$districtCode = ((GeneralDataRealmProxyInterface) object).realmGet$districtCode();
        if (realmGet$districtCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtCodeIndex, rowIndex, realmGet$districtCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtCodeIndex, rowIndex, false);
        }
        String realmGet$city = ((GeneralDataRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        Date realmGet$birthDay = ((GeneralDataRealmProxyInterface) object).realmGet$birthDay();
        if (realmGet$birthDay != null) {
            // getTime() gives milliseconds since the epoch, so new Date(0) is stored as 0 and a
            // date one second later as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthDayIndex, rowIndex, realmGet$birthDay.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDayIndex, rowIndex, false);
        }
        String realmGet$birthCity = ((GeneralDataRealmProxyInterface) object).realmGet$birthCity();
        if (realmGet$birthCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthCityIndex, rowIndex, realmGet$birthCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthCityIndex, rowIndex, false);
        }
        String realmGet$email = ((GeneralDataRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$phoneNumber = ((GeneralDataRealmProxyInterface) object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
        }
        // checked and genderInt have no null branch because their getters return primitives.
        // genderInt is widened to long for nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedIndex, rowIndex, ((GeneralDataRealmProxyInterface) object).realmGet$checked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIntIndex, rowIndex, ((GeneralDataRealmProxyInterface) object).realmGet$genderInt(), false);
        String realmGet$gender = ((GeneralDataRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged GeneralData from realmObject. A null realmObject or a negative maxDepth
     * returns null, while maxDepth 0 still copies. GeneralData has no link fields, so maxDepth
     * matters only for this first test.
     */
    public static GeneralData createDetachedCopy(GeneralData realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GeneralData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GeneralData();
            // The 0 is the depth at which this copy was made. It is stored before the fields are
            // filled, so a lookup of the same source during filling would find this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            if (cachedObject.a <= 0) {
                return (GeneralData) cachedObject.b;
            } else {
                // The existing copy is reused and its depth reset to 0, so the field assignments
                // below overwrite its earlier values.
                unmanagedObject = (GeneralData) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$id(((GeneralDataRealmProxyInterface) realmObject).realmGet$id());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$firstName(((GeneralDataRealmProxyInterface) realmObject).realmGet$firstName());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$lastName(((GeneralDataRealmProxyInterface) realmObject).realmGet$lastName());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$streetName(((GeneralDataRealmProxyInterface) realmObject).realmGet$streetName());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$streetNumber(((GeneralDataRealmProxyInterface) realmObject).realmGet$streetNumber());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$districtCode(((GeneralDataRealmProxyInterface) realmObject).realmGet$districtCode());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$city(((GeneralDataRealmProxyInterface) realmObject).realmGet$city());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$birthDay(((GeneralDataRealmProxyInterface) realmObject).realmGet$birthDay());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$birthCity(((GeneralDataRealmProxyInterface) realmObject).realmGet$birthCity());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$email(((GeneralDataRealmProxyInterface) realmObject).realmGet$email());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$phoneNumber(((GeneralDataRealmProxyInterface) realmObject).realmGet$phoneNumber());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$checked(((GeneralDataRealmProxyInterface) realmObject).realmGet$checked());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$genderInt(((GeneralDataRealmProxyInterface) realmObject).realmGet$genderInt());
        ((GeneralDataRealmProxyInterface) unmanagedObject).realmSet$gender(((GeneralDataRealmProxyInterface) realmObject).realmGet$gender());
        return unmanagedObject;
    }

    /**
     * Shows "Invalid object" when RealmObject.isValid fails; otherwise every field is listed in
     * schema order. For example, id 3, checked false, genderInt 0 and every other field null give
     * "GeneralData =
     * proxy[{id:3},{firstName:null},...,{checked:false},{genderInt:0},{gender:null}]". Each
     * nullable getter is called twice, once for the null test and once for the append, so each
     * such field is read twice from the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GeneralData = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetName:");
        stringBuilder.append(realmGet$streetName() != null ? realmGet$streetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetNumber:");
        stringBuilder.append(realmGet$streetNumber() != null ? realmGet$streetNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtCode:");
        stringBuilder.append(realmGet$districtCode() != null ? realmGet$districtCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthDay:");
        // A non-null birthDay is appended through Date.toString(), so the text follows the JVM's
        // default time zone.
        stringBuilder.append(realmGet$birthDay() != null ? realmGet$birthDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthCity:");
        stringBuilder.append(realmGet$birthCity() != null ? realmGet$birthCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genderInt:");
        stringBuilder.append(realmGet$genderInt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate and insert call this on other objects to reach their binding and compare Realms
     * or read the row index.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines the string from proxyState.a().f(), the table's f() string and the row index with
     * the usual 17/31 scheme, counting a null string as 0. The row index is folded by XOR of its
     * two halves: 5 stays 5, and 4294967296 (2^32) becomes 1. equals compares the same three
     * inputs, so equal proxies always hash alike.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeneralDataRealmProxy aGeneralData = (GeneralDataRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aGeneralData.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().f();
        String otherTableName = aGeneralData.proxyState.b().b().f();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aGeneralData.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds one long column index per persisted field, fourteen in all, matching the super(14)
     * count. Instances are built from a Table by name, or copied from another instance through
     * a(boolean) and the private constructor.
     */
    static final class GeneralDataColumnInfo extends ColumnInfo {
        long idIndex;
        long firstNameIndex;
        long lastNameIndex;
        long streetNameIndex;
        long streetNumberIndex;
        long districtCodeIndex;
        long cityIndex;
        long birthDayIndex;
        long birthCityIndex;
        long emailIndex;
        long phoneNumberIndex;
        long checkedIndex;
        long genderIntIndex;
        long genderIndex;

        /**
         * Each call to a(table, name, type) resolves one field's index. The names and types must
         * match the schema entries in the static initializer.
         */
        GeneralDataColumnInfo(Table table) {
            super(14);
            this.idIndex = a(table, "id", RealmFieldType.INTEGER);
            this.firstNameIndex = a(table, "firstName", RealmFieldType.STRING);
            this.lastNameIndex = a(table, "lastName", RealmFieldType.STRING);
            this.streetNameIndex = a(table, "streetName", RealmFieldType.STRING);
            this.streetNumberIndex = a(table, "streetNumber", RealmFieldType.STRING);
            this.districtCodeIndex = a(table, "districtCode", RealmFieldType.STRING);
            this.cityIndex = a(table, "city", RealmFieldType.STRING);
            this.birthDayIndex = a(table, "birthDay", RealmFieldType.DATE);
            this.birthCityIndex = a(table, "birthCity", RealmFieldType.STRING);
            this.emailIndex = a(table, "email", RealmFieldType.STRING);
            this.phoneNumberIndex = a(table, "phoneNumber", RealmFieldType.STRING);
            this.checkedIndex = a(table, "checked", RealmFieldType.BOOLEAN);
            this.genderIntIndex = a(table, "genderInt", RealmFieldType.INTEGER);
            this.genderIndex = a(table, "gender", RealmFieldType.STRING);
        }

        /**
         * The superclass copies its own state using the mutable flag, and a(src, this) then copies
         * the fourteen indexes. Both steps are needed for a complete copy.
         */
        private GeneralDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Produces a copy through the private constructor, which carries over every index from
         * this instance.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new GeneralDataColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to GeneralDataColumnInfo, so any other ColumnInfo subclass
         * causes a ClassCastException. Every index field must be listed here, or copies will keep
         * that index at 0.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GeneralDataColumnInfo src = (GeneralDataColumnInfo) rawSrc;
            final GeneralDataColumnInfo dst = (GeneralDataColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.streetNameIndex = src.streetNameIndex;
            dst.streetNumberIndex = src.streetNumberIndex;
            dst.districtCodeIndex = src.districtCodeIndex;
            dst.cityIndex = src.cityIndex;
            dst.birthDayIndex = src.birthDayIndex;
            dst.birthCityIndex = src.birthCityIndex;
            dst.emailIndex = src.emailIndex;
            dst.phoneNumberIndex = src.phoneNumberIndex;
            dst.checkedIndex = src.checkedIndex;
            dst.genderIntIndex = src.genderIntIndex;
            dst.genderIndex = src.genderIndex;
        }
    }
}

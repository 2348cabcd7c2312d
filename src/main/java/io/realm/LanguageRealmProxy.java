/*
 * Backs a Language object with a row of the "class_Language" table, which has three string
 * columns: id, language and level. The nested ColumnInfo holds the index of each column. A proxy
 * gets its columnInfo and proxyState in a(), which reads them from the context returned by
 * BaseRealm.g_3.get(). The realmGet$/realmSet$ accessors then read and write that row, and id
 * cannot be set on a created object. The static methods check a stored table against the expected
 * layout, copy or insert objects keyed by id, and build unmanaged copies of managed ones.
 */
package io.realm;

import de.ixletec.talenthero.util.view.cvlanguage.Language;

import io.realm.exceptions.RealmException;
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

public final class LanguageRealmProxy extends Language
    implements RealmObjectProxy, LanguageRealmProxyInterface {

    /**
     * Holds the column index of each Language field, resolved from a table by name and type. The
     * count passed to super, the three assignments in the constructor and the copy in a(rawSrc,
     * rawDst) must list the same fields, so adding a field means changing all three together.
     */
    static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        long idIndex;
        long languageIndex;
        long levelIndex;

        ColumnInfo(Table table) {
            super(3);
            idIndex = a(table, "id", RealmFieldType.STRING);
            languageIndex = a(table, "language", RealmFieldType.STRING);
            levelIndex = a(table, "level", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: super handles the base state with the given mutable flag, then a(src,
         * this) copies the three indexes declared in this class.
         */
        private ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo a(boolean mutable) {
            // Returns a new ColumnInfo holding the same three indexes as this one, with the given
            // mutable flag.
            return new ColumnInfo(this, mutable);
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of another
            // model.
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.languageIndex = src.languageIndex;
            dst.levelIndex = src.levelIndex;
        }
    }

    /**
     * Schema expected for Language, built once in the static block and returned by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static final List<String> fieldNames;
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Language");
        // Only id is declared with its first two flags set; language and level both use all-false
        // flags.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("language", RealmFieldType.STRING, false, false, false);
        builder.a("level", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.a();
        // Field names in declaration order, wrapped as an unmodifiable list.
        List<String> names = new ArrayList<String>();
        names.add("id");
        names.add("language");
        names.add("level");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Both fields stay null until a() runs. Every accessor, toString, hashCode and equals
     * dereferences proxyState, so a() must have been called first.
     */
    private ColumnInfo columnInfo;
    private ProxyState<Language> proxyState;

    LanguageRealmProxy() {
        proxyState.f();
    }

    /**
     * Binds this proxy to the current BaseRealm.g_3 context: columnInfo comes from c(), and a new
     * ProxyState is given a(), b(), d() and e() of that context in turn. The null check makes this
     * run once; later calls keep the first binding even if the context has changed since.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.g_3.get();
        this.columnInfo = (ColumnInfo) context.c();
        this.proxyState = new ProxyState<Language>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // proxyState.a().e() runs before each row access here, in the other getters and in the
        // setters outside the proxyState.e() case; the id is read from the row at idIndex.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // While proxyState.e() is true the id is dropped without error. At any other time the
        // method calls proxyState.a().e() and then always throws. That is why copyOrUpdate passes
        // the id to realm.a(...) instead of setting it afterwards.
        if (proxyState.e()) {
            // Ignored while the object is being constructed.
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$language() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.languageIndex);
    }

    public void realmSet$language(String value) {
        // While proxyState.e() is true, the value is written straight through the row's table at
        // row.c(), but only if proxyState.c() is also true; otherwise it is skipped. A null value
        // uses the two-argument b, a non-null value the three-argument form.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.languageIndex, row.c());
            } else {
                row.b().b(columnInfo.languageIndex, row.c(), value);
            }
            return;
        }
        // Outside that state, null goes to c(languageIndex) and any other string goes to
        // a(languageIndex, value), after the same proxyState.a().e() call the getters make.
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.languageIndex);
            return;
        }
        proxyState.b().a(columnInfo.languageIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$level() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.levelIndex);
    }

    public void realmSet$level(String value) {
        // Same two paths as realmSet$language, applied to levelIndex.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.levelIndex, row.c());
            } else {
                row.b().b(columnInfo.levelIndex, row.c(), value);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.levelIndex);
            return;
        }
        proxyState.b().a(columnInfo.levelIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks the stored "class_Language" table against this model and returns its column indexes.
     * At the first mismatch it throws RealmMigrationNeededException, carrying sharedRealm.a(). The
     * order is fixed: table present, column count, key on id, then for each field its presence,
     * STRING type and table.a(index) being true. id must also pass table.h.
     */
    public static LanguageRealmProxy.ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Language")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "The 'Language' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Language");
        final long columnCount = table.a();
        // Exactly three columns passes and fewer always fails. More fails only when
        // allowExtraColumns is false. Example: 4 columns with allowExtraColumns true logs
        // "expected 3 but was 4" and the checks go on.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column, extra ones included, from name to type, so the field checks below
        // find fields by name and not by position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the key checks so that idIndex can be compared with the column the table
        // reports from table.b().
        final LanguageRealmProxy.ColumnInfo columnInfo = new LanguageRealmProxy.ColumnInfo(table);

        if (!table.c()) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The column from table.b() must be the one resolved for id; otherwise the message names
        // the column currently reported, via table.b(table.b()).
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
        // Only id has this table.h check; language and level are not checked for it.
        if (!table.h(table.b("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("language")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'language' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("language") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'language' in existing Realm file.");
        }
        if (!table.a(columnInfo.languageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'language' is required. Either set @Required to field 'language' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("level")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'level' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("level") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'level' in existing Realm file.");
        }
        if (!table.a(columnInfo.levelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'level' is required. Either set @Required to field 'level' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after every check has passed.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Language";
    }

    @SuppressWarnings("cast")
    public static Language copyOrUpdate(Realm realm, Language object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm has a different c_3 is rejected before any other step.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().c_3 != realm.c_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.g_3.get();
        // A cache hit returns the earlier result without copying fields again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Language) cachedRealmObject;
        }
        Language realmObject = null;
        if (update) {
            Table table = realm.c(Language.class);
            long pkColumnIndex = table.b();
            String value = ((LanguageRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            // A null id is looked up with table.i and a non-null one with table.a. The value -1
            // means no row, which sets update to false so the object is created further down
            // instead.
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // objectContext.a(...) is called before new LanguageRealmProxy(), and
                // objectContext.f() runs in finally, so the context is set only around the
                // construction, even if it throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.f.b(Language.class), false, Collections.<String> emptyList());
                    realmObject = new LanguageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            // The update path copies only language and level onto the found row; id is left alone
            // because the row was found by that very id.
            LanguageRealmProxyInterface realmObjectTarget = (LanguageRealmProxyInterface) realmObject;
            LanguageRealmProxyInterface realmObjectSource = (LanguageRealmProxyInterface) object;
            realmObjectTarget.realmSet$language(realmObjectSource.realmGet$language());
            realmObjectTarget.realmSet$level(realmObjectSource.realmGet$level());
        } else {
            realmObject = (Language) cache.get(object);
            if (realmObject != null) {
                return realmObject;
            } else {
                // The id is passed into realm.a(...) along with the new object. The result is
                // cached before the fields are copied, so a repeat of object within the same cache
                // resolves to this instance.
                realmObject = (Language) realm.a(Language.class, ((LanguageRealmProxyInterface) object).realmGet$id(), false, Collections.<String>emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                LanguageRealmProxyInterface realmObjectSource = (LanguageRealmProxyInterface) object;
                LanguageRealmProxyInterface realmObjectCopy = (LanguageRealmProxyInterface) realmObject;

                realmObjectCopy.realmSet$language(realmObjectSource.realmGet$language());
                realmObjectCopy.realmSet$level(realmObjectSource.realmGet$level());
            }
        }
        return realmObject;
    }

    /**
     * Writes object into the table without building a proxy and returns its row index. A row with
     * the same id is reused and overwritten; otherwise OsObject.b(table, primaryKeyValue) adds
     * one. An object already in a realm with equal f() is not written, and its current row index
     * b().c() is returned.
     */
    public static long insert(Realm realm, Language object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(Language.class);
        long tableNativePtr = table.getNativePtr();
        LanguageRealmProxy.ColumnInfo columnInfo = (LanguageRealmProxy.ColumnInfo) realm.f.b(Language.class);
        long pkColumnIndex = table.b();
        String primaryKeyValue = ((LanguageRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.b(table, primaryKeyValue);
        }
        // The cache records source to row index before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$language = ((LanguageRealmProxyInterface)object).realmGet$language();
        // A null string is stored through nativeSetNull, and any other string through
        // nativeSetString; level below follows the same rule.
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$level = ((LanguageRealmProxyInterface)object).realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged Language carrying the current id, language and level. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth. Example: with maxDepth 0,
     * currentDepth 0 still copies but currentDepth 1 returns null.
     */
    public static Language createDetachedCopy(Language realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Language unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        // Example: an object cached at depth 2 and met again at depth 1 keeps the same instance;
        // its depth drops to 1 and its fields are copied again. Met at depth 3 instead, the cached
        // instance is returned untouched.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Language) cachedObject.b;
            } else {
                unmanagedObject = (Language) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new Language();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        LanguageRealmProxyInterface unmanagedCopy = (LanguageRealmProxyInterface) unmanagedObject;
        LanguageRealmProxyInterface realmSource = (LanguageRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Example: id "a", language null and level "b" give Language =
        // proxy[{id:a},{language:null},{level:b}]; an invalid object gives only the fixed text
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Language = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState bound in a(), which is null until a() has run.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Mixes realmName, tableName and rowIndex with 17 and 31. These are the same three values
     * equals compares, so equal proxies hash alike. The row index is folded to 32 bits by XOR of
     * its halves: 2^32 + 1 folds to 0, and 5 stays 5.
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
     * Equal only to another LanguageRealmProxy with the same a().f(), the same table f() and the
     * same row c(); two nulls count as equal. The id, language and level values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LanguageRealmProxy aLanguage = (LanguageRealmProxy) o;

        String path = proxyState.a().f();
        String otherPath = aLanguage.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().f();
        String otherTableName = aLanguage.proxyState.b().b().f();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aLanguage.proxyState.b().c()) return false;

        return true;
    }

}

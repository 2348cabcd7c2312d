/*
 * Backs a SearchSubscriptionManager with a stored row, so that its id, isBadge flag and list of
 * RealmString links are read and written through proxyState using the column indices held in
 * SearchSubscriptionManagerColumnInfo. validateTable checks an existing table against the expected
 * three-column layout and builds that column info. copyOrUpdate, copy and update move an object
 * into a Realm, matching rows by id, while insert writes one through native table calls and
 * createDetachedCopy builds an unmanaged copy down to a set depth. These copy paths share a
 * caller-supplied cache keyed by source object, so an object reached twice is handled once. The
 * accessors dereference columnInfo and proxyState, so they work only after a() has filled both
 * from the thread-local object context.
 */
package io.realm;

import de.ixletec.talenthero.data.model.RealmString;
import de.ixletec.talenthero.util.SearchSubscriptionManager;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

public final class SearchSubscriptionManagerProxy extends SearchSubscriptionManager
        implements SearchSubscriptionManagerInterface, RealmObjectProxy {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller receives the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("isBadge");
        fieldNames.add("subscriptionList");
        // The unmodifiable wrapper throws UnsupportedOperationException on any attempt to change
        // the list, which keeps the order id, isBadge, subscriptionList fixed.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private SearchSubscriptionManagerColumnInfo columnInfo;
    private ProxyState<SearchSubscriptionManager> proxyState;
    /**
     * Caches the RealmList wrapper built on first access, so later reads of subscriptionList
     * return the same instance instead of building a new one.
     */
    private RealmList<RealmString> subscriptionListRealmList;

    SearchSubscriptionManagerProxy() {
        proxyState.f();
    }

    @Override
    public final void a() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SearchSubscriptionManagerColumnInfo) context.c();
        this.proxyState = new ProxyState<SearchSubscriptionManager>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public final long realmGet$id() {
        proxyState.a().e();
        // Reads the id column of the backing row through the column index that a() stored in
        // columnInfo.
        return (long) proxyState.b().f(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(long value) {
        // When proxyState.e() is true the call returns without writing. Otherwise it always
        // throws, so the id of an existing row can only be fixed when the row is created, as copy
        // does by passing the id to realm.a.
        if (proxyState.e()) {
            // The primary key may only be set while the object is under construction.
            return;
        }

        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final boolean realmGet$isBadge() {
        proxyState.a().e();
        return (boolean) proxyState.b().g(columnInfo.isBadgeIndex);
    }

    @Override
    public final void realmSet$isBadge(boolean value) {
        // Under proxyState.e() the value is written straight to the row's table, and only when
        // proxyState.c() is also true; otherwise the call silently does nothing.
        if (proxyState.e()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.isBadgeIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().e();
        // The normal path writes the flag through the row, after the same proxyState.a().e() call
        // that each accessor makes first.
        proxyState.b().a(columnInfo.isBadgeIndex, (boolean) value);
    }

    @Override
    public final RealmList<RealmString> realmGet$subscriptionList() {
        proxyState.a().e();
        // use the cached value if available
        if (subscriptionListRealmList != null) {
            return subscriptionListRealmList;
        } else {
            // The LinkView for the list column is wrapped in a RealmList together with
            // proxyState.a(), and the wrapper is stored in subscriptionListRealmList before it is
            // returned.
            LinkView linkView = proxyState.b().n(columnInfo.subscriptionListIndex);
            subscriptionListRealmList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.a());
            return subscriptionListRealmList;
        }
    }

    @Override
    public final void realmSet$subscriptionList(RealmList<RealmString> value) {
        if (proxyState.e()) {
            // Under proxyState.e(), the call is dropped when proxyState.c() is false or when
            // proxyState.d() already names subscriptionList.
            if (!proxyState.c() || proxyState.d().contains("subscriptionList")) {
                return;
            }
            // A non-null list for which value.b() is false is rebuilt: null and already managed
            // items are kept as they are, and each other item is replaced by what realm.a returns
            // for it, so the loop below sees the converted items.
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.subscriptionListIndex);
        // The existing links are cleared before the new value is checked, so passing null leaves
        // an empty list rather than the old one.
        links.a();
        if (value == null) {
            return;
        }
        // Each element must be a valid managed object from the same Realm as this object, or
        // IllegalArgumentException is thrown. Because the list was already cleared, a failure
        // partway leaves only the elements added before the bad one.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).d().b().c());
        }
    }

    /**
     * Describes the three fields in the same names, types and order that validateTable checks,
     * with subscriptionList declared as a LIST of RealmString.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchSubscriptionManager");
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("isBadge", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("subscriptionList", RealmFieldType.LIST, "RealmString");
        return builder.a();
    }

      public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
      }

    /**
     * Checks run in a fixed order and the first mismatch throws RealmMigrationNeededException: the
     * table must exist and have at least three columns, id must be the primary key, INTEGER,
     * non-null and indexed, isBadge must be a non-null BOOLEAN, and subscriptionList must be a
     * LIST whose link target is the RealmString table.
     */
    public static SearchSubscriptionManagerColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
          if (!sharedRealm.a("class_SearchSubscriptionManager")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "The 'SearchSubscriptionManager' class is missing from the schema for this Realm.");
          }
          Table table = sharedRealm.b("class_SearchSubscriptionManager");
          final long columnCount = table.a();
          // For example, two columns always throw, while four columns throw unless
          // allowExtraColumns is true, in which case the count is only logged and validation goes
          // on.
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
          // The name-to-type map covers every column, extra ones included, so the lookups below
          // find the expected fields by name wherever they sit in the table.
          Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
          for (long i = 0; i < columnCount; i++) {
              columnTypes.put(table.b(i), table.c(i));
          }

          // Column indices are resolved from the table before the primary key checks, because the
          // id check compares the table's primary key column with idIndex.
          final SearchSubscriptionManagerColumnInfo columnInfo = new SearchSubscriptionManagerColumnInfo(table);

          if (!table.c()) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
          }
          if (table.b() != columnInfo.idIndex) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Primary Key annotation definition was changed, from field " + table.b(table.b()) + " to field id");
          }
          if (!columnTypes.containsKey("id")) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
          }
          if (columnTypes.get("id") != RealmFieldType.INTEGER) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'long' for field 'id' in existing Realm file.");
          }
          if (table.a(columnInfo.idIndex)) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
          }
          if (!table.h(table.b("id"))) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
          }
          if (!columnTypes.containsKey("isBadge")) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'isBadge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
          }
          if (columnTypes.get("isBadge") != RealmFieldType.BOOLEAN) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'boolean' for field 'isBadge' in existing Realm file.");
          }
          if (table.a(columnInfo.isBadgeIndex)) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'isBadge' does support null values in the existing Realm file. Use corresponding boxed type for field 'isBadge' or migrate using RealmObjectSchema.setNullable().");
          }
          if (!columnTypes.containsKey("subscriptionList")) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'subscriptionList'");
          }
          if (columnTypes.get("subscriptionList") != RealmFieldType.LIST) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'RealmString' for field 'subscriptionList'");
          }
          if (!sharedRealm.a("class_RealmString")) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class 'class_RealmString' for field 'subscriptionList'");
          }
          Table realmStringTable = sharedRealm.b("class_RealmString");
          // The link target of the list column is compared with the RealmString table itself, so a
          // list linking to any other class is rejected even when the column type is LIST.
          if (!table.d(columnInfo.subscriptionListIndex).a(realmStringTable)) {
              throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmList type for field 'subscriptionList': '" + table.d(columnInfo.subscriptionListIndex).f() + "' expected - was '" + realmStringTable.f() + "'");
          }
          return columnInfo;
    }

    public static String getTableName() {
        return "class_SearchSubscriptionManager";
    }

    /**
     * An object whose proxy already has a Realm is checked first: a Realm on another thread is
     * rejected, and when f() of its Realm equals f() of the target the object is returned
     * unchanged.
     */
    public static SearchSubscriptionManager copyOrUpdate(Realm realm, SearchSubscriptionManager object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.d().a() != null) {
                BaseRealm baseRealm = realmObjectProxy.d().a();
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.f().equals(realm.f())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this pass returns its earlier copy, which keeps repeated
        // and circular references pointing at a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchSubscriptionManager) cachedRealmObject;
        }

        SearchSubscriptionManagerProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.c(SearchSubscriptionManager.class);
            long pkColumnIndex = table.b();
            // With update requested, the row is looked up by id, and -1 means no row has that key.
            // In that case update is switched off and the object is copied as new instead.
            long rowIndex = table.c(pkColumnIndex, ((SearchSubscriptionManagerInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // The object context is filled before the proxy is constructed and cleared in
                    // finally, so the new proxy can be set up from it and the context is reset
                    // even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.f.b(SearchSubscriptionManager.class), false, Collections.<String>emptyList());
                    realmObjectCopy = new SearchSubscriptionManagerProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.f();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            // The proxy is cached before update runs, so links back to this object inside its list
            // resolve to the same row.
            return update(realm, realmObjectCopy, object, cache);
        } else {
            return copy(realm, object, cache);
        }
    }

    private static SearchSubscriptionManager copy(Realm realm, SearchSubscriptionManager newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchSubscriptionManager) cachedRealmObject;
        } else {
            // The row is created with the source id already set, because the id setter refuses to
            // change it afterwards.
            SearchSubscriptionManager realmObject = realm.a(SearchSubscriptionManager.class, ((SearchSubscriptionManagerInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // The new object is cached before its list is filled, so a RealmString path leading
            // back here reuses this copy instead of recursing.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            SearchSubscriptionManagerInterface realmObjectSource = (SearchSubscriptionManagerInterface) newObject;
            SearchSubscriptionManagerInterface realmObjectCopy = (SearchSubscriptionManagerInterface) realmObject;

            realmObjectCopy.realmSet$isBadge(realmObjectSource.realmGet$isBadge());

            RealmList<RealmString> subscriptionListRealmList = realmObjectSource.realmGet$subscriptionList();
            if (subscriptionListRealmList != null) {
                RealmList<RealmString> subscriptionListRealmList_1 = realmObjectCopy.realmGet$subscriptionList();
                // Items already in the cache are linked directly, and the rest go through
                // RealmStringProxy.copyOrUpdate, which adds them to the same cache.
                for (int j = 0; j < subscriptionListRealmList.size(); j++) {
                    RealmString subscriptionListItem = subscriptionListRealmList.b(j);

                    RealmString cacherealmstringitem0 = (RealmString) cache.get(subscriptionListItem);
                    if (cacherealmstringitem0 != null) {
                        subscriptionListRealmList_1.a(cacherealmstringitem0);
                    } else {
                        subscriptionListRealmList_1.a(RealmStringProxy.copyOrUpdate(realm, subscriptionListItem, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    public static long insert(Realm realm, SearchSubscriptionManager object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm whose f() matches this one is not written again;
        // the value its row gives through c() is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(SearchSubscriptionManager.class);
        long tableNativePtr = table.getNativePtr();
        SearchSubscriptionManagerColumnInfo columnInfo = (SearchSubscriptionManagerColumnInfo) realm.f.b(SearchSubscriptionManager.class);
        long pkColumnIndex = table.b();
        long rowIndex;
        Object primaryKeyValue = ((SearchSubscriptionManagerInterface) object).realmGet$id();
        // The id is boxed here, and the row is found by id through the native call, which yields
        // -1 when no row matches.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SearchSubscriptionManagerInterface) object).realmGet$id());
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            // No row matched the id, so a new row is created for it, and its index is used for the
            // writes below.
            rowIndex = OsObject.b(table, ((SearchSubscriptionManagerInterface) object).realmGet$id());
        }
        // The row index is cached before the list is written, so a list item leading back to this
        // object gets the existing index instead of a second insert.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBadgeIndex, rowIndex, ((SearchSubscriptionManagerInterface)object).realmGet$isBadge(), false);

        long subscriptionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.subscriptionListIndex, rowIndex);
        // The native link list is cleared before it is refilled, so inserting an object that
        // already has a row replaces its links instead of appending to them.
        LinkView.nativeClear(subscriptionListNativeLinkViewPtr);
        RealmList<RealmString> subscriptionListRealmList = ((SearchSubscriptionManagerInterface)object).realmGet$subscriptionList();
        if (subscriptionListRealmList != null) {
            for (RealmString subscriptionListItem : subscriptionListRealmList) {
                Long cacheItemIndexsubscriptionList = cache.get(subscriptionListItem);
                if (cacheItemIndexsubscriptionList == null) {
                    // Items not yet in the cache are inserted through RealmStringProxy.insert,
                    // which returns the row index that is then linked.
                    cacheItemIndexsubscriptionList = RealmStringProxy.insert(realm, subscriptionListItem, cache);
                }
                LinkView.nativeAdd(subscriptionListNativeLinkViewPtr, cacheItemIndexsubscriptionList);
            }
        }

        return rowIndex;
    }

    public static SearchSubscriptionManager createDetachedCopy(SearchSubscriptionManager realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The copy starts at depth 0.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchSubscriptionManager unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SearchSubscriptionManager();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (SearchSubscriptionManager) cachedObject.b;
            } else {
                unmanagedObject = (SearchSubscriptionManager) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        SearchSubscriptionManagerInterface unmanagedCopy = (SearchSubscriptionManagerInterface) unmanagedObject;
        SearchSubscriptionManagerInterface realmSource = (SearchSubscriptionManagerInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isBadge(realmSource.realmGet$isBadge());

        // Deep copy of subscriptionList
        if (maxDepth == 0) {
            unmanagedCopy.realmSet$subscriptionList(null);
        } else {
            RealmList<RealmString> managedsubscriptionListList = realmSource.realmGet$subscriptionList();
            RealmList<RealmString> unmanagedsubscriptionListList = new RealmList<RealmString>();
            // The empty list is attached before it is filled, so the unmanaged copy holds the same
            // list the loop adds to.
            unmanagedCopy.realmSet$subscriptionList(unmanagedsubscriptionListList);
            int nextDepth = 1;
            int size = managedsubscriptionListList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringProxy.createDetachedCopy(managedsubscriptionListList.b(i), nextDepth, maxDepth, cache);
                unmanagedsubscriptionListList.a(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Only isBadge and the list are copied, because the target row was found by the same id. The
     * target list is cleared first, so it ends up holding exactly the source items, or nothing
     * when the source list is null.
     */
    private static SearchSubscriptionManager update(Realm realm, SearchSubscriptionManager realmObject, SearchSubscriptionManager newObject, Map<RealmModel, RealmObjectProxy> cache) {
        SearchSubscriptionManagerInterface realmObjectTarget = (SearchSubscriptionManagerInterface) realmObject;
        SearchSubscriptionManagerInterface realmObjectSource = (SearchSubscriptionManagerInterface) newObject;
        realmObjectTarget.realmSet$isBadge(realmObjectSource.realmGet$isBadge());
        RealmList<RealmString> subscriptionListRealmList = realmObjectSource.realmGet$subscriptionList();
        RealmList<RealmString> subscriptionListRealmList_1 = realmObjectTarget.realmGet$subscriptionList();
        subscriptionListRealmList_1.clear();
        if (subscriptionListRealmList != null) {
            for (int i = 0; i < subscriptionListRealmList.size(); i++) {
                RealmString subscriptionListItem = subscriptionListRealmList.b(i);
                RealmString cacherealmstringitem0 = (RealmString) cache.get(subscriptionListItem);
                if (cacherealmstringitem0 != null) {
                    subscriptionListRealmList_1.a(cacherealmstringitem0);
                } else {
                    subscriptionListRealmList_1.a(RealmStringProxy.copyOrUpdate(realm, subscriptionListItem, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public final String toString() {
        // An invalid object returns a fixed text without reading any field, since every getter
        // below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id 7, isBadge true and two list entries give SearchSubscriptionManager =
        // proxy[{id:7},{isBadge:true},{subscriptionList:RealmList<RealmString>[2]}]; the list
        // appears only as its size.
        StringBuilder stringBuilder = new StringBuilder("SearchSubscriptionManager = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isBadge");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isBadge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subscriptionList");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$subscriptionList().size()).append("]");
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
        // The hash combines f() of the Realm, f() of the row's table and the row value from c(),
        // so it matches equals, which compares the same three values.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().f();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row value is folded to an int by XOR of its high and low halves; for row 5
        // the high half is 0, so 5 is added after multiplying by 31.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another SearchSubscriptionManagerProxy can be equal, and equality means the same
        // f() of the Realm, table name and row value, with matching nulls counted as equal.
        if (getClass() != o.getClass()) return false;

        SearchSubscriptionManagerProxy aSearchSubscriptionManager = (SearchSubscriptionManagerProxy)o;

        String path = proxyState.a().f();
        String otherPath = aSearchSubscriptionManager.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().f();
        String otherTableName = aSearchSubscriptionManager.proxyState.b().b().f();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aSearchSubscriptionManager.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds the table column index of each of the three fields. The constructor resolves them by
     * name and type, and both copy methods must carry every index, so a new field has to be added
     * in all three places.
     */
    static final class SearchSubscriptionManagerColumnInfo extends ColumnInfo {
        long idIndex;
        long isBadgeIndex;
        long subscriptionListIndex;

        SearchSubscriptionManagerColumnInfo(Table table) {
            // The capacity 3 matches the three columns registered below.
            super(3);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.isBadgeIndex = addColumnDetails(table, "isBadge", RealmFieldType.BOOLEAN);
            this.subscriptionListIndex = addColumnDetails(table, "subscriptionList", RealmFieldType.LIST);
        }

        private SearchSubscriptionManagerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor copies the shared state, and copy(src, this) then carries over
            // the three index fields that only this class holds.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Each call returns a new instance with the given mutability and the same three
            // indices.
            return new SearchSubscriptionManagerColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SearchSubscriptionManagerColumnInfo src = (SearchSubscriptionManagerColumnInfo) rawSrc;
            final SearchSubscriptionManagerColumnInfo dst = (SearchSubscriptionManagerColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.isBadgeIndex = src.isBadgeIndex;
            dst.subscriptionListIndex = src.subscriptionListIndex;
        }
    }
}

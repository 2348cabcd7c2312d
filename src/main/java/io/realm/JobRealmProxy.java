/*
 * Maps the Job model onto a table named class_Job. Each field accessor reads or writes one column
 * of the row held in proxyState, using column positions resolved once into a JobColumnInfo. A
 * static schema description and validateTable check that an existing table has the 15 expected
 * columns, with matching types, before those positions are used. copyOrUpdate, copy, update and
 * insert move an ordinary Job into the store, while createDetachedCopy builds a plain Job back out
 * of it up to a depth limit. Each of these threads one cache map through the work, so an object
 * reached twice is handled once. The industry list links to RealmString rows, and
 * RealmStringRealmProxy handles its elements.
 */
package io.realm;

import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.RealmString;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each instance stands for one stored row. Every accessor depends on columnInfo and proxyState,
 * which a() fills in, so both must be set before the first field access. Equality and hashing go
 * by row identity, not by field values.
 */
public final class JobRealmProxy extends Job
        implements RealmObjectProxy, JobRealmProxyInterface {

    /**
     * Holds the column position of each of the 15 persisted fields, in the same order as the
     * schema builder and FIELD_NAMES. Every accessor passes one of these positions to the row.
     * Adding or removing a field means changing every one of these lists together, along with the
     * counts of 15 passed to super and checked in validateTable.
     */
    static final class JobColumnInfo extends ColumnInfo {
        /**
         * Position of the primary key column. validateTable also requires it to equal table.b()
         * for the table.
         */
        long idIndex;
        long companyNameIndex;
        long companyIdIndex;
        long titleIndex;
        /**
         * Position of the only DATE column. Its accessors use the Date overloads and a separate
         * null test.
         */
        long modifiedDateIndex;
        long workRegionIndex;
        long logoLinkIndex;
        long adTypeIndex;
        long advertiserIdIndex;
        long companyTypeIndex;
        long brandingBackgroundColorIndex;
        long industryIndex;
        long statusIndex;
        /**
         * The status, applied and favorited positions are the three primitive columns, which have
         * no null branch in their setters.
         */
        long appliedIndex;
        long favoritedIndex;

        /**
         * Looks up each column by name and expected type through a(table, name, type). The 15
         * given to super matches the number of positions filled below.
         */
        JobColumnInfo(Table table) {
            super(15);
            this.idIndex = this.a(table, "id", RealmFieldType.STRING);
            this.companyNameIndex = this.a(table, "companyName", RealmFieldType.STRING);
            this.companyIdIndex = this.a(table, "companyId", RealmFieldType.STRING);
            this.titleIndex = this.a(table, "title", RealmFieldType.STRING);
            this.modifiedDateIndex = this.a(table, "modifiedDate", RealmFieldType.DATE);
            this.workRegionIndex = this.a(table, "workRegion", RealmFieldType.STRING);
            this.logoLinkIndex = this.a(table, "logoLink", RealmFieldType.STRING);
            this.adTypeIndex = this.a(table, "adType", RealmFieldType.STRING);
            this.advertiserIdIndex = this.a(table, "advertiserId", RealmFieldType.STRING);
            this.companyTypeIndex = this.a(table, "companyType", RealmFieldType.STRING);
            this.brandingBackgroundColorIndex = this.a(table, "brandingBackgroundColor", RealmFieldType.STRING);
            this.industryIndex = this.a(table, "industry", RealmFieldType.LIST);
            this.statusIndex = this.a(table, "status", RealmFieldType.INTEGER);
            this.appliedIndex = this.a(table, "applied", RealmFieldType.BOOLEAN);
            this.favoritedIndex = this.a(table, "favorited", RealmFieldType.BOOLEAN);
        }

        /**
         * Builds a copy through super(src, mutable), then copies all 15 positions across with
         * a(src, this).
         */
        private JobColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new JobColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            JobColumnInfo columnInfo = (JobColumnInfo)src;
            JobColumnInfo otherInfo = (JobColumnInfo)dst;
            otherInfo.idIndex = columnInfo.idIndex;
            otherInfo.companyNameIndex = columnInfo.companyNameIndex;
            otherInfo.companyIdIndex = columnInfo.companyIdIndex;
            otherInfo.titleIndex = columnInfo.titleIndex;
            otherInfo.modifiedDateIndex = columnInfo.modifiedDateIndex;
            otherInfo.workRegionIndex = columnInfo.workRegionIndex;
            otherInfo.logoLinkIndex = columnInfo.logoLinkIndex;
            otherInfo.adTypeIndex = columnInfo.adTypeIndex;
            otherInfo.advertiserIdIndex = columnInfo.advertiserIdIndex;
            otherInfo.companyTypeIndex = columnInfo.companyTypeIndex;
            otherInfo.brandingBackgroundColorIndex = columnInfo.brandingBackgroundColorIndex;
            otherInfo.industryIndex = columnInfo.industryIndex;
            otherInfo.statusIndex = columnInfo.statusIndex;
            otherInfo.appliedIndex = columnInfo.appliedIndex;
            otherInfo.favoritedIndex = columnInfo.favoritedIndex;
        }
    }

    /**
     * Built once in the static block and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Field names in declaration order, wrapped so that any attempt to modify the list throws
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Filled in a() from the context object. Getters and setters read their column positions from
     * here, so it must be set before any access.
     */
    private JobColumnInfo columnInfo;
    private ProxyState<Job> proxyState;
    /**
     * Holds the RealmList built on the first call to realmGet$industry, so later calls hand back
     * that same instance.
     */
    private RealmList<RealmString> industryList;

    static {
        // Describes the expected table. id is the only entry with its first two flags set,
        // matching validateTable's primary-key and index checks. Only status, applied and
        // favorited set the last flag, matching the checks that those three columns fail
        // table.a(index). industry is declared as a list of RealmString rows.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Job");
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("companyName", RealmFieldType.STRING, false, false, false);
        builder.a("companyId", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("modifiedDate", RealmFieldType.DATE, false, false, false);
        builder.a("workRegion", RealmFieldType.STRING, false, false, false);
        builder.a("logoLink", RealmFieldType.STRING, false, false, false);
        builder.a("adType", RealmFieldType.STRING, false, false, false);
        builder.a("advertiserId", RealmFieldType.STRING, false, false, false);
        builder.a("companyType", RealmFieldType.STRING, false, false, false);
        builder.a("brandingBackgroundColor", RealmFieldType.STRING, false, false, false);
        builder.a("industry", RealmFieldType.LIST, "RealmString");
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("applied", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("favorited", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.a();
        // Uses the same names in the same order as the builder above and the JobColumnInfo
        // lookups.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("companyName");
        fieldNames.add("companyId");
        fieldNames.add("title");
        fieldNames.add("modifiedDate");
        fieldNames.add("workRegion");
        fieldNames.add("logoLink");
        fieldNames.add("adType");
        fieldNames.add("advertiserId");
        fieldNames.add("companyType");
        fieldNames.add("brandingBackgroundColor");
        fieldNames.add("industry");
        fieldNames.add("status");
        fieldNames.add("applied");
        fieldNames.add("favorited");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    JobRealmProxy() {
        this.proxyState.f();
    }

    @Override
    public final void a() {
        if(this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.g_3.get();
            // The context's c() result is cast to JobColumnInfo, so it has to have been produced
            // for this model.
            this.columnInfo = (JobColumnInfo)context.c();
            this.proxyState = new ProxyState(this);
            this.proxyState.a(context.a());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
            this.proxyState.a(context.e());
        }
    }

    /**
     * Each getter calls proxyState.a().e() before touching the row, then reads the column at the
     * position stored in columnInfo. String getters return whatever k(index) yields, with no
     * separate null test.
     */
    public final String realmGet$id() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.idIndex);
    }

    public final void realmSet$id(String value) {
        // The primary key may only be set while the object is being constructed.
        if(!this.proxyState.e()) {
            // On this path the exception is thrown for every value, even one equal to the current
            // id. When proxyState.e() is true the method returns without writing anything. The id
            // is supplied when the row is created instead, as copy does through realm.a(Job.class,
            // id, ...).
            this.proxyState.a().e();
            throw new RealmException("Primary key field \'id\' cannot be changed after object was created.");
        }
    }

    /**
     * Same read pattern as realmGet$id, against the companyName position.
     */
    public final String realmGet$companyName() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.companyNameIndex);
    }

    /**
     * Setters follow one pattern with two paths. When proxyState.e() is true, they write only if
     * proxyState.c() is also true, going through row.b() with the row index from row.c(); if c()
     * is false, the call does nothing. Otherwise they run proxyState.a().e() first and write
     * through the row itself. On both paths null goes to a separate call rather than being passed
     * on as a string.
     */
    public final void realmSet$companyName(String value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    // The null case uses the two-argument b(index, rowIndex); a value uses the
                    // three-argument overload.
                    row.b().b(this.columnInfo.companyNameIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.companyNameIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                // On the direct path null goes to c(index) and a value goes to a(index, value).
                this.proxyState.b().c(this.columnInfo.companyNameIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.companyNameIndex, value);
            }
        }
    }

    /**
     * Reads the companyId column the same way as the other string getters.
     */
    public final String realmGet$companyId() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.companyIdIndex);
    }

    /**
     * Same two-path pattern as realmSet$companyName, writing the companyId position.
     */
    public final void realmSet$companyId(String value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.b().b(this.columnInfo.companyIdIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.companyIdIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().c(this.columnInfo.companyIdIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.companyIdIndex, value);
            }
        }
    }

    /**
     * Reads the title column the same way as the other string getters.
     */
    public final String realmGet$title() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.titleIndex);
    }

    /**
     * Same two-path pattern as realmSet$companyName, writing the title position.
     */
    public final void realmSet$title(String value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.b().b(this.columnInfo.titleIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.titleIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().c(this.columnInfo.titleIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Date cells are tested with b(index) first and yield null when that is true; only otherwise
     * is j(index) read. A null stored through the setter therefore comes back as null rather than
     * as a Date.
     */
    public final Date realmGet$modifiedDate() {
        this.proxyState.a().e();
        return this.proxyState.b().b(this.columnInfo.modifiedDateIndex)?null:this.proxyState.b().j(this.columnInfo.modifiedDateIndex);
    }

    /**
     * Same two paths as the string setters, but non-null dates go through the a(...) overload on
     * the table instead of b(...).
     */
    public final void realmSet$modifiedDate(Date value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.b().b(this.columnInfo.modifiedDateIndex, row.c());
                } else {
                    row.b().a(this.columnInfo.modifiedDateIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().c(this.columnInfo.modifiedDateIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.modifiedDateIndex, value);
            }
        }
    }

    /**
     * Reads the workRegion column the same way as the other string getters.
     */
    public final String realmGet$workRegion() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.workRegionIndex);
    }

    /**
     * Same two-path pattern as realmSet$companyName, writing the workRegion position.
     */
    public final void realmSet$workRegion(String value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.b().b(this.columnInfo.workRegionIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.workRegionIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().c(this.columnInfo.workRegionIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.workRegionIndex, value);
            }
        }
    }

    public final String realmGet$logoLink() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.logoLinkIndex);
    }

    /**
     * Same two-path pattern as realmSet$companyName, writing the logoLink position.
     */
    public final void realmSet$logoLink(String value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.b().b(this.columnInfo.logoLinkIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.logoLinkIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().c(this.columnInfo.logoLinkIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.logoLinkIndex, value);
            }
        }
    }

    public final String realmGet$adType() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.adTypeIndex);
    }

    /**
     * Same two-path pattern as realmSet$companyName, writing the adType position.
     */
    public final void realmSet$adType(String value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.b().b(this.columnInfo.adTypeIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.adTypeIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().c(this.columnInfo.adTypeIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.adTypeIndex, value);
            }
        }
    }

    public final String realmGet$advertiserId() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.advertiserIdIndex);
    }

    /**
     * Same two-path pattern as realmSet$companyName, writing the advertiserId position.
     */
    public final void realmSet$advertiserId(String value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.b().b(this.columnInfo.advertiserIdIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.advertiserIdIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().c(this.columnInfo.advertiserIdIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.advertiserIdIndex, value);
            }
        }
    }

    public final String realmGet$companyType() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.companyTypeIndex);
    }

    /**
     * Same two-path pattern as realmSet$companyName, writing the companyType position.
     */
    public final void realmSet$companyType(String value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.b().b(this.columnInfo.companyTypeIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.companyTypeIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().c(this.columnInfo.companyTypeIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.companyTypeIndex, value);
            }
        }
    }

    public final String realmGet$brandingBackgroundColor() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.brandingBackgroundColorIndex);
    }

    /**
     * Same two-path pattern as realmSet$companyName, writing the brandingBackgroundColor position.
     */
    public final void realmSet$brandingBackgroundColor(String value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.b().b(this.columnInfo.brandingBackgroundColorIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.brandingBackgroundColorIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().c(this.columnInfo.brandingBackgroundColorIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.brandingBackgroundColorIndex, value);
            }
        }
    }

    /**
     * Builds the RealmList lazily from the link view at industryIndex, tied to proxyState.a(), and
     * keeps it in industryList. Later calls skip the link view lookup and return the cached
     * instance. Unlike the other getters, it never returns null once it has been called on a row.
     */
    public final RealmList<RealmString> realmGet$industry() {
        this.proxyState.a().e();
        RealmList<RealmString> list;
        if(this.industryList != null) {
            list = this.industryList;
        } else {
            Class elementClass = RealmString.class;
            LinkView linkView = this.proxyState.b().n(this.columnInfo.industryIndex);
            this.industryList = new RealmList(elementClass, linkView, this.proxyState.a());
            list = this.industryList;
        }

        return list;
    }

    /**
     * Replaces the whole set of links. When proxyState.e() is true, the write goes ahead only if
     * c() is true and the name "industry" is absent from d(); otherwise the method returns with no
     * change.
     */
    public final void realmSet$industry(RealmList<RealmString> value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c() && !this.proxyState.d().contains("industry")) {
                // Unmanaged elements are copied into the Realm before linking.
                if(value != null && !value.b()) {
                    // The cast means this path expects proxyState.a() to be a Realm. Null items
                    // and items already managed are added unchanged; every other item is replaced
                    // by what realm.a(item) returns. The caller's list is not edited; value is
                    // simply pointed at the new list.
                    Realm realm = (Realm)this.proxyState.a();
                    RealmList managedList = new RealmList();
                    Iterator iterator = value.iterator();

                    while(iterator.hasNext()) {
                        RealmString item = (RealmString)iterator.next();
                        if(item != null && !RealmObject.isManaged(item)) {
                            managedList.a((RealmString)realm.a(item));
                        } else {
                            managedList.a(item);
                        }
                    }

                    value = managedList;
                }
            } else {
                return;
            }
        }

        // Both paths meet here. The existing links are cleared first, so passing null or an empty
        // list leaves industry empty.
        this.proxyState.a().e();
        LinkView linkView = this.proxyState.b().n(this.columnInfo.industryIndex);
        linkView.a();
        if(value != null) {
            Iterator valueIterator = value.iterator();

            while(valueIterator.hasNext()) {
                RealmModel element = (RealmModel)valueIterator.next();
                // Elements are checked one by one after clearing, and each passing element is
                // linked before the next is checked. Example: for [a, b, x] where x is unmanaged,
                // a and b are already linked when the exception is thrown for x.
                if(!RealmObject.isManaged(element) || !RealmObject.isValid(element)) {
                    throw new IllegalArgumentException("Each element of \'value\' must be a valid managed object.");
                }

                // The comparison is by reference: each element must carry the very same
                // proxyState.a() object as this proxy, not merely an equal one.
                if(((RealmObjectProxy)element).d().a() != this.proxyState.a()) {
                    throw new IllegalArgumentException("Each element of \'value\' must belong to the same Realm.");
                }

                // Links are stored by row index, taken from c() of the element's own proxy-state
                // row.
                linkView.a(((RealmObjectProxy)element).d().b().c());
            }
        }

    }

    /**
     * The column value comes back as a long from f(index), and the cast keeps only its low 32
     * bits. For example, a stored 4294967297 reads back as 1.
     */
    public final int realmGet$status() {
        this.proxyState.a().e();
        return (int)this.proxyState.b().f(this.columnInfo.statusIndex);
    }

    /**
     * The int argument widens to long for the write, so every int value reads back unchanged
     * through realmGet$status. Primitive setters have no null case.
     */
    public final void realmSet$status(int value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.b().b(this.columnInfo.statusIndex, row.c(), value);
            }
        } else {
            this.proxyState.a().e();
            this.proxyState.b().a(this.columnInfo.statusIndex, value);
        }
    }

    /**
     * Reads the boolean with g(index); there is no null test because validateTable requires this
     * column to fail table.a(index).
     */
    public final boolean realmGet$applied() {
        this.proxyState.a().e();
        return this.proxyState.b().g(this.columnInfo.appliedIndex);
    }

    /**
     * Same two-path pattern as the string setters, without a null branch.
     */
    public final void realmSet$applied(boolean value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.b().a(this.columnInfo.appliedIndex, row.c(), value);
            }
        } else {
            this.proxyState.a().e();
            this.proxyState.b().a(this.columnInfo.appliedIndex, value);
        }
    }

    public final boolean realmGet$favorited() {
        this.proxyState.a().e();
        return this.proxyState.b().g(this.columnInfo.favoritedIndex);
    }

    /**
     * Same two-path pattern as realmSet$applied, writing the favorited position.
     */
    public final void realmSet$favorited(boolean value) {
        if(this.proxyState.e()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.b().a(this.columnInfo.favoritedIndex, row.c(), value);
            }
        } else {
            this.proxyState.a().e();
            this.proxyState.b().a(this.columnInfo.favoritedIndex, value);
        }
    }

    /**
     * Returns the single instance built in the static block; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing class_Job table against the 15 expected fields and returns a
     * JobColumnInfo with their positions. Every failure throws RealmMigrationNeededException
     * carrying sharedRealm.a(). The checks run in a fixed order and stop at the first failure, so
     * only one problem is reported per call.
     */
    public static JobColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if(!sharedRealm.a("class_Job")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "The \'Job\' class is missing from the schema for this Realm.");
        } else {
            Table table = sharedRealm.b("class_Job");
            long columnCount = table.a();
            // Example: a table with 14 columns always throws. A table with 16 columns throws
            // unless allowExtraColumns is true; in that case the count is logged and checking goes
            // on over all 16.
            if(columnCount != 15L) {
                if(columnCount < 15L) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is less than expected - expected 15 but was " + columnCount);
                }

                if(allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 15 but was %1$d", new Object[]{Long.valueOf(columnCount)});
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is more than expected - expected 15 but was " + columnCount);
                }
            }

            // Maps each column name to its type, extra columns included, so the checks below find
            // fields by name whatever their position.
            HashMap columnTypes = new HashMap();

            for(long columnIndex = 0L; columnIndex < columnCount; ++columnIndex) {
                columnTypes.put(table.b(columnIndex), table.c(columnIndex));
            }

            // Positions are resolved by name here, before the checks below confirm that each name
            // exists with the right type.
            JobColumnInfo columnInfo = new JobColumnInfo(table);
            // The primary-key checks come first. The table must have a primary key, and it must
            // sit at idIndex. id must be a STRING column that passes table.a(idIndex). Finally,
            // the column must pass table.h(...).
            if(!table.c()) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Primary key not defined for field \'id\' in existing Realm file. @PrimaryKey was added.");
            } else if(table.b() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Primary Key annotation definition was changed, from field " + table.b(table.b()) + " to field id");
            } else if(!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'id\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'String\' for field \'id\' in existing Realm file.");
            } else if(!table.a(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "@PrimaryKey field \'id\' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            } else if(!table.h(table.b("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Index not defined for field \'id\' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else if(!columnTypes.containsKey("companyName")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'companyName\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("companyName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'String\' for field \'companyName\' in existing Realm file.");
            } else if(!table.a(columnInfo.companyNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'companyName\' is required. Either set @Required to field \'companyName\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("companyId")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'companyId\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("companyId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'String\' for field \'companyId\' in existing Realm file.");
            } else if(!table.a(columnInfo.companyIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'companyId\' is required. Either set @Required to field \'companyId\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("title")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'title\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("title") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'String\' for field \'title\' in existing Realm file.");
            } else if(!table.a(columnInfo.titleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'title\' is required. Either set @Required to field \'title\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("modifiedDate")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'modifiedDate\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("modifiedDate") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'Date\' for field \'modifiedDate\' in existing Realm file.");
            } else if(!table.a(columnInfo.modifiedDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'modifiedDate\' is required. Either set @Required to field \'modifiedDate\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("workRegion")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'workRegion\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("workRegion") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'String\' for field \'workRegion\' in existing Realm file.");
            } else if(!table.a(columnInfo.workRegionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'workRegion\' is required. Either set @Required to field \'workRegion\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("logoLink")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'logoLink\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("logoLink") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'String\' for field \'logoLink\' in existing Realm file.");
            } else if(!table.a(columnInfo.logoLinkIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'logoLink\' is required. Either set @Required to field \'logoLink\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("adType")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'adType\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("adType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'String\' for field \'adType\' in existing Realm file.");
            } else if(!table.a(columnInfo.adTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'adType\' is required. Either set @Required to field \'adType\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("advertiserId")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'advertiserId\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("advertiserId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'String\' for field \'advertiserId\' in existing Realm file.");
            } else if(!table.a(columnInfo.advertiserIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'advertiserId\' is required. Either set @Required to field \'advertiserId\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("companyType")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'companyType\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("companyType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'String\' for field \'companyType\' in existing Realm file.");
            } else if(!table.a(columnInfo.companyTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'companyType\' is required. Either set @Required to field \'companyType\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("brandingBackgroundColor")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'brandingBackgroundColor\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("brandingBackgroundColor") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'String\' for field \'brandingBackgroundColor\' in existing Realm file.");
            } else if(!table.a(columnInfo.brandingBackgroundColorIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'brandingBackgroundColor\' is required. Either set @Required to field \'brandingBackgroundColor\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("industry")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'industry\'");
            } else if(columnTypes.get("industry") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'RealmString\' for field \'industry\'");
            } else if(!sharedRealm.a("class_RealmString")) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class \'class_RealmString\' for field \'industry\'");
            } else {
                Table linkedTable = sharedRealm.b("class_RealmString");
                if(!table.d(columnInfo.industryIndex).a(linkedTable)) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmList type for field \'industry\': \'" + table.d(columnInfo.industryIndex).f() + "\' expected - was \'" + linkedTable.f() + "\'");
                } else if(!columnTypes.containsKey("status")) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'status\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("status") != RealmFieldType.INTEGER) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'int\' for field \'status\' in existing Realm file.");
                } else if(table.a(columnInfo.statusIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'status\' does support null values in the existing Realm file. Use corresponding boxed type for field \'status\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("applied")) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'applied\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("applied") != RealmFieldType.BOOLEAN) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'boolean\' for field \'applied\' in existing Realm file.");
                } else if(table.a(columnInfo.appliedIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'applied\' does support null values in the existing Realm file. Use corresponding boxed type for field \'applied\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("favorited")) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field \'favorited\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("favorited") != RealmFieldType.BOOLEAN) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type \'boolean\' for field \'favorited\' in existing Realm file.");
                } else if(table.a(columnInfo.favoritedIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.a(), "Field \'favorited\' does support null values in the existing Realm file. Use corresponding boxed type for field \'favorited\' or migrate using RealmObjectSchema.setNullable().");
                } else {
                    // Reached only when every check has passed.
                    return columnInfo;
                }
            }
        }
    }

    /**
     * The same name validateTable uses in its lookups.
     */
    public static String getTableName() {
        return "class_Job";
    }

    /**
     * Returns a managed Job for object: the object itself, a cached counterpart, an updated
     * existing row or a fresh copy. The outer test lets through plain objects, proxies whose
     * d().a() is null, and proxies whose c_3 equals realm.c_3. Any other proxy reaches the
     * IllegalArgumentException at the end.
     */
    public static Job copyOrUpdate(Realm realm, Job object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).d().a() == null || ((RealmObjectProxy) object).d().a().c_3 == realm.c_3) {
            // A proxy whose d().a().f() equals realm.f() is returned unchanged, with no copy and
            // no cache entry.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().f().equals(realm.f())) {
                return object;
            }
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.g_3.get();
            // The cache maps source objects to their managed counterparts for the whole operation,
            // so an object met twice, as in a shared or cyclic graph, maps to one row.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (Job) cachedRealmObject;
            }
            JobRealmProxy realmObject = null;
            boolean canUpdate = update;
            // With update set, the row is looked up by primary key: a null id goes through table.i
            // and a non-null one through table.a. A result of -1 means no such row, so canUpdate
            // drops to false and the object is copied instead.
            if (canUpdate) {
                Table table = realm.c(Job.class);
                long pkColumnIndex = table.b();
                String value = ((JobRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.i(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // The context is populated before the proxy is constructed so that a() can
                        // draw from it. The finally block resets it with f() even if construction
                        // throws.
                        objectContext.a(realm, table.e(rowIndex), realm.f.b(Job.class), false, Collections.<String>emptyList());
                        realmObject = new JobRealmProxy();
                        // The cache entry is made before update runs, so a link back to object
                        // found while filling the list resolves to this proxy.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // update writes onto the proxy made above, while copy creates a new row.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, cache);
            }
        } else {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
    }

    /**
     * Creates the row with its id already set through realm.a(Job.class, id, ...), which is why
     * realmSet$id is never called here. Every other field is then copied through the proxy's own
     * setters.
     */
    private static Job copy(Realm realm, Job newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Job) cachedRealmObject;
        }

        Job realmObject = realm.a(Job.class,((JobRealmProxyInterface) newObject).realmGet$id(),false,Collections.<String>emptyList());
        // Caching before the fields are copied lets a cycle through the industry list end at this
        // object instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        JobRealmProxyInterface realmObjectSource = (JobRealmProxyInterface) newObject;
        JobRealmProxyInterface realmObjectCopy = (JobRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$companyName(realmObjectSource.realmGet$companyName());
        realmObjectCopy.realmSet$companyId(realmObjectSource.realmGet$companyId());
        realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectCopy.realmSet$modifiedDate(realmObjectSource.realmGet$modifiedDate());
        realmObjectCopy.realmSet$workRegion(realmObjectSource.realmGet$workRegion());
        realmObjectCopy.realmSet$logoLink(realmObjectSource.realmGet$logoLink());
        realmObjectCopy.realmSet$adType(realmObjectSource.realmGet$adType());
        realmObjectCopy.realmSet$advertiserId(realmObjectSource.realmGet$advertiserId());
        realmObjectCopy.realmSet$companyType(realmObjectSource.realmGet$companyType());
        realmObjectCopy.realmSet$brandingBackgroundColor(realmObjectSource.realmGet$brandingBackgroundColor());

        // A null source list copies nothing, leaving the new row's list as realm.a created it.
        // Each element is taken from the cache if already handled; otherwise it goes to
        // RealmStringRealmProxy.copyOrUpdate with the same realm and cache.
        RealmList<RealmString> industryList = realmObjectSource.realmGet$industry();
        if (industryList != null) {
            RealmList<RealmString> industryRealmList = realmObjectCopy.realmGet$industry();
            for (int i = 0; i < industryList.size(); i++) {
                RealmString industryItem = industryList.b(i);
                RealmString cacheindustry = (RealmString) cache.get(industryItem);
                if (cacheindustry != null) {
                    industryRealmList.a(cacheindustry);
                } else {
                    industryRealmList.a(RealmStringRealmProxy.copyOrUpdate(realm, industryItem, cache));
                }
            }
        }

        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$applied(realmObjectSource.realmGet$applied());
        realmObjectCopy.realmSet$favorited(realmObjectSource.realmGet$favorited());

        return realmObject;
    }

    /**
     * Writes the object's fields straight to the table through native calls and returns the row
     * index, without building a proxy for the result. A proxy whose d().a().f() equals realm.f()
     * is treated as already stored, and its own row index is returned without writing.
     */
    public static long insert(Realm realm, Job object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().f().equals(realm.f())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(Job.class);
        long tableNativePtr = table.getNativePtr();
        JobColumnInfo columnInfo = (JobColumnInfo) realm.f.b(Job.class);
        long pkColumnIndex = table.b();
        String primaryKeyValue = ((JobRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        // Finds the row by primary key. Only when none exists, shown by -1, is a row made with
        // OsObject.b(table, primaryKeyValue). An existing row is overwritten field by field, so
        // insert doubles as an update.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.b(table, primaryKeyValue);
        }
        // Caching the index before the links are written means a list element that leads back to
        // this object reuses this row.
        cache.put(object, rowIndex);

        // Each nullable column gets nativeSetString or nativeSetNull, so a null field also clears
        // an old value left in a reused row.
        String realmGet$companyName = ((JobRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
        }
        String realmGet$companyId = ((JobRealmProxyInterface) object).realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
        }
        String realmGet$title = ((JobRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Date realmGet$modifiedDate = ((JobRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            // Dates are stored as getTime() milliseconds; new Date(1000L) is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, false);
        }
        String realmGet$workRegion = ((JobRealmProxyInterface) object).realmGet$workRegion();
        if (realmGet$workRegion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workRegionIndex, rowIndex, realmGet$workRegion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workRegionIndex, rowIndex, false);
        }
        String realmGet$logoLink = ((JobRealmProxyInterface) object).realmGet$logoLink();
        if (realmGet$logoLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoLinkIndex, rowIndex, realmGet$logoLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoLinkIndex, rowIndex, false);
        }
        String realmGet$adType = ((JobRealmProxyInterface) object).realmGet$adType();
        if (realmGet$adType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adTypeIndex, rowIndex, realmGet$adType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adTypeIndex, rowIndex, false);
        }
        String realmGet$advertiserId = ((JobRealmProxyInterface) object).realmGet$advertiserId();
        if (realmGet$advertiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.advertiserIdIndex, rowIndex, realmGet$advertiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.advertiserIdIndex, rowIndex, false);
        }
        String realmGet$companyType = ((JobRealmProxyInterface) object).realmGet$companyType();
        if (realmGet$companyType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyTypeIndex, rowIndex, realmGet$companyType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyTypeIndex, rowIndex, false);
        }
        String realmGet$brandingBackgroundColor = ((JobRealmProxyInterface) object).realmGet$brandingBackgroundColor();
        if (realmGet$brandingBackgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandingBackgroundColorIndex, rowIndex, realmGet$brandingBackgroundColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandingBackgroundColorIndex, rowIndex, false);
        }

        // The link list is cleared before adding, so the stored links match the source in order
        // and count, and a null source list leaves it empty. Each element's row index comes from
        // the cache or, failing that, from RealmStringRealmProxy.insert.
        long industryNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.industryIndex, rowIndex);
        LinkView.nativeClear(industryNativeLinkViewPtr);
        RealmList<RealmString> industryList = ((JobRealmProxyInterface) object).realmGet$industry();
        if (industryList != null) {
            for (RealmString industryItem : industryList) {
                Long cacheItemIndexindustry = cache.get(industryItem);
                if (cacheItemIndexindustry == null) {
                    cacheItemIndexindustry = RealmStringRealmProxy.insert(realm, industryItem, cache);
                }
                LinkView.nativeAdd(industryNativeLinkViewPtr, cacheItemIndexindustry);
            }
        }

        // Primitive fields have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((JobRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.appliedIndex, rowIndex, ((JobRealmProxyInterface) object).realmGet$applied(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.favoritedIndex, rowIndex, ((JobRealmProxyInterface) object).realmGet$favorited(), false);
        return rowIndex;
    }

    // Detached copy starting at depth 0; linked elements are copied from depth 1.
    public static Job createDetachedCopy(Job realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a negative maxDepth or a null source. Each cache entry pairs a depth,
        // passed first to the CacheData constructor and read back as a, with the copy, read back
        // as b.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Job unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Job();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // A copy cached at depth 0 or shallower is returned as it is. One cached with a depth
            // above 0, where fewer links were followed, is reused but refilled here and relabelled
            // with depth 0, so the deeper copy from this call wins.
            if (cachedObject.a <= 0) {
                return (Job) cachedObject.b;
            }
            unmanagedObject = (Job) cachedObject.b;
            cachedObject.a = 0;
        }
        JobRealmProxyInterface unmanagedCopy = (JobRealmProxyInterface) unmanagedObject;
        JobRealmProxyInterface realmSource = (JobRealmProxyInterface) realmObject;

        // The plain Job receives its values through the same interface setters, here on an
        // unmanaged instance.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$modifiedDate(realmSource.realmGet$modifiedDate());
        unmanagedCopy.realmSet$workRegion(realmSource.realmGet$workRegion());
        unmanagedCopy.realmSet$logoLink(realmSource.realmGet$logoLink());
        unmanagedCopy.realmSet$adType(realmSource.realmGet$adType());
        unmanagedCopy.realmSet$advertiserId(realmSource.realmGet$advertiserId());
        unmanagedCopy.realmSet$companyType(realmSource.realmGet$companyType());
        unmanagedCopy.realmSet$brandingBackgroundColor(realmSource.realmGet$brandingBackgroundColor());

        // At maxDepth 0 the list is set to null. Otherwise a new plain list is set and filled with
        // element copies made at current depth 1 under the same maxDepth. Example: maxDepth 0
        // gives industry null, while maxDepth 1 gives a plain list with the same number of
        // elements as the source.
        if (maxDepth == 0) {
            unmanagedCopy.realmSet$industry(null);
        } else {
            RealmList<RealmString> managedindustryList = realmSource.realmGet$industry();
            RealmList<RealmString> unmanagedindustryList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$industry(unmanagedindustryList);
            int size = managedindustryList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedindustryList.b(i), 1, maxDepth, cache);
                unmanagedindustryList.a(item);
            }
        }

        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$applied(realmSource.realmGet$applied());
        unmanagedCopy.realmSet$favorited(realmSource.realmGet$favorited());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on an existing managed object with the source values and
     * returns that object. The industry list is always cleared first and then refilled, so a null
     * source list leaves it empty, whereas copy leaves the list untouched in that case.
     */
    private static Job update(Realm realm, Job realmObject, Job newObject, Map<RealmModel, RealmObjectProxy> cache) {
        JobRealmProxyInterface realmObjectTarget = (JobRealmProxyInterface) realmObject;
        JobRealmProxyInterface realmObjectSource = (JobRealmProxyInterface) newObject;

        realmObjectTarget.realmSet$companyName(realmObjectSource.realmGet$companyName());
        realmObjectTarget.realmSet$companyId(realmObjectSource.realmGet$companyId());
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$modifiedDate(realmObjectSource.realmGet$modifiedDate());
        realmObjectTarget.realmSet$workRegion(realmObjectSource.realmGet$workRegion());
        realmObjectTarget.realmSet$logoLink(realmObjectSource.realmGet$logoLink());
        realmObjectTarget.realmSet$adType(realmObjectSource.realmGet$adType());
        realmObjectTarget.realmSet$advertiserId(realmObjectSource.realmGet$advertiserId());
        realmObjectTarget.realmSet$companyType(realmObjectSource.realmGet$companyType());
        realmObjectTarget.realmSet$brandingBackgroundColor(realmObjectSource.realmGet$brandingBackgroundColor());

        RealmList<RealmString> industryList = realmObjectSource.realmGet$industry();
        RealmList<RealmString> industryRealmList = realmObjectTarget.realmGet$industry();
        industryRealmList.clear();
        if (industryList != null) {
            for (int i = 0; i < industryList.size(); i++) {
                RealmString industryItem = industryList.b(i);
                RealmString cacheindustry = (RealmString) cache.get(industryItem);
                if (cacheindustry != null) {
                    industryRealmList.a(cacheindustry);
                } else {
                    industryRealmList.a(RealmStringRealmProxy.copyOrUpdate(realm, industryItem, cache));
                }
            }
        }

        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$applied(realmObjectSource.realmGet$applied());
        realmObjectTarget.realmSet$favorited(realmObjectSource.realmGet$favorited());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" for an invalid proxy without reading any column. The list is
        // shown only by its size; a three-element list prints as RealmList<RealmString>[3]. Each
        // nullable getter is called twice, once for the null test and once for the value.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Job = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(realmGet$companyName() != null ? realmGet$companyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedDate:");
        stringBuilder.append(realmGet$modifiedDate() != null ? realmGet$modifiedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workRegion:");
        stringBuilder.append(realmGet$workRegion() != null ? realmGet$workRegion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoLink:");
        stringBuilder.append(realmGet$logoLink() != null ? realmGet$logoLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adType:");
        stringBuilder.append(realmGet$adType() != null ? realmGet$adType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advertiserId:");
        stringBuilder.append(realmGet$advertiserId() != null ? realmGet$advertiserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyType:");
        stringBuilder.append(realmGet$companyType() != null ? realmGet$companyType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandingBackgroundColor:");
        stringBuilder.append(realmGet$brandingBackgroundColor() != null ? realmGet$brandingBackgroundColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{industry:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$industry().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applied:");
        stringBuilder.append(realmGet$applied());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favorited:");
        stringBuilder.append(realmGet$favorited());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> d() {
        return proxyState;
    }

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
        // Only another JobRealmProxy can be equal. A plain Job with the same field values never
        // is, because getClass must match.
        if (o == null || getClass() != o.getClass()) return false;

        JobRealmProxy aJob = (JobRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aJob.proxyState.a().f();
        // Null-safe comparison in which two nulls count as equal; the table name below is compared
        // the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().f();
        String otherTableName = aJob.proxyState.b().b().f();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last: same string and table but a different row means not equal.
        if (proxyState.b().c() != aJob.proxyState.b().c()) return false;

        return true;
    }

}

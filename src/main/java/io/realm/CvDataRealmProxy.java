/*
 * Binds a CvData to one row of the "class_CvData" table. Each realmGet$/realmSet$ pair reads or
 * writes one column through proxyState, using the column indices held in the nested ColumnInfo.
 * The static methods move whole object graphs in and out of storage: validateTable checks an
 * existing table against the eleven expected fields and returns the resolved ColumnInfo;
 * copyOrUpdate, copy and update build managed copies; insert writes rows through native table
 * calls; and createDetachedCopy builds unmanaged copies down to a depth limit. The recursive paths
 * share a cache map keyed by source object, so an object met twice, or inside a cycle, is handled
 * once.
 */
package io.realm;

import de.ixletec.talenthero.data.model.CvData;
import de.ixletec.talenthero.data.model.Practice;
import de.ixletec.talenthero.data.model.School;
import de.ixletec.talenthero.data.model.Studies;
import de.ixletec.talenthero.util.view.cvlanguage.Language;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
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
import java.util.List;
import java.util.Map;

public final class CvDataRealmProxy extends CvData implements RealmObjectProxy, CvDataRealmProxyInterface {

    /**
     * Holds the column index of each of the eleven persisted fields, so the accessors and insert
     * address columns by number rather than by name. Instances are duplicated field by field
     * through the two a(...) overrides below.
     */
    static final class ColumnInfo extends io.realm.internal.ColumnInfo {

        long idIndex;
        long groundSchoolIndex;
        long qualificationIndex;
        long graduationAverageIndex;
        long schoolsIndex;
        long studiesIndex;
        long practicesIndex;
        long additionalQualificationsIndex;
        long qualificationIntIndex;
        long graduationDateIndex;
        long languagesIndex;

        /**
         * Resolves every field's index from the given table by name and expected type. The 11
         * passed to super matches the number of index fields, and a field added or removed changes
         * both.
         */
        ColumnInfo(Table table) {
            super(11);
            this.idIndex = a(table, "id", io.realm.RealmFieldType.STRING);
            this.groundSchoolIndex = a(table, "groundSchool", io.realm.RealmFieldType.OBJECT);
            this.qualificationIndex = a(table, "qualification", io.realm.RealmFieldType.STRING);
            this.graduationAverageIndex = a(table, "graduationAverage", io.realm.RealmFieldType.STRING);
            this.schoolsIndex = a(table, "schools", io.realm.RealmFieldType.LIST);
            this.studiesIndex = a(table, "studies", io.realm.RealmFieldType.LIST);
            this.practicesIndex = a(table, "practices", io.realm.RealmFieldType.LIST);
            this.additionalQualificationsIndex = a(table, "additionalQualifications", io.realm.RealmFieldType.STRING);
            this.qualificationIntIndex = a(table, "qualificationInt", io.realm.RealmFieldType.INTEGER);
            this.graduationDateIndex = a(table, "graduationDate", io.realm.RealmFieldType.DATE);
            this.languagesIndex = a(table, "languages", io.realm.RealmFieldType.LIST);
        }

        /**
         * Copy constructor used by a(boolean): the base constructor receives the source and the
         * mutable flag, then a(src, this) copies all eleven indices into the new instance.
         */
        private ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Produces a new ColumnInfo holding the same indices, passing the mutable flag through to
         * the copy constructor.
         */
        @Override
        protected final io.realm.internal.ColumnInfo a(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this ColumnInfo type, so any other ColumnInfo subclass throws
         * ClassCastException. A new field needs a line here as well as in the table constructor,
         * or copies would keep a stale index.
         */
        @Override
        protected final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.groundSchoolIndex = src.groundSchoolIndex;
            dst.qualificationIndex = src.qualificationIndex;
            dst.graduationAverageIndex = src.graduationAverageIndex;
            dst.schoolsIndex = src.schoolsIndex;
            dst.studiesIndex = src.studiesIndex;
            dst.practicesIndex = src.practicesIndex;
            dst.additionalQualificationsIndex = src.additionalQualificationsIndex;
            dst.qualificationIntIndex = src.qualificationIntIndex;
            dst.graduationDateIndex = src.graduationDateIndex;
            dst.languagesIndex = src.languagesIndex;
        }
    }

    /**
     * Built once at class initialisation. It runs before the static block below because static
     * initializers execute in source order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Field names in the same order as the ColumnInfo indices and the schema builder, wrapped as
     * unmodifiable so that callers cannot change them.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("groundSchool");
        fieldNames.add("qualification");
        fieldNames.add("graduationAverage");
        fieldNames.add("schools");
        fieldNames.add("studies");
        fieldNames.add("practices");
        fieldNames.add("additionalQualifications");
        fieldNames.add("qualificationInt");
        fieldNames.add("graduationDate");
        fieldNames.add("languages");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both this field and proxyState are assigned only in a(). Every accessor dereferences them,
     * so an accessor called before a() has run fails on null.
     */
    private ColumnInfo columnInfo;
    private ProxyState<CvData> proxyState;
    /**
     * Views over the row's list columns, built lazily. Each is created on the first call of its
     * realmGet$ method and returned unchanged on later calls, so all callers share one RealmList
     * instance per field.
     */
    private RealmList<School> schoolsRealmList;
    private RealmList<Studies> studiesRealmList;
    private RealmList<Practice> practicesRealmList;
    private RealmList<Language> languagesRealmList;

    @SuppressWarnings("unused")
    CvDataRealmProxy () {
        proxyState.f();
    }

    /**
     * Takes effect once per instance: a second call returns at the first check, so proxyState is
     * never replaced. It reads the shared object context from BaseRealm.g_3, takes this proxy's
     * column info from context.c() and passes four context values to the new ProxyState.
     * copyOrUpdate shows the caller side: it fills the context with objectContext.a(...) just
     * before it constructs a proxy.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        // The cast to this ColumnInfo type assumes the context was filled for a CvData row; a
        // ColumnInfo of another model throws ClassCastException here.
        final BaseRealm.ObjectContext context = BaseRealm.g_3.get();
        this.columnInfo = (ColumnInfo) context.c();
        this.proxyState = new ProxyState<CvData>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter in this class calls proxyState.a().e() before it touches the row. This one then
     * reads the id column as a String.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    /**
     * When proxyState.e() is false this setter never stores anything and always throws after
     * proxyState.a().e(). The id is fixed when the row is created: copy passes it to realm.a(...),
     * and insert passes it to OsObject.b(...).
     */
    public void realmSet$id(String value) {
        if (proxyState.e()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.a().e();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when proxyState.b().a(...) is true for the link column. Otherwise it takes the
     * linked row index from row.m(...) and resolves it into a School through
     * proxyState.a().a(...), passing an empty list as the last argument.
     */
    public School realmGet$groundSchool() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.groundSchoolIndex)) {
            return null;
        }
        return proxyState.a().a(School.class, proxyState.b().m(columnInfo.groundSchoolIndex), Collections.<String>emptyList());
    }

    /**
     * Has two write paths. While proxyState.e() is true, the call is ignored unless proxyState.c()
     * is true and "groundSchool" is absent from proxyState.d(); an unmanaged School is first
     * passed through the Realm's a(...), and the link is then written at table level by row index.
     * Otherwise the value must already be managed, valid and from the same Realm, and an unmanaged
     * School throws instead of being copied. On both paths null goes to the row's o(...) instead
     * of a link write.
     */
    public void realmSet$groundSchool(School value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (!proxyState.d().contains("groundSchool")) {
                School managedValue = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    managedValue = ((Realm) proxyState.a()).a(value);
                }
                final Row row$realm = proxyState.b();
                if (managedValue == null) {
                    row$realm.o(columnInfo.groundSchoolIndex);
                } else {
                    // Runs after the possible copy, so a School produced on the line above passes,
                    // while a managed School that is no longer valid throws.
                    if (!RealmObject.isValid(managedValue)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Compares Realm instances by reference, so only the very same instance as
                    // this proxy's passes.
                    if (((RealmObjectProxy) managedValue).d().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // The table-level link write takes the column index, this row's index and the
                    // target's row index, read from the target's own proxy state.
                    row$realm.b().c(columnInfo.groundSchoolIndex, row$realm.c(), ((RealmObjectProxy) managedValue).d().b().c());
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.groundSchoolIndex);
        } else {
            // The normal path accepts only objects that are already managed and valid; unlike the
            // branch above, it never copies an unmanaged School in.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Only the target's row index is stored, so the link follows that row and not the Java
            // object.
            proxyState.b().b(columnInfo.groundSchoolIndex, ((RealmObjectProxy) value).d().b().c());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$qualification() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.qualificationIndex);
    }

    /**
     * The String setters share one shape. In the e() branch, null goes to the two-argument table
     * call and text goes to the three-argument one, both keyed by this row's index, and the method
     * returns early when proxyState.c() is false. In the normal branch null goes to row.c(...) and
     * text goes to row.a(...).
     */
    public void realmSet$qualification(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row$realm = proxyState.b();
            if (value == null) {
                row$realm.b().b(columnInfo.qualificationIndex, row$realm.c());
            } else {
                row$realm.b().b(columnInfo.qualificationIndex, row$realm.c(), value);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.qualificationIndex);
        } else {
            proxyState.b().a(columnInfo.qualificationIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$graduationAverage() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.graduationAverageIndex);
    }

    /**
     * Follows the same pattern as realmSet$qualification, applied to the graduationAverage column.
     */
    public void realmSet$graduationAverage(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row$realm = proxyState.b();
            if (value == null) {
                row$realm.b().b(columnInfo.graduationAverageIndex, row$realm.c());
            } else {
                row$realm.b().b(columnInfo.graduationAverageIndex, row$realm.c(), value);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.graduationAverageIndex);
        } else {
            proxyState.b().a(columnInfo.graduationAverageIndex, value);
        }
    }

    /**
     * The RealmList is built once from the row's LinkView for the schools column and then cached,
     * so later calls return the same instance without reading the column again.
     */
    public RealmList<School> realmGet$schools() {
        proxyState.a().e();
        // use the cached value if available
        if (schoolsRealmList != null) {
            return schoolsRealmList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.schoolsIndex);
            schoolsRealmList = new RealmList<School>(School.class, linkView, proxyState.a());
            return schoolsRealmList;
        }
    }

    /**
     * In the e() branch the call is ignored when proxyState.c() is false or when "schools" is
     * listed in proxyState.d(). When value.b() is false, the list is rebuilt so that each
     * unmanaged item is replaced by realm.a(item), while null and managed items are kept as they
     * are. Unlike the scalar setters, this branch does not return, so the rebuilt list continues
     * into the shared write below.
     */
    public void realmSet$schools(RealmList<School> value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("schools")) {
                return;
            }
            // Rebuilding into a fresh RealmList leaves the caller's list untouched; only the local
            // variable value is pointed at the new list.
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<School> original = value;
                value = new RealmList<School>();
                for (School item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // The shared write calls links.a() on the column's LinkView before the null test, so it
        // also runs for a null value. Each element is then checked and added by row index in list
        // order. The checks are made per element, so an invalid third element throws after the
        // first two have already been added.
        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.schoolsIndex);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Elements must be managed and valid. On the normal path an unmanaged element throws
            // here, because only the e() branch above converts elements.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares by reference with this proxy's Realm instance, the same check
            // realmSet$groundSchool makes.
            if (((RealmObjectProxy) linkedObject).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Stores the element's row index rather than the object, so the list refers to
            // existing rows.
            links.a(((RealmObjectProxy) linkedObject).d().b().c());
        }
    }

    /**
     * Caches the list the same way realmGet$schools does, applied to the studies column.
     */
    public RealmList<Studies> realmGet$studies() {
        proxyState.a().e();
        // use the cached value if available
        if (studiesRealmList != null) {
            return studiesRealmList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.studiesIndex);
            studiesRealmList = new RealmList<Studies>(Studies.class, linkView, proxyState.a());
            return studiesRealmList;
        }
    }

    /**
     * Follows the same two-branch logic as realmSet$schools, keyed on the "studies" name in
     * proxyState.d() and writing to the studies LinkView.
     */
    public void realmSet$studies(RealmList<Studies> value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("studies")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Studies> original = value;
                value = new RealmList<Studies>();
                for (Studies item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.studiesIndex);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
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
     * Caches the list the same way realmGet$schools does, applied to the practices column.
     */
    public RealmList<Practice> realmGet$practices() {
        proxyState.a().e();
        // use the cached value if available
        if (practicesRealmList != null) {
            return practicesRealmList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.practicesIndex);
            practicesRealmList = new RealmList<Practice>(Practice.class, linkView, proxyState.a());
            return practicesRealmList;
        }
    }

    /**
     * Follows the same two-branch logic as realmSet$schools, keyed on "practices"; realm.a(item)
     * copies only the unmanaged Practice items.
     */
    public void realmSet$practices(RealmList<Practice> value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("practices")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Practice> original = value;
                value = new RealmList<Practice>();
                for (Practice item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.practicesIndex);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).d().b().c());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$additionalQualifications() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.additionalQualificationsIndex);
    }

    /**
     * Follows the String setter pattern of realmSet$qualification, applied to the
     * additionalQualifications column.
     */
    public void realmSet$additionalQualifications(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row$realm = proxyState.b();
            if (value == null) {
                row$realm.b().b(columnInfo.additionalQualificationsIndex, row$realm.c());
            } else {
                row$realm.b().b(columnInfo.additionalQualificationsIndex, row$realm.c(), value);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.additionalQualificationsIndex);
        } else {
            proxyState.b().a(columnInfo.additionalQualificationsIndex, value);
        }
    }

    /**
     * The row stores a long, and the (int) cast keeps only its low 32 bits. A stored 4294967301
     * (2^32 + 5) reads back as 5, while any value written through realmSet$qualificationInt fits.
     */
    public int realmGet$qualificationInt() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.qualificationIntIndex);
    }

    /**
     * There is no null case. The int is widened to long both for the table-level call in the e()
     * branch and for row.a(...) otherwise.
     */
    public void realmSet$qualificationInt(int value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row$realm = proxyState.b();
            row$realm.b().b(columnInfo.qualificationIntIndex, row$realm.c(), value);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.qualificationIntIndex, value);
    }

    /**
     * Returns null when row.b(...) is true for the date column. Otherwise the value from
     * row.j(...) is cast to Date.
     */
    public Date realmGet$graduationDate() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.graduationDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.graduationDateIndex);
    }

    /**
     * Uses the same null/non-null split as the String setters, except that the non-null
     * table-level call is the a(...) overload that takes a Date.
     */
    public void realmSet$graduationDate(Date value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row$realm = proxyState.b();
            if (value == null) {
                row$realm.b().b(columnInfo.graduationDateIndex, row$realm.c());
            } else {
                row$realm.b().a(columnInfo.graduationDateIndex, row$realm.c(), value);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.graduationDateIndex);
        } else {
            proxyState.b().a(columnInfo.graduationDateIndex, value);
        }
    }

    /**
     * Caches the list the same way realmGet$schools does, applied to the languages column.
     */
    public RealmList<Language> realmGet$languages() {
        proxyState.a().e();
        // use the cached value if available
        if (languagesRealmList != null) {
            return languagesRealmList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.languagesIndex);
            languagesRealmList = new RealmList<Language>(Language.class, linkView, proxyState.a());
            return languagesRealmList;
        }
    }

    /**
     * Follows the same two-branch logic as realmSet$schools, keyed on "languages"; only unmanaged
     * Language items are passed through realm.a(item).
     */
    public void realmSet$languages(RealmList<Language> value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("languages")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Language> original = value;
                value = new RealmList<Language>();
                for (Language item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.languagesIndex);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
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
     * Describes the eleven columns in the same order as FIELD_NAMES and ColumnInfo. Scalar fields
     * pass three flags, and link fields name their target class instead. Only id has the first two
     * flags set, and only qualificationInt has the last one set; validateTable separately requires
     * id to be an indexed primary key and qualificationInt to be non-nullable.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CvData");
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("groundSchool", RealmFieldType.OBJECT, "School");
        builder.a("qualification", RealmFieldType.STRING, false, false, false);
        builder.a("graduationAverage", RealmFieldType.STRING, false, false, false);
        builder.a("schools", RealmFieldType.LIST, "School");
        builder.a("studies", RealmFieldType.LIST, "Studies");
        builder.a("practices", RealmFieldType.LIST, "Practice");
        builder.a("additionalQualifications", RealmFieldType.STRING, false, false, false);
        builder.a("qualificationInt", RealmFieldType.INTEGER, false, false, true);
        builder.a("graduationDate", RealmFieldType.DATE, false, false, false);
        builder.a("languages", RealmFieldType.LIST, "Language");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing table against this model and returns the resolved indices. Any mismatch
     * throws RealmMigrationNeededException with a message naming the field. The checks run in
     * declaration order, so the first mismatching field is the one reported.
     */
    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Table names carry the "class_" prefix before the model name, the same form getTableName
        // returns.
        if (!sharedRealm.a("class_CvData")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "The 'CvData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_CvData");
        final long columnCount = table.a();
        // With 9 columns the method always throws. With 12 it throws unless allowExtraColumns is
        // true; in that case the count is only logged and validation goes on, and the extra column
        // is ignored because only the eleven expected names are looked up.
        if (columnCount != 11) {
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // Maps every column name, extras included, to its stored type, so presence and type are
        // checked by name and not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Indices are resolved before the per-field checks, and this same instance is returned, so
        // the accessors use exactly these indices.
        final ColumnInfo columnInfo = new ColumnInfo(table);

        // The primary key checks run in this order: a key must exist, it must sit on the id
        // column, id must be present with type STRING, table.a(...) must hold for id, and
        // table.h(...) must hold for the id column.
        if (!table.c()) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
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
        if (!table.h(table.b("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("groundSchool")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'groundSchool' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groundSchool") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'School' for field 'groundSchool'");
        }
        // Each link field also needs its target class table to exist and table.d(index).a(target)
        // to hold. class_School is looked up again below for schools, because each link field is
        // checked on its own.
        if (!sharedRealm.a("class_School")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class 'class_School' for field 'groundSchool'");
        }
        Table groundSchoolTable = sharedRealm.b("class_School");
        if (!table.d(columnInfo.groundSchoolIndex).a(groundSchoolTable)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmObject for field 'groundSchool': '" + table.d(columnInfo.groundSchoolIndex).f() + "' expected - was '" + groundSchoolTable.f() + "'");
        }
        if (!columnTypes.containsKey("qualification")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'qualification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qualification") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'qualification' in existing Realm file.");
        }
        // For the String and Date columns, table.a(index) must be true; the check for
        // qualificationInt below is the reverse.
        if (!table.a(columnInfo.qualificationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'qualification' is required. Either set @Required to field 'qualification' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("graduationAverage")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'graduationAverage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("graduationAverage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'graduationAverage' in existing Realm file.");
        }
        if (!table.a(columnInfo.graduationAverageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'graduationAverage' is required. Either set @Required to field 'graduationAverage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("schools")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'schools'");
        }
        if (columnTypes.get("schools") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'School' for field 'schools'");
        }
        if (!sharedRealm.a("class_School")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class 'class_School' for field 'schools'");
        }
        Table schoolsTable = sharedRealm.b("class_School");
        if (!table.d(columnInfo.schoolsIndex).a(schoolsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmList type for field 'schools': '" + table.d(columnInfo.schoolsIndex).f() + "' expected - was '" + schoolsTable.f() + "'");
        }
        if (!columnTypes.containsKey("studies")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'studies'");
        }
        if (columnTypes.get("studies") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Studies' for field 'studies'");
        }
        if (!sharedRealm.a("class_Studies")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class 'class_Studies' for field 'studies'");
        }
        Table studiesTable = sharedRealm.b("class_Studies");
        if (!table.d(columnInfo.studiesIndex).a(studiesTable)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmList type for field 'studies': '" + table.d(columnInfo.studiesIndex).f() + "' expected - was '" + studiesTable.f() + "'");
        }
        if (!columnTypes.containsKey("practices")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'practices'");
        }
        if (columnTypes.get("practices") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Practice' for field 'practices'");
        }
        if (!sharedRealm.a("class_Practice")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class 'class_Practice' for field 'practices'");
        }
        Table practicesTable = sharedRealm.b("class_Practice");
        if (!table.d(columnInfo.practicesIndex).a(practicesTable)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmList type for field 'practices': '" + table.d(columnInfo.practicesIndex).f() + "' expected - was '" + practicesTable.f() + "'");
        }
        if (!columnTypes.containsKey("additionalQualifications")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'additionalQualifications' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("additionalQualifications") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'additionalQualifications' in existing Realm file.");
        }
        if (!table.a(columnInfo.additionalQualificationsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'additionalQualifications' is required. Either set @Required to field 'additionalQualifications' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("qualificationInt")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'qualificationInt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qualificationInt") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'int' for field 'qualificationInt' in existing Realm file.");
        }
        // The test here is inverted compared with the String columns: a column that passes
        // table.a(...) throws, since an int field has no null value to return.
        if (table.a(columnInfo.qualificationIntIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'qualificationInt' does support null values in the existing Realm file. Use corresponding boxed type for field 'qualificationInt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("graduationDate")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'graduationDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("graduationDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Date' for field 'graduationDate' in existing Realm file.");
        }
        if (!table.a(columnInfo.graduationDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'graduationDate' is required. Either set @Required to field 'graduationDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("languages")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'languages'");
        }
        if (columnTypes.get("languages") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Language' for field 'languages'");
        }
        if (!sharedRealm.a("class_Language")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class 'class_Language' for field 'languages'");
        }
        Table languagesTable = sharedRealm.b("class_Language");
        if (!table.d(columnInfo.languagesIndex).a(languagesTable)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmList type for field 'languages': '" + table.d(columnInfo.languagesIndex).f() + "' expected - was '" + languagesTable.f() + "'");
        }
        return columnInfo;
    }

    /**
     * Matches the name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_CvData";
    }

    /**
     * Entry point for making a managed copy of object in realm. A proxy tied to a Realm whose c_3
     * differs from realm's throws. One whose Realm has the same f() as realm is returned
     * unchanged, and an object already in cache returns its earlier copy. With update true the id
     * is looked up: a found row is wrapped in a new proxy and overwritten by update(), while a
     * missing id falls back to copy(), which still receives the update flag so linked objects can
     * be updated.
     */
    public static CvData copyOrUpdate(Realm realm, CvData object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().c_3 != realm.c_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return object;
        }
        // The context is read before the cache check but is filled only in the update branch
        // below.
        final BaseRealm.ObjectContext objectContext = BaseRealm.g_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CvData) cachedRealmObject;
        }

        CvData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(CvData.class);
            long pkColumnIndex = table.b();
            String value = ((CvDataRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1L;
            // A null id is searched with table.i(...) and a non-null one with table.a(...). A
            // result of -1 means no row matched.
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // The shared context is filled just before the proxy is constructed, for that
                // proxy's a() to read. objectContext.f() sits in finally, so it runs even when
                // construction throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.f.b(CvData.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.CvDataRealmProxy();
                    // The proxy is cached before update() recurses, so a child that links back to
                    // this object reuses this proxy instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // If update was requested but the id is not stored yet, the object is copied as
                // new.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with the source id, caches it, then copies every field. A linked object
     * already in cache is reused; any other goes through its own proxy's copyOrUpdate with the
     * same update flag. List items are read by index, so the copies keep the source order.
     */
    private static CvData copy(Realm realm, CvData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CvData) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        CvData realmObject = realm.a(CvData.class, ((CvDataRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Caching right after creation and before any link is copied means a cycle leading back to
        // newObject ends at this row and does not create another one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        CvDataRealmProxyInterface realmObjectSource = (CvDataRealmProxyInterface) newObject;
        CvDataRealmProxyInterface realmObjectCopy = (CvDataRealmProxyInterface) realmObject;

        School groundSchoolObj = realmObjectSource.realmGet$groundSchool();
        if (groundSchoolObj == null) {
            realmObjectCopy.realmSet$groundSchool(null);
        } else {
            // Looking up the cache first keeps one copy per source object even when the same
            // School is also listed in schools.
            School cachegroundSchool = (School) cache.get(groundSchoolObj);
            if (cachegroundSchool != null) {
                realmObjectCopy.realmSet$groundSchool(cachegroundSchool);
            } else {
                realmObjectCopy.realmSet$groundSchool(SchoolRealmProxy.copyOrUpdate(realm, groundSchoolObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$qualification(realmObjectSource.realmGet$qualification());
        realmObjectCopy.realmSet$graduationAverage(realmObjectSource.realmGet$graduationAverage());

        RealmList<School> schoolsList = realmObjectSource.realmGet$schools();
        // A null source list is skipped, leaving the new row's list as created. update() differs:
        // it always calls clear() first.
        if (schoolsList != null) {
            RealmList<School> schoolsRealmList = realmObjectCopy.realmGet$schools();
            for (int i = 0; i < schoolsList.size(); i++) {
                School item = schoolsList.b(i);
                School cacheitem = (School) cache.get(item);
                if (cacheitem != null) {
                    schoolsRealmList.a(cacheitem);
                } else {
                    schoolsRealmList.a(SchoolRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        RealmList<Studies> studiesList = realmObjectSource.realmGet$studies();
        if (studiesList != null) {
            RealmList<Studies> studiesRealmList = realmObjectCopy.realmGet$studies();
            for (int i = 0; i < studiesList.size(); i++) {
                Studies item = studiesList.b(i);
                Studies cacheitem = (Studies) cache.get(item);
                if (cacheitem != null) {
                    studiesRealmList.a(cacheitem);
                } else {
                    studiesRealmList.a(StudiesRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        RealmList<Practice> practicesList = realmObjectSource.realmGet$practices();
        if (practicesList != null) {
            RealmList<Practice> practicesRealmList = realmObjectCopy.realmGet$practices();
            for (int i = 0; i < practicesList.size(); i++) {
                Practice item = practicesList.b(i);
                Practice cacheitem = (Practice) cache.get(item);
                if (cacheitem != null) {
                    practicesRealmList.a(cacheitem);
                } else {
                    practicesRealmList.a(PracticeRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$additionalQualifications(realmObjectSource.realmGet$additionalQualifications());
        // The int is copied as is; realmSet$qualificationInt on the managed copy has no null
        // handling.
        realmObjectCopy.realmSet$qualificationInt(realmObjectSource.realmGet$qualificationInt());
        realmObjectCopy.realmSet$graduationDate(realmObjectSource.realmGet$graduationDate());

        RealmList<Language> languagesList = realmObjectSource.realmGet$languages();
        if (languagesList != null) {
            RealmList<Language> languagesRealmList = realmObjectCopy.realmGet$languages();
            for (int i = 0; i < languagesList.size(); i++) {
                Language item = languagesList.b(i);
                Language cacheitem = (Language) cache.get(item);
                if (cacheitem != null) {
                    languagesRealmList.a(cacheitem);
                } else {
                    languagesRealmList.a(LanguageRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object and everything it links to straight through native table calls, and returns
     * its row index. A proxy whose Realm has the same f() as realm is not written; it just yields
     * its own row index. Otherwise a row with the same id is reused when one is found, so that
     * row's columns are overwritten, and a row index is obtained from OsObject.b(...) only when
     * the id is absent.
     */
    public static long insert(Realm realm, CvData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(CvData.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.f.b(CvData.class);
        long pkColumnIndex = table.b();
        String primaryKeyValue = ((CvDataRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            // A null id is searched as null, so one row at most can be keyed by a missing id.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.b(table, primaryKeyValue);
        }
        // The row index is cached before linked objects are inserted, so a child that links back
        // finds this row in cache instead of recursing without end.
        cache.put(object, rowIndex);

        // A School already in cache is linked by its stored row index; any other is inserted first
        // through SchoolRealmProxy.insert, which adds it to the same cache.
        School groundSchoolObj = ((CvDataRealmProxyInterface) object).realmGet$groundSchool();
        if (groundSchoolObj != null) {
            Long cachegroundSchool = cache.get(groundSchoolObj);
            if (cachegroundSchool == null) {
                cachegroundSchool = SchoolRealmProxy.insert(realm, groundSchoolObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groundSchoolIndex, rowIndex, cachegroundSchool, false);
        } else {
            // A null link is written as an explicit nullify, so a reused row loses its previous
            // groundSchool.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groundSchoolIndex, rowIndex);
        }

        // Each String is written either as its text or as an explicit null, so values left on a
        // reused row are always replaced.
        String realmGet$qualification = ((CvDataRealmProxyInterface) object).realmGet$qualification();
        if (realmGet$qualification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualificationIndex, rowIndex, realmGet$qualification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualificationIndex, rowIndex, false);
        }

        String realmGet$graduationAverage = ((CvDataRealmProxyInterface) object).realmGet$graduationAverage();
        if (realmGet$graduationAverage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.graduationAverageIndex, rowIndex, realmGet$graduationAverage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.graduationAverageIndex, rowIndex, false);
        }

        // Each list column is emptied with nativeClear and refilled in source order; a null source
        // list leaves it empty. Items already in cache are linked by their stored row index
        // instead of being inserted a second time.
        long viewnative_schools = Table.nativeGetLinkView(tableNativePtr, columnInfo.schoolsIndex, rowIndex);
        LinkView.nativeClear(viewnative_schools);
        RealmList<School> schoolsList = ((CvDataRealmProxyInterface) object).realmGet$schools();
        if (schoolsList != null) {
            for (School schoolsItem : schoolsList) {
                Long cacheItemIndexschools = cache.get(schoolsItem);
                if (cacheItemIndexschools == null) {
                    cacheItemIndexschools = SchoolRealmProxy.insert(realm, schoolsItem, cache);
                }
                LinkView.nativeAdd(viewnative_schools, cacheItemIndexschools);
            }
        }

        long viewnative_studies = Table.nativeGetLinkView(tableNativePtr, columnInfo.studiesIndex, rowIndex);
        LinkView.nativeClear(viewnative_studies);
        RealmList<Studies> studiesList = ((CvDataRealmProxyInterface) object).realmGet$studies();
        if (studiesList != null) {
            for (Studies studiesItem : studiesList) {
                Long cacheItemIndexstudies = cache.get(studiesItem);
                if (cacheItemIndexstudies == null) {
                    cacheItemIndexstudies = StudiesRealmProxy.insert(realm, studiesItem, cache);
                }
                LinkView.nativeAdd(viewnative_studies, cacheItemIndexstudies);
            }
        }

        long viewnative_practices = Table.nativeGetLinkView(tableNativePtr, columnInfo.practicesIndex, rowIndex);
        LinkView.nativeClear(viewnative_practices);
        RealmList<Practice> practicesList = ((CvDataRealmProxyInterface) object).realmGet$practices();
        if (practicesList != null) {
            for (Practice practicesItem : practicesList) {
                Long cacheItemIndexpractices = cache.get(practicesItem);
                if (cacheItemIndexpractices == null) {
                    cacheItemIndexpractices = PracticeRealmProxy.insert(realm, practicesItem, cache);
                }
                LinkView.nativeAdd(viewnative_practices, cacheItemIndexpractices);
            }
        }

        String realmGet$additionalQualifications = ((CvDataRealmProxyInterface) object).realmGet$additionalQualifications();
        if (realmGet$additionalQualifications != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalQualificationsIndex, rowIndex, realmGet$additionalQualifications, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalQualificationsIndex, rowIndex, false);
        }

        // The int is stored as a long, and this column has no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.qualificationIntIndex, rowIndex, ((CvDataRealmProxyInterface) object).realmGet$qualificationInt(), false);

        Date realmGet$graduationDate = ((CvDataRealmProxyInterface) object).realmGet$graduationDate();
        if (realmGet$graduationDate != null) {
            // The date is stored as getTime(), milliseconds since the epoch, through
            // nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.graduationDateIndex, rowIndex, realmGet$graduationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.graduationDateIndex, rowIndex, false);
        }

        long viewnative_languages = Table.nativeGetLinkView(tableNativePtr, columnInfo.languagesIndex, rowIndex);
        LinkView.nativeClear(viewnative_languages);
        RealmList<Language> languagesList = ((CvDataRealmProxyInterface) object).realmGet$languages();
        if (languagesList != null) {
            for (Language languagesItem : languagesList) {
                Long cacheItemIndexlanguages = cache.get(languagesItem);
                if (cacheItemIndexlanguages == null) {
                    cacheItemIndexlanguages = LanguageRealmProxy.insert(realm, languagesItem, cache);
                }
                LinkView.nativeAdd(viewnative_languages, cacheItemIndexlanguages);
            }
        }

        return rowIndex;
    }

    // Detached copy starting at depth 0; linked objects are copied from depth 1 on.
    public static CvData createDetachedCopy(CvData realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a negative maxDepth or a null source. The cache pairs each managed
        // object with a CacheData whose first value, read later as a, is the depth of the copy,
        // and whose second, read as b, is the copy itself.
        if (0 > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CvData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CvData();
            // The new copy is cached at depth 0 before its fields are filled, so a cycle back to
            // realmObject returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (0 >= cachedObject.a) {
                return (CvData) cachedObject.b;
            } else {
                unmanagedObject = (CvData) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        CvDataRealmProxyInterface unmanagedCopy = (CvDataRealmProxyInterface) unmanagedObject;
        CvDataRealmProxyInterface realmSource = (CvDataRealmProxyInterface) realmObject;

        // Deep copy of id String
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of groundSchool
        unmanagedCopy.realmSet$groundSchool(SchoolRealmProxy.createDetachedCopy(realmSource.realmGet$groundSchool(), 1, maxDepth, cache));

        // Deep copy of qualification String
        unmanagedCopy.realmSet$qualification(realmSource.realmGet$qualification());

        // Deep copy of graduationAverage String
        unmanagedCopy.realmSet$graduationAverage(realmSource.realmGet$graduationAverage());

        // Deep copy of schools
        if (maxDepth == 0) {
            // With maxDepth 0 only this object's own columns are kept and every list is set to
            // null; groundSchool is still passed on above with depth 1.
            unmanagedCopy.realmSet$schools(null);
        } else {
            // For maxDepth 1 or more, a fresh unmanaged list is attached first and then filled
            // with children detached at depth 1, in the order of the managed list. For example,
            // maxDepth 1 gives a copy whose schools hold detached School objects made at depth 1.
            RealmList<School> managedschoolsList = realmSource.realmGet$schools();
            RealmList<School> unmanagedschoolsList = new RealmList<School>();
            unmanagedCopy.realmSet$schools(unmanagedschoolsList);
            // The size is read once, before the loop.
            int size = managedschoolsList.size();
            for (int i = 0; i < size; i++) {
                School item = SchoolRealmProxy.createDetachedCopy(managedschoolsList.b(i), 1, maxDepth, cache);
                unmanagedschoolsList.a(item);
            }
        }

        // Deep copy of studies
        if (maxDepth == 0) {
            // The same maxDepth 0 rule applies to every list field, so studies is also null on a
            // depth-0 copy.
            unmanagedCopy.realmSet$studies(null);
        } else {
            RealmList<Studies> managedstudiesList = realmSource.realmGet$studies();
            RealmList<Studies> unmanagedstudiesList = new RealmList<Studies>();
            unmanagedCopy.realmSet$studies(unmanagedstudiesList);
            int size = managedstudiesList.size();
            for (int i = 0; i < size; i++) {
                Studies item = StudiesRealmProxy.createDetachedCopy(managedstudiesList.b(i), 1, maxDepth, cache);
                unmanagedstudiesList.a(item);
            }
        }

        // Deep copy of practices
        if (maxDepth == 0) {
            unmanagedCopy.realmSet$practices(null);
        } else {
            RealmList<Practice> managedpracticesList = realmSource.realmGet$practices();
            RealmList<Practice> unmanagedpracticesList = new RealmList<Practice>();
            unmanagedCopy.realmSet$practices(unmanagedpracticesList);
            int size = managedpracticesList.size();
            for (int i = 0; i < size; i++) {
                Practice item = PracticeRealmProxy.createDetachedCopy(managedpracticesList.b(i), 1, maxDepth, cache);
                unmanagedpracticesList.a(item);
            }
        }

        // Deep copy of additionalQualifications String
        unmanagedCopy.realmSet$additionalQualifications(realmSource.realmGet$additionalQualifications());

        // Deep copy of qualificationInt int
        unmanagedCopy.realmSet$qualificationInt(realmSource.realmGet$qualificationInt());

        // Deep copy of graduationDate Date
        unmanagedCopy.realmSet$graduationDate(realmSource.realmGet$graduationDate());

        // Deep copy of languages
        if (maxDepth == 0) {
            // The languages list is the last field copied; on a depth-0 copy it is null, like the
            // other lists.
            unmanagedCopy.realmSet$languages(null);
        } else {
            RealmList<Language> managedlanguagesList = realmSource.realmGet$languages();
            RealmList<Language> unmanagedlanguagesList = new RealmList<Language>();
            unmanagedCopy.realmSet$languages(unmanagedlanguagesList);
            int size = managedlanguagesList.size();
            for (int i = 0; i < size; i++) {
                Language item = LanguageRealmProxy.createDetachedCopy(managedlanguagesList.b(i), 1, maxDepth, cache);
                unmanagedlanguagesList.a(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on the managed realmObject with values from newObject; the
     * id is left alone because copyOrUpdate found this row by that id. Linked objects go through
     * copyOrUpdate with update true, so nested objects are also matched by their own ids.
     */
    private static CvData update(Realm realm, CvData realmObject, CvData newObject, Map<RealmModel, RealmObjectProxy> cache) {
        CvDataRealmProxyInterface realmObjectTarget = (CvDataRealmProxyInterface) realmObject;
        CvDataRealmProxyInterface realmObjectSource = (CvDataRealmProxyInterface) newObject;

        // A null link in the source clears the stored link, so update copies absent values too
        // rather than keeping the old ones.
        School groundSchoolObj = realmObjectSource.realmGet$groundSchool();
        if (groundSchoolObj == null) {
            realmObjectTarget.realmSet$groundSchool(null);
        } else {
            School cachegroundSchool = (School) cache.get(groundSchoolObj);
            if (cachegroundSchool != null) {
                realmObjectTarget.realmSet$groundSchool(cachegroundSchool);
            } else {
                realmObjectTarget.realmSet$groundSchool(SchoolRealmProxy.copyOrUpdate(realm, groundSchoolObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$qualification(realmObjectSource.realmGet$qualification());
        realmObjectTarget.realmSet$graduationAverage(realmObjectSource.realmGet$graduationAverage());
        RealmList<School> schoolsList = realmObjectSource.realmGet$schools();
        RealmList<School> schoolsRealmList = realmObjectTarget.realmGet$schools();
        // Each target list is cleared before it is refilled, so a null source list leaves the
        // stored list empty rather than unchanged, unlike copy().
        schoolsRealmList.clear();
        if (schoolsList != null) {
            for (int i = 0; i < schoolsList.size(); i++) {
                School schoolsItem = schoolsList.b(i);
                School cacheschools = (School) cache.get(schoolsItem);
                if (cacheschools != null) {
                    schoolsRealmList.a(cacheschools);
                } else {
                    schoolsRealmList.a(SchoolRealmProxy.copyOrUpdate(realm, schoolsItem, true, cache));
                }
            }
        }

        RealmList<Studies> studiesList = realmObjectSource.realmGet$studies();
        RealmList<Studies> studiesRealmList = realmObjectTarget.realmGet$studies();
        studiesRealmList.clear();
        if (studiesList != null) {
            for (int i = 0; i < studiesList.size(); i++) {
                Studies studiesItem = studiesList.b(i);
                Studies cachestudies = (Studies) cache.get(studiesItem);
                if (cachestudies != null) {
                    studiesRealmList.a(cachestudies);
                } else {
                    studiesRealmList.a(StudiesRealmProxy.copyOrUpdate(realm, studiesItem, true, cache));
                }
            }
        }

        RealmList<Practice> practicesList = realmObjectSource.realmGet$practices();
        RealmList<Practice> practicesRealmList = realmObjectTarget.realmGet$practices();
        practicesRealmList.clear();
        if (practicesList != null) {
            for (int i = 0; i < practicesList.size(); i++) {
                Practice practicesItem = practicesList.b(i);
                Practice cachepractices = (Practice) cache.get(practicesItem);
                if (cachepractices != null) {
                    practicesRealmList.a(cachepractices);
                } else {
                    practicesRealmList.a(PracticeRealmProxy.copyOrUpdate(realm, practicesItem, true, cache));
                }
            }
        }

        realmObjectTarget.realmSet$additionalQualifications(realmObjectSource.realmGet$additionalQualifications());
        // Plain scalar copies follow; the order among fields does not matter here, because only
        // link and list fields recurse.
        realmObjectTarget.realmSet$qualificationInt(realmObjectSource.realmGet$qualificationInt());
        realmObjectTarget.realmSet$graduationDate(realmObjectSource.realmGet$graduationDate());
        RealmList<Language> languagesList = realmObjectSource.realmGet$languages();
        RealmList<Language> languagesRealmList = realmObjectTarget.realmGet$languages();
        languagesRealmList.clear();
        if (languagesList != null) {
            for (int i = 0; i < languagesList.size(); i++) {
                Language languagesItem = languagesList.b(i);
                Language cachelanguages = (Language) cache.get(languagesItem);
                if (cachelanguages != null) {
                    languagesRealmList.a(cachelanguages);
                } else {
                    languagesRealmList.a(LanguageRealmProxy.copyOrUpdate(realm, languagesItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the proxy is not valid. Otherwise it prints every field in
     * declaration order, with links shown as the word School or null and lists as their size.
     * Example: "CvData =
     * proxy[{id:a1},{groundSchool:null},...,{schools:RealmList<School>[2]},...]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CvData = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groundSchool:");
        stringBuilder.append(realmGet$groundSchool() != null ? "School" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qualification:");
        stringBuilder.append(realmGet$qualification() != null ? realmGet$qualification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{graduationAverage:");
        stringBuilder.append(realmGet$graduationAverage() != null ? realmGet$graduationAverage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schools:");
        // Only the size is printed, so the string stays short however many schools are linked.
        stringBuilder.append("RealmList<School>[").append(realmGet$schools().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studies:");
        stringBuilder.append("RealmList<Studies>[").append(realmGet$studies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{practices:");
        stringBuilder.append("RealmList<Practice>[").append(realmGet$practices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalQualifications:");
        stringBuilder.append(realmGet$additionalQualifications() != null ? realmGet$additionalQualifications() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qualificationInt:");
        stringBuilder.append(realmGet$qualificationInt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{graduationDate:");
        stringBuilder.append(realmGet$graduationDate() != null ? realmGet$graduationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languages:");
        stringBuilder.append("RealmList<Language>[").append(realmGet$languages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state, which the setters here read from other proxies through d() to
     * compare Realms and take row indices.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines the Realm's f() value, the table's f() value and the row index with the 17/31
     * scheme, so two proxies for the same row hash alike. The row index is folded as rowIndex ^
     * (rowIndex >>> 32); for rowIndex 5 that adds 5.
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
     * Two proxies are equal only when they are of the same proxy class and share the Realm's f()
     * value, the table's f() value and the row index. Field contents are never compared, which
     * keeps equals in line with hashCode, and two different rows holding identical data are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() test rejects unmanaged CvData instances and other proxy types, even when
        // their data matches.
        if (o == null || getClass() != o.getClass()) return false;

        CvDataRealmProxy aCvData = (CvDataRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aCvData.proxyState.a().f();
        // Null-tolerant comparison: two null values count as equal, while null against non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().f();
        String otherTableName = aCvData.proxyState.b().b().f();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aCvData.proxyState.b().c()) return false;

        return true;
    }

}

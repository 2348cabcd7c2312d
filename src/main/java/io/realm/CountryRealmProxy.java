/*
 * Maps the Country model onto the table "class_Country" with thirteen columns: six strings keyed
 * by alpha2Code, four lists linking to RealmString or RealmStringMapEntry, an integer population
 * and two float coordinates. validateTable checks an existing table against that layout and
 * returns a ColumnInfo of column indexes. Each proxy gets its ColumnInfo from the object context
 * in a(), and every accessor reads or writes by those indexes through proxyState. copyOrUpdate
 * updates a row already holding the same alpha2Code and copies otherwise, insert writes rows
 * through native Table calls, and createDetachedCopy builds plain Country objects to a depth
 * limit, each threading a cache map.
 */
package io.realm;

import de.ixletec.talenthero.data.model.Country;
import de.ixletec.talenthero.data.model.RealmString;
import de.ixletec.talenthero.data.model.RealmStringMapEntry;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclass of Country whose realmGet$/realmSet$ accessors go through proxyState and the indexes in
 * columnInfo instead of plain Java fields, and which also carries the static copy, insert,
 * validation and detach routines for the Country table.
 */
@SuppressWarnings("all")
public final class CountryRealmProxy extends Country
    implements RealmObjectProxy, CountryRealmProxyInterface {

    /**
     * Holds the table column index of each of the thirteen Country fields, one long per field in
     * schema order. The Table constructor resolves them once, and the private constructor plus the
     * two a overrides let a ColumnInfo be duplicated. A field added here must also be set in the
     * Table constructor and copied in a(src, dst), or copies will carry the default index 0 for
     * it.
     */
    static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        long alpha2CodeIndex;
        long alpha3CodeIndex;
        long nameIndex;
        long nativeNameIndex;
        long regionIndex;
        long capitalIndex;
        long currenciesIndex;
        long bordersIndex;
        long languagesIndex;
        long translationsIndex;
        long populationIndex;
        long latIndex;
        long lngIndex;

        /**
         * Looks up each index with the inherited a(table, name, type), passing the column name and
         * the type the field must have, for example FLOAT for lat and LIST for borders. The 13
         * given to super equals the number of index fields assigned here; both must change
         * together.
         */
        ColumnInfo(Table table) {
            super(13);
            this.alpha2CodeIndex = a(table, "alpha2Code", RealmFieldType.STRING);
            this.alpha3CodeIndex = a(table, "alpha3Code", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.nativeNameIndex = a(table, "nativeName", RealmFieldType.STRING);
            this.regionIndex = a(table, "region", RealmFieldType.STRING);
            this.capitalIndex = a(table, "capital", RealmFieldType.STRING);
            this.currenciesIndex = a(table, "currencies", RealmFieldType.LIST);
            this.bordersIndex = a(table, "borders", RealmFieldType.LIST);
            this.languagesIndex = a(table, "languages", RealmFieldType.LIST);
            this.translationsIndex = a(table, "translations", RealmFieldType.LIST);
            this.populationIndex = a(table, "population", RealmFieldType.INTEGER);
            this.latIndex = a(table, "lat", RealmFieldType.FLOAT);
            this.lngIndex = a(table, "lng", RealmFieldType.FLOAT);
        }

        /**
         * Duplicates src: super receives src and the mutable flag, then a(src, this) copies every
         * index into the new object. Within this class it is reached only through a(boolean).
         */
        private ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a fresh copy of this ColumnInfo built by the private constructor, forwarding the
         * mutable flag unchanged.
         */
        @Override
        protected final io.realm.internal.ColumnInfo a(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        /**
         * Copies all thirteen indexes from src to dst. Both arguments are cast to this ColumnInfo
         * first, so passing the ColumnInfo of another model fails with ClassCastException before
         * anything is copied.
         */
        @Override
        protected final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.alpha2CodeIndex = src.alpha2CodeIndex;
            dst.alpha3CodeIndex = src.alpha3CodeIndex;
            dst.nameIndex = src.nameIndex;
            dst.nativeNameIndex = src.nativeNameIndex;
            dst.regionIndex = src.regionIndex;
            dst.capitalIndex = src.capitalIndex;
            dst.currenciesIndex = src.currenciesIndex;
            dst.bordersIndex = src.bordersIndex;
            dst.languagesIndex = src.languagesIndex;
            dst.translationsIndex = src.translationsIndex;
            dst.populationIndex = src.populationIndex;
            dst.latIndex = src.latIndex;
            dst.lngIndex = src.lngIndex;
        }
    }

    /**
     * Column indexes used by every accessor; null until a() assigns it from the object context.
     */
    private ColumnInfo columnInfo;
    /**
     * The object every accessor calls into through a(), b(), c(), d() and e(); null until a()
     * creates it, and a() never replaces it once set.
     */
    private ProxyState<Country> proxyState;
    /**
     * Lazily built wrapper for the currencies column: realmGet$currencies creates it on the first
     * call and returns the same instance afterwards. realmSet$currencies does not reset this
     * field.
     */
    private RealmList<RealmString> currenciesList;
    /**
     * Lazily built wrapper for the borders column, created and reused by realmGet$borders in the
     * same way as currenciesList.
     */
    private RealmList<RealmString> bordersList;
    /**
     * Lazily built wrapper for the languages column, created and reused by realmGet$languages.
     */
    private RealmList<RealmString> languagesList;
    /**
     * Lazily built wrapper for the translations column, typed to RealmStringMapEntry rather than
     * RealmString.
     */
    private RealmList<RealmStringMapEntry> translationsList;
    /**
     * Expected shape of the Country table, built once in the static block below with thirteen
     * properties in the same order as ColumnInfo. alpha2Code is the only property passed true for
     * all three flags; each list property names its target class, RealmString or
     * RealmStringMapEntry.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Country");
        builder.a("alpha2Code", RealmFieldType.STRING, true, true, true);
        builder.a("alpha3Code", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("nativeName", RealmFieldType.STRING, false, false, false);
        builder.a("region", RealmFieldType.STRING, false, false, false);
        builder.a("capital", RealmFieldType.STRING, false, false, false);
        builder.a("currencies", RealmFieldType.LIST, "RealmString");
        builder.a("borders", RealmFieldType.LIST, "RealmString");
        builder.a("languages", RealmFieldType.LIST, "RealmString");
        builder.a("translations", RealmFieldType.LIST, "RealmStringMapEntry");
        builder.a("population", RealmFieldType.INTEGER, false, false, false);
        builder.a("lat", RealmFieldType.FLOAT, false, false, false);
        builder.a("lng", RealmFieldType.FLOAT, false, false, false);
        // builder.a() yields the finished schema object that getExpectedObjectSchemaInfo hands out
        // to every caller.
        EXPECTED_OBJECT_SCHEMA_INFO = builder.a();
    }
    /**
     * The thirteen property names in column order, wrapped by Collections.unmodifiableList so any
     * add or remove on the shared list throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("alpha2Code");
        fieldNames.add("alpha3Code");
        fieldNames.add("name");
        fieldNames.add("nativeName");
        fieldNames.add("region");
        fieldNames.add("capital");
        fieldNames.add("currencies");
        fieldNames.add("borders");
        fieldNames.add("languages");
        fieldNames.add("translations");
        fieldNames.add("population");
        fieldNames.add("lat");
        fieldNames.add("lng");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * In copyOrUpdate this constructor runs after objectContext.a(...) has been called and before
     * the finally block's objectContext.f().
     */
    CountryRealmProxy() {
        proxyState.f();
    }

    /**
     * Fills columnInfo and proxyState from BaseRealm.objectContext the first time it runs. Later
     * calls find proxyState non-null and change nothing, so the context values present at the
     * first call stay with the proxy for its lifetime.
     */
    @Override
    public void a() {
        if (this.proxyState == null) {
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The cast requires the context to hold this class's ColumnInfo; a ColumnInfo of
            // another model throws ClassCastException here.
            this.columnInfo = (ColumnInfo) objectContext.c();
            this.proxyState = new ProxyState<Country>(this);
            // The four context values a(), b(), d() and e() are handed to proxyState in that
            // order; c() was already used for columnInfo above.
            proxyState.a(objectContext.a());
            proxyState.a(objectContext.b());
            proxyState.a(objectContext.d());
            proxyState.a(objectContext.e());
        }
    }

    /**
     * Like every accessor in this class, starts with proxyState.a().e() before touching stored
     * data, then casts the value at alpha2CodeIndex to String. Keep that leading call first when
     * adding accessors.
     */
    @SuppressWarnings("cast")
    public String realmGet$alpha2Code() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.alpha2CodeIndex);
    }

    /**
     * The primary key cannot be reassigned through a proxy. When proxyState.e() is false the
     * method calls proxyState.a().e() and then always throws RealmException; when it is true the
     * method returns without writing. The passed value is dropped in both cases.
     */
    public void realmSet$alpha2Code(String value) {
        if (!proxyState.e()) {
            // Primary Key
            proxyState.a().e();
            throw new RealmException("Primary key field 'alpha2Code' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$alpha3Code() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.alpha3CodeIndex);
    }

    /**
     * Writes alpha3Code in one of two ways chosen by proxyState.e(). When true, nothing is written
     * unless proxyState.c() also holds, and the write goes through proxyState.b().b() with
     * proxyState.b().c(), the value hashCode treats as the row index. When false,
     * proxyState.a().e() runs first and the write goes to proxyState.b() directly. In both
     * branches a null value takes a separate call with no value argument instead of being passed
     * on.
     */
    public void realmSet$alpha3Code(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().b().b(columnInfo.alpha3CodeIndex, proxyState.b().c());
            } else {
                proxyState.b().b().b(columnInfo.alpha3CodeIndex, proxyState.b().c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.alpha3CodeIndex);
            } else {
                proxyState.b().a(columnInfo.alpha3CodeIndex, value);
            }
        }
    }

    /**
     * Same read pattern as realmGet$alpha2Code, at nameIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.nameIndex);
    }

    /**
     * Same two-branch write as realmSet$alpha3Code, aimed at nameIndex; a null name takes the
     * value-less call in either branch.
     */
    public void realmSet$name(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().b().b(columnInfo.nameIndex, proxyState.b().c());
            } else {
                proxyState.b().b().b(columnInfo.nameIndex, proxyState.b().c(), value);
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

    @SuppressWarnings("cast")
    public String realmGet$nativeName() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.nativeNameIndex);
    }

    /**
     * Same two-branch write as realmSet$alpha3Code, aimed at nativeNameIndex.
     */
    public void realmSet$nativeName(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().b().b(columnInfo.nativeNameIndex, proxyState.b().c());
            } else {
                proxyState.b().b().b(columnInfo.nativeNameIndex, proxyState.b().c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.nativeNameIndex);
            } else {
                proxyState.b().a(columnInfo.nativeNameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$region() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.regionIndex);
    }

    /**
     * Same two-branch write as realmSet$alpha3Code, aimed at regionIndex; returns silently when
     * proxyState.e() holds but proxyState.c() does not.
     */
    public void realmSet$region(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().b().b(columnInfo.regionIndex, proxyState.b().c());
            } else {
                proxyState.b().b().b(columnInfo.regionIndex, proxyState.b().c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.regionIndex);
            } else {
                proxyState.b().a(columnInfo.regionIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$capital() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.capitalIndex);
    }

    /**
     * Same two-branch write as realmSet$alpha3Code, aimed at capitalIndex.
     */
    public void realmSet$capital(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().b().b(columnInfo.capitalIndex, proxyState.b().c());
            } else {
                proxyState.b().b().b(columnInfo.capitalIndex, proxyState.b().c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.capitalIndex);
            } else {
                proxyState.b().a(columnInfo.capitalIndex, value);
            }
        }
    }

    /**
     * Returns the cached currenciesList when set; otherwise wraps the link view at
     * currenciesIndex, together with proxyState.a(), in a new RealmList and keeps it. Every caller
     * after the first gets that same list instance, so a change made through one reference is seen
     * through all of them.
     */
    public RealmList<RealmString> realmGet$currencies() {
        proxyState.a().e();
        // use the cached value if available
        if (currenciesList != null) {
            return currenciesList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.currenciesIndex);
            currenciesList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.a());
            return currenciesList;
        }
    }

    /**
     * Replaces the currencies links. When proxyState.e() is true the call returns early unless
     * proxyState.c() holds and "currencies" is absent from proxyState.d(); a non-null list whose
     * value.b() is false is then rebuilt, keeping null and managed items as they are and putting
     * each unmanaged item through realm.a(item). Both branches then run the shared tail below.
     */
    public void realmSet$currencies(RealmList<RealmString> value) {
        if (proxyState.e()) {
            if (!proxyState.c() || proxyState.d().contains("currencies")) {
                return;
            }
            if (value != null && !value.b()) {
                Realm realm = (Realm) this.proxyState.a();
                RealmList<RealmString> original = value;
                // A new list is built instead of editing the caller's list, and each item keeps
                // its position.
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

        // From here on both branches run the same steps. links.a() is called before the null
        // check, so a null value still reaches links.a() and then returns with no elements added.
        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.currenciesIndex);
        links.a();
        if (value == null) {
            return;
        }
        // Each element must be managed and valid, and its d().a() must be the very same object as
        // this proxy's proxyState.a(), compared with != rather than equals. A failing element
        // throws IllegalArgumentException after the elements before it were already passed to
        // links.a(...); for example, with proxyState.e() false and [managed item from this
        // instance, unmanaged item], the first is passed on and the second throws.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The value passed is the element's d().b().c(), the same kind of value insert returns
            // for an object that is already managed.
            links.a(((RealmObjectProxy)linkedObject).d().b().c());
        }
    }

    /**
     * Same lazy caching as realmGet$currencies, on bordersIndex and bordersList.
     */
    public RealmList<RealmString> realmGet$borders() {
        proxyState.a().e();
        // use the cached value if available
        if (bordersList != null) {
            return bordersList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.bordersIndex);
            bordersList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.a());
            return bordersList;
        }
    }

    /**
     * Same rules as realmSet$currencies, with "borders" as the name checked in proxyState.d() and
     * bordersIndex as the column; a null value runs links.a() and adds nothing, and any unmanaged,
     * invalid or foreign element throws IllegalArgumentException.
     */
    public void realmSet$borders(RealmList<RealmString> value) {
        if (proxyState.e()) {
            if (!proxyState.c() || proxyState.d().contains("borders")) {
                return;
            }
            if (value != null && !value.b()) {
                Realm realm = (Realm) this.proxyState.a();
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
        LinkView links = proxyState.b().n(columnInfo.bordersIndex);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy)linkedObject).d().b().c());
        }
    }

    /**
     * Same lazy caching as realmGet$currencies, on languagesIndex and languagesList.
     */
    public RealmList<RealmString> realmGet$languages() {
        proxyState.a().e();
        // use the cached value if available
        if (languagesList != null) {
            return languagesList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.languagesIndex);
            languagesList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.a());
            return languagesList;
        }
    }

    /**
     * Same rules as realmSet$currencies, with "languages" as the name checked in proxyState.d()
     * and languagesIndex as the column.
     */
    public void realmSet$languages(RealmList<RealmString> value) {
        if (proxyState.e()) {
            if (!proxyState.c() || proxyState.d().contains("languages")) {
                return;
            }
            if (value != null && !value.b()) {
                Realm realm = (Realm) this.proxyState.a();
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
        LinkView links = proxyState.b().n(columnInfo.languagesIndex);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy)linkedObject).d().b().c());
        }
    }

    /**
     * Same lazy caching as realmGet$currencies, but the RealmList is typed to
     * RealmStringMapEntry.class for the translations column.
     */
    public RealmList<RealmStringMapEntry> realmGet$translations() {
        proxyState.a().e();
        // use the cached value if available
        if (translationsList != null) {
            return translationsList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.translationsIndex);
            translationsList = new RealmList<RealmStringMapEntry>(RealmStringMapEntry.class, linkView, proxyState.a());
            return translationsList;
        }
    }

    /**
     * Same rules as realmSet$currencies with "translations" checked in proxyState.d(); unmanaged
     * RealmStringMapEntry items go through realm.a(item) in the proxyState.e() branch, and every
     * element must still pass the managed, valid and same-instance checks.
     */
    public void realmSet$translations(RealmList<RealmStringMapEntry> value) {
        if (proxyState.e()) {
            if (!proxyState.c() || proxyState.d().contains("translations")) {
                return;
            }
            if (value != null && !value.b()) {
                Realm realm = (Realm) this.proxyState.a();
                RealmList<RealmStringMapEntry> original = value;
                value = new RealmList<RealmStringMapEntry>();
                for (RealmStringMapEntry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.translationsIndex);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy)linkedObject).d().b().c());
        }
    }

    /**
     * Returns null when proxyState.b().b(populationIndex) is true; otherwise the value from
     * f(populationIndex) is cast to int. The ternary mixes null with an int, so the int is boxed
     * into the Integer result rather than unboxing null.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$population() {
        proxyState.a().e();
        return proxyState.b().b(columnInfo.populationIndex) ? null : (int) proxyState.b().f(columnInfo.populationIndex);
    }

    /**
     * Same two-branch write as realmSet$alpha3Code; a non-null value is unboxed with intValue()
     * before being passed, and null takes the value-less call.
     */
    public void realmSet$population(Integer value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().b().b(columnInfo.populationIndex, proxyState.b().c());
            } else {
                proxyState.b().b().b(columnInfo.populationIndex, proxyState.b().c(), value.intValue());
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.populationIndex);
            } else {
                proxyState.b().a(columnInfo.populationIndex, value.intValue());
            }
        }
    }

    /**
     * Same null test as realmGet$population, reading through h(latIndex) and casting to float
     * before boxing.
     */
    @SuppressWarnings("cast")
    public Float realmGet$lat() {
        proxyState.a().e();
        return proxyState.b().b(columnInfo.latIndex) ? null : (float) proxyState.b().h(columnInfo.latIndex);
    }

    /**
     * Unlike the string and integer setters, the non-null write in the proxyState.e() branch goes
     * through b().a(...) with floatValue(), while the null write there still uses b().b(...).
     */
    public void realmSet$lat(Float value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().b().b(columnInfo.latIndex, proxyState.b().c());
            } else {
                proxyState.b().b().a(columnInfo.latIndex, proxyState.b().c(), value.floatValue());
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.latIndex);
            } else {
                proxyState.b().a(columnInfo.latIndex, value.floatValue());
            }
        }
    }

    /**
     * Same null test as realmGet$lat, at lngIndex.
     */
    @SuppressWarnings("cast")
    public Float realmGet$lng() {
        proxyState.a().e();
        return proxyState.b().b(columnInfo.lngIndex) ? null : (float) proxyState.b().h(columnInfo.lngIndex);
    }

    /**
     * Same split as realmSet$lat: b().a(...) for a non-null value and b().b(...) for null when
     * proxyState.e() holds.
     */
    public void realmSet$lng(Float value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().b().b(columnInfo.lngIndex, proxyState.b().c());
            } else {
                proxyState.b().b().a(columnInfo.lngIndex, proxyState.b().c(), value.floatValue());
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.lngIndex);
            } else {
                proxyState.b().a(columnInfo.lngIndex, value.floatValue());
            }
        }
    }

    /**
     * Returns the single instance built in the static block; every call yields the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Checks the existing "class_Country" table against the layout this class expects and returns
     * a ColumnInfo for it, throwing RealmMigrationNeededException at the first mismatch. The order
     * is: table present, column count, primary key, then each field in schema order for presence,
     * type and the table.a(index) check, plus link targets for the four lists.
     */
    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Country")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "The 'Country' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Country");
        final long columnCount = table.a();
        // Fewer than 13 columns always throws. More than 13 throws unless allowExtraColumns is
        // set, in which case RealmLog.a receives the format and the count and checking continues;
        // for example, 15 columns with allowExtraColumns true proceeds, with false it throws.
        if (columnCount != 13) {
            if (columnCount < 13) {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is less than expected - expected 13 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 13 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.a(), "Field count is more than expected - expected 13 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the per-field checks
        // below can test presence and type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // ColumnInfo is built from the table before any per-field check, and the checks that
        // follow read its indexes, such as alpha2CodeIndex.
        final ColumnInfo columnInfo = new ColumnInfo(table);

        // The table must report a primary key through table.c(), and table.b() must equal the
        // index resolved for alpha2Code; a table keyed on another column fails with that column's
        // name from table.b(table.b()).
        if (!table.c()) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary key not defined for field 'alpha2Code' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.b() != columnInfo.alpha2CodeIndex) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Primary Key annotation definition was changed, from field " + table.b(table.b()) + " to field alpha2Code");
        }
        if (!columnTypes.containsKey("alpha2Code")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'alpha2Code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("alpha2Code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'alpha2Code' in existing Realm file.");
        }
        // For alpha2Code table.a(index) must be false, while for every other string, integer and
        // float field below it must be true; the messages tie this result to null support.
        if (table.a(columnInfo.alpha2CodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'alpha2Code' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'alpha2Code' or migrate using RealmObjectSchema.setNullable().");
        }
        // The search index check looks the column up by name with table.b("alpha2Code") rather
        // than through columnInfo.
        if (!table.h(table.b("alpha2Code"))) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Index not defined for field 'alpha2Code' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("alpha3Code")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'alpha3Code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("alpha3Code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'alpha3Code' in existing Realm file.");
        }
        if (!table.a(columnInfo.alpha3CodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'alpha3Code' is required. Either set @Required to field 'alpha3Code' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("nativeName")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'nativeName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nativeName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'nativeName' in existing Realm file.");
        }
        if (!table.a(columnInfo.nativeNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'nativeName' is required. Either set @Required to field 'nativeName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("region")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'region' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("region") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'region' in existing Realm file.");
        }
        if (!table.a(columnInfo.regionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'region' is required. Either set @Required to field 'region' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("capital")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'capital' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("capital") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'String' for field 'capital' in existing Realm file.");
        }
        if (!table.a(columnInfo.capitalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'capital' is required. Either set @Required to field 'capital' or migrate using RealmObjectSchema.setNullable().");
        }
        // List fields get a different set of checks: LIST type, the target class table present,
        // and table.d(index).a(target) true. The target is "class_RealmString" for currencies,
        // borders and languages and "class_RealmStringMapEntry" for translations; no
        // table.a(index) check is made for lists.
        if (!columnTypes.containsKey("currencies")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'currencies'");
        }
        if (columnTypes.get("currencies") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'RealmString' for field 'currencies'");
        }
        if (!sharedRealm.a("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class 'class_RealmString' for field 'currencies'");
        }
        // The same "class_RealmString" table is fetched again for each of the three RealmString
        // lists, as table_1, table_2 and table_3.
        Table table_1 = sharedRealm.b("class_RealmString");
        if (!table.d(columnInfo.currenciesIndex).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmList type for field 'currencies': '" + table.d(columnInfo.currenciesIndex).f() + "' expected - was '" + table_1.f() + "'");
        }
        if (!columnTypes.containsKey("borders")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'borders'");
        }
        if (columnTypes.get("borders") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'RealmString' for field 'borders'");
        }
        if (!sharedRealm.a("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class 'class_RealmString' for field 'borders'");
        }
        Table table_2 = sharedRealm.b("class_RealmString");
        if (!table.d(columnInfo.bordersIndex).a(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmList type for field 'borders': '" + table.d(columnInfo.bordersIndex).f() + "' expected - was '" + table_2.f() + "'");
        }
        if (!columnTypes.containsKey("languages")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'languages'");
        }
        if (columnTypes.get("languages") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'RealmString' for field 'languages'");
        }
        if (!sharedRealm.a("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class 'class_RealmString' for field 'languages'");
        }
        Table table_3 = sharedRealm.b("class_RealmString");
        if (!table.d(columnInfo.languagesIndex).a(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmList type for field 'languages': '" + table.d(columnInfo.languagesIndex).f() + "' expected - was '" + table_3.f() + "'");
        }
        if (!columnTypes.containsKey("translations")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'translations'");
        }
        if (columnTypes.get("translations") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'RealmStringMapEntry' for field 'translations'");
        }
        if (!sharedRealm.a("class_RealmStringMapEntry")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing class 'class_RealmStringMapEntry' for field 'translations'");
        }
        Table table_4 = sharedRealm.b("class_RealmStringMapEntry");
        if (!table.d(columnInfo.translationsIndex).a(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid RealmList type for field 'translations': '" + table.d(columnInfo.translationsIndex).f() + "' expected - was '" + table_4.f() + "'");
        }
        if (!columnTypes.containsKey("population")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'population' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("population") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Integer' for field 'population' in existing Realm file.");
        }
        if (!table.a(columnInfo.populationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'population' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'population' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lat")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lat") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Float' for field 'lat' in existing Realm file.");
        }
        if (!table.a(columnInfo.latIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'lat' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'lat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lng")) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Missing field 'lng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lng") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Invalid type 'Float' for field 'lng' in existing Realm file.");
        }
        if (!table.a(columnInfo.lngIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.a(), "Field 'lng' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'lng' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all thirteen fields passed; the returned ColumnInfo is the one built
        // from this table above.
        return columnInfo;
    }

    /**
     * The same name validateTable tests for: the "class_" prefix followed by the model name.
     */
    public static String getTableName() {
        return "class_Country";
    }

    /**
     * Returns a managed Country for object. A proxy already in a Realm with the same f() as realm
     * comes back as is; otherwise a cached result is reused, an existing row with the same
     * alpha2Code is updated when update is true, and in every other case copy makes a new object.
     * Example: update true but no row holds "DE" gives rowIndex -1, canUpdate turns false and copy
     * runs.
     */
    public static Country copyOrUpdate(Realm realm, Country object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy from a Realm whose c_3 differs from realm.c_3 is rejected with
        // IllegalArgumentException before any other step; an unmanaged object, or a proxy whose
        // d().a() is null, passes this check.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            if (otherRealm != null && otherRealm.c_3 != realm.c_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // Compares f() with equals, so a proxy from another instance with the same f() value is
        // returned unchanged rather than copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means object was already handled earlier in this same operation, and that result
        // is returned with no update or copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        } else {
            Country realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(Country.class);
                long pkColumnIndex = table.b();
                // rowIndex comes from table.a with the primary key column from table.b() and the
                // source's alpha2Code; -1 sends the call to copy instead.
                long rowIndex = table.a(pkColumnIndex, ((CountryRealmProxyInterface) object).realmGet$alpha2Code());
                if (rowIndex != -1L) {
                    try {
                        // objectContext.a(...) is filled just before the proxy is constructed, and
                        // a() of a proxy reads its columnInfo and state from this same context
                        // object; the finally block calls objectContext.f() whether or not
                        // construction throws.
                        objectContext.a(realm, table.e(rowIndex), realm.f.b(Country.class), false, Collections.<String> emptyList());
                        realmObject = new CountryRealmProxy();
                        // The new proxy is cached under the source before update runs, so a later
                        // lookup of object in this cache gets it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, cache);
            }
        }
    }

    /**
     * Creates a new managed Country through realm.a, passing alpha2Code up front since the proxy
     * setter for that field cannot set it afterwards, then copies every other field from
     * newObject.
     */
    private static Country copy(Realm realm, Country newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        } else {
            Country realmObject = realm.a(Country.class, ((CountryRealmProxyInterface) newObject).realmGet$alpha2Code(), false, Collections.<String>emptyList());
            // Registered in the cache before any field is copied, so a later lookup of newObject
            // during this copy gets this same object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            CountryRealmProxyInterface realmObjectSource = (CountryRealmProxyInterface) newObject;
            CountryRealmProxyInterface realmObjectCopy = (CountryRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$alpha3Code(realmObjectSource.realmGet$alpha3Code());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$nativeName(realmObjectSource.realmGet$nativeName());
            realmObjectCopy.realmSet$region(realmObjectSource.realmGet$region());
            realmObjectCopy.realmSet$capital(realmObjectSource.realmGet$capital());

            // A null source list is skipped, leaving the new object's list as created. Elements
            // already in the cache are linked directly; others go through RealmStringRealmProxy.a
            // with the same cache.
            RealmList<RealmString> currenciesList = realmObjectSource.realmGet$currencies();
            if (currenciesList != null) {
                RealmList<RealmString> currenciesRealmList = realmObjectCopy.realmGet$currencies();
                for (int i = 0; i < currenciesList.size(); i++) {
                    RealmString currenciesItem = currenciesList.b(i);
                    RealmString cachecurrencies = (RealmString) cache.get(currenciesItem);
                    if (cachecurrencies != null) {
                        currenciesRealmList.a(cachecurrencies);
                    } else {
                        currenciesRealmList.a(RealmStringRealmProxy.a(realm, currenciesItem, cache));
                    }
                }
            }

            RealmList<RealmString> bordersList = realmObjectSource.realmGet$borders();
            if (bordersList != null) {
                RealmList<RealmString> bordersRealmList = realmObjectCopy.realmGet$borders();
                for (int i = 0; i < bordersList.size(); i++) {
                    RealmString bordersItem = bordersList.b(i);
                    RealmString cacheborders = (RealmString) cache.get(bordersItem);
                    if (cacheborders != null) {
                        bordersRealmList.a(cacheborders);
                    } else {
                        bordersRealmList.a(RealmStringRealmProxy.a(realm, bordersItem, cache));
                    }
                }
            }

            RealmList<RealmString> languagesList = realmObjectSource.realmGet$languages();
            if (languagesList != null) {
                RealmList<RealmString> languagesRealmList = realmObjectCopy.realmGet$languages();
                for (int i = 0; i < languagesList.size(); i++) {
                    RealmString languagesItem = languagesList.b(i);
                    RealmString cachelanguages = (RealmString) cache.get(languagesItem);
                    if (cachelanguages != null) {
                        languagesRealmList.a(cachelanguages);
                    } else {
                        languagesRealmList.a(RealmStringRealmProxy.a(realm, languagesItem, cache));
                    }
                }
            }

            RealmList<RealmStringMapEntry> translationsList = realmObjectSource.realmGet$translations();
            if (translationsList != null) {
                RealmList<RealmStringMapEntry> translationsRealmList = realmObjectCopy.realmGet$translations();
                for (int i = 0; i < translationsList.size(); i++) {
                    RealmStringMapEntry translationsItem = translationsList.b(i);
                    RealmStringMapEntry cachetranslations = (RealmStringMapEntry) cache.get(translationsItem);
                    if (cachetranslations != null) {
                        translationsRealmList.a(cachetranslations);
                    } else {
                        translationsRealmList.a(RealmStringMapEntryRealmProxy.a(realm, translationsItem, cache));
                    }
                }
            }

            // Scalars after the lists keep schema order; a null population, lat or lng reaches the
            // setters' value-less branch.
            realmObjectCopy.realmSet$population(realmObjectSource.realmGet$population());
            realmObjectCopy.realmSet$lat(realmObjectSource.realmGet$lat());
            realmObjectCopy.realmSet$lng(realmObjectSource.realmGet$lng());
            return realmObject;
        }
    }

    /**
     * Writes object into the Country table through native Table calls and returns its row index.
     * An object already managed by a Realm with the same f() returns its d().b().c() with nothing
     * written. Otherwise a row with the same alpha2Code is reused or a new one made by OsObject.b,
     * and every non-key column is overwritten. Example: if "FR" already sits at row 7, rowIndex is
     * 7, all twelve other columns are rewritten and 7 is returned.
     */
    public static long insert(Realm realm, Country object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(Country.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.f.b(Country.class);
        long pkColumnIndex = table.b();
        String primaryKeyValue = ((CountryRealmProxyInterface) object).realmGet$alpha2Code();
        long rowIndex = -1L;
        // The search runs only for a non-null key; a null alpha2Code goes straight to OsObject.b
        // with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.b(table, primaryKeyValue);
        }
        // The row index is cached before any column is written, so a later lookup of object in
        // this cache during the same insert gets this row.
        cache.put(object, rowIndex);
        String realmGet$alpha3Code = ((CountryRealmProxyInterface)object).realmGet$alpha3Code();
        if (realmGet$alpha3Code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alpha3CodeIndex, rowIndex, realmGet$alpha3Code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alpha3CodeIndex, rowIndex, false);
        }
        String realmGet$name = ((CountryRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$nativeName = ((CountryRealmProxyInterface)object).realmGet$nativeName();
        if (realmGet$nativeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nativeNameIndex, rowIndex, realmGet$nativeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nativeNameIndex, rowIndex, false);
        }
        String realmGet$region = ((CountryRealmProxyInterface)object).realmGet$region();
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$region, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionIndex, rowIndex, false);
        }
        String realmGet$capital = ((CountryRealmProxyInterface)object).realmGet$capital();
        if (realmGet$capital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.capitalIndex, rowIndex, realmGet$capital, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.capitalIndex, rowIndex, false);
        }

        // Each list column's link view is emptied with LinkView.nativeClear before refilling, so
        // an existing row keeps none of its old links and a null source list leaves the column
        // empty. Elements use their cached row index when present, else the index returned by
        // RealmStringRealmProxy.b, which receives the same cache.
        long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.currenciesIndex, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<RealmString> currenciesList = ((CountryRealmProxyInterface) object).realmGet$currencies();
        if (currenciesList != null) {
            Iterator<RealmString> currenciesIterator = currenciesList.iterator();
            while (currenciesIterator.hasNext()) {
                RealmString linkedRealmModel = currenciesIterator.next();
                Long cacheItemIndex = cache.get(linkedRealmModel);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RealmStringRealmProxy.b(realm, linkedRealmModel, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndex);
            }
        }

        linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.bordersIndex, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<RealmString> bordersList = ((CountryRealmProxyInterface) object).realmGet$borders();
        if (bordersList != null) {
            Iterator<RealmString> bordersIterator = bordersList.iterator();
            while (bordersIterator.hasNext()) {
                RealmString linkedRealmModel = bordersIterator.next();
                Long cacheItemIndex = cache.get(linkedRealmModel);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RealmStringRealmProxy.b(realm, linkedRealmModel, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndex);
            }
        }

        linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.languagesIndex, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<RealmString> languagesList = ((CountryRealmProxyInterface) object).realmGet$languages();
        if (languagesList != null) {
            Iterator<RealmString> languagesIterator = languagesList.iterator();
            while (languagesIterator.hasNext()) {
                RealmString linkedRealmModel = languagesIterator.next();
                Long cacheItemIndex = cache.get(linkedRealmModel);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RealmStringRealmProxy.b(realm, linkedRealmModel, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndex);
            }
        }

        linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.translationsIndex, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<RealmStringMapEntry> translationsList = ((CountryRealmProxyInterface) object).realmGet$translations();
        if (translationsList != null) {
            Iterator<RealmStringMapEntry> translationsIterator = translationsList.iterator();
            while (translationsIterator.hasNext()) {
                RealmStringMapEntry linkedRealmModel = translationsIterator.next();
                Long cacheItemIndex = cache.get(linkedRealmModel);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RealmStringMapEntryRealmProxy.b(realm, linkedRealmModel, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndex);
            }
        }

        // population is widened to long for nativeSetLong, lat and lng are unboxed for
        // nativeSetFloat, and each null value goes to nativeSetNull instead.
        Number realmGet$population = ((CountryRealmProxyInterface)object).realmGet$population();
        if (realmGet$population != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.populationIndex, rowIndex, realmGet$population.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.populationIndex, rowIndex, false);
        }
        Float realmGet$lat = ((CountryRealmProxyInterface)object).realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
        }
        Float realmGet$lng = ((CountryRealmProxyInterface)object).realmGet$lng();
        if (realmGet$lng != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lngIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // Copies starting at depth 0; linked objects are copied at depth 1.
    public static Country createDetachedCopy(Country realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a negative maxDepth or a null object. A new plain Country is cached
        // with depth 0 before its fields are filled; a cached entry whose depth a is 0 or less is
        // returned as is, while one with a larger a is reused and refilled at depth 0.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Country unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Country();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (Country) cachedObject.b;
            } else {
                unmanagedObject = (Country) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        // new Country() is not a CountryRealmProxy, so the throwing realmSet$alpha2Code of this
        // class is not the setter called on unmanagedCopy.
        CountryRealmProxyInterface unmanagedCopy = (CountryRealmProxyInterface) unmanagedObject;
        CountryRealmProxyInterface realmSource = (CountryRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$alpha2Code(realmSource.realmGet$alpha2Code());
        unmanagedCopy.realmSet$alpha3Code(realmSource.realmGet$alpha3Code());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$nativeName(realmSource.realmGet$nativeName());
        unmanagedCopy.realmSet$region(realmSource.realmGet$region());
        unmanagedCopy.realmSet$capital(realmSource.realmGet$capital());

        // Deep copy of currencies
        if (maxDepth == 0) {
            // At maxDepth 0 all four lists are set to null rather than emptied and only scalars
            // are copied. At maxDepth 1 or more each list is rebuilt, every element copied by
            // RealmStringRealmProxy.a at depth 1 with the same maxDepth and cache. Example:
            // maxDepth 0 leaves currencies null, maxDepth 2 gives a new list with as many entries
            // as the source.
            unmanagedCopy.realmSet$currencies(null);
        } else {
            RealmList<RealmString> managedcurrenciesList = realmSource.realmGet$currencies();
            RealmList<RealmString> unmanagedcurrenciesList = new RealmList<RealmString>();
            // The new list is attached to the copy before it is filled, so the copy and the loop
            // share one list instance.
            unmanagedCopy.realmSet$currencies(unmanagedcurrenciesList);
            int size = managedcurrenciesList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.a(managedcurrenciesList.b(i), 1, maxDepth, cache);
                unmanagedcurrenciesList.a(item);
            }
        }

        // Deep copy of borders
        if (maxDepth == 0) {
            unmanagedCopy.realmSet$borders(null);
        } else {
            RealmList<RealmString> managedbordersList = realmSource.realmGet$borders();
            RealmList<RealmString> unmanagedbordersList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$borders(unmanagedbordersList);
            int size = managedbordersList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.a(managedbordersList.b(i), 1, maxDepth, cache);
                unmanagedbordersList.a(item);
            }
        }

        // Deep copy of languages
        if (maxDepth == 0) {
            unmanagedCopy.realmSet$languages(null);
        } else {
            RealmList<RealmString> managedlanguagesList = realmSource.realmGet$languages();
            RealmList<RealmString> unmanagedlanguagesList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$languages(unmanagedlanguagesList);
            int size = managedlanguagesList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.a(managedlanguagesList.b(i), 1, maxDepth, cache);
                unmanagedlanguagesList.a(item);
            }
        }

        // Deep copy of translations
        if (maxDepth == 0) {
            unmanagedCopy.realmSet$translations(null);
        } else {
            RealmList<RealmStringMapEntry> managedtranslationsList = realmSource.realmGet$translations();
            RealmList<RealmStringMapEntry> unmanagedtranslationsList = new RealmList<RealmStringMapEntry>();
            unmanagedCopy.realmSet$translations(unmanagedtranslationsList);
            int size = managedtranslationsList.size();
            for (int i = 0; i < size; i++) {
                RealmStringMapEntry item = RealmStringMapEntryRealmProxy.a(managedtranslationsList.b(i), 1, maxDepth, cache);
                unmanagedtranslationsList.a(item);
            }
        }

        unmanagedCopy.realmSet$population(realmSource.realmGet$population());
        unmanagedCopy.realmSet$lat(realmSource.realmGet$lat());
        unmanagedCopy.realmSet$lng(realmSource.realmGet$lng());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except alpha2Code on the managed realmObject with values from
     * newObject and returns realmObject itself. alpha2Code is not written because copyOrUpdate
     * found this row by that value.
     */
    private static Country update(Realm realm, Country realmObject, Country newObject, Map<RealmModel, RealmObjectProxy> cache) {
        CountryRealmProxyInterface realmObjectTarget = (CountryRealmProxyInterface) realmObject;
        CountryRealmProxyInterface realmObjectSource = (CountryRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$alpha3Code(realmObjectSource.realmGet$alpha3Code());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$nativeName(realmObjectSource.realmGet$nativeName());
        realmObjectTarget.realmSet$region(realmObjectSource.realmGet$region());
        realmObjectTarget.realmSet$capital(realmObjectSource.realmGet$capital());
        RealmList<RealmString> currenciesList = realmObjectSource.realmGet$currencies();
        RealmList<RealmString> currenciesRealmList = realmObjectTarget.realmGet$currencies();
        // Each target list is cleared before refilling, so a null source list leaves it empty
        // rather than unchanged; elements follow the same cache-or-RealmStringRealmProxy.a rule as
        // copy.
        currenciesRealmList.clear();
        if (currenciesList != null) {
            for (int i = 0; i < currenciesList.size(); i++) {
                RealmString currenciesItem = currenciesList.b(i);
                RealmString cachecurrencies = (RealmString) cache.get(currenciesItem);
                if (cachecurrencies != null) {
                    currenciesRealmList.a(cachecurrencies);
                } else {
                    currenciesRealmList.a(RealmStringRealmProxy.a(realm, currenciesItem, cache));
                }
            }
        }
        RealmList<RealmString> bordersList = realmObjectSource.realmGet$borders();
        RealmList<RealmString> bordersRealmList = realmObjectTarget.realmGet$borders();
        bordersRealmList.clear();
        if (bordersList != null) {
            for (int i = 0; i < bordersList.size(); i++) {
                RealmString bordersItem = bordersList.b(i);
                RealmString cacheborders = (RealmString) cache.get(bordersItem);
                if (cacheborders != null) {
                    bordersRealmList.a(cacheborders);
                } else {
                    bordersRealmList.a(RealmStringRealmProxy.a(realm, bordersItem, cache));
                }
            }
        }
        RealmList<RealmString> languagesList = realmObjectSource.realmGet$languages();
        RealmList<RealmString> languagesRealmList = realmObjectTarget.realmGet$languages();
        languagesRealmList.clear();
        if (languagesList != null) {
            for (int i = 0; i < languagesList.size(); i++) {
                RealmString languagesItem = languagesList.b(i);
                RealmString cachelanguages = (RealmString) cache.get(languagesItem);
                if (cachelanguages != null) {
                    languagesRealmList.a(cachelanguages);
                } else {
                    languagesRealmList.a(RealmStringRealmProxy.a(realm, languagesItem, cache));
                }
            }
        }
        RealmList<RealmStringMapEntry> translationsList = realmObjectSource.realmGet$translations();
        RealmList<RealmStringMapEntry> translationsRealmList = realmObjectTarget.realmGet$translations();
        translationsRealmList.clear();
        if (translationsList != null) {
            for (int i = 0; i < translationsList.size(); i++) {
                RealmStringMapEntry translationsItem = translationsList.b(i);
                RealmStringMapEntry cachetranslations = (RealmStringMapEntry) cache.get(translationsItem);
                if (cachetranslations != null) {
                    translationsRealmList.a(cachetranslations);
                } else {
                    translationsRealmList.a(RealmStringMapEntryRealmProxy.a(realm, translationsItem, cache));
                }
            }
        }
        realmObjectTarget.realmSet$population(realmObjectSource.realmGet$population());
        realmObjectTarget.realmSet$lat(realmObjectSource.realmGet$lat());
        realmObjectTarget.realmSet$lng(realmObjectSource.realmGet$lng());
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an object RealmObject.isValid rejects; otherwise writes every
     * field in schema order as {name:value}, wrapped in "Country = proxy[" and "]". Lists show
     * only their size, so three currencies print as "{currencies:RealmList<RealmString>[3]}".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Country = proxy[");
        stringBuilder.append("{alpha2Code:");
        stringBuilder.append(realmGet$alpha2Code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alpha3Code:");
        // Nullable fields call their getter twice, once for the null test and once for the value;
        // a null prints as "null".
        stringBuilder.append(realmGet$alpha3Code() != null ? realmGet$alpha3Code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nativeName:");
        stringBuilder.append(realmGet$nativeName() != null ? realmGet$nativeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        stringBuilder.append(realmGet$region() != null ? realmGet$region() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capital:");
        stringBuilder.append(realmGet$capital() != null ? realmGet$capital() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencies:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$currencies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{borders:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$borders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languages:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$languages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translations:");
        stringBuilder.append("RealmList<RealmStringMapEntry>[").append(realmGet$translations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{population:");
        stringBuilder.append(realmGet$population() != null ? realmGet$population() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat() != null ? realmGet$lat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(realmGet$lng() != null ? realmGet$lng() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState; copyOrUpdate, insert and the list setters call d() on other proxies to
     * reach their BaseRealm through d().a() and their row value through d().b().c().
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines the Realm's f() value, the table name and the row value with the 17/31 scheme, the
     * same three inputs equals compares, so equal proxies hash equally. Field contents are not
     * included, so the hash does not change when a field is written.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().f();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by xoring its high and low halves; for rowIndex 5 the high
        // half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and share the Realm's f() value, the
     * table name and the row value; stored field values are not compared. Two proxies of one row
     * from different instances with equal f() therefore compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountryRealmProxy aCountry = (CountryRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aCountry.proxyState.a().f();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().f();
        String otherTableName = aCountry.proxyState.b().b().f();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aCountry.proxyState.b().c()) return false;

        return true;
    }

}

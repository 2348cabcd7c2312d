/*
 * Routes Realm's generic persistence calls to the generated proxy for each of sixteen model
 * classes, such as CountryRealmProxy for Country. Every method tests the given Class against the
 * same list in the same order and forwards to the matching proxy's static method or constructor.
 * The schema methods (the expected-schema map, validateTable and getTableName) receive the model
 * class directly. The object methods (copyOrUpdate, insert and createDetachedCopy) first derive
 * the class from the object. A class outside the list ends in the exception built by the base
 * mediator's getMissingProxyClassException, and MODEL_CLASSES is the only state, built once and
 * served by getModelClasses.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

/**
 * To add or remove a model class, change every dispatch chain below, the MODEL_CLASSES block and
 * the schema map together. A class listed in some of them but not others gets the missing-proxy
 * exception only from the methods that lack it.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds the sixteen model classes handled by this mediator and is shared by every caller of
     * getModelClasses. It is assigned exactly once, in the static block below, before any instance
     * method can run.
     */
    private static final java.util.Set<java.lang.Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet is used, so iterating the finished set does not follow the order of the add
        // calls. The dispatch chains keep their own fixed order independently of this set.
        java.util.Set<java.lang.Class<? extends RealmModel>> modelClasses = new java.util.HashSet<java.lang.Class<? extends RealmModel>>();
        modelClasses.add(de.ixletec.talenthero.data.model.GisLocation.class);
        modelClasses.add(de.ixletec.talenthero.data.model.Document.class);
        modelClasses.add(de.ixletec.talenthero.data.model.Interest.class);
        modelClasses.add(de.ixletec.talenthero.util.view.cvlanguage.Language.class);
        modelClasses.add(de.ixletec.talenthero.data.model.CvData.class);
        modelClasses.add(de.ixletec.talenthero.data.model.GeneralData.class);
        modelClasses.add(de.ixletec.talenthero.data.model.Country.class);
        modelClasses.add(de.ixletec.talenthero.data.model.School.class);
        modelClasses.add(de.ixletec.talenthero.data.model.Job.class);
        modelClasses.add(de.ixletec.talenthero.data.model.JobHistory.class);
        modelClasses.add(de.ixletec.talenthero.data.model.Studies.class);
        modelClasses.add(de.ixletec.talenthero.data.model.Location.class);
        modelClasses.add(de.ixletec.talenthero.data.model.Practice.class);
        modelClasses.add(de.ixletec.talenthero.data.model.RealmStringMapEntry.class);
        modelClasses.add(de.ixletec.talenthero.util.SearchSubscriptionManager.class);
        modelClasses.add(de.ixletec.talenthero.data.model.RealmString.class);
        // Callers of getModelClasses get an UnsupportedOperationException on add or remove because
        // the set is wrapped in an unmodifiable view. The local modelClasses reference goes out of
        // scope after this line, so nothing else can change the contents.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a map from each model class to the schema its proxy expects, using one put per class
     * with the same sixteen keys as MODEL_CLASSES.
     */
    @Override
    public final java.util.Map<java.lang.Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is created on every call, so a caller may modify the returned map without
        // affecting later calls or MODEL_CLASSES.
        java.util.Map<java.lang.Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new java.util.HashMap<java.lang.Class<? extends RealmModel>, OsObjectSchemaInfo>();
        infoMap.put(de.ixletec.talenthero.data.model.GisLocation.class, io.realm.GisLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.Document.class, io.realm.DocumentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.Interest.class, io.realm.InterestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.util.view.cvlanguage.Language.class, io.realm.LanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.CvData.class, io.realm.CvDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.GeneralData.class, io.realm.GeneralDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.Country.class, io.realm.CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.School.class, io.realm.SchoolRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.Job.class, io.realm.JobRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.JobHistory.class, io.realm.JobHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.Studies.class, io.realm.StudiesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.Location.class, io.realm.LocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.Practice.class, io.realm.PracticeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.RealmStringMapEntry.class, io.realm.RealmStringMapEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.util.SearchSubscriptionManager.class, io.realm.SearchSubscriptionManagerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(de.ixletec.talenthero.data.model.RealmString.class, io.realm.RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the ColumnInfo produced by the matching proxy's static validateTable, passing
     * sharedRealm and validateSchema through unchanged. Apart from the class check and the
     * dispatch, this method performs no validation of its own.
     */
    @Override
    public final io.realm.internal.ColumnInfo validateTable(
            java.lang.Class<? extends RealmModel> clazz,
            SharedRealm sharedRealm,
            boolean validateSchema) {
        // The base mediator's class check runs before any comparison, so it applies to every
        // input, including classes this mediator does not list.
        checkClass(clazz);
        // Class.equals is an exact match, so the Class of a proxy subclass such as
        // CountryRealmProxy matches no branch here. Callers must pass the model class itself.
        if (clazz.equals(de.ixletec.talenthero.data.model.GisLocation.class)) {
            return io.realm.GisLocationRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Document.class)) {
            return io.realm.DocumentRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Interest.class)) {
            return io.realm.InterestRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.util.view.cvlanguage.Language.class)) {
            return io.realm.LanguageRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.CvData.class)) {
            return io.realm.CvDataRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.GeneralData.class)) {
            return io.realm.GeneralDataRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Country.class)) {
            return io.realm.CountryRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.School.class)) {
            return io.realm.SchoolRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Job.class)) {
            return io.realm.JobRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.JobHistory.class)) {
            return io.realm.JobHistoryRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Studies.class)) {
            return io.realm.StudiesRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Location.class)) {
            return io.realm.LocationRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Practice.class)) {
            return io.realm.PracticeRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.RealmStringMapEntry.class)) {
            return io.realm.RealmStringMapEntryRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.util.SearchSubscriptionManager.class)) {
            return io.realm.SearchSubscriptionManagerRealmProxy.validateTable(sharedRealm, validateSchema);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.RealmString.class)) {
            return io.realm.RealmStringRealmProxy.validateTable(sharedRealm, validateSchema);
        }
        // Reached only when clazz equals none of the sixteen classes. The exception object comes
        // from the base mediator and is thrown here, so the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Resolves the table name through the matching proxy's static getTableName. It uses the same
     * class check, exact-match chain and missing-class exception as validateTable.
     */
    @Override
    public final java.lang.String getTableName(java.lang.Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        if (clazz.equals(de.ixletec.talenthero.data.model.GisLocation.class)) {
            return io.realm.GisLocationRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Document.class)) {
            return io.realm.DocumentRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Interest.class)) {
            return io.realm.InterestRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.util.view.cvlanguage.Language.class)) {
            return io.realm.LanguageRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.CvData.class)) {
            return io.realm.CvDataRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.GeneralData.class)) {
            return io.realm.GeneralDataRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Country.class)) {
            return io.realm.CountryRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.School.class)) {
            return io.realm.SchoolRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Job.class)) {
            return io.realm.JobRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.JobHistory.class)) {
            return io.realm.JobHistoryRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Studies.class)) {
            return io.realm.StudiesRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Location.class)) {
            return io.realm.LocationRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Practice.class)) {
            return io.realm.PracticeRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.RealmStringMapEntry.class)) {
            return io.realm.RealmStringMapEntryRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.util.SearchSubscriptionManager.class)) {
            return io.realm.SearchSubscriptionManagerRealmProxy.getTableName();
        } else if (clazz.equals(de.ixletec.talenthero.data.model.RealmString.class)) {
            return io.realm.RealmStringRealmProxy.getTableName();
        }
        // An unlisted class ends here, so no table name is ever returned for it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy instance for clazz while the realm, row, column info, default-value flag and
     * excluded fields are held in the shared object context. The proxy constructors take no
     * arguments, so in this method that context is the only place those values are handed over.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, java.util.List<String> excludeFields) {
        // The context comes from the static BaseRealm.objectContext holder. It is fetched before
        // the try, so the finally block below runs only once a context has been obtained.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The values are stored before checkClass and before any proxy is constructed.
            // baseRealm arrives typed as Object and is cast to BaseRealm here, so an object of
            // another type throws ClassCastException inside the try.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Because the class check sits inside the try, a failing check still reaches the
            // finally block, and the context is cleared even though no instance is made.
            checkClass(clazz);
            if (clazz.equals(de.ixletec.talenthero.data.model.GisLocation.class)) {
                // clazz.cast turns the new proxy into E through a checked cast, which requires
                // GisLocationRealmProxy to be a subtype of GisLocation. The same requirement holds
                // for every branch below.
                return clazz.cast(new io.realm.GisLocationRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.Document.class)) {
                return clazz.cast(new io.realm.DocumentRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.Interest.class)) {
                return clazz.cast(new io.realm.InterestRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.util.view.cvlanguage.Language.class)) {
                return clazz.cast(new io.realm.LanguageRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.CvData.class)) {
                return clazz.cast(new io.realm.CvDataRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.GeneralData.class)) {
                return clazz.cast(new io.realm.GeneralDataRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.Country.class)) {
                return clazz.cast(new io.realm.CountryRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.School.class)) {
                return clazz.cast(new io.realm.SchoolRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.Job.class)) {
                return clazz.cast(new io.realm.JobRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.JobHistory.class)) {
                return clazz.cast(new io.realm.JobHistoryRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.Studies.class)) {
                return clazz.cast(new io.realm.StudiesRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.Location.class)) {
                return clazz.cast(new io.realm.LocationRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.Practice.class)) {
                return clazz.cast(new io.realm.PracticeRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.RealmStringMapEntry.class)) {
                return clazz.cast(new io.realm.RealmStringMapEntryRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.util.SearchSubscriptionManager.class)) {
                return clazz.cast(new io.realm.SearchSubscriptionManagerRealmProxy());
            } else if (clazz.equals(de.ixletec.talenthero.data.model.RealmString.class)) {
                return clazz.cast(new io.realm.RealmStringRealmProxy());
            }
            // An unlisted class throws after the context was set, and the finally block still
            // clears it.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally means the context holds these values only while this call runs,
            // whether it returns an instance or throws. A later newInstance therefore never starts
            // from stale row or realm values.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set instance on every call, without making a copy.
     */
    @Override
    public final java.util.Set<java.lang.Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the constant true, with no check performed at runtime.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Returns whatever the matching proxy's static copyOrUpdate returns, cast to E. realm and
     * cache are always forwarded, and update only to the proxies whose method accepts it. Unlike
     * the schema methods, no checkClass call precedes the dispatch.
     */
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache) {
        // Recovers the model class from the object. For a RealmObjectProxy instance the superclass
        // is taken, and for any other object its own class is used. For example, a
        // RealmObjectProxy whose class extends Country yields Country.class through
        // getSuperclass(), and a plain Country yields Country.class directly, so both reach the
        // Country branch.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(de.ixletec.talenthero.data.model.GisLocation.class)) {
            return clazz.cast(io.realm.GisLocationRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.GisLocation) obj, update, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Document.class)) {
            // The Document, Location, RealmStringMapEntry and RealmString proxies are called
            // without update. For those four classes the update argument therefore has no effect
            // on the call.
            return clazz.cast(io.realm.DocumentRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.Document) obj, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Interest.class)) {
            return clazz.cast(io.realm.InterestRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.Interest) obj, update, cache));
        } else if (clazz.equals(de.ixletec.talenthero.util.view.cvlanguage.Language.class)) {
            return clazz.cast(io.realm.LanguageRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.util.view.cvlanguage.Language) obj, update, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.CvData.class)) {
            return clazz.cast(io.realm.CvDataRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.CvData) obj, update, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.GeneralData.class)) {
            return clazz.cast(io.realm.GeneralDataRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.GeneralData) obj, update, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Country.class)) {
            return clazz.cast(io.realm.CountryRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.Country) obj, update, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.School.class)) {
            return clazz.cast(io.realm.SchoolRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.School) obj, update, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Job.class)) {
            return clazz.cast(io.realm.JobRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.Job) obj, update, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.JobHistory.class)) {
            return clazz.cast(io.realm.JobHistoryRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.JobHistory) obj, update, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Studies.class)) {
            return clazz.cast(io.realm.StudiesRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.Studies) obj, update, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Location.class)) {
            // Location is one of the four classes whose proxy call omits update.
            return clazz.cast(io.realm.LocationRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.Location) obj, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Practice.class)) {
            return clazz.cast(io.realm.PracticeRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.Practice) obj, update, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.RealmStringMapEntry.class)) {
            // RealmStringMapEntry also omits update.
            return clazz.cast(io.realm.RealmStringMapEntryRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.RealmStringMapEntry) obj, cache));
        } else if (clazz.equals(de.ixletec.talenthero.util.SearchSubscriptionManager.class)) {
            return clazz.cast(io.realm.SearchSubscriptionManagerRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.util.SearchSubscriptionManager) obj, update, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.RealmString.class)) {
            // RealmString is the last of the four calls without update.
            return clazz.cast(io.realm.RealmStringRealmProxy.copyOrUpdate(realm, (de.ixletec.talenthero.data.model.RealmString) obj, cache));
        }
        // Any object whose resolved class is not in the list ends here with the base mediator's
        // missing-proxy exception. This includes a proxy of an unlisted class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Passes realm, the object and cache to the matching proxy's static insert and returns
     * nothing. cache maps model objects to Long values and is passed on unchanged.
     */
    @Override
    public final void insert(Realm realm, RealmModel object, java.util.Map<RealmModel, Long> cache) {
        // Resolves the class the same way as copyOrUpdate: the superclass for a RealmObjectProxy
        // instance, the object's own class otherwise. Unlike copyOrUpdate, all sixteen proxies
        // here take the same three arguments.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(de.ixletec.talenthero.data.model.GisLocation.class)) {
            io.realm.GisLocationRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.GisLocation) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Document.class)) {
            io.realm.DocumentRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.Document) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Interest.class)) {
            io.realm.InterestRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.Interest) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.util.view.cvlanguage.Language.class)) {
            io.realm.LanguageRealmProxy.insert(realm, (de.ixletec.talenthero.util.view.cvlanguage.Language) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.CvData.class)) {
            io.realm.CvDataRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.CvData) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.GeneralData.class)) {
            io.realm.GeneralDataRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.GeneralData) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Country.class)) {
            io.realm.CountryRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.Country) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.School.class)) {
            io.realm.SchoolRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.School) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Job.class)) {
            io.realm.JobRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.Job) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.JobHistory.class)) {
            io.realm.JobHistoryRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.JobHistory) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Studies.class)) {
            io.realm.StudiesRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.Studies) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Location.class)) {
            io.realm.LocationRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.Location) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Practice.class)) {
            io.realm.PracticeRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.Practice) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.RealmStringMapEntry.class)) {
            io.realm.RealmStringMapEntryRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.RealmStringMapEntry) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.util.SearchSubscriptionManager.class)) {
            io.realm.SearchSubscriptionManagerRealmProxy.insert(realm, (de.ixletec.talenthero.util.SearchSubscriptionManager) object, cache);
        } else if (clazz.equals(de.ixletec.talenthero.data.model.RealmString.class)) {
            io.realm.RealmStringRealmProxy.insert(realm, (de.ixletec.talenthero.data.model.RealmString) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the matching proxy's createDetachedCopy result cast to E, forwarding maxDepth and
     * the CacheData cache unchanged.
     */
    @Override
    public final <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The class always comes from getSuperclass(), with no RealmObjectProxy test, so
        // realmObject is expected to be a proxy instance. A plain model object resolves to its
        // parent class, and unless that parent is one of the sixteen, the call reaches the
        // missing-proxy exception.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(de.ixletec.talenthero.data.model.GisLocation.class)) {
            return clazz.cast(io.realm.GisLocationRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.GisLocation) realmObject, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Document.class)) {
            return clazz.cast(io.realm.DocumentRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.Document) realmObject, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Interest.class)) {
            return clazz.cast(io.realm.InterestRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.Interest) realmObject, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.util.view.cvlanguage.Language.class)) {
            // Seven proxies (Language, School, Studies, Location, Practice, RealmStringMapEntry
            // and RealmString) take an extra int before maxDepth, and 0 is passed for it. The
            // other nine take only the object, maxDepth and cache.
            return clazz.cast(io.realm.LanguageRealmProxy.createDetachedCopy((de.ixletec.talenthero.util.view.cvlanguage.Language) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.CvData.class)) {
            return clazz.cast(io.realm.CvDataRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.CvData) realmObject, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.GeneralData.class)) {
            return clazz.cast(io.realm.GeneralDataRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.GeneralData) realmObject, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Country.class)) {
            return clazz.cast(io.realm.CountryRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.Country) realmObject, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.School.class)) {
            // School is another proxy whose call receives the extra 0 argument.
            return clazz.cast(io.realm.SchoolRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.School) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Job.class)) {
            return clazz.cast(io.realm.JobRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.Job) realmObject, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.JobHistory.class)) {
            return clazz.cast(io.realm.JobHistoryRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.JobHistory) realmObject, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Studies.class)) {
            return clazz.cast(io.realm.StudiesRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.Studies) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Location.class)) {
            return clazz.cast(io.realm.LocationRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.Location) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.Practice.class)) {
            return clazz.cast(io.realm.PracticeRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.Practice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.RealmStringMapEntry.class)) {
            return clazz.cast(io.realm.RealmStringMapEntryRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.RealmStringMapEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.util.SearchSubscriptionManager.class)) {
            return clazz.cast(io.realm.SearchSubscriptionManagerRealmProxy.createDetachedCopy((de.ixletec.talenthero.util.SearchSubscriptionManager) realmObject, maxDepth, cache));
        } else if (clazz.equals(de.ixletec.talenthero.data.model.RealmString.class)) {
            return clazz.cast(io.realm.RealmStringRealmProxy.createDetachedCopy((de.ixletec.talenthero.data.model.RealmString) realmObject, 0, maxDepth, cache));
        }
        // This is the same fallback as in the other dispatch methods, for a resolved class outside
        // the list.
        throw getMissingProxyClassException(clazz);
    }
}

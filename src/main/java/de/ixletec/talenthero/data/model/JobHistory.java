/*
 * Realm entity that stores a single id string as its primary key, so each id can appear only once
 * in its table. Accessors route through realmGet$id and realmSet$id, which a Realm proxy subclass
 * can override to reach the database.
 */
package de.ixletec.talenthero.data.model;

import io.realm.JobHistoryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Datenbankmodell, das sich eine JobId merkt
 */
public class JobHistory extends RealmObject implements JobHistoryRealmProxyInterface {

    @PrimaryKey
    private String id;

    /**
     * Only a Realm proxy has its object context injected; a plain instance skips this step.
     */
    public JobHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

}

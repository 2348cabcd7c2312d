/*
 * Realm entity pairing a string key, which is its primary key, with a string value, so a table of
 * these holds at most one value per key. Both fields are public, but the parcel wrapper reads and
 * writes them through realmGet$ and realmSet$.
 */
package de.ixletec.talenthero.data.model;

import io.realm.RealmObject;
import io.realm.RealmStringMapEntryRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RealmStringMapEntry extends RealmObject implements RealmStringMapEntryRealmProxyInterface {

    public String value;

    @PrimaryKey
    public String key;

    public RealmStringMapEntry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

}

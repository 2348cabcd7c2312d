/*
 * Realm entity holding one string value; its toString returns that value, so it prints as the
 * plain string. A Realm proxy can override realmGet$value and realmSet$value to back the field
 * with the database.
 */
package de.ixletec.talenthero.data.model;

import io.realm.RealmObject;
import io.realm.RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Datenbank-Model für einen einzelnen String
 */
public class RealmString extends RealmObject implements RealmStringRealmProxyInterface {

    public String value;

    public RealmString() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmString(String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$value(value);
    }

    @Override
    public String toString() {
        // Returns null when value is null, not the text "null".
        return realmGet$value();
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}

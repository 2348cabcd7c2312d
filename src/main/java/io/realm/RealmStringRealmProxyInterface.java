/*
 * Wraps a single String value so it can be stored as a record.
 */
package io.realm;

/**
 * Accessors for the one stored RealmString field, implemented by RealmString.
 */
public interface RealmStringRealmProxyInterface {

    public String realmGet$value();
    public void realmSet$value(String value);
}

/*
 * Each entry pairs one String key with one String value, the stored form of a single map entry.
 */
package io.realm;

/**
 * Accessors for the stored RealmStringMapEntry fields (key is its primary key), implemented by
 * RealmStringMapEntry.
 */
public interface RealmStringMapEntryRealmProxyInterface {

    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}

/*
 * Exposes only a String id, which may be null, through one accessor pair.
 */
package io.realm;

/**
 * Accessors for the "id" field, implemented by the proxy t.
 */
public interface JobHistoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
}

/*
 * Getter and setter pairs for id, language and level, implemented by LanguageRealmProxy.
 */
package io.realm;

public interface LanguageRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$level();
    public void realmSet$level(String value);
}

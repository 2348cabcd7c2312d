/*
 * Declares a getter and a setter for each of the seven Practice fields; PracticeRealmProxy
 * implements them, so the static copy code reads and writes any Practice through this one type.
 */
package io.realm;

import java.util.Date;

public interface PracticeRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$from();
    public void realmSet$from(Date value);
    public Date realmGet$to();
    public void realmSet$to(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$occupation();
    public void realmSet$occupation(String value);
}

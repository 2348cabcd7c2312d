/*
 * Declares a get and set pair for each of the seven School fields, which SchoolRealmProxy
 * implements and calls on both stored proxies and source objects.
 */
package io.realm;

import java.util.Date;

public interface SchoolRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$from();
    public void realmSet$from(Date value);
    public Date realmGet$to();
    public void realmSet$to(Date value);
    public int realmGet$typeInt();
    public void realmSet$typeInt(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
}

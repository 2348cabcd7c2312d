/*
 * Declares eight accessor pairs: a String id, a from and to Date range, and name, city, course,
 * graduation and average as Strings. Average is kept as text, not a number, so any parsing or
 * comparison is up to the caller.
 */
package io.realm;

import java.util.Date;

/**
 * One getter and setter per stored Studies field. The copy, insert and detach code in bi reads and
 * writes every field through this interface.
 */
public interface StudiesRealmProxyInterface {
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
    public String realmGet$course();
    public void realmSet$course(String value);
    public String realmGet$graduation();
    public void realmSet$graduation(String value);
    public String realmGet$average();
    public void realmSet$average(String value);
}

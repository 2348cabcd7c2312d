/*
 * Declares the accessors of a stored job record, one pair per field, listed alphabetically apart
 * from advertiserId at the end. A caller reads and writes each field only through these methods.
 */
package io.realm;

import de.ixletec.talenthero.data.model.RealmString;

import java.util.Date;

/**
 * realmGet$/realmSet$ pairs for fifteen fields. applied and favorited are boolean, status is int,
 * modifiedDate is a Date, and industry uses RealmList<RealmString>. Each setter takes the same type its
 * getter returns.
 */
public interface JobRealmProxyInterface {
    public String realmGet$adType();
    public void realmSet$adType(String value);
    public boolean realmGet$applied();
    public void realmSet$applied(boolean value);
    public String realmGet$brandingBackgroundColor();
    public void realmSet$brandingBackgroundColor(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$companyType();
    public void realmSet$companyType(String value);
    public boolean realmGet$favorited();
    public void realmSet$favorited(boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * RealmString wraps one String, so several string values can be kept as a list of model
     * objects.
     */
    public RealmList<RealmString> realmGet$industry();
    public void realmSet$industry(RealmList<RealmString> value);
    public String realmGet$logoLink();
    public void realmSet$logoLink(String value);
    /**
     * modifiedDate is the only Date field; like the String fields it may be null, while applied,
     * favorited and status cannot.
     */
    public Date realmGet$modifiedDate();
    public void realmSet$modifiedDate(Date value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$workRegion();
    public void realmSet$workRegion(String value);
    public String realmGet$advertiserId();
    public void realmSet$advertiserId(String value);
}

/*
 * Declares the accessor pairs for the id, isBadge and subscriptionList fields, which the proxy
 * class implements over its stored row.
 */
package io.realm;

import de.ixletec.talenthero.data.model.RealmString;

public interface SearchSubscriptionManagerInterface {

    public long realmGet$id();
    public void realmSet$id(long value);
    public boolean realmGet$isBadge();
    public void realmSet$isBadge(boolean value);
    public RealmList<RealmString> realmGet$subscriptionList();
    public void realmSet$subscriptionList(RealmList<RealmString> value);
}

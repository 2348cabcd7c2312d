/*
 * A Realm model holding a badge flag and a list of RealmString subscriptions, keyed by id. Its
 * fields are read and written through realmGet$/realmSet$ accessors: on a managed Realm proxy
 * these reach the database, on a plain instance they touch the fields. showBadge opens the default
 * Realm, changes the first stored row inside a transaction and closes the Realm again.
 */
package de.ixletec.talenthero.util;

import de.ixletec.talenthero.data.model.RealmString;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SearchSubscriptionManagerInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Datenbank-Model, das sich merkt, ob eine Suchbenachrichtigung neue Jobs hat (Badge). Only one
 * row is kept.
 */
public class SearchSubscriptionManager extends RealmObject implements SearchSubscriptionManagerInterface {

    @PrimaryKey
    private long id;
    private boolean isBadge;
    private RealmList<RealmString> subscriptionList;

    /**
     * A proxy instance injects its Realm context when constructed. An instance made with new skips
     * this and stays unmanaged.
     */
    public SearchSubscriptionManager() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Stores the badge flag in the default Realm, on the stored manager only; with none stored
     * nothing changes.
     */
    public static void showBadge(boolean isBadge) {
        // try-with-resources closes this Realm instance. executeTransaction runs the lambda
        // synchronously and commits it, or cancels it if the lambda throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // findFirst takes whichever row comes first, so even with several stored rows only
                // one gets the flag.
                SearchSubscriptionManager result = r
                        .where(SearchSubscriptionManager.class)
                        .findFirst();

                if (result != null) result.setIsBadge(isBadge);
            });
        }
    }

    public boolean isBadge() {
        // Reads through the accessor rather than the field, so a managed object returns the stored
        // value.
        return realmGet$isBadge();
    }

    public void setIsBadge(boolean isBadge) {
        // On a managed object this write needs an open transaction, such as the one showBadge
        // opens.
        realmSet$isBadge(isBadge);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public boolean realmGet$isBadge() {
        return isBadge;
    }

    @Override
    public void realmSet$isBadge(boolean isBadge) {
        this.isBadge = isBadge;
    }

    @Override
    public RealmList<RealmString> realmGet$subscriptionList() {
        return subscriptionList;
    }

    @Override
    public void realmSet$subscriptionList(RealmList<RealmString> subscriptionList) {
        this.subscriptionList = subscriptionList;
    }
}

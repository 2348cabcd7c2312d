/*
 * Stand-in for Realm Java (io.realm.internal, 3.x API), in memory: the interface of the generated
 * proxy classes. The stand-in stores the model objects themselves and makes no proxies, so no
 * object is ever a RealmObjectProxy; the models' "this instanceof RealmObjectProxy" branch stays
 * unused.
 */
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    /**
     * Called by a model constructor that runs as part of a proxy.
     */
    void realm$injectObjectContext();
}

/*
 * Supplies RealmSubscriptionRepo instances for dependency injection, each built around the Realm
 * provider given at construction.
 */
package de.ixletec.talenthero.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Factory wrapper class for RealmSubscriptionRepo class.
 */
public final class RealmSubscriptionRepo_Factory implements Factory<RealmSubscriptionRepo> {
    private final Provider<Realm> realmProvider;

    public RealmSubscriptionRepo_Factory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public final RealmSubscriptionRepo get() {
        // Builds a fresh repository per call, and the same provider is shared by all of them.
        return new RealmSubscriptionRepo(realmProvider);
    }

    public static Factory<RealmSubscriptionRepo> create(Provider<Realm> realmProvider) {
        return new RealmSubscriptionRepo_Factory(realmProvider);
    }
}

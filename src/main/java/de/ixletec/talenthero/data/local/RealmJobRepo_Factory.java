/*
 * Builds RealmJobRepo instances for dependency injection, passing along the Realm provider so each
 * repository opens its own Realm per method call.
 */
package de.ixletec.talenthero.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Factory wrapper class for RealmJobRepo class.
 */
public final class RealmJobRepo_Factory implements Factory<RealmJobRepo> {
    private final Provider<Realm> realmProvider;

    public RealmJobRepo_Factory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public final RealmJobRepo get() {
        return new RealmJobRepo(realmProvider);
    }

    /**
     * Static entry point that wraps the given provider in a new factory.
     */
    public static Factory<RealmJobRepo> create(Provider<Realm> realmProvider) {
        return new RealmJobRepo_Factory(realmProvider);
    }
}

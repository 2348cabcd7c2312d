/*
 * Supplies RealmInterestsRepo instances for dependency injection, handing each one the Realm
 * provider rather than a Realm, so the repository opens Realm instances itself.
 */
package de.ixletec.talenthero.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Factory wrapper class for RealmInterestsRepo class.
 */
public final class RealmInterestsRepo_Factory implements Factory<RealmInterestsRepo> {
    private final Provider<Realm> realmProvider;

    public RealmInterestsRepo_Factory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public final RealmInterestsRepo get() {
        // Each call builds a new repository, and no instance is cached here.
        return new RealmInterestsRepo(realmProvider);
    }

    public static Factory<RealmInterestsRepo> create(Provider<Realm> realmProvider) {
        return new RealmInterestsRepo_Factory(realmProvider);
    }
}

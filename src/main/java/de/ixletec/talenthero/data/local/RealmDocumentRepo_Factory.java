/*
 * Dagger factory that builds a new RealmDocumentRepo on each get call, passing it the held Realm
 * provider; create simply wraps a given provider in a new factory.
 */
package de.ixletec.talenthero.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmDocumentRepo_Factory implements Factory<RealmDocumentRepo> {
  private final Provider<Realm> realmProvider;

  public RealmDocumentRepo_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmDocumentRepo get() {
    return new RealmDocumentRepo(realmProvider);
  }

  public static Factory<RealmDocumentRepo> create(Provider<Realm> realmProvider) {
    return new RealmDocumentRepo_Factory(realmProvider);
  }
}

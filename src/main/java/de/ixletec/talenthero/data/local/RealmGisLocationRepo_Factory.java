/*
 * Dagger factory that builds a new RealmGisLocationRepo on each get call, passing it the held
 * Realm provider; create simply wraps a given provider in a new factory.
 */
package de.ixletec.talenthero.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmGisLocationRepo_Factory implements Factory<RealmGisLocationRepo> {
  private final Provider<Realm> realmProvider;

  public RealmGisLocationRepo_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmGisLocationRepo get() {
    return new RealmGisLocationRepo(realmProvider);
  }

  public static Factory<RealmGisLocationRepo> create(Provider<Realm> realmProvider) {
    return new RealmGisLocationRepo_Factory(realmProvider);
  }
}

/*
 * Dagger factory that builds a new RealmGeneralDataRepo on each get call, passing it the held
 * Realm provider; create simply wraps a given provider in a new factory.
 */
package de.ixletec.talenthero.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmGeneralDataRepo_Factory implements Factory<RealmGeneralDataRepo> {
  private final Provider<Realm> realmProvider;

  public RealmGeneralDataRepo_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmGeneralDataRepo get() {
    return new RealmGeneralDataRepo(realmProvider);
  }

  public static Factory<RealmGeneralDataRepo> create(Provider<Realm> realmProvider) {
    return new RealmGeneralDataRepo_Factory(realmProvider);
  }
}

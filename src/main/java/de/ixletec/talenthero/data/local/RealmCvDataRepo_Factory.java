/*
 * Lets Dagger build RealmCvDataRepo by passing its Realm provider to the @Inject constructor.
 */
package de.ixletec.talenthero.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new repo that shares the one Realm provider it was given.
 */
public final class RealmCvDataRepo_Factory implements Factory<RealmCvDataRepo> {
  private final Provider<Realm> realmProvider;

  public RealmCvDataRepo_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmCvDataRepo get() {
    return new RealmCvDataRepo(realmProvider);
  }

  /**
   * Only wraps the provider; no repo or Realm is created until get() is called.
   */
  public static Factory<RealmCvDataRepo> create(Provider<Realm> realmProvider) {
    return new RealmCvDataRepo_Factory(realmProvider);
  }
}

/*
 * Dagger factory for BackalleyUtil: each get call passes the Gson from the stored provider to a
 * new BackalleyUtil, and create wraps a given provider in a new factory.
 */
package de.ixletec.talenthero.util;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackalleyUtil_Factory implements Factory<BackalleyUtil> {
  private final Provider<Gson> gsonProvider;

  public BackalleyUtil_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BackalleyUtil get() {
    return new BackalleyUtil(gsonProvider.get());
  }

  public static Factory<BackalleyUtil> create(Provider<Gson> gsonProvider) {
    return new BackalleyUtil_Factory(gsonProvider);
  }
}

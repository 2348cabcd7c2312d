/*
 * Dagger factory that builds a DrawableManager from a provided Context.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for {@link DrawableManager}: every get() builds a new manager for the context the
 * provider returns.
 */
public final class DrawableManager_Factory implements Factory<DrawableManager> {
  private final Provider<Context> contextProvider;

  public DrawableManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawableManager get() {
    // Nothing is cached here: two get() calls give two managers, each with its own drawable cache.
    return new DrawableManager(contextProvider.get());
  }

  public static Factory<DrawableManager> create(Provider<Context> contextProvider) {
    return new DrawableManager_Factory(contextProvider);
  }
}

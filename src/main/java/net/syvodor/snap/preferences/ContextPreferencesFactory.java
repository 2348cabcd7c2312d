/*
 * Builds a new ContextPreferences on each get() from a Context and a SharedPreferences, both
 * fetched from their providers at that moment. Unlike the module factories, it has no null check
 * on its result, since a constructor call can't return null.
 */
package net.syvodor.snap.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextPreferencesFactory implements Factory<ContextPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  @Override public final ContextPreferences get() {
    return new ContextPreferences(contextProvider.get(), preferencesProvider.get());
  }

  private ContextPreferencesFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    // The asserts guard the providers only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static Factory<ContextPreferences> create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new ContextPreferencesFactory(contextProvider, preferencesProvider);

  }
}

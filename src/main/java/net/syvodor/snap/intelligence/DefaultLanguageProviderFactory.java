/*
 * Dagger factory that creates a new DefaultLanguageProvider on each get(), passing the Context the
 * provider supplies at that call.
 */
package net.syvodor.snap.intelligence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLanguageProviderFactory implements Factory<DefaultLanguageProvider> {
  private final Provider<Context> contextProvider;
  @Override
  public final DefaultLanguageProvider get() {
    return new DefaultLanguageProvider(contextProvider.get());
      }
  private DefaultLanguageProviderFactory(Provider<Context> contextProvider) {
    // Runs only with assertions enabled; in a normal build a null provider is accepted and fails
    // in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
      }
  public static Factory<DefaultLanguageProvider> create(Provider<Context> contextProvider) {
    return new DefaultLanguageProviderFactory(contextProvider);
      }
}

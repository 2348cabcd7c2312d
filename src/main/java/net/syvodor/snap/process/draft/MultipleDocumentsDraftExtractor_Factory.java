/*
 * Dagger factory for MultipleDocumentsDraftExtractor. It holds a single preferences provider,
 * which get() queries again on every call before building a new extractor.
 */
package net.syvodor.snap.process.draft;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new extractor with the provider's current preferences.
 */
public final class MultipleDocumentsDraftExtractor_Factory implements Factory<MultipleDocumentsDraftExtractor> {
  private final Provider<SharedPreferences> preferencesProvider;

  public MultipleDocumentsDraftExtractor_Factory(Provider<SharedPreferences> preferencesProvider) {
    // Checked only with assertions enabled; a null provider otherwise fails on the first get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MultipleDocumentsDraftExtractor get() {
    return new MultipleDocumentsDraftExtractor(preferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<MultipleDocumentsDraftExtractor> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new MultipleDocumentsDraftExtractor_Factory(preferencesProvider);
  }
}

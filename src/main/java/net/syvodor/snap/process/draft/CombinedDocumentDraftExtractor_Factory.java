/*
 * Dagger factory for CombinedDocumentDraftExtractor. It keeps one provider for the document store
 * and one for the shared preferences. Every get() asks both providers again and builds a new
 * extractor, so instances are never reused by this class.
 */
package net.syvodor.snap.process.draft;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.syvodor.snap.persistence.DocumentStoreStrategy;

/**
 * Dagger factory; each get() builds a new extractor from the providers' current values.
 */
public final class CombinedDocumentDraftExtractor_Factory implements Factory<CombinedDocumentDraftExtractor> {
  private final Provider<DocumentStoreStrategy> documentStoreProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public CombinedDocumentDraftExtractor_Factory(Provider<DocumentStoreStrategy> documentStoreProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // The asserts only run with assertions enabled; otherwise a null provider fails on the first
    // get().
    assert documentStoreProvider != null;
    this.documentStoreProvider = documentStoreProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CombinedDocumentDraftExtractor get() {
    // Both providers are queried on every call, document store first.
    return new CombinedDocumentDraftExtractor(documentStoreProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point that is equivalent to the public constructor.
   */
  public static Factory<CombinedDocumentDraftExtractor> create(
      Provider<DocumentStoreStrategy> documentStoreProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new CombinedDocumentDraftExtractor_Factory(documentStoreProvider, preferencesProvider);
  }
}

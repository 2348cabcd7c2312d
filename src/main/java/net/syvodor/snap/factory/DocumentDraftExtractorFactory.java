/*
 * Supplies a DocumentDraftExtractor by passing one combined extractor and one multiple-documents
 * extractor, both resolved from their providers, to DefaultModule.provideDocumentDraftExtractor.
 * It throws a NullPointerException if that method returns null.
 */
package net.syvodor.snap.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.syvodor.snap.process.draft.CombinedDocumentDraftExtractor;
import net.syvodor.snap.process.draft.DocumentDraftExtractor;
import net.syvodor.snap.process.draft.MultipleDocumentsDraftExtractor;

public final class DocumentDraftExtractorFactory implements Factory<DocumentDraftExtractor> {
  /**
   * Kept only for the constructor assertion; get() uses the static module method.
   */
  private final DefaultModule module;

  private final Provider<CombinedDocumentDraftExtractor> combinedExtractorProvider;

  private final Provider<MultipleDocumentsDraftExtractor> multipleExtractorProvider;

  @Override
  public DocumentDraftExtractor get() {
    // Both providers are called on every get() before the module method runs, so both extractors
    // are obtained each time.
    DocumentDraftExtractor provided =
        DefaultModule.provideDocumentDraftExtractor(
            combinedExtractorProvider.get(), multipleExtractorProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides "
          + "method");
    }
    return provided;
  }

  private DocumentDraftExtractorFactory(DefaultModule module,
      Provider<CombinedDocumentDraftExtractor> combinedExtractorProvider,
      Provider<MultipleDocumentsDraftExtractor> multipleExtractorProvider) {
    // The asserts run only when assertions are enabled; with them off, a null provider fails
    // later, in get().
    assert module != null;
    this.module = module;
    assert combinedExtractorProvider != null;
    this.combinedExtractorProvider = combinedExtractorProvider;
    assert multipleExtractorProvider != null;
    this.multipleExtractorProvider = multipleExtractorProvider;
  }

  /**
   * Static entry point whose parameters mirror the private constructor.
   */
  public static Factory<DocumentDraftExtractor> create(DefaultModule module,
      Provider<CombinedDocumentDraftExtractor> combinedExtractorProvider,
      Provider<MultipleDocumentsDraftExtractor> multipleExtractorProvider) {
    return
        new DocumentDraftExtractorFactory(module, combinedExtractorProvider, multipleExtractorProvider);
  }
}

/*
 * Dagger factory for SimpleComposer. The three providers are handed in once through create, and
 * every get() pulls a current value from each of them and builds a new composer, so nothing is
 * cached here. Whether the stores and the PDF processor are shared between composers depends only
 * on how their providers are scoped.
 */
package net.syvodor.snap.process.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.PDFProcessor;

/**
 * Dagger factory that builds a new SimpleComposer on each get(), from a fresh get() on every
 * provider.
 */
public final class SimpleComposerFactory
  implements Factory<SimpleComposer>
{
  private final Provider<DocumentStoreStrategy> documentStore;
  private final Provider<PageStoreStrategy> pageStore;
  private final Provider<PDFProcessor> pdfProcessor;

  @Override
  public final SimpleComposer get()
  {
    // Queries all three providers on every call, in the order of the constructor's parameters.
    return new SimpleComposer(this.documentStore.get(), this.pageStore.get(), this.pdfProcessor.get());
  }

  private SimpleComposerFactory(Provider<DocumentStoreStrategy> documentStore, Provider<PageStoreStrategy> pageStore, Provider<PDFProcessor> pdfProcessor)
  {
    // The asserts only run with assertions enabled; otherwise a null provider surfaces as an
    // exception on the first get().
    assert (documentStore != null);
    this.documentStore = documentStore;
    assert (pageStore != null);
    this.pageStore = pageStore;
    assert (pdfProcessor != null);
    this.pdfProcessor = pdfProcessor;
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static Factory<SimpleComposer> create(Provider<DocumentStoreStrategy> documentStore, Provider<PageStoreStrategy> pageStore, Provider<PDFProcessor> pdfProcessor)
  {
    return new SimpleComposerFactory(documentStore, pageStore, pdfProcessor);
  }
}

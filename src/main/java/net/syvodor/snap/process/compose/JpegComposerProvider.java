package net.syvodor.snap.process.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;

/**
 * Dagger factory that builds a new JpegComposer on each get(). The asserts in the constructor run
 * only when assertions are enabled.
 */
public final class JpegComposerProvider
  implements Factory
{
  private final Provider<DocumentStoreStrategy> documentStore;
  private final Provider<PageStoreStrategy> pageStore;

  @Override
  public final Object get()
  {
    return new JpegComposer(this.documentStore.get(), this.pageStore.get());
  }

  private JpegComposerProvider(Provider<DocumentStoreStrategy> documentStore, Provider<PageStoreStrategy> pageStore)
  {
    assert (documentStore != null);
    this.documentStore = documentStore;
    assert (pageStore != null);
    this.pageStore = pageStore;
  }

  public static Factory<JpegComposer> create(Provider<DocumentStoreStrategy> documentStore, Provider<PageStoreStrategy> pageStore)
  {
    return new JpegComposerProvider(documentStore, pageStore);
  }
}

/*
 * Builds a Cleaner for Dagger by pulling one instance from each of four providers whenever get is
 * called. Each call therefore yields a new Cleaner, and the providers' own scoping decides whether
 * its collaborators are shared. The constructor is private, so create is the entry point.
 */
package net.syvodor.snap.persistence.cleanup;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.DocumentDraftSource;

public final class CleanerFactory implements Factory
{
  private final Provider<UnreferencedSourcesProvider> sourcesProvider;
  private final Provider<PageStoreStrategy> pageStore;
  private final Provider<DocumentStoreStrategy> documentStore;
  private final Provider<DocumentDraftSource> draftSource;

  @Override
  public final Object get()
  {
    // Argument order must follow the Cleaner constructor: sources provider, page store, document
    // store, then draft source.
    return new Cleaner(this.sourcesProvider.get(), this.pageStore.get(), this.documentStore.get(), this.draftSource.get());
  }

  private CleanerFactory(Provider<UnreferencedSourcesProvider> sourcesProvider, Provider<PageStoreStrategy> pageStore, Provider<DocumentStoreStrategy> documentStore, Provider<DocumentDraftSource> draftSource)
  {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, in get.
    assert (sourcesProvider != null);
    this.sourcesProvider = sourcesProvider;
    assert (pageStore != null);
    this.pageStore = pageStore;
    assert (documentStore != null);
    this.documentStore = documentStore;
    assert (draftSource != null);
    this.draftSource = draftSource;
  }

  public static Factory<Cleaner> create(Provider<UnreferencedSourcesProvider> sourcesProvider, Provider<PageStoreStrategy> pageStore, Provider<DocumentStoreStrategy> documentStore, Provider<DocumentDraftSource> draftSource)
  {
    return new CleanerFactory(sourcesProvider, pageStore, documentStore, draftSource);
  }
}

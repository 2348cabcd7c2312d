/*
 * Builds PageProcessingContext for Dagger, fetching the page store, renderer factory and page sink
 * from their providers on every get. Each call therefore makes a new context. Construction goes
 * through create because the constructor is private.
 */
package net.syvodor.snap.process;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.compose.RendererFactory;

public final class PageProcessingContextFactory
  implements Factory
{
  private final Provider<PageStoreStrategy> pageStore;
  private final Provider<RendererFactory> rendererFactory;
  private final Provider<Sink<Page>> pageConsumer;

  @Override
  public final Object get()
  {
    // Argument order matches the PageProcessingContext constructor, and the sink provider is typed
    // for pages only.
    return new PageProcessingContext(this.pageStore.get(), this.rendererFactory.get(), this.pageConsumer.get());
  }

  private PageProcessingContextFactory(Provider<PageStoreStrategy> pageStore, Provider<RendererFactory> rendererFactory, Provider<Sink<Page>> pageConsumer)
  {
    // These checks run only when assertions are enabled.
    assert (pageStore != null);
    this.pageStore = pageStore;
    assert (rendererFactory != null);
    this.rendererFactory = rendererFactory;
    assert (pageConsumer != null);
    this.pageConsumer = pageConsumer;
  }

  public static Factory<PageProcessingContext> create(Provider<PageStoreStrategy> pageStore, Provider<RendererFactory> rendererFactory, Provider<Sink<Page>> pageConsumer)
  {
    return new PageProcessingContextFactory(pageStore, rendererFactory, pageConsumer);
  }
}

/*
 * Groups the page store, renderer factory and page sink into one injectable object, so a processor
 * receives them as a single argument. The fields are package-private, so classes in this package
 * read them directly.
 */
package net.syvodor.snap.process;

import javax.inject.Inject;

import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.compose.RendererFactory;

public final class PageProcessingContext
{
  final PageStoreStrategy pageStore;
  final RendererFactory rendererFactory;
  final Sink<Page> pageConsumer;

  @Inject
  public PageProcessingContext(PageStoreStrategy pageStore, RendererFactory rendererFactory, Sink<Page> pageConsumer)
  {
    this.pageStore = pageStore;
    this.rendererFactory = rendererFactory;
    this.pageConsumer = pageConsumer;
  }
}

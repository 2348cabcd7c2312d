/*
 * Supplies the Page sink from the no-argument DefaultModule.providePageSink and rejects null with
 * a NullPointerException, in the same way DocumentHandlerFactory does for documents.
 */
package net.syvodor.snap.factory;

import dagger.internal.Factory;

import net.syvodor.snap.entity.Page;
import net.syvodor.snap.process.Sink;

public final class PageHandlerFactory implements Factory<Sink<Page>> {
  private final DefaultModule module;

  @Override
  public Sink<Page> get() {
    Sink<Page> provided = DefaultModule.providePageSink();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides "
          + "method");
    }
    return provided;
  }

  /**
   * The module is stored only for the assertion.
   */
  private PageHandlerFactory(DefaultModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Sink<Page>> create(DefaultModule module) {
    return new PageHandlerFactory(module);
  }
}

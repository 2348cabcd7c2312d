/*
 * Supplies the Document sink returned by the no-argument DefaultModule.provideDocumentSink, and
 * throws a NullPointerException on a null result. The stored module is never read.
 */
package net.syvodor.snap.factory;

import dagger.internal.Factory;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.process.Sink;

public final class DocumentHandlerFactory implements Factory<Sink<Document>> {
  private final DefaultModule module;

  @Override
  public Sink<Document> get() {
    Sink<Document> provided = DefaultModule.provideDocumentSink();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides "
          + "method");
    }
    return provided;
  }

  /**
   * The assert runs only when assertions are enabled.
   */
  private DocumentHandlerFactory(DefaultModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Sink<Document>> create(DefaultModule module) {
    return new DocumentHandlerFactory(module);
  }
}

/*
 * Supplies a DocumentDraftSource from the no-argument DefaultModule.provideDocumentDraftSource
 * each time get() runs, turning a null result into a NullPointerException.
 */
package net.syvodor.snap.factory;

import dagger.internal.Factory;

import net.syvodor.snap.process.DocumentDraftSource;

public final class ProcessingPipelineFactory implements Factory<DocumentDraftSource> {
  private final DefaultModule module;

  @Override
  public DocumentDraftSource get() {
    DocumentDraftSource provided = DefaultModule.provideDocumentDraftSource();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides "
          + "method");
    }
    return provided;
  }

  /**
   * The module is stored only for the assertion; get() calls the static method directly.
   */
  private ProcessingPipelineFactory(DefaultModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DocumentDraftSource> create(DefaultModule module) {
    return new ProcessingPipelineFactory(module);
  }
}

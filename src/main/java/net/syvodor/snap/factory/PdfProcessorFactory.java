/*
 * Supplies a PDFProcessor from the no-argument DefaultModule.providePdfProcessor on each get(),
 * and throws a NullPointerException if it returns null.
 */
package net.syvodor.snap.factory;

import dagger.internal.Factory;

import net.syvodor.snap.process.PDFProcessor;

public final class PdfProcessorFactory implements Factory<PDFProcessor> {
  private final DefaultModule module;

  @Override
  public PDFProcessor get() {
    PDFProcessor provided = DefaultModule.providePdfProcessor();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides "
          + "method");
    }
    return provided;
  }

  /**
   * The module is kept only for the assertion; get() never uses it.
   */
  private PdfProcessorFactory(DefaultModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<PDFProcessor> create(DefaultModule module) {
    return new PdfProcessorFactory(module);
  }
}

/*
 * PDF processor that does nothing and never throws, for any document and any number of pages.
 */
package net.syvodor.snap.process;

import java.io.IOException;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Page;

public final class NoOpPdfProcessor
  implements PDFProcessor
{
  @Override
  public final void processPDF(Document document, Page... pages)
    throws IOException
  {
  }
}

/*
 * Sink that sets each received page's processed flag; an item that is not a Page throws
 * ClassCastException.
 */
package net.syvodor.snap.process;

import net.syvodor.snap.entity.Page;

public final class ProcessedMarker
  implements Sink
{
  @Override
  public final void accept(Object item)
  {
    ((Page) item).setProcessed(true);
  }
}

/*
 * Draft source that always returns an empty collection, so consumers find no drafts.
 */
package net.syvodor.snap.process;

import java.util.Collection;
import java.util.Collections;

import net.syvodor.snap.process.util.DocumentDraft;

public final class EmptyDraftSource
  implements DocumentDraftSource
{
  @Override
  public final Collection<DocumentDraft> getDrafts()
  {
    return Collections.emptyList();
  }
}

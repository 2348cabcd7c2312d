/*
 * Supplies a collection of document drafts to whoever asks for them.
 */
package net.syvodor.snap.process;

import java.util.Collection;

import net.syvodor.snap.process.util.DocumentDraft;

public abstract interface DocumentDraftSource
{
  public abstract Collection<DocumentDraft> getDrafts();
}

/*
 * Runnable that initializes the owner's document classifier for one language, logging an
 * IOException through the owner's logger instead of letting it escape the executor thread.
 */
package net.syvodor.snap.process.compose;

import java.io.IOException;

import net.syvodor.snap.entity.Language;

final class OcrInitializer
  implements Runnable
{
  final OcrComposer owner;
  final Language language;

  OcrInitializer(OcrComposer owner, Language language)
  {
    this.owner = owner;
    this.language = language;
  }

  @Override
  public final void run()
  {
    try
    {
      this.owner.classifier.initialize(this.language);
    }
    catch (IOException e)
    {
      this.owner.logger.logException(e);
    }
  }
}

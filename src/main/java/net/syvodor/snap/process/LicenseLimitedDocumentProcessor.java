/*
 * Takes the place of DocumentProcessor when no license is active. It passes every collaborator to
 * the parent constructor, so it is a complete processor object. It overrides processDocument to
 * throw a message-less IOException for every draft, null included.
 */
package net.syvodor.snap.process;

import android.content.res.Resources;

import java.io.IOException;

import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.compose.ComposerFactory;
import net.syvodor.snap.process.util.DocumentDraft;
import net.syvodor.snap.util.bitmap.BitmapLruCache;

final class LicenseLimitedDocumentProcessor extends DocumentProcessor
{
  /**
   * Set to the provider that built this processor.
   */
  final DocumentProcessorProvider owner;

  LicenseLimitedDocumentProcessor(DocumentProcessorProvider owner, DocumentStoreStrategy documentStore, Resources resources, BitmapLruCache bitmapCache, PageProcessingContext pageContext, ComposerFactory composerFactory, Sink documentConsumer, Cleaner cleaner)
  {
    super(documentStore, resources, bitmapCache, pageContext, composerFactory, documentConsumer, cleaner);
    this.owner = owner;
  }

  @Override
  public final DocumentProcessingResult processDocument(DocumentDraft draft)
    throws IOException
  {
    throw new IOException();
  }
}

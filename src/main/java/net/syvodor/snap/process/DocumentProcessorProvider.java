/*
 * Supplies DocumentProcessor instances for injection and re-checks the license on every request,
 * so a license that changes state affects the next processor built. Both variants receive the same
 * seven collaborators. Only the license-limited one also gets a reference back to this provider.
 */
package net.syvodor.snap.process;

import android.content.res.Resources;

import io.scanbot.sap.SapManager;

import javax.inject.Inject;
import javax.inject.Provider;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.compose.ComposerFactory;
import net.syvodor.snap.util.bitmap.BitmapLruCache;

public final class DocumentProcessorProvider
  implements Provider
{
  private final SapManager sapManager;
  private final DocumentStoreStrategy documentStore;
  private final Resources resources;
  private final BitmapLruCache bitmapCache;
  private final PageProcessingContext pageContext;
  private final ComposerFactory composerFactory;
  private final Sink<Document> documentConsumer;
  private final Cleaner cleaner;

  /**
   * The raw Provider interface forces Object as the return type; createProcessor does the work and
   * gives callers a typed result.
   */
  @Override
  public final Object get()
  {
    return createProcessor();
  }

  @Inject
  public DocumentProcessorProvider(SapManager sapManager, DocumentStoreStrategy documentStore, Resources resources, BitmapLruCache bitmapCache, PageProcessingContext pageContext, ComposerFactory composerFactory, Sink<Document> documentConsumer, Cleaner cleaner)
  {
    this.sapManager = sapManager;
    this.documentStore = documentStore;
    this.resources = resources;
    this.bitmapCache = bitmapCache;
    this.pageContext = pageContext;
    this.composerFactory = composerFactory;
    this.documentConsumer = documentConsumer;
    this.cleaner = cleaner;
  }

  /**
   * Each call constructs a new processor and nothing is cached, so two calls never return the same
   * instance.
   */
  public final DocumentProcessor createProcessor()
  {
    // Without an active license the processor refuses to process documents
    return !this.sapManager.isLicenseActive()
        ? new LicenseLimitedDocumentProcessor(this, this.documentStore, this.resources, this.bitmapCache, this.pageContext, this.composerFactory, this.documentConsumer, this.cleaner)
        : new DocumentProcessor(this.documentStore, this.resources, this.bitmapCache, this.pageContext, this.composerFactory, this.documentConsumer, this.cleaner);
  }
}

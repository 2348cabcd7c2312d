/*
 * Builds an OcrComposer for Dagger from nine providers, calling every provider's get each time its
 * own get runs. Each call therefore yields a new OcrComposer whose collaborators are whatever
 * those providers return, fresh or shared. The constructor is private, and create gives the
 * generated wiring one static method to call.
 */
package net.syvodor.snap.process.compose;

import dagger.internal.Factory;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.intelligence.BlobLanguageDetector;
import net.syvodor.snap.intelligence.DefaultLanguageProvider;
import net.syvodor.snap.intelligence.DocumentClassifier;
import net.syvodor.snap.intelligence.OcrEngine;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.process.PDFProcessor;

public final class OcrComposerProvider
  implements Factory
{
  /**
   * Kept as providers rather than instances, so each composer receives its collaborators when it
   * is built, not when this factory is made.
   */
  private final Provider<DocumentStoreStrategy> documentStore;
  private final Provider<BlobLanguageDetector> languageDetector;
  private final Provider<DefaultLanguageProvider> languageSelector;
  private final Provider<BlobManager> blobManager;
  private final Provider<DocumentClassifier> classifier;
  private final Provider<OcrEngine> ocrEngine;
  private final Provider<PDFProcessor> pdfProcessor;
  private final Provider<net.syvodor.snap.process.compose.SimpleComposer> simpleComposer;
  private final Provider<SapManager> sapManager;

  @Override
  public final Object get()
  {
    // Argument order follows the OcrComposer constructor, document store first and SAP manager
    // last, not the order in which the composer assigns its fields.
    return new OcrComposer(this.documentStore.get(), this.languageDetector.get(), this.languageSelector.get(), this.blobManager.get(), this.classifier.get(), this.ocrEngine.get(), this.pdfProcessor.get(), this.simpleComposer.get(), this.sapManager.get());
  }

  /**
   * Each check runs only when assertions are enabled; with them off, a null provider surfaces as a
   * NullPointerException on the first get.
   */
  private OcrComposerProvider(Provider<DocumentStoreStrategy> documentStore, Provider<BlobLanguageDetector> languageDetector, Provider<DefaultLanguageProvider> languageSelector, Provider<BlobManager> blobManager, Provider<DocumentClassifier> classifier, Provider<OcrEngine> ocrEngine, Provider<PDFProcessor> pdfProcessor, Provider<net.syvodor.snap.process.compose.SimpleComposer> simpleComposer, Provider<SapManager> sapManager)
  {
    assert (documentStore != null);
    this.documentStore = documentStore;
    assert (languageDetector != null);
    this.languageDetector = languageDetector;
    assert (languageSelector != null);
    this.languageSelector = languageSelector;
    assert (blobManager != null);
    this.blobManager = blobManager;
    assert (classifier != null);
    this.classifier = classifier;
    assert (ocrEngine != null);
    this.ocrEngine = ocrEngine;
    assert (pdfProcessor != null);
    this.pdfProcessor = pdfProcessor;
    assert (simpleComposer != null);
    this.simpleComposer = simpleComposer;
    assert (sapManager != null);
    this.sapManager = sapManager;
  }

  /**
   * Parameters arrive in the same order as the OcrComposer constructor, which keeps the factory
   * and the composer aligned.
   */
  public static Factory<OcrComposer> create(Provider<DocumentStoreStrategy> documentStore, Provider<BlobLanguageDetector> languageDetector, Provider<DefaultLanguageProvider> languageSelector, Provider<BlobManager> blobManager, Provider<DocumentClassifier> classifier, Provider<OcrEngine> ocrEngine, Provider<PDFProcessor> pdfProcessor, Provider<net.syvodor.snap.process.compose.SimpleComposer> simpleComposer, Provider<SapManager> sapManager)
  {
    return new OcrComposerProvider(documentStore, languageDetector, languageSelector, blobManager, classifier, ocrEngine, pdfProcessor, simpleComposer, sapManager);
  }
}

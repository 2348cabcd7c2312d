/*
 * Dagger factory that assembles a ScanManager from ten collaborators: the SapManager, the blob
 * manager, a language provider and detector, a PDF processor, an OcrEngine, a SimpleComposer and
 * the document, blob and page store strategies. get() pulls one instance from each provider on
 * every call and passes them positionally, so each call yields a new ScanManager built from
 * whatever the providers return then.
 */
package net.syvodor.snap.intelligence;

import dagger.internal.Factory;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.persistence.BlobStoreStrategy;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.PDFProcessor;
import net.syvodor.snap.process.compose.SimpleComposer;

public final class ScanManagerFactory implements Factory<ScanManager> {
  private final Provider<SapManager> sapManagerProvider;
  private final Provider<BlobManager> blobManagerProvider;
  /**
   * Typed by interface, so the bound implementation decides the behaviour; NullLanguageProvider,
   * for one, answers null.
   */
  private final Provider<LanguageProvider> languageProvider;
  /**
   * Also bound by interface: BlobLanguageDetector gives an empty or one-element list, while
   * NullLanguageDetector gives null.
   */
  private final Provider<LanguageDetector> languageDetectorProvider;
  private final Provider<PDFProcessor> pdfProcessorProvider;
  /**
   * Supplies the OcrEngine that becomes ScanManager's sixth constructor argument.
   */
  private final Provider<OcrEngine> documentHelperProvider;
  private final Provider<DocumentStoreStrategy> documentStoreStrategyProvider;
  private final Provider<SimpleComposer> simpleComposerProvider;
  private final Provider<BlobStoreStrategy> blobStoreStrategyProvider;
  private final Provider<PageStoreStrategy> pageStoreStrategyProvider;
  @Override
  public final ScanManager get() {
    // The order here must match ScanManager's constructor exactly; each provider is asked once per
    // call, so no collaborator is shared between two get() results unless its provider returns the
    // same object.
    return new ScanManager(sapManagerProvider.get(), blobManagerProvider.get(), languageProvider.get(), languageDetectorProvider.get(), pdfProcessorProvider.get(), documentHelperProvider.get(), documentStoreStrategyProvider.get(), simpleComposerProvider.get(), blobStoreStrategyProvider.get(), pageStoreStrategyProvider.get());
      }
  /**
   * Each assert runs only with assertions enabled; without them a null provider is kept and fails
   * in get().
   */
  private ScanManagerFactory(Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider, Provider<LanguageProvider> languageProvider, Provider<LanguageDetector> languageDetectorProvider, Provider<PDFProcessor> pdfProcessorProvider, Provider<OcrEngine> documentHelperProvider, Provider<DocumentStoreStrategy> documentStoreStrategyProvider, Provider<SimpleComposer> simpleComposerProvider, Provider<BlobStoreStrategy> blobStoreStrategyProvider, Provider<PageStoreStrategy> pageStoreStrategyProvider) {
    assert sapManagerProvider != null;
    this.sapManagerProvider = sapManagerProvider;
    assert blobManagerProvider != null;
    this.blobManagerProvider = blobManagerProvider;
    assert languageProvider != null;
    this.languageProvider = languageProvider;
    assert languageDetectorProvider != null;
    this.languageDetectorProvider = languageDetectorProvider;
    assert pdfProcessorProvider != null;
    this.pdfProcessorProvider = pdfProcessorProvider;
    assert documentHelperProvider != null;
    this.documentHelperProvider = documentHelperProvider;
    assert documentStoreStrategyProvider != null;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    assert simpleComposerProvider != null;
    this.simpleComposerProvider = simpleComposerProvider;
    assert blobStoreStrategyProvider != null;
    this.blobStoreStrategyProvider = blobStoreStrategyProvider;
    assert pageStoreStrategyProvider != null;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
      }
  /**
   * Only entry point, as the constructor is private; parameters appear in the same order as the
   * fields and ScanManager's arguments.
   */
  public static Factory<ScanManager> create(Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider, Provider<LanguageProvider> languageProvider, Provider<LanguageDetector> languageDetectorProvider, Provider<PDFProcessor> pdfProcessorProvider, Provider<OcrEngine> documentHelperProvider, Provider<DocumentStoreStrategy> documentStoreStrategyProvider, Provider<SimpleComposer> simpleComposerProvider, Provider<BlobStoreStrategy> blobStoreStrategyProvider, Provider<PageStoreStrategy> pageStoreStrategyProvider) {
    return new ScanManagerFactory(sapManagerProvider, blobManagerProvider, languageProvider, languageDetectorProvider, pdfProcessorProvider, documentHelperProvider, documentStoreStrategyProvider, simpleComposerProvider, blobStoreStrategyProvider, pageStoreStrategyProvider);
      }
}

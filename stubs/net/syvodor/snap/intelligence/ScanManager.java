/*
 * Stand-in for the scanner SDK's OCR scan manager (it drives the native OCR engine over stored
 * documents; not in this tree). The code here only builds it and hands it to TextRecognition, so
 * the stand-in keeps what it is given.
 */
package net.syvodor.snap.intelligence;

import io.scanbot.sap.SapManager;

import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.persistence.BlobStoreStrategy;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.PDFProcessor;
import net.syvodor.snap.process.compose.SimpleComposer;

public class ScanManager {

    final SapManager sapManager;
    final BlobManager blobManager;
    final LanguageProvider languageProvider;
    final LanguageDetector languageDetector;
    final PDFProcessor pdfProcessor;
    final OcrEngine ocrEngine;
    final DocumentStoreStrategy documentStore;
    final SimpleComposer simpleComposer;
    final BlobStoreStrategy blobStore;
    final PageStoreStrategy pageStore;

    public ScanManager(SapManager sapManager, BlobManager blobManager, LanguageProvider languageProvider,
            LanguageDetector languageDetector, PDFProcessor pdfProcessor, OcrEngine ocrEngine,
            DocumentStoreStrategy documentStore, SimpleComposer simpleComposer, BlobStoreStrategy blobStore,
            PageStoreStrategy pageStore) {
        this.sapManager = sapManager;
        this.blobManager = blobManager;
        this.languageProvider = languageProvider;
        this.languageDetector = languageDetector;
        this.pdfProcessor = pdfProcessor;
        this.ocrEngine = ocrEngine;
        this.documentStore = documentStore;
        this.simpleComposer = simpleComposer;
        this.blobStore = blobStore;
        this.pageStore = pageStore;
    }
}

/*
 * Dagger calls these static provider methods to build the SDK graph. None of them is scoped, so
 * each injection point gets a fresh object. Choices that depend on the license are made when the
 * object is provided, so an object already injected keeps its variant if the license state changes
 * later. The static overrides are likewise read at provision time.
 */
package net.syvodor.snap.factory;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.scanbot.sap.SapManager;

import net.syvodor.snap.binding.Binding;
import net.syvodor.snap.binding.DefaultBinding;
import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.camera.barcode.ScanbotBarcodeDetector;
import net.syvodor.snap.camera.barcode.ZXingBarcodeDetector;
import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.intelligence.BlobLanguageDetector;
import net.syvodor.snap.intelligence.DefaultLanguageProvider;
import net.syvodor.snap.intelligence.DocumentClassifier;
import net.syvodor.snap.intelligence.LanguageDetector;
import net.syvodor.snap.intelligence.LanguageProvider;
import net.syvodor.snap.intelligence.NullLanguageDetector;
import net.syvodor.snap.intelligence.NullLanguageProvider;
import net.syvodor.snap.intelligence.ScanManager;
import net.syvodor.snap.intelligence.StubDocumentClassifier;
import net.syvodor.snap.lib.detector.ContourDetector;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.persistence.cleanup.BaseUnreferencedSourcesProvider;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.persistence.cleanup.UnreferencedSourcesProvider;
import net.syvodor.snap.process.DocumentDraftSource;
import net.syvodor.snap.process.DocumentProcessor;
import net.syvodor.snap.process.DocumentProcessorProvider;
import net.syvodor.snap.process.EmptyDraftSource;
import net.syvodor.snap.process.NoOpPdfProcessor;
import net.syvodor.snap.process.NoOpProcessor;
import net.syvodor.snap.process.PDFProcessor;
import net.syvodor.snap.process.PageProcessingContext;
import net.syvodor.snap.process.ProcessedMarker;
import net.syvodor.snap.process.Sink;
import net.syvodor.snap.process.TextRecognition;
import net.syvodor.snap.process.compose.BaseComposerFactory;
import net.syvodor.snap.process.compose.ComposerFactory;
import net.syvodor.snap.process.compose.ContourRendererFactory;
import net.syvodor.snap.process.compose.DefaultComposerFactory;
import net.syvodor.snap.process.compose.RendererFactory;
import net.syvodor.snap.process.draft.CombinedDocumentDraftExtractor;
import net.syvodor.snap.process.draft.DocumentDraftExtractor;
import net.syvodor.snap.process.draft.MultipleDocumentsDraftExtractor;
import net.syvodor.snap.util.bitmap.BitmapLruCache;

/**
 * Dagger module of the SDK component. Parts that need the license (OCR composing, language
 * detection, the language provider) are only built while the SapManager reports an active license;
 * otherwise their plain or null variants are used. The two static fields are set by
 * ScanbotSDKInitializer and replace the defaults when not null.
 */
@Module
public class DefaultModule {

    /**
     * Read each time a DocumentDraftExtractor is provided, so it takes effect only if it is set
     * before then; null keeps the combined extractor.
     */
    public static DocumentDraftExtractor documentDraftExtractor;

    /**
     * The same rule holds here: null falls back to a BaseUnreferencedSourcesProvider over the page
     * store.
     */
    public static UnreferencedSourcesProvider unreferencedSourcesProvider;

    public DefaultModule() {
    }

    @Provides
    static ScanbotBarcodeDetector provideBarcodeDetector(Context context) {
        // The detector checks the license itself on every frame, so it is built whether or not a
        // license is active.
        return new ZXingBarcodeDetector(context);
    }

    @Provides
    static Binding provideBinding(SapManager sapManager, BlobManager blobManager) {
        return new DefaultBinding();
    }

    @Provides
    static ComposerFactory provideComposerFactory(SapManager sapManager, Lazy<BaseComposerFactory> baseComposerFactory,
            Lazy<DefaultComposerFactory> defaultComposerFactory) {
        // Lazy means only the chosen factory is ever built: a licensed process gets
        // DefaultComposerFactory, an unlicensed one BaseComposerFactory.
        return sapManager.isLicenseActive() ? defaultComposerFactory.get() : baseComposerFactory.get();
    }

    @Provides
    static ContourDetector provideContourDetector() {
        // Unscoped, so every renderer factory gets its own new ContourDetector.
        return new ContourDetector();
    }

    @Provides
    static DocumentClassifier provideDocumentClassifier() {
        // The stub classifier is used whatever the license state.
        return new StubDocumentClassifier();
    }

    @Provides
    static LanguageProvider provideLanguageProvider(SapManager sapManager, Lazy<DefaultLanguageProvider> languageProvider) {
        // Same pattern: the default provider is built only when licensed, and otherwise a
        // NullLanguageProvider is created directly.
        return sapManager.isLicenseActive() ? languageProvider.get() : new NullLanguageProvider();
    }

    @Provides
    static DocumentDraftExtractor provideDocumentDraftExtractor(CombinedDocumentDraftExtractor combinedExtractor,
            MultipleDocumentsDraftExtractor multipleExtractor) {
        return documentDraftExtractor != null ? documentDraftExtractor : combinedExtractor;
    }

    /**
     * Finished documents go nowhere further.
     */
    @SuppressWarnings("unchecked")
    @Provides
    static Sink<Document> provideDocumentSink() {
        return new NoOpProcessor();
    }

    /**
     * Rendered pages are marked as processed.
     */
    @SuppressWarnings("unchecked")
    @Provides
    static Sink<Page> providePageSink() {
        return new ProcessedMarker();
    }

    /**
     * Without an active license the processor rejects every draft (see DocumentProcessorProvider).
     */
    @Provides
    static DocumentProcessor provideDocumentProcessor(SapManager sapManager, DocumentStoreStrategy documentStore,
            Resources resources, BitmapLruCache bitmapCache, PageProcessingContext pageContext,
            ComposerFactory composerFactory, Sink<Document> documentSink, Cleaner cleaner) {
        // The provider serves only to assemble the processor and is dropped right after
        // createProcessor.
        return new DocumentProcessorProvider(sapManager, documentStore, resources, bitmapCache, pageContext,
                composerFactory, documentSink, cleaner).createProcessor();
    }

    @Provides
    static RendererFactory provideRendererFactory(ContourDetector contourDetector, PageStoreStrategy pageStore,
            Resources resources) {
        return new ContourRendererFactory(contourDetector, pageStore, resources);
    }

    @Provides
    static PDFProcessor providePdfProcessor() {
        // PDF processing does nothing in this graph.
        return new NoOpPdfProcessor();
    }

    @Provides
    static DocumentDraftSource provideDocumentDraftSource() {
        // Drafts from this module's source are always empty.
        return new EmptyDraftSource();
    }

    @Provides
    static LanguageDetector provideLanguageDetector(SapManager sapManager, Lazy<BlobLanguageDetector> languageDetector) {
        // Like the language provider: a BlobLanguageDetector only with a license, a
        // NullLanguageDetector otherwise.
        return sapManager.isLicenseActive() ? languageDetector.get() : new NullLanguageDetector();
    }

    @Provides
    static SapManager provideSapManager(Application application) {
        // Every SapManager in the graph is the factory's per-process instance, so license checks
        // here, in ZXingBarcodeDetector and in LicenseManager all ask the same object.
        return net.syvodor.snap.license.SapManagerFactory.getInstance(application);
    }

    @Provides
    static TextRecognition provideTextRecognition(SapManager sapManager, Lazy<ScanManager> scanManager) {
        // ScanManager stays lazy, so it is built only if TextRecognition asks for it.
        return new TextRecognition(sapManager, scanManager);
    }

    @Provides
    static UnreferencedSourcesProvider provideUnreferencedSourcesProvider(PageStoreStrategy pageStore) {
        return unreferencedSourcesProvider != null
                ? unreferencedSourcesProvider
                : new BaseUnreferencedSourcesProvider(pageStore);
    }
}

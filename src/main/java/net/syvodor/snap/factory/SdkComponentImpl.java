/*
 * Builds the SDK's object graph from the two modules held by a Builder and hands out the top-level
 * services. initialize wires every Provider field once, in dependency order, and gives each
 * factory the providers it needs; a Provider's get() then builds the object on demand. Providers
 * wrapped in DoubleCheck.provider compute their value once and return it on every later call, so
 * those objects are shared across the whole graph; the rest run their factory on every get(). The
 * accessor methods either read a provider or construct some objects directly with new from cached
 * parts.
 */
package net.syvodor.snap.factory;

import android.app.ActivityManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.binding.Binding;
import net.syvodor.snap.blob.BlobFactory;
import net.syvodor.snap.blob.BlobFactoryFactory;
import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.blob.BlobManagerFactory;
import net.syvodor.snap.camera.barcode.ScanbotBarcodeDetector;
import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.intelligence.BlobLanguageDetector;
import net.syvodor.snap.intelligence.BlobLanguageDetectorFactory;
import net.syvodor.snap.intelligence.DefaultLanguageProvider;
import net.syvodor.snap.intelligence.DefaultLanguageProviderFactory;
import net.syvodor.snap.intelligence.DocumentClassifier;
import net.syvodor.snap.intelligence.LanguageDetector;
import net.syvodor.snap.intelligence.LanguageProvider;
import net.syvodor.snap.intelligence.OcrEngine;
import net.syvodor.snap.intelligence.PersistenceFactory;
import net.syvodor.snap.intelligence.ScanManager;
import net.syvodor.snap.intelligence.ScanManagerFactory;
import net.syvodor.snap.lib.detector.ContourDetector;
import net.syvodor.snap.persistence.BlobStoreStrategy;
import net.syvodor.snap.persistence.BlobStoreStrategyFactory;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.DocumentStoreStrategyFactory;
import net.syvodor.snap.persistence.PageFactory;
import net.syvodor.snap.persistence.PageFactoryFactory;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategyFactory;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.persistence.cleanup.CleanerFactory;
import net.syvodor.snap.persistence.cleanup.UnreferencedSourcesProvider;
import net.syvodor.snap.preferences.ContextPreferences;
import net.syvodor.snap.preferences.ContextPreferencesFactory;
import net.syvodor.snap.process.DocumentDraftSource;
import net.syvodor.snap.process.DocumentProcessor;
import net.syvodor.snap.process.PDFProcessor;
import net.syvodor.snap.process.PageProcessingContext;
import net.syvodor.snap.process.PageProcessingContextFactory;
import net.syvodor.snap.process.Sink;
import net.syvodor.snap.process.TextRecognition;
import net.syvodor.snap.process.compose.BaseComposerFactory;
import net.syvodor.snap.process.compose.BaseComposerFactoryProvider;
import net.syvodor.snap.process.compose.ComposerFactory;
import net.syvodor.snap.process.compose.DefaultComposerFactory;
import net.syvodor.snap.process.compose.DefaultComposerFactoryProvider;
import net.syvodor.snap.process.compose.JpegComposer;
import net.syvodor.snap.process.compose.JpegComposerProvider;
import net.syvodor.snap.process.compose.OcrComposer;
import net.syvodor.snap.process.compose.OcrComposerProvider;
import net.syvodor.snap.process.compose.RendererFactory;
import net.syvodor.snap.process.compose.SimpleComposer;
import net.syvodor.snap.process.compose.SimpleComposerFactory;
import net.syvodor.snap.process.draft.CombinedDocumentDraftExtractor;
import net.syvodor.snap.process.draft.CombinedDocumentDraftExtractor_Factory;
import net.syvodor.snap.process.draft.DocumentDraftExtractor;
import net.syvodor.snap.process.draft.MultipleDocumentsDraftExtractor;
import net.syvodor.snap.process.draft.MultipleDocumentsDraftExtractor_Factory;
import net.syvodor.snap.util.bitmap.BitmapLruCache;
import net.syvodor.snap.util.bitmap.BitmapLruCache_Factory;
import net.syvodor.snap.util.device.DeviceUtils;
import net.syvodor.snap.util.device.DeviceUtils_Factory;

public final class SdkComponentImpl implements SdkComponent {
  /**
   * Field names don't always match the types they hold (for example, cleanerProvider holds a
   * DocumentDraftSource and composerProvider a RendererFactory), so go by the declared type when
   * tracing a dependency.
   */
  private Provider<Application> application;

  private Provider<SapManager> sapManager;

  private Provider<Context> context;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<DocumentStoreStrategy> documentStoreStrategy;

  private Provider<Resources> resources;

  private Provider<ActivityManager> activityManager;

  private Provider<BitmapLruCache> bitmapLruCache;

  private Provider<PageStoreStrategy> pageStoreStrategy;

  private Provider<ContourDetector> contourDetector;

  private Provider<RendererFactory> composerProvider;

  private Provider<Sink<Page>> pageProcessor;

  private Provider<PageProcessingContext> documentProcessorFactory;

  private Provider<PDFProcessor> pdfProcessor;

  private Provider<SimpleComposer> simpleComposer;

  private Provider<JpegComposer> jpegComposer;

  private Provider<BaseComposerFactory> baseComposerFactory;

  private Provider<DeviceUtils> deviceUtils;

  private Provider<BlobStoreStrategy> blobStoreStrategy;

  private Provider<ContextPreferences> contextPreferences;

  private Provider<DocumentClassifier> documentClassifier;

  private Provider<BlobFactory> blobFactory;

  private Provider<BlobLanguageDetector> intelligenceProvider;

  private Provider<DefaultLanguageProvider> classifierFactory;

  private Provider<DownloadManager> downloadManager;

  private Provider<AssetManager> assetManager;

  private Provider<BlobManager> blobManager;

  private Provider<OcrEngine> intelligenceDetector;

  private Provider<OcrComposer> composerFactoryProvider;

  private Provider<DefaultComposerFactory> composerProvider2;

  private Provider<ComposerFactory> composerFactory;

  private Provider<Sink<Document>> documentProcessorProvider;

  private Provider<UnreferencedSourcesProvider> unreferencedSourcesProvider;

  private Provider<DocumentDraftSource> cleanerProvider;

  private Provider<Cleaner> cleaner;

  private Provider<DocumentProcessor> documentProcessor;

  private Provider<LanguageProvider> intelligenceSupport;

  private Provider<LanguageDetector> classifierProvider;

  private Provider<ScanManager> textRecognitionFactory;

  private Provider<TextRecognition> textRecognition;

  private Provider<CombinedDocumentDraftExtractor> combinedDraftExtractor;

  private Provider<MultipleDocumentsDraftExtractor> multipleDraftExtractor;

  private Provider<DocumentDraftExtractor> documentDraftExtractor;

  private Provider<PageFactory> pageFactory;

  private Provider<Binding> pageCache;

  private Provider<ScanbotBarcodeDetector> barcodeDetector;

  // Accessible constructor; the byte argument is ignored.
  public SdkComponentImpl(Builder builder, byte unused) {
    // Delegates to the private constructor, which does all the work; the byte only gives this
    // overload a distinct signature.
    this(builder);
  }

  /**
   * Everything is wired during construction, so the builder's sdkModule and appModule must already
   * be set. The assert fires only when assertions are enabled; otherwise a null builder fails with
   * NullPointerException when initialize reads builder.appModule.
   */
  private SdkComponentImpl(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a Builder whose sdkModule and appModule are both null; the caller assigns those public
   * fields and passes the Builder to the constructor. The Builder's own constructors aren't
   * public, so code outside this package gets one only here.
   */
  public static Builder builder() {  
     return new Builder((byte) 0);
  }

  /**
   * Order matters: each create call receives the current value of the fields it depends on, so a
   * field must be assigned before any later line passes it. For example, sapManager is built from
   * application, which is assigned one line earlier; swapping those two lines would hand null to
   * SapManagerFactory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Application, context, preferences, resources and the system services are wrapped in
    // DoubleCheck.provider, so each is fetched once and the same instance is returned afterwards;
    // application and context both resolve to appModule.application.
    this.application = DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
    // One SapManager is cached here and shared by every consumer below, including the composer
    // factory, document processor, text recognition, language detection and pageCache.
    this.sapManager = DoubleCheck.provider(SapManagerFactory.create(builder.sdkModule, application));
    this.context = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    this.sharedPreferences = DoubleCheck.provider(SharedPreferencesFactory.create(builder.appModule));
    // This provider isn't wrapped, so each get() runs DocumentStoreStrategyFactory again; the many
    // providers below that take documentStoreStrategy may each receive their own instance.
    this.documentStoreStrategy = DocumentStoreStrategyFactory.create(context, sharedPreferences);
    this.resources = DoubleCheck.provider(ResourcesFactory.create(builder.appModule));
    this.activityManager = DoubleCheck.provider(ActivityManagerFactory.create(builder.appModule));
    // The no-op injector isn't typed for BitmapLruCache, so it is cast through the raw
    // MembersInjector type, which is why the method suppresses unchecked warnings. The cache is
    // scoped, so all PageFactory instances share it.
    this.bitmapLruCache = DoubleCheck.provider(BitmapLruCache_Factory.create(
        (MembersInjector<BitmapLruCache>) (MembersInjector) MembersInjectors.noOp(), activityManager));
    // pageStoreStrategy is unscoped and is passed to many factories; it is built from application
    // rather than context, though both give the same object.
    this.pageStoreStrategy = PageStoreStrategyFactory.create(application);
    this.contourDetector = ContourDetectorFactory.create(builder.sdkModule);
    // Page composition chains these factories: contourDetector, pageStoreStrategy and resources
    // feed the RendererFactory, which documentProcessorFactory then receives together with
    // pageProcessor.
    this.composerProvider = PageComposerFactory.create(builder.sdkModule, contourDetector, pageStoreStrategy, resources);
    this.pageProcessor = PageHandlerFactory.create(builder.sdkModule);
    this.documentProcessorFactory = PageProcessingContextFactory.create(pageStoreStrategy, composerProvider, pageProcessor);
    this.pdfProcessor = PdfProcessorFactory.create(builder.sdkModule);
    this.simpleComposer = SimpleComposerFactory.create(documentStoreStrategy, pageStoreStrategy, pdfProcessor);
    this.jpegComposer = JpegComposerProvider.create(documentStoreStrategy, pageStoreStrategy);
    this.baseComposerFactory = BaseComposerFactoryProvider.create(simpleComposer, jpegComposer);
    this.deviceUtils = DeviceUtils_Factory.create(context);
    this.blobStoreStrategy = BlobStoreStrategyFactory.create(application);
    this.contextPreferences = ContextPreferencesFactory.create(context, sharedPreferences);
    this.documentClassifier = DocumentClassifierFactory.create(builder.sdkModule);
    // blobFactory depends on blobStoreStrategy, contextPreferences and documentClassifier;
    // intelligenceProvider and blobManager are both built from it.
    this.blobFactory = BlobFactoryFactory.create(blobStoreStrategy, contextPreferences, documentClassifier);
    this.intelligenceProvider = BlobLanguageDetectorFactory.create(blobFactory);
    this.classifierFactory = DefaultLanguageProviderFactory.create(context);
    this.downloadManager = DoubleCheck.provider(DownloadManagerFactory.create(builder.appModule));
    this.assetManager = DoubleCheck.provider(AssetManagerFactory.create(builder.appModule));
    this.blobManager = BlobManagerFactory.create(blobStoreStrategy, downloadManager, sharedPreferences, assetManager, blobFactory);
    this.intelligenceDetector = PersistenceFactory.create(context, documentStoreStrategy, pageStoreStrategy, blobStoreStrategy);
    // The OCR composer takes nine dependencies, among them the shared sapManager and blobManager;
    // it is then one of the inputs to composerProvider2.
    this.composerFactoryProvider = OcrComposerProvider.create(documentStoreStrategy, intelligenceProvider, classifierFactory, blobManager, documentClassifier, intelligenceDetector, pdfProcessor, simpleComposer, sapManager);
    this.composerProvider2 = DefaultComposerFactoryProvider.create(deviceUtils, composerFactoryProvider, simpleComposer, jpegComposer);
    // baseComposerFactory and composerProvider2 go in as providers, and
    // ComposerFactoryProviderFactory wraps each in a Lazy, so neither chain is built unless the
    // DefaultModule provide method asks for it.
    this.composerFactory = ComposerFactoryProviderFactory.create(builder.sdkModule, sapManager, baseComposerFactory, composerProvider2);
    this.documentProcessorProvider = DocumentHandlerFactory.create(builder.sdkModule);
    this.unreferencedSourcesProvider = UnreferencedSourcesProviderFactory.create(builder.sdkModule, pageStoreStrategy);
    this.cleanerProvider = ProcessingPipelineFactory.create(builder.sdkModule);
    // The Cleaner provider built here feeds documentProcessor; the public cleaner() accessor
    // doesn't read it and assembles a Cleaner itself.
    this.cleaner = CleanerFactory.create(unreferencedSourcesProvider, pageStoreStrategy, documentStoreStrategy, cleanerProvider);
    // documentProcessor gathers nine inputs: the module, sapManager, documentStoreStrategy,
    // resources, the shared bitmapLruCache, the page processing context, the composer factory, the
    // document sink and the cleaner.
    this.documentProcessor = DocumentProcessorFactory.create(builder.sdkModule, sapManager, documentStoreStrategy, resources, bitmapLruCache, documentProcessorFactory, composerFactory, documentProcessorProvider, cleaner);
    this.intelligenceSupport = DocumentClassifierFactory2.create(builder.sdkModule, sapManager, classifierFactory);
    this.classifierProvider = SapIntelligenceFactory.create(builder.sdkModule, sapManager, intelligenceProvider);
    // ScanManager pulls in ten providers. TextRecognitionFactory receives it on the next line and
    // wraps it lazily, so the ScanManager isn't built unless that Lazy's get() is called.
    this.textRecognitionFactory = ScanManagerFactory.create(sapManager, blobManager, intelligenceSupport, classifierProvider, pdfProcessor, intelligenceDetector, documentStoreStrategy, simpleComposer, blobStoreStrategy, pageStoreStrategy);
    this.textRecognition = TextRecognitionFactory.create(builder.sdkModule, sapManager, textRecognitionFactory);
    this.combinedDraftExtractor = CombinedDocumentDraftExtractor_Factory.create(documentStoreStrategy, sharedPreferences);
    this.multipleDraftExtractor = MultipleDocumentsDraftExtractor_Factory.create(sharedPreferences);
    // Both draft extractors are built from sharedPreferences, and the combined one also from
    // documentStoreStrategy; DocumentDraftExtractorFactory receives both.
    this.documentDraftExtractor = DocumentDraftExtractorFactory.create(builder.sdkModule, combinedDraftExtractor, multipleDraftExtractor);
    // PageFactory is unscoped, but its bitmapLruCache is cached, so every PageFactory shares one
    // cache.
    this.pageFactory = PageFactoryFactory.create(bitmapLruCache, pageStoreStrategy);
    // pageCache and barcodeDetector are scoped: their factories run only on the first get(), so
    // repeated pageCache() and barcodeDetector() calls return the same object.
    this.pageCache = DoubleCheck.provider(BlobStorageFactory.create(builder.sdkModule, sapManager, blobManager));
    this.barcodeDetector = DoubleCheck.provider(BarcodeDetectorFactory.create(builder.sdkModule, context));
  }

  @Override
  public final SapManager sapManager() {  
     return sapManager.get();
  }

  @Override
  public final DocumentProcessor documentProcessor() {  
     // documentProcessor is unscoped, so each call runs DocumentProcessorFactory again with the
     // cached SapManager and resources.
     return documentProcessor.get();
  }

  @Override
  public final TextRecognition textRecognition() {  
     // Unscoped as well; each call goes back through TextRecognitionFactory and creates a new Lazy
     // over ScanManager.
     return textRecognition.get();
  }

  @Override
  public final Cleaner cleaner() {  
     // Builds a new Cleaner on every call, from fresh PageStoreStrategy and DocumentStoreStrategy
     // objects, a newly provided unreferenced-sources provider and a new draft source; only
     // application, context and sharedPreferences come from cached providers.
     return new Cleaner(unreferencedSourcesProvider.get(), new PageStoreStrategy(application.get()), new DocumentStoreStrategy(context.get(), sharedPreferences.get()), cleanerProvider.get());
  }

  @Override
  public final DocumentDraftExtractor documentDraftExtractor() {  
     return documentDraftExtractor.get();
  }

  @Override
  public final PageFactory pageFactory() {  
     // Returns a new PageFactory on each call with a new PageStoreStrategy, but always with the
     // same cached BitmapLruCache.
     return new PageFactory(bitmapLruCache.get(), new PageStoreStrategy(application.get()));
  }

  @Override
  public final BlobManager blobManager() {  
     // Each call creates two separate BlobStoreStrategy objects, one for the manager and one
     // inside its BlobFactory, plus a fresh ContextPreferences; the download manager, preferences
     // and asset manager are the cached instances.
     return new BlobManager(new BlobStoreStrategy(application.get()), downloadManager.get(), sharedPreferences.get(), assetManager.get(), new BlobFactory(new BlobStoreStrategy(application.get()), new ContextPreferences(context.get(), sharedPreferences.get()), documentClassifier.get()));
  }

  @Override
  public final BlobFactory blobFactory() {  
     // Uses the same construction as the BlobFactory inside blobManager(), so the two calls never
     // share a BlobFactory.
     return new BlobFactory(new BlobStoreStrategy(application.get()), new ContextPreferences(context.get(), sharedPreferences.get()), documentClassifier.get());
  }

  @Override
  public final Binding pageCache() {  
     return pageCache.get();
  }

  @Override
  public final ScanbotBarcodeDetector barcodeDetector() {  
     return barcodeDetector.get();
  }

  /**
   * Holds the two modules that initialize reads. It has no build method, so after setting both
   * fields the caller passes it to the public constructor.
   */
  public static final class Builder {
    /**
     * Passed to every factory that calls a DefaultModule provide method.
     */
    public DefaultModule sdkModule;

    /**
     * Its application is the source of the Application, Context, preferences, resources, assets
     * and system services; leaving it null makes every one of those factories fail.
     */
    public AppModule2 appModule;

    /**
     * Package-private entry used by builder(); it ignores the byte and delegates to the private
     * constructor.
     */
    Builder(byte unused) {
      this();
    }

    private Builder() {  
    }
  }
}

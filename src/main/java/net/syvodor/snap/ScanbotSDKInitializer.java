package net.syvodor.snap;

import android.app.Application;
import android.preference.PreferenceManager;
import android.util.Log;

import net.syvodor.snap.factory.DefaultModule;
import net.syvodor.snap.persistence.cleanup.UnreferencedSourcesProvider;
import net.syvodor.snap.process.draft.DocumentDraftExtractor;
import net.syvodor.snap.util.log.DebugLog;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;
import net.syvodor.snap.util.log.StubLogger;

/**
 * This class allows to initialize some parameters of the SDK
 */
public class ScanbotSDKInitializer {

    /**
     * Never read in this class; the logger that gets installed depends only on loggerInstance.
     */
    private boolean loggingEnabled = false;

    /**
     * Static, so one flag covers every initializer instance in the process. Once any instance
     * calls initialize, the guarded setters throw on all instances.
     */
    private static boolean initialized = false;

    private Logger loggerInstance;

    /**
     * Enables or disables internal SDK logging. Disabling it installs a {@link StubLogger}.
     *
     * @param loggingEnabled new value
     *
     * @return this {@link ScanbotSDKInitializer}, for method chaining
     */
    public ScanbotSDKInitializer withLogging(boolean loggingEnabled) {
        // Order with logger() matters: whichever of withLogging(false) and logger(...) runs last
        // decides loggerInstance. Passing true leaves any earlier logger in place.
        checkNotInitialized();
        if (loggingEnabled) {
            // This warning is written on every call with true, whatever the build type.
            Log.w("Scanbot SDK", "Logging enabled in non-debug build, consider switching it off");
        }
        this.loggingEnabled = loggingEnabled;
        if (!loggingEnabled) { loggerInstance = new StubLogger(); }
        return this;
    }

    /**
     * Stores the license key in the default shared preferences.
     *
     * @param application application instance, usually registered as {@link android.app.Application}
     * @param licenceKey license key
     *
     * @return this {@link ScanbotSDKInitializer}, for method chaining
     */
    public ScanbotSDKInitializer license(Application application, String licenceKey) {
        checkNotInitialized();
        // These keys go into the default shared preferences, the same file
        // SharedPreferencesFactory binds for the SDK. apply() updates memory at once and writes to
        // disk asynchronously.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString("SCANBOT_SDK_LICENSE_KEY", licenceKey).apply();
        return this;
    }

    /**
     * Set path of ocr blobs.
     *
     * @param application application instance, usually registered as {@link android.app.Application}
     * @param ocrBlobsPath path to the OCR blobs
     * @return this {@link ScanbotSDKInitializer}, for method chaining
     */
    public ScanbotSDKInitializer ocrBlobsPath(Application application, String ocrBlobsPath) {
        checkNotInitialized();
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString("SCANBOT_SDK_OCR_BLOBS_PATH", ocrBlobsPath).apply();
        return this;
    }

    /**
     * Set path of language classifier blob.
     *
     * @param application application instance, usually registered as {@link android.app.Application}
     * @param languageClassifierBlobPath path to the language classifier blob
     * @return this {@link ScanbotSDKInitializer}, for method chaining
     */
    public ScanbotSDKInitializer languageClassifierBlobPath(Application application, String languageClassifierBlobPath) {
        checkNotInitialized();
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString("SCANBOT_SDK_LANGUAGE_CLASSIFIER_BLOB_PATH", languageClassifierBlobPath).apply();
        return
                this;
    }

    /**
     * <p> Initializes the SDK. Logger will be set to the one provided before, or to {@link DebugLog}
     * if none was provided.</p>
     *
     * <p>Note: after initialization the SDK state cannot be changed,
     * calling of corresponding initialization methods will throw {@link IllegalStateException}</p>
     *
     * @param application application instance, usually registered as {@link android.app.Application}
     *
     * @throws IllegalStateException if the SDK was already initialized
     */
    public void initialize(Application application) {
        checkNotInitialized();
        // If no logger was given and logging wasn't switched off, a DebugLog bound to this
        // application is installed.
        LoggerProvider.setLogger(loggerInstance == null ? new DebugLog(application) : loggerInstance);
        // The flag is set only after the logger is installed, so initialize can be retried if
        // setLogger throws.
        initialized = true;
    }

    /**
     * Guards withLogging, license, the two path setters and initialize. documentDraftExtractor,
     * unreferencedSourcesProvider and logger don't call it.
     */
    private static void checkNotInitialized() {
        if (initialized) {
            throw new IllegalStateException("SDK already was initialized");
        }
    }

    /**
     * Sets the {@link DocumentDraftExtractor} used by the SDK.
     *
     * @param documentDraftExtractor the provider of final images.
     * @return this {@link ScanbotSDKInitializer}, for method chaining
     */
    public ScanbotSDKInitializer documentDraftExtractor(DocumentDraftExtractor documentDraftExtractor) {
        // Writes a static field of DefaultModule, so the value applies process-wide rather than
        // being held by this initializer.
        DefaultModule.documentDraftExtractor = documentDraftExtractor;
        return this;
    }

    /**
     * Provide sources that should be removed from the storage.
     *
     * @param unreferencedSourcesProvider the provider of unreferenced sources.
     * @return this {@link ScanbotSDKInitializer}, for method chaining
     */
    public ScanbotSDKInitializer unreferencedSourcesProvider(UnreferencedSourcesProvider unreferencedSourcesProvider) {
        DefaultModule.unreferencedSourcesProvider = unreferencedSourcesProvider;
        return this;
    }

    /**
     * Allows to provide arbitrary implementation of {@link Logger} for SDK logging system.
     *
     * @param loggerImplementation instance of {@link Logger} to set.
     * @return this {@link ScanbotSDKInitializer}, for method chaining
     */
    public ScanbotSDKInitializer logger(Logger loggerImplementation) {
        // Only initialize reads this field, so setting it after initialize doesn't change the
        // installed logger.
        this.loggerInstance = loggerImplementation;
        return this;
    }
}

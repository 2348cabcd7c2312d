/*
 * Entry point that builds one shared dependency component and hands out its services. Both public
 * constructors take a Service or an Activity and pass it on as a Context to the private
 * constructor, which must run on the main thread. That constructor creates the component only if
 * none exists yet, using the application context, and then records whether the license is active
 * for this instance. Each accessor checks the main thread again and delegates to the shared
 * component, so all instances hand out what that one component provides.
 */
package net.syvodor.snap;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import dagger.internal.Preconditions;

import net.syvodor.snap.binding.Binding;
import net.syvodor.snap.factory.AppModule2;
import net.syvodor.snap.factory.DefaultModule;
import net.syvodor.snap.factory.SdkComponent;
import net.syvodor.snap.factory.SdkComponentImpl;
import net.syvodor.snap.blob.BlobFactory;
import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.camera.barcode.ScanbotBarcodeDetector;
import net.syvodor.snap.persistence.PageFactory;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.DocumentProcessor;
import net.syvodor.snap.process.TextRecognition;
import net.syvodor.snap.process.draft.DocumentDraftExtractor;
import net.syvodor.snap.util.thread.ExecutionUtils;

/**
 * Facade class of the Scanbot SDK.
 *
 * @see DefaultModule
 *
 */
public class ScanbotSDK {

    /**
     * This is static, so every instance shares it. Only the first constructor call builds it, and
     * the main-thread check keeps construction on one thread.
     */
    private static SdkComponent component;

    /**
     * It is read once per instance at construction, so isLicenseActive keeps returning that
     * snapshot.
     */
    private final boolean licenseActive;

    public ScanbotSDK(final Service service) {
        // The cast selects the private Context constructor. Without it, this call would resolve to
        // this same constructor again.
        this((Context) service);
    }

    public ScanbotSDK(final Activity activityContext) {
        this((Context) activityContext);
    }

    private ScanbotSDK(final Context context) {
        ExecutionUtils.ensureMainThread();

        if (component == null) {
            final SdkComponentImpl.Builder builder = SdkComponentImpl.builder();
            // The module receives the application context rather than the caller's Activity or
            // Service, so the long-lived static component does not hold on to a short-lived one.
            // The cast requires getApplicationContext to return an Application.
            builder.appModule = Preconditions.checkNotNull(new AppModule2((Application) context.getApplicationContext()));
            builder.sdkModule = Preconditions.checkNotNull(new DefaultModule());
            if (builder.appModule == null) {
                throw new IllegalStateException(AppModule2.class.getCanonicalName() + " must be set");
            }
            if (builder.sdkModule == null) {
                builder.sdkModule = new DefaultModule();
            }
            component = new SdkComponentImpl(builder, (byte) 0);
        }

        // This runs on every construction, so each new instance reads the current license state
        // from the shared component.
        licenseActive = component.sapManager().isLicenseActive();
    }

    public boolean isLicenseActive() {
        return licenseActive;
    }

    /**
     * Main process pipeline.
     */
    public DocumentProcessor documentProcessor() {
        ExecutionUtils.ensureMainThread();

        return component.documentProcessor();
    }

    /**
     * OCR (Optical Character Recognition).
     */
    public TextRecognition textRecognition() {
        ExecutionUtils.ensureMainThread();

        return component.textRecognition();
    }

    /**
     * Component that cleans resources.
     */
    public Cleaner cleaner() {
        ExecutionUtils.ensureMainThread();

        return component.cleaner();
    }

    /**
     * Component that extracts data from image files.
     */
    public DocumentDraftExtractor documentDraftExtractor() {
        ExecutionUtils.ensureMainThread();

        return component.documentDraftExtractor();
    }

    /**
     * Creates and imports pages by their image files.
     */
    public PageFactory pageFactory() {
        ExecutionUtils.ensureMainThread();

        return component.pageFactory();
    }

    /**
     * Component that manages images (blobs).
     */
    public BlobManager blobManager() {
        ExecutionUtils.ensureMainThread();

        return component.blobManager();
    }

    /**
     * Factory that creates image (blob) files. Use this to make your own image files.
     */
    public BlobFactory blobFactory() {
        ExecutionUtils.ensureMainThread();

        return component.blobFactory();
    }

    /**
     * This hands out the component's pageCache binding.
     */
    public Binding payFormScanner() {
        ExecutionUtils.ensureMainThread();

        return component.pageCache();

    }

    public ScanbotBarcodeDetector barcodeDetector() {
        ExecutionUtils.ensureMainThread();

        return component.barcodeDetector();
    }
}

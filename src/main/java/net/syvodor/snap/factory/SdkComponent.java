/*
 * Declares the top-level services the SDK hands out. SdkComponentImpl implements each accessor;
 * some return cached objects and others build new ones on every call.
 */
package net.syvodor.snap.factory;

import io.scanbot.sap.SapManager;

import javax.inject.Singleton;

import net.syvodor.snap.binding.Binding;
import net.syvodor.snap.blob.BlobFactory;
import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.camera.barcode.ScanbotBarcodeDetector;
import net.syvodor.snap.persistence.PageFactory;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.DocumentProcessor;
import net.syvodor.snap.process.TextRecognition;
import net.syvodor.snap.process.draft.DocumentDraftExtractor;

@Singleton
public interface SdkComponent {
    SapManager sapManager();

    DocumentProcessor documentProcessor();

    TextRecognition textRecognition();

    Cleaner cleaner();

    DocumentDraftExtractor documentDraftExtractor();

    PageFactory pageFactory();

    BlobManager blobManager();

    BlobFactory blobFactory();

    /**
     * pageCache returns a Binding, built in SdkComponentImpl from the shared SapManager and a
     * BlobManager.
     */
    Binding pageCache();

    ScanbotBarcodeDetector barcodeDetector();
}

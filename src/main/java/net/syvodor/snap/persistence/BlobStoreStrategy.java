/*
 * Each getter builds its path afresh from the blobs folder. Nothing here creates the sub-folders
 * or the file, so they must exist before anything is written there.
 */
package net.syvodor.snap.persistence;

import android.app.Application;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import net.syvodor.snap.util.FileUtils;

/**
 * Decides where the blobs (OCR data, binaries, classifier data) live on disk: in folders of the
 * "blobs" folder in the app's external files folder.
 */
public class BlobStoreStrategy {
    private final Application application;

    @Inject
    public BlobStoreStrategy(Application application) {
        this.application = application;
    }

    private File getBlobsDir() throws IOException {
        // Any IOException from resolving the external folder propagates through every getter
        // below.
        return FileUtils.getExternalFilesDirOrShowError(application, "blobs");
    }

    public File getOCRDataDirectory() throws IOException {
        return new File(getBlobsDir(), "ocr");
    }

    public File getBinariesDirectory() throws IOException {
        return new File(getBlobsDir(), "binaries");
    }

    public File getDocumentClassifierDirectory() throws IOException {
        return new File(getBlobsDir(), "document_classifier");
    }

    public File getBanksDataFile() throws IOException {
        // banks.csv sits inside the binaries folder, as blobs/binaries/banks.csv.
        return new File(getBinariesDirectory(), "banks.csv");
    }
}

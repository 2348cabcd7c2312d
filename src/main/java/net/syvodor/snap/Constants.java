/*
 * Shared constants for temporary file naming, JPEG and PDF extensions and MIME types, log tags,
 * meta-data key names and a default external directory name.
 */
package net.syvodor.snap;

/**
 * Constants used by the library.
 */
public interface Constants {

    String TEMP_FILE_PREFIX = "scanbot_";

    String EXTENSION_JPG = ".jpg";

    String EXTENSION_JPEG = ".jpeg";

    String EXTENSION_PDF = ".pdf";

    String MIME_JPEG = "image/jpeg";

    String MIME_PDF = "application/pdf";

    /**
     * A compression quality level.
     */
    int JPEG_QUALITY = 90;

    /**
     * This is the top of the 0 to 100 quality scale, against JPEG_QUALITY at 90.
     */
    int MAX_JPEG_QUALITY = 100;

    String DEBUG_LOADER_TAG = "Loader";

    String DEBUG_OCR_TAG = "OCR";

    String META_INFO_LICENSE_KEY = "SCANBOT_SDK_LICENSE_KEY";

    String META_INFO_OCR_BLOBS_PATH = "SCANBOT_SDK_OCR_BLOBS_PATH";

    String META_INFO_LANGUAGE_CLASSIFIER_BLOB_PATH = "SCANBOT_SDK_LANGUAGE_CLASSIFIER_BLOB_PATH";

    String DEFAULT_EXTERNAL_DIR_NAME = "Scanbot";

}

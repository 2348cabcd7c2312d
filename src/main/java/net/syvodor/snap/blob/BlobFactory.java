/*
 * Builds Blob descriptors, each pairing a local file path with a source string, for the data files
 * needed by OCR, language detection, document classification and bank lookup. Local paths come
 * from directories supplied by BlobStoreStrategy. Remote sources come from URIs held in
 * ContextPreferences. The PDF font and the bank data are exceptions: their source is a bare file
 * name with no scheme, which BlobManager.fetch treats as an asset to copy rather than a file to
 * download. Checking whether files exist and fetching them is left to callers such as BlobManager.
 */
package net.syvodor.snap.blob;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.syvodor.snap.preferences.ContextPreferences;
import net.syvodor.snap.entity.Blob;
import net.syvodor.snap.entity.Language;
import net.syvodor.snap.intelligence.DocumentClassifier;
import net.syvodor.snap.persistence.BlobStoreStrategy;

import org.apache.commons.io.FileUtils;

public class BlobFactory {

  /**
   * Extra files added only for Language.ARA, on top of the per-language data, OSD and font files.
   * Each name serves both as the local file name under the OCR directory and as the file name
   * passed to ocrBlobUri.
   */
  private final static String OCR_ARABIC[] = {
      "ara.cube.bigrams", "ara.cube.fold", "ara.cube.lm",
      "ara.cube.nn", "ara.cube.params", "ara.cube.size",
      "ara.cube.word-freq", "ara.traineddata", "eng.cube.params",
      "fra.cube.params", "hin.cube.params", "ita.cube.params",
      "rus.cube.params", "spa.cube.params"
  };
  private static final String LANGUAGE_CLASSIFIER_BIN = "languageClassifier2.bin";
  private static final String OSD = "osd.traineddata";
  private static final String PDF_FONT = "pdf.ttf";
  private static final String NATALIE_BIN = "natalie.bin";
  private static final String BANKS_DATA_FILENAME = "banks.csv";

  private final BlobStoreStrategy blobStoreStrategy;
  private final ContextPreferences remoteStorage;
  private final DocumentClassifier documentClassifier;

  @Inject
  public BlobFactory(BlobStoreStrategy blobStoreStrategy, ContextPreferences remoteStorage,
      DocumentClassifier documentClassifier) {
    this.blobStoreStrategy = blobStoreStrategy;
    this.remoteStorage = remoteStorage;
    this.documentClassifier = documentClassifier;
  }

  public Collection<Blob> ocrLanguageBlobs(Language language) throws IOException {
    Set<Blob> blobs = new HashSet<>();

    File ocrDir = blobStoreStrategy.getOCRDataDirectory();
    String languageOcrBlobName = language.getIsoCode() + ".traineddata";
    // The per-language file name is the ISO code plus ".traineddata", so a code of "eng" gives
    // eng.traineddata under the OCR directory.
    blobs.add(new Blob(new File(ocrDir, languageOcrBlobName).getPath(), remoteStorage.ocrBlobUri(languageOcrBlobName).toString()));
    blobs.add(new Blob(new File(ocrDir, OSD).getPath(), remoteStorage.ocrBlobUri(OSD).toString()));
    // The source is the bare font name, not a URI, so BlobManager.fetch finds no scheme and copies
    // the font from the app assets instead of downloading it.
    blobs.add(new Blob(new File(ocrDir, PDF_FONT).getPath(), PDF_FONT));

    blobs.addAll(ocrLanguageSpecificBlobs(language));

    return blobs;
  }

  /**
   * Every language except ARA gets an immutable empty set, so callers must only read the result;
   * ocrLanguageBlobs copies it in with addAll.
   */
  private Collection<? extends Blob> ocrLanguageSpecificBlobs(Language language) throws IOException {
    Set<Blob> blobs;
    switch (language) {
      case ARA:
        File ocrDir = blobStoreStrategy.getOCRDataDirectory();
        blobs = new HashSet<>();
        for (String blobName : OCR_ARABIC) {
          blobs.add(new Blob(new File(ocrDir, blobName).getPath(), remoteStorage.ocrBlobUri(blobName).toString()));
        }
        break;
      default:
        blobs = Collections.emptySet();
    }
    return blobs;
  }

  public Collection<Blob> languageDetectorBlobs() throws IOException {
    File binariesDir = blobStoreStrategy.getBinariesDirectory();

    return Arrays.asList(
        new Blob(
            new File(binariesDir, LANGUAGE_CLASSIFIER_BIN).getPath(),
            remoteStorage.binariesUri.buildUpon().appendPath(LANGUAGE_CLASSIFIER_BIN).build().toString()
        )
    );
  }

  /**
   * Returns an empty list when the classifier reports the language as unsupported. Otherwise it
   * returns one blob whose local and remote paths both nest the file under a folder named by the
   * ISO code, so each language keeps its own copy under the same file name.
   */
  public Collection<Blob> documentClassifierBlobs(Language language) throws IOException {
    List<Blob> blobs;
    if (!documentClassifier.isLanguageSupported(language)) {
      blobs = Collections.emptyList();
    } else {
      File dataDirectory = blobStoreStrategy.getDocumentClassifierDirectory();
      String localPath = FileUtils.getFile(dataDirectory, language.getIsoCode(), NATALIE_BIN).getPath();
      String remotePath = remoteStorage.documentClassifierUri.buildUpon()
          .appendPath(language.getIsoCode())
          .appendPath(NATALIE_BIN).build().toString();

      blobs = Arrays.asList(new Blob(localPath, remotePath));
    }
    return blobs;
  }

  /**
   * As with the PDF font, the source is a bare file name, so fetching this blob copies it from
   * assets.
   */
  public Blob bankDataBlob() throws IOException {
    File file = blobStoreStrategy.getBanksDataFile();
    return new Blob(file.getPath(), BANKS_DATA_FILENAME);
  }
}

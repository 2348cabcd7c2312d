/*
 * Picks a language for a text by classifying it with a model read from the first language-detector
 * blob that BlobFactory lists. The loaded model sits in a static soft reference shared by every
 * instance, so it is read from disk once and again only after the garbage collector clears it.
 */
package net.syvodor.snap.intelligence;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.syvodor.datamining.language.LanguageClassifier;
import net.syvodor.datamining.language.LanguageLearningResult;
import net.syvodor.snap.blob.BlobFactory;
import net.syvodor.snap.entity.Blob;
import net.syvodor.snap.entity.Language;

public final class BlobLanguageDetector implements LanguageDetector {

  /**
   * Not keyed by blob: once filled, later calls reuse this model even if a different blob comes
   * first.
   */
  private static SoftReference<LanguageLearningResult> cachedResult =
      new SoftReference<LanguageLearningResult>(null);
  private final BlobFactory blobFactory;

  @Inject
  public BlobLanguageDetector(BlobFactory blobFactory) {
    this.blobFactory = blobFactory;
  }

  @Override
  public final Collection<Language> detectLanguages(String document) throws IOException {
    final Collection<Blob> languageClassifiers = blobFactory.languageDetectorBlobs();
    final List<Language> languages;

    // With no blob there is no model, so the answer is an immutable empty list.
    if (languageClassifiers.isEmpty()) {
      languages = Collections.emptyList();
    } else {
      // Only the first blob is used; any further entries are ignored.
      final Blob classifierBlob = languageClassifiers.iterator().next();
      LanguageLearningResult classifierHolder = cachedResult.get();

      if (classifierHolder == null) {
        classifierHolder = LanguageClassifier.readClassifiers(new File(classifierBlob.getLocalPath()));
        cachedResult = new SoftReference<LanguageLearningResult>(classifierHolder);
      }

      final String isoCode = LanguageClassifier.classify(classifierHolder, document);
      final Language language = Language.languageByIso(isoCode);
      // An ISO code that languageByIso does not map gives an empty list, never null.
      if (language != null) {
        languages = Collections.singletonList(language);
      } else {
        languages = Collections.emptyList();
      }
    }

    return languages;
  }
}

/*
 * Detector that returns null rather than a collection, so callers must handle a null result.
 */
package net.syvodor.snap.intelligence;

import java.io.IOException;
import java.util.Collection;

import net.syvodor.snap.entity.Language;

public final class NullLanguageDetector implements LanguageDetector {

  @Override
  public final Collection<Language> detectLanguages(String ocr) throws IOException {
    return null;
  }
}

/*
 * Classifier that supports no language, does nothing on initialize, and classifies every text as
 * DocumentType.UNKNOWN.
 */
package net.syvodor.snap.intelligence;

import java.io.IOException;

import net.syvodor.snap.entity.DocumentType;
import net.syvodor.snap.entity.Language;

public class StubDocumentClassifier implements DocumentClassifier {

  @Override
  public boolean isLanguageSupported(Language language) {
    return false;
  }

  @Override
  public void initialize(Language language) throws IOException, IllegalStateException {
  }

  @Override
  public DocumentType classifyDocument(Language language, String document) throws IOException {
    return DocumentType.UNKNOWN;
  }
}

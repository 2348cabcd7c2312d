/*
 * Declares per-language document classification: initialize for a language, ask
 * isLanguageSupported, and classifyDocument maps a text to a DocumentType.
 */
package net.syvodor.snap.intelligence;

import java.io.IOException;

import net.syvodor.snap.entity.DocumentType;
import net.syvodor.snap.entity.Language;

public interface DocumentClassifier {

  void initialize(Language language) throws IOException, IllegalStateException;

  boolean isLanguageSupported(Language language);

  DocumentType classifyDocument(Language language, String document) throws IOException;
}

/*
 * Contract for finding the languages of a text; reading resources may raise IOException.
 */
package net.syvodor.snap.intelligence;

import java.io.IOException;
import java.util.Collection;

import net.syvodor.snap.entity.Language;

public interface LanguageDetector {

  Collection<Language> detectLanguages(String document) throws IOException;
}

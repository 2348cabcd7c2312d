/*
 * Checked exception carrying a collection of languages in a package-visible field for callers to
 * read.
 */
package net.syvodor.snap.intelligence;

import java.util.Collection;

import net.syvodor.snap.entity.Language;

final class LanguageDetectionException extends Exception {

  final Collection<Language> languages;

  public LanguageDetectionException(Collection<Language> languages) {
    this.languages = languages;
  }
}

/*
 * Supplies a single Language; implementations here may return null.
 */
package net.syvodor.snap.intelligence;

import net.syvodor.snap.entity.Language;

public interface LanguageProvider {

  Language getLanguage();
}

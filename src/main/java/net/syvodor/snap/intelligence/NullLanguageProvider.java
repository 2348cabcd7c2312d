/*
 * Provider whose getLanguage always answers null, never a Language.
 */
package net.syvodor.snap.intelligence;

import net.syvodor.snap.entity.Language;

public final class NullLanguageProvider implements LanguageProvider {

  @Override
  public final Language getLanguage() {
    return null;
  }
}

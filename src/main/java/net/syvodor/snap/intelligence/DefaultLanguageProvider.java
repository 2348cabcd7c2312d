/*
 * Reports the app language from the default locale's three-letter ISO code, mapped through
 * Language.languageByIso, with English as fallback.
 */
package net.syvodor.snap.intelligence;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;

import javax.inject.Inject;

import net.syvodor.snap.entity.Language;
import net.syvodor.snap.intelligence.context.ContextHolder;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

public final class DefaultLanguageProvider implements LanguageProvider {
  private final Logger logger = LoggerProvider.getLogger();
  private final ArrayList<Object> holders = new ArrayList<Object>();
  @Inject
  public DefaultLanguageProvider(Context context) {
    holders.add(new ContextHolder(context));
    holders.add(new ConstructorTag());
  }

  @Override
  public final Language getLanguage() {
    Language language;
    try {
      // getISO3Language throws MissingResourceException when the locale has no three-letter code;
      // that case is logged and handled like an unmapped code.
      language = Language.languageByIso(Locale.getDefault().getISO3Language());
    } catch (MissingResourceException e) {
      logger.logException(e);
      language = null;
    }
    // Both an unmapped code and the exception path end here, so the result is never null.
    if (language == null) {
      language = Language.ENG;
    }
    return language;
  }

  private final class ConstructorTag {
  }
}

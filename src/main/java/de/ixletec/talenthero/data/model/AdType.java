/*
 * Collects ad type names as string constants inside a source-retention annotation, so code can
 * reference AdType.HERO and similar values.
 */
package de.ixletec.talenthero.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdType {
    String STARTER = "starter";
    String HERO = "hero";
    String CLASSIC = "classic";
    String PREMIUM = "premium";
    String STANDARD = "standard";
    String BASIC = "ba";
    String EXCELLENCE = "excellance";
    String EXPERT = "expert";
    String LIGHT = "light";
}

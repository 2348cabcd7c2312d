/*
 * Receives the Language behind a tapped view in a LanguageLayout.
 */
package de.ixletec.talenthero.util.view.cvlanguage;

public interface LanguageListener {

    void onLanguageClick(Language language);

}

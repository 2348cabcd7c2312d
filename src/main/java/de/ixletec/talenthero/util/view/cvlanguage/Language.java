/*
 * A Realm-stored language entry with a language name and an optional level, keyed by a random UUID
 * string. Public accessors go through the realmGet$ and realmSet$ methods so a Realm proxy
 * subclass can redirect them; on plain instances those methods use the fields directly.
 */
package de.ixletec.talenthero.util.view.cvlanguage;

import io.realm.RealmObject;
import io.realm.LanguageRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class Language extends RealmObject implements LanguageRealmProxyInterface {

    @PrimaryKey
    private String id;

    private String language;

    private String level;

    public Language(String language, String level) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each new instance gets its own primary key, even when its language and level match
        // another entry.
        realmSet$id(UUID.randomUUID().toString());
        realmSet$language(language);
        realmSet$level(level);
    }

    /**
     * Also assigns a fresh id, so instances created without arguments still have a primary key.
     */
    public Language() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(UUID.randomUUID().toString());
    }

    public boolean hasLevel() {
        // A null level means there is no level; disableLevel produces this state.
        return realmGet$level() != null;
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public void setLanguage(final String language) {
        this.realmSet$language(language);
    }

    public void setLevel(final String level) {
        this.realmSet$level(level);
    }

    /**
     * Returns this so clearing the level can be chained; changeLevel does the same for a new
     * value.
     */
    public Language disableLevel() {
        this.realmSet$level(null);
        return this;
    }

    public String getLevel() {
        return realmGet$level();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public Language changeLevel(String level) {
        this.realmSet$level(level);
        return this;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public void realmSet$language(String value) {
        language = value;
    }

    @Override
    public void realmSet$level(String value) {
        level = value;
    }
}

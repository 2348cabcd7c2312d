package io.realm;

/**
 * Constants used with the query methods. This allows queries to be case sensitive or insensitive.
 */
public enum Case {
    SENSITIVE(true),
    INSENSITIVE(false);

    /**
     * true means case-sensitive matching and false means case-insensitive.
     */
    public final boolean value;

    Case(boolean value) {
        this.value = value;
    }
}

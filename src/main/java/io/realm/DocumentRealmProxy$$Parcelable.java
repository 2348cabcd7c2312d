package io.realm;

import de.ixletec.talenthero.data.model.Document$$Parcelable;

/**
 * Document$$Parcelable subclass whose protected constructor just calls the parent with null.
 */
public class DocumentRealmProxy$$Parcelable extends Document$$Parcelable {
    protected DocumentRealmProxy$$Parcelable() {
        super(null);
    }
}

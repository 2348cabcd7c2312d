package io.realm;

import de.ixletec.talenthero.data.model.Job$$Parcelable;

/**
 * Job$$Parcelable subclass whose protected constructor just calls the parent with null.
 */
public class JobRealmProxy$$Parcelable extends Job$$Parcelable {
    protected JobRealmProxy$$Parcelable() {
        super(null);
    }
}

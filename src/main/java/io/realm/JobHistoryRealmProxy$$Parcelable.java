package io.realm;

import de.ixletec.talenthero.data.model.JobHistory$$Parcelable;

/**
 * JobHistory$$Parcelable subclass whose protected constructor just calls the parent with null.
 */
public class JobHistoryRealmProxy$$Parcelable extends JobHistory$$Parcelable {
    protected JobHistoryRealmProxy$$Parcelable() {
        super(null);
    }
}

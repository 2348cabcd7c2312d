package io.realm;

import de.ixletec.talenthero.data.model.GisLocation$$Parcelable;

/**
 * GisLocation$$Parcelable subclass whose protected constructor just calls the parent with null.
 */
public class GisLocationRealmProxy$$Parcelable extends GisLocation$$Parcelable {
    protected GisLocationRealmProxy$$Parcelable() {
        super(null);
    }
}

package io.realm;

import de.ixletec.talenthero.data.model.Location$$Parcelable;

/**
 * Location$$Parcelable subclass whose protected constructor just calls the parent with null.
 */
public class LocationRealmProxy$$Parcelable extends Location$$Parcelable {
    protected LocationRealmProxy$$Parcelable() {
        super(null);
    }
}

/*
 * Country$$Parcelable subclass whose protected constructor just calls the parent with null.
 */
package io.realm;

import de.ixletec.talenthero.data.model.Country$$Parcelable;

public class CountryRealmProxy$$Parcelable extends Country$$Parcelable {
    protected CountryRealmProxy$$Parcelable() {
        super(null);
    }
}

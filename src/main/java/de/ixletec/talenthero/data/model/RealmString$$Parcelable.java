/*
 * Lets a RealmString travel in an Android Parcel as an identity key followed, on its first
 * occurrence in the IdentityCollection, by its single value string. write and read share one
 * collection per pass, so a repeated instance is sent once and rebuilt as one object. The value is
 * accessed through realmGet$value and realmSet$value directly rather than through named getters.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class RealmString$$Parcelable
    implements Parcelable, ParcelWrapper<de.ixletec.talenthero.data.model.RealmString>
{

    /**
     * Android requires this public static CREATOR to rebuild wrappers.
     */
    public static final RealmStringCreator CREATOR = new RealmStringCreator();
    private RealmString realmString;

    public RealmString$$Parcelable(RealmString string) {
        realmString = string;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(realmString, parcel, flags, new IdentityCollection());
    }

    /**
     * Example: a new RealmString holding "a" for which put returned 0 writes 0, then "a". Passing
     * the same instance again in that collection writes just 0.
     */
    public static void write(de.ixletec.talenthero.data.model.RealmString string, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(string);
        // A key other than -1 from getKey means only the key is written, without the value.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            key = identityMap.put(string);
            parcel.writeInt(key);
            parcel.writeString(string.realmGet$value());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public de.ixletec.talenthero.data.model.RealmString getParcel() {
        return realmString;
    }

    public static final class RealmStringCreator
        implements Parcelable.Creator<RealmString$$Parcelable>
    {


        @Override
        public RealmString$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new RealmString$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RealmString$$Parcelable[] newArray(int size) {
            return new RealmString$$Parcelable[size];
        }

    }

    /**
     * Reverses write: a known key yields the shared instance, and an unknown key builds a new
     * RealmString and reads its value.
     */
    public static de.ixletec.talenthero.data.model.RealmString read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        RealmString realmString;
        // For such a key the instance recorded under it is returned. When isReserved(key) also holds, a
        // ParcelerRuntimeException is thrown instead.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            realmString = (RealmString) identityMap.get(key);
            return realmString;
        } else {
            key = identityMap.reserve();
            realmString = new RealmString();
            // Registered before the value is read, so a later matching key in this collection
            // resolves to this object.
            identityMap.put(key, realmString);
            realmString.realmSet$value(parcel.readString());
            return realmString;
        }
    }

}

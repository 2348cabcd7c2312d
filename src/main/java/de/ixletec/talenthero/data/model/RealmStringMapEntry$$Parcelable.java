/*
 * Lets a RealmStringMapEntry travel in an Android Parcel as an identity key followed, on its first
 * occurrence in the IdentityCollection, by two strings: the value, then the key. read restores
 * them in that order. An instance met twice in one collection is written and rebuilt only once.
 * Each writeToParcel or createFromParcel call begins with a new collection.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class RealmStringMapEntry$$Parcelable
    implements Parcelable, ParcelWrapper<de.ixletec.talenthero.data.model.RealmStringMapEntry>
{

    /**
     * Android requires this public static CREATOR to rebuild wrappers.
     */
    public static final RealmStringMapEntryCreator CREATOR = new RealmStringMapEntryCreator();
    private RealmStringMapEntry realmStringMapEntry;

    public RealmStringMapEntry$$Parcelable(RealmStringMapEntry entry) {
        realmStringMapEntry = entry;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(realmStringMapEntry, parcel, flags, new IdentityCollection());
    }

    /**
     * Example: a new entry with key "k" and value "v" for which put returned 0 writes 0, "v", "k".
     * The identity key written first is unrelated to the entry's own key field.
     */
    public static void write(de.ixletec.talenthero.data.model.RealmStringMapEntry entry, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(entry);
        // A key other than -1 from getKey means only that identity key is written, without the entry's
        // value or key.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            key = identityMap.put(entry);
            parcel.writeInt(key);
            // Value is written before key, and read assigns the first string to value, so swapping
            // either side would swap the two fields.
            parcel.writeString(entry.realmGet$value());
            parcel.writeString(entry.realmGet$key());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public de.ixletec.talenthero.data.model.RealmStringMapEntry getParcel() {
        return realmStringMapEntry;
    }

    public static final class RealmStringMapEntryCreator
        implements Parcelable.Creator<RealmStringMapEntry$$Parcelable>
    {


        @Override
        public RealmStringMapEntry$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new RealmStringMapEntry$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RealmStringMapEntry$$Parcelable[] newArray(int size) {
            return new RealmStringMapEntry$$Parcelable[size];
        }

    }

    /**
     * A known key returns the shared instance; an unknown key builds a new entry from the next two
     * strings.
     */
    public static de.ixletec.talenthero.data.model.RealmStringMapEntry read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        RealmStringMapEntry realmStringMapEntry;
        // For such a key the instance recorded under it is returned. When isReserved(key) also holds, a
        // ParcelerRuntimeException is thrown instead.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            realmStringMapEntry = (RealmStringMapEntry) identityMap.get(key);
            return realmStringMapEntry;
        } else {
            key = identityMap.reserve();
            realmStringMapEntry = new RealmStringMapEntry();
            // Registered before its strings are read, so a repeated identity key in this
            // collection resolves to this object.
            identityMap.put(key, realmStringMapEntry);
            realmStringMapEntry.realmSet$value(parcel.readString());
            realmStringMapEntry.realmSet$key(parcel.readString());
            return realmStringMapEntry;
        }
    }

}

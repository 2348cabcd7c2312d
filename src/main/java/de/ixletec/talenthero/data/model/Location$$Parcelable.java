/*
 * Lets a Location travel in an Android Parcel. write emits an identity key and, for an instance
 * new to the IdentityCollection, its latitude and longitude as doubles; read reverses this. An
 * instance repeated within one collection is sent as its key alone and comes back as a single
 * shared object. Each top-level writeToParcel or createFromParcel call starts its own collection.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class Location$$Parcelable
    implements Parcelable, ParcelWrapper<de.ixletec.talenthero.data.model.Location>
{

    /**
     * Android requires this public static CREATOR to rebuild wrappers.
     */
    public static final LocationCreator CREATOR = new LocationCreator();
    /**
     * The wrapped location, returned by getParcel.
     */
    private de.ixletec.talenthero.data.model.Location location;

    public Location$$Parcelable(de.ixletec.talenthero.data.model.Location location) {
        this.location = location;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(location, parcel, flags, new IdentityCollection());
    }

    /**
     * Example: a new location at 52.5, 13.4 for which put returned 0 writes the int 0, then 52.5,
     * then 13.4. Writing the same object again in that collection adds only 0.
     */
    public static void write(de.ixletec.talenthero.data.model.Location location, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(location);
        // A key other than -1 from getKey means only the key is written, without the coordinates.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            key = identityMap.put(location);
            parcel.writeInt(key);
            // Latitude precedes longitude, and read assigns the first double to latitude, so both
            // sides must keep this order.
            parcel.writeDouble(location.getLatitude());
            parcel.writeDouble(location.getLongitude());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public de.ixletec.talenthero.data.model.Location getParcel() {
        return location;
    }

    public static final class LocationCreator
        implements Parcelable.Creator<Location$$Parcelable>
    {


        @Override
        public Location$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Location$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Location$$Parcelable[] newArray(int size) {
            return new Location$$Parcelable[size];
        }

    }

    /**
     * Returns the shared instance for a key identityMap already knows; otherwise builds a Location
     * from the next two doubles.
     */
    public static de.ixletec.talenthero.data.model.Location read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        de.ixletec.talenthero.data.model.Location location;
        // For such a key the instance recorded under it is returned. When isReserved(key) also holds, a
        // ParcelerRuntimeException is thrown instead.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            location = (de.ixletec.talenthero.data.model.Location) identityMap.get(key);
            return location;
        } else {
            key = identityMap.reserve();
            // The no-argument constructor runs its Realm proxy check but sets no coordinates; the
            // setters below supply them.
            location = new de.ixletec.talenthero.data.model.Location();
            identityMap.put(key, location);
            location.setLatitude(parcel.readDouble());
            location.setLongitude(parcel.readDouble());
            return location;
        }
    }

}

package de.ixletec.talenthero.data.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.a_2;

/**
 * Parcelable wrapper for Location. Latitude and longitude go in as two doubles and are read back
 * in the same order. Swapping either side swaps the coordinates.
 */
public class Location$$Parcelable
    implements Parcelable, ParcelWrapper<de.ixletec.talenthero.data.model.Location>
{

    public static final LocationCreator CREATOR = new LocationCreator();
    private de.ixletec.talenthero.data.model.Location location;

    public Location$$Parcelable(de.ixletec.talenthero.data.model.Location location) {
        this.location = location;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(location, parcel, flags, new a_2());
    }

    public static void write(de.ixletec.talenthero.data.model.Location location, android.os.Parcel parcel, int flags, a_2 identityMap) {
        int key = identityMap.b(location);
        // A key other than -1 from b means only the key is written, without the coordinates.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            key = identityMap.a(location);
            parcel.writeInt(key);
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
            return new Location$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public Location$$Parcelable[] newArray(int size) {
            return new Location$$Parcelable[size];
        }

    }

    public static de.ixletec.talenthero.data.model.Location read(android.os.Parcel parcel, a_2 identityMap) {
        int key = parcel.readInt();
        de.ixletec.talenthero.data.model.Location location;
        // For such a key the instance recorded under it is returned. When b(key) also holds, a
        // ParcelerRuntimeException is thrown instead.
        if (identityMap.a(key)) {
            if (identityMap.b(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            location = (de.ixletec.talenthero.data.model.Location) identityMap.c(key);
            return location;
        } else {
            key = identityMap.a(a_2.a);
            // In a plain instance both coordinates are 0.0 until the two reads below set them.
            location = new de.ixletec.talenthero.data.model.Location();
            // Recorded under the new key before any coordinate is read.
            identityMap.a(key, location);
            location.setLatitude(parcel.readDouble());
            location.setLongitude(parcel.readDouble());
            return location;
        }
    }

}

/*
 * Moves a JobLocation through a Parcel. write emits an identity int and, on first sight, the four
 * address strings, an optional distance and the coordinates through Location$$Parcelable. read
 * consumes the same sequence with the same identity map, so a location shared by several jobs or
 * events in one parcel comes back shared. writeToParcel and CREATOR each start a fresh map.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for {@link JobLocation}; instances already written are referenced by their identity.
 * The coordinates go through Location$$Parcelable with the same identity map.
 */
public class JobLocation$$Parcelable
        implements Parcelable, ParcelWrapper<JobLocation>
{

    /**
     * getParcel returns this instance itself.
     */
    private JobLocation jobLocation;

    public JobLocation$$Parcelable(JobLocation jobLocation) {
        this.jobLocation = jobLocation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per write, so identities only have meaning within one parcel.
        write(jobLocation, parcel, flags, new IdentityCollection());
    }

    /**
     * Event$$Parcelable and other wrappers call this with their identityMap, so a location
     * repeated across them is written once.
     */
    public static void write(JobLocation jobLocation, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 writes only the identity int, and no fields follow.
        int __identity = identityMap.getKey(jobLocation);
        if (__identity != -1) {
            parcel.writeInt(__identity);
        } else {
            // Registered before the fields, so a later repeat in the same parcel writes only its
            // identity.
            __identity = identityMap.put(jobLocation);
            parcel.writeInt(__identity);
            // This field order is the wire format; read consumes the same sequence.
            parcel.writeString(jobLocation.getStreet());
            parcel.writeString(jobLocation.getHouseNumber());
            parcel.writeString(jobLocation.getZip());
            // The four strings go in a fixed order: street, house number, zip, city; read sets
            // them in that same order.
            parcel.writeString(jobLocation.getCity());
            // A -1 marker means null; otherwise 1 is followed by the value.
            if (jobLocation.getDist() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // Unboxing here is safe because the null case took the other branch.
                parcel.writeDouble(jobLocation.getDist());
            }
            // Coordinates share identityMap, so a Location object already written elsewhere in the
            // parcel is referenced by identity.
            Location$$Parcelable.write(jobLocation.getGeo(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public JobLocation getParcel() {
        return jobLocation;
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();

    /**
     * Reads the identity first; a known one returns the shared location, an unknown one rebuilds
     * it from the data that follows.
     */
    public static JobLocation read(Parcel parcel, IdentityCollection identityMap) {
        int __identity = parcel.readInt();
        JobLocation jobLocation;
        if (identityMap.containsKey(__identity)) {
            // An identity whose instance is still under construction means a cycle, so
            // deserialization stops rather than return a half-built object.
            if (identityMap.isReserved(__identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            jobLocation = (JobLocation) identityMap.get(__identity);
        } else {
            __identity = identityMap.reserve();
            jobLocation = new JobLocation();
            // Stored before the fields are read, so a nested reference to this identity resolves
            // to this object.
            identityMap.put(__identity, jobLocation);
            jobLocation.setStreet(parcel.readString());
            jobLocation.setHouseNumber(parcel.readString());
            jobLocation.setZip(parcel.readString());
            jobLocation.setCity(parcel.readString());
            // Example: a null distance was written as -1, so the test is true, no double is read
            // and dist stays null. A distance of 2.5 was written as 1 then 2.5, so the double is
            // read and boxed.
            jobLocation.setDist(parcel.readInt() < 0 ? null : parcel.readDouble());
            // Read last, as the coordinates were written after the distance.
            jobLocation.setGeo(Location$$Parcelable.read(parcel, identityMap));
        }
        return jobLocation;
    }

    public static final class ParcelCreator implements Parcelable.Creator<JobLocation$$Parcelable> {
        @Override
        public final JobLocation$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity map per parcel, as in writeToParcel.
            return new JobLocation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final JobLocation$$Parcelable[] newArray(int i) {
            return new JobLocation$$Parcelable[i];
        }
    }
}

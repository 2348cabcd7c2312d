/*
 * Moves a FilterInfo through a Parcel. write emits an identity int and, the first time an instance
 * appears, its id, label and enabled flag. read rebuilds it with the two-argument constructor and
 * then sets the flag. Repeated instances within one parcel share one identity and return as one
 * object.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for {@link FilterInfo}; instances already written are referenced by their identity.
 */
public class FilterInfo$$Parcelable
        implements Parcelable, ParcelWrapper<FilterInfo>
{

    /**
     * getParcel hands back this reference unchanged.
     */
    private FilterInfo filterInfo;

    public FilterInfo$$Parcelable(FilterInfo filterInfo) {
        this.filterInfo = filterInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per write, so identities only have meaning within one parcel.
        write(filterInfo, parcel, flags, new IdentityCollection());
    }

    /**
     * Also called by wrappers of objects holding a FilterInfo, with their identityMap, so a filter
     * shared between them is written only once.
     */
    public static void write(FilterInfo filterInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 writes only the identity int, and no fields follow.
        int __identity = identityMap.getKey(filterInfo);
        if (__identity != -1) {
            parcel.writeInt(__identity);
        } else {
            // Registered before the fields so any later reference in this parcel becomes an
            // identity-only entry.
            __identity = identityMap.put(filterInfo);
            parcel.writeInt(__identity);
            // This field order is the wire format; read consumes the same sequence.
            parcel.writeString(filterInfo.getId());
            parcel.writeString(filterInfo.getLabel());
            // The flag goes as an int, 1 for true and 0 for false. read treats only 1 as true, so
            // any other value comes back false.
            parcel.writeInt(filterInfo.isEnabled() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FilterInfo getParcel() {
        return filterInfo;
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();

    /**
     * Reads the identity first; a known one returns the already built filter, an unknown one reads
     * id, label and flag in write's order.
     */
    public static FilterInfo read(Parcel parcel, IdentityCollection identityMap) {
        int __identity = parcel.readInt();
        FilterInfo filterInfo;
        if (identityMap.containsKey(__identity)) {
            // An identity whose instance is still under construction means a cycle, so
            // deserialization stops rather than return a half-built object.
            if (identityMap.isReserved(__identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            filterInfo = (FilterInfo) identityMap.get(__identity);
        } else {
            // The constructor needs id and label, so both are read before the instance exists.
            __identity = identityMap.reserve();
            String id = parcel.readString();
            String label = parcel.readString();
            filterInfo = new FilterInfo(id, label);
            // Stored only after the constructor runs; until then the identity stays reserved, and
            // the check above would stop any read that met it.
            identityMap.put(__identity, filterInfo);
            // Example: a chosen filter was written with a 1 and becomes enabled here; a 0 leaves
            // it false, as a new FilterInfo starts.
            filterInfo.setEnabled(parcel.readInt() == 1);
        }
        return filterInfo;
    }

    public static final class ParcelCreator implements Parcelable.Creator<FilterInfo$$Parcelable> {
        @Override
        public final FilterInfo$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity map per parcel, matching writeToParcel.
            return new FilterInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final FilterInfo$$Parcelable[] newArray(int i) {
            return new FilterInfo$$Parcelable[i];
        }
    }
}

/*
 * Wraps a GisLocation so it can travel through an Android Parcel, writing and reading its five
 * fields in one fixed order. The static write and read share an IdentityCollection that maps each
 * object already handled to an integer key. An instance met twice, such as one Location used as
 * both city and geo centre, is written in full once and afterwards only by its key. Other wrappers
 * can call write and read with their own identity map, which keeps references shared across a
 * whole object graph. The field order in write must match read exactly, because a Parcel carries
 * no field names.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

/**
 * Parcelable wrapper for {@link GisLocation}; instances already written are referenced by their identity.
 */
public class GisLocation$$Parcelable
        implements Parcelable, ParcelWrapper<GisLocation>
{

    /**
     * The wrapped object, set by the constructor either before writing or by CREATOR after
     * reading.
     */
    private GisLocation gisLocation;

    public GisLocation$$Parcelable(GisLocation gisLocation) {
        this.gisLocation = gisLocation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh identity map, so keys begin anew for every parcel;
        // createFromParcel also starts with an empty map, so both sides assign keys in the same
        // sequence.
        write(gisLocation, parcel, flags, new IdentityCollection());
    }

    public static void write(GisLocation gisLocation, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this instance has not yet been written in this pass.
        int __identity = identityMap.getKey(gisLocation);
        if (__identity != -1) {
            // Back-reference: only the key is written, and read returns the instance already
            // rebuilt under that key.
            parcel.writeInt(__identity);
        } else {
            // The instance is registered before its fields are written, so a nested write that
            // meets it again emits only its key.
            __identity = identityMap.put(gisLocation);
            parcel.writeInt(__identity);
            parcel.writeString(gisLocation.getName());
            // Each Location goes through its own wrapper with the same identity map, so a Location
            // shared with geoCenter is written in full only once.
            Location$$Parcelable.write(gisLocation.getCityCenter(), parcel, flags, identityMap);
            parcel.writeString(gisLocation.getId());
            Location$$Parcelable.write(gisLocation.getGeoCenter(), parcel, flags, identityMap);
            parcel.writeString(gisLocation.getNameShort());
        }
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public GisLocation getParcel() {
        return gisLocation;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the wrapper from a Parcel.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static GisLocation read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the identity key that write emits, both for new instances and for
        // back-references.
        int __identity = parcel.readInt();
        GisLocation gisLocation;
        if (identityMap.containsKey(__identity)) {
            // A reserved key has no finished object yet, so meeting it again means an object
            // refers back to itself before it could be built.
            if (identityMap.isReserved(__identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            gisLocation = (GisLocation) identityMap.get(__identity);
        } else {
            // The key is claimed first, and the empty instance is stored under it before its
            // fields are read, so a nested back-reference to this GisLocation resolves to the same
            // object.
            __identity = identityMap.reserve();
            gisLocation = new GisLocation();
            identityMap.put(__identity, gisLocation);
            // Reads follow write's order: name, city centre, id, geo centre, short name.
            gisLocation.setName(parcel.readString());
            gisLocation.setCityCenter(Location$$Parcelable.read(parcel, identityMap));
            gisLocation.setId(parcel.readString());
            gisLocation.setGeoCenter(Location$$Parcelable.read(parcel, identityMap));
            gisLocation.setNameShort(parcel.readString());
        }
        return gisLocation;
    }

    public static final class ParcelCreator implements Parcelable.Creator<GisLocation$$Parcelable> {
        @Override
        public final GisLocation$$Parcelable createFromParcel(Parcel parcel) {
            return new GisLocation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final GisLocation$$Parcelable[] newArray(int i) {
            // Parcelable.Creator requires this for arrays of wrappers; the elements start as null.
            return new GisLocation$$Parcelable[i];
        }
    }
}

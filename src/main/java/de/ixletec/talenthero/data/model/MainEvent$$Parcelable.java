/*
 * Converts a MainEvent to and from an Android Parcel using a Parceler IdentityCollection.
 * writeToParcel and CREATOR each start their own map and pass it to the static write and read
 * methods. Other wrappers can call those methods with a map they share, so an event reached twice
 * inside one larger parcel is stored once. write emits an int identity and, the first time the
 * event is seen, its five fields in a fixed order. read mirrors that order: it reserves the
 * identity, creates an empty MainEvent, registers it, and only then fills the fields through
 * setters.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for {@link MainEvent}; instances already written are referenced by their identity.
 */
public class MainEvent$$Parcelable
        implements Parcelable, ParcelWrapper<MainEvent>
{

    /**
     * The event that writeToParcel writes and getParcel returns; for a wrapper built by CREATOR it
     * is the event just read back.
     */
    private MainEvent mainEvent;

    public MainEvent$$Parcelable(MainEvent mainEvent) {
        this.mainEvent = mainEvent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per write, so identities only have meaning within one parcel.
        write(mainEvent, parcel, flags, new IdentityCollection());
    }

    public static void write(MainEvent mainEvent, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 writes only the identity int, and no fields follow.
        int __identity = identityMap.getKey(mainEvent);
        if (__identity != -1) {
            parcel.writeInt(__identity);
        } else {
            __identity = identityMap.put(mainEvent);
            parcel.writeInt(__identity);
            // This field order is the wire format; read consumes the same sequence.
            parcel.writeString(mainEvent.getTitle());
            parcel.writeString(mainEvent.getCompanyName());
            parcel.writeString(mainEvent.getCompanyId());
            // Both dates take Parcel's Serializable path, and read casts them back to Date in the
            // same position.
            parcel.writeSerializable(mainEvent.getStarted());
            parcel.writeSerializable(mainEvent.getEnded());
        }
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public MainEvent getParcel() {
        return mainEvent;
    }

    /**
     * Android looks this field up by name when it unparcels a MainEvent$$Parcelable, so it must
     * stay public, static and named CREATOR.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static MainEvent read(Parcel parcel, IdentityCollection identityMap) {
        int __identity = parcel.readInt();
        MainEvent mainEvent;
        if (identityMap.containsKey(__identity)) {
            // An identity whose instance is still under construction means a cycle, so
            // deserialization stops rather than return a half-built object.
            if (identityMap.isReserved(__identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // An identity already seen in this parcel returns the object built the first time, so
            // two references to one event stay one object after reading.
            mainEvent = (MainEvent) identityMap.get(__identity);
        } else {
            __identity = identityMap.reserve();
            mainEvent = new MainEvent();
            // The object is registered before its fields are read, so the identity no longer
            // counts as reserved once the setters start.
            identityMap.put(__identity, mainEvent);
            mainEvent.setTitle(parcel.readString());
            mainEvent.setCompanyName(parcel.readString());
            mainEvent.setCompanyId(parcel.readString());
            mainEvent.setStarted((Date) parcel.readSerializable());
            mainEvent.setEnded((Date) parcel.readSerializable());
        }
        return mainEvent;
    }

    public static final class ParcelCreator implements Parcelable.Creator<MainEvent$$Parcelable> {
        @Override
        public final MainEvent$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts a fresh map, matching the fresh map that writeToParcel started.
            return new MainEvent$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final MainEvent$$Parcelable[] newArray(int i) {
            // Android calls this to size arrays of wrappers; every slot starts null.
            return new MainEvent$$Parcelable[i];
        }
    }
}

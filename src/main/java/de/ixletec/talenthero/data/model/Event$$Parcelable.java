/*
 * Turns an Event into Parcel data and back. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read, which also serve when an Event is
 * nested in another parceled object. write emits an identity int, then the text fields and dates
 * in a fixed order, then the location through JobLocation$$Parcelable; read takes them in the same
 * order. An instance met twice in one parcel is written once and comes back as one shared object.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for {@link Event}; instances already written are referenced by their identity.
 * The location goes through JobLocation$$Parcelable with the same identity map.
 */
public class Event$$Parcelable
        implements Parcelable, ParcelWrapper<Event>
{

    /**
     * getParcel returns this same reference; no copy is made on wrapping or unwrapping.
     */
    private Event event;

    public Event$$Parcelable(Event event) {
        this.event = event;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per write, so identities only have meaning within one parcel.
        write(event, parcel, flags, new IdentityCollection());
    }

    /**
     * Wrappers of objects that contain an Event call this with their own identityMap, keeping
     * identities unique across the whole parcel.
     */
    public static void write(Event event, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 writes only the identity int, and no fields follow.
        int __identity = identityMap.getKey(event);
        if (__identity != -1) {
            parcel.writeInt(__identity);
        } else {
            // Registering before the fields are written means a later reference to this event,
            // even from inside its own fields, is written as this identity alone.
            __identity = identityMap.put(event);
            parcel.writeInt(__identity);
            // This field order is the wire format; read consumes the same sequence.
            parcel.writeString(event.getId());
            parcel.writeString(event.getTitle());
            parcel.writeString(event.getWebsite());
            parcel.writeString(event.getDescription());
            // Dates go as Serializable objects; readSerializable returns Object, so read casts
            // them back to Date.
            parcel.writeSerializable(event.getStarted());
            parcel.writeSerializable(event.getEnded());
            // The location shares identityMap: if it was written earlier in this parcel, only its
            // identity int is added here.
            JobLocation$$Parcelable.write(event.getLocation(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Event getParcel() {
        return event;
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();

    /**
     * First reads the identity that write put first. A known identity returns the shared instance;
     * an unknown one builds a new Event from the fields that follow.
     */
    public static Event read(Parcel parcel, IdentityCollection identityMap) {
        int __identity = parcel.readInt();
        Event event;
        if (identityMap.containsKey(__identity)) {
            // An identity whose instance is still under construction means a cycle, so
            // deserialization stops rather than return a half-built object.
            if (identityMap.isReserved(__identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            event = (Event) identityMap.get(__identity);
        } else {
            // Reserving marks the slot as under construction until put fills it; the isReserved
            // check above fires if this identity is met in that window.
            __identity = identityMap.reserve();
            event = new Event();
            // Stored before any field is read, so a nested reference to this identity resolves to
            // this object instead of a half-read duplicate.
            identityMap.put(__identity, event);
            event.setId(parcel.readString());
            event.setTitle(parcel.readString());
            event.setWebsite(parcel.readString());
            event.setDescription(parcel.readString());
            event.setStarted((Date) parcel.readSerializable());
            event.setEnded((Date) parcel.readSerializable());
            // Read last to match write, since the location's data follows the two dates in the
            // parcel.
            event.setLocation(JobLocation$$Parcelable.read(parcel, identityMap));
        }
        return event;
    }

    public static final class ParcelCreator implements Parcelable.Creator<Event$$Parcelable> {
        @Override
        public final Event$$Parcelable createFromParcel(Parcel parcel) {
            // Matches the fresh map of writeToParcel, so identities from one parcel never meet
            // those of another.
            return new Event$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final Event$$Parcelable[] newArray(int i) {
            return new Event$$Parcelable[i];
        }
    }
}

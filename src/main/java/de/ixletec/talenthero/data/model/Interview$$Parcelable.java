/*
 * Moves an Interview, one question and answer pair, through a Parcel. write puts an identity int
 * and, on first sight, the question then the answer. read uses the identity map to return an
 * instance already seen or to build a new one from the two strings in the same order.
 * writeToParcel and CREATOR each start a fresh map.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for {@link Interview}; instances already written are referenced by their identity.
 */
public class Interview$$Parcelable
        implements Parcelable, ParcelWrapper<Interview>
{

    /**
     * getParcel returns this reference unchanged.
     */
    private Interview interview;

    public Interview$$Parcelable(Interview interview) {
        this.interview = interview;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per write, so identities only have meaning within one parcel.
        write(interview, parcel, flags, new IdentityCollection());
    }

    /**
     * Reused by wrappers of objects that hold interviews, sharing their identityMap so a repeated
     * entry is written once.
     */
    public static void write(Interview interview, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 writes only the identity int, and no fields follow.
        int __identity = identityMap.getKey(interview);
        if (__identity != -1) {
            parcel.writeInt(__identity);
        } else {
            // Put in the map before the strings, so any later occurrence in the same parcel writes
            // only this key.
            __identity = identityMap.put(interview);
            parcel.writeInt(__identity);
            // This field order is the wire format; read consumes the same sequence.
            parcel.writeString(interview.getQuestion());
            // Answer follows question; read relies on this order, and swapping one side swaps the
            // texts.
            parcel.writeString(interview.getAnswer());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Interview getParcel() {
        return interview;
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();

    /**
     * Reads the identity written first and branches: a known identity returns that instance, an
     * unknown one reads two strings.
     */
    public static Interview read(Parcel parcel, IdentityCollection identityMap) {
        int __identity = parcel.readInt();
        Interview interview;
        if (identityMap.containsKey(__identity)) {
            // An identity whose instance is still under construction means a cycle, so
            // deserialization stops rather than return a half-built object.
            if (identityMap.isReserved(__identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            interview = (Interview) identityMap.get(__identity);
        } else {
            // Reserve and put run back to back, since the no-argument constructor needs nothing
            // from the parcel.
            __identity = identityMap.reserve();
            interview = new Interview();
            identityMap.put(__identity, interview);
            interview.setQuestion(parcel.readString());
            // Read second, matching write.
            interview.setAnswer(parcel.readString());
        }
        return interview;
    }

    public static final class ParcelCreator implements Parcelable.Creator<Interview$$Parcelable> {
        @Override
        public final Interview$$Parcelable createFromParcel(Parcel parcel) {
            // Each outside read starts with an empty identity map.
            return new Interview$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final Interview$$Parcelable[] newArray(int i) {
            return new Interview$$Parcelable[i];
        }
    }
}

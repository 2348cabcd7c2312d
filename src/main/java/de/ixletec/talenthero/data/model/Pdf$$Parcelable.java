/*
 * Carries a Pdf through an Android Parcel as an int identity followed, the first time the instance
 * is seen, by its type, name, view URL and PDF URL in that order. writeToParcel and CREATOR each
 * begin their own IdentityCollection, while the static write and read take a caller's map so
 * nested wrappers can share identities. Because Pdf is built only through its constructor, read
 * must collect all four values first and registers the object afterwards.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for {@link Pdf}; instances already written are referenced by their identity.
 */
public class Pdf$$Parcelable
        implements Parcelable, ParcelWrapper<Pdf>
{

    /**
     * The Pdf that writeToParcel writes and getParcel returns; for a wrapper from CREATOR it is
     * the Pdf just read.
     */
    private Pdf pdf;

    public Pdf$$Parcelable(Pdf pdf) {
        this.pdf = pdf;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per write, so identities only have meaning within one parcel.
        write(pdf, parcel, flags, new IdentityCollection());
    }

    public static void write(Pdf pdf, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 writes only the identity int, and no fields follow.
        int __identity = identityMap.getKey(pdf);
        if (__identity != -1) {
            parcel.writeInt(__identity);
        } else {
            __identity = identityMap.put(pdf);
            parcel.writeInt(__identity);
            // This field order is the wire format; read consumes the same sequence.
            parcel.writeInt(pdf.getType());
            parcel.writeString(pdf.getName());
            parcel.writeString(pdf.getViewUrl());
            parcel.writeString(pdf.getPdfUrl());
        }
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so 0.
        return 0;
    }

    @Override
    public Pdf getParcel() {
        return pdf;
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static Pdf read(Parcel parcel, IdentityCollection identityMap) {
        int __identity = parcel.readInt();
        Pdf pdf;
        if (identityMap.containsKey(__identity)) {
            // An identity whose instance is still under construction means a cycle, so
            // deserialization stops rather than return a half-built object.
            if (identityMap.isReserved(__identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A repeated identity returns the Pdf built the first time, so shared references stay
            // shared.
            pdf = (Pdf) identityMap.get(__identity);
        } else {
            // Pdf has only its four-argument constructor, so every field is read before the
            // instance exists.
            __identity = identityMap.reserve();
            int type = parcel.readInt();
            String name = parcel.readString();
            String viewUrl = parcel.readString();
            String pdfUrl = parcel.readString();
            pdf = new Pdf(type, name, viewUrl, pdfUrl);
            // This put replaces the reservation with the finished object. Only plain values are
            // read before it, so nothing in this parcel can refer back to the Pdf in between.
            identityMap.put(__identity, pdf);
        }
        return pdf;
    }

    public static final class ParcelCreator implements Parcelable.Creator<Pdf$$Parcelable> {
        @Override
        public final Pdf$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh map for every unparcel, paired with the one writeToParcel starts.
            return new Pdf$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final Pdf$$Parcelable[] newArray(int i) {
            return new Pdf$$Parcelable[i];
        }
    }
}

/*
 * Moves an Image through a Parcel as an identity int followed, the first time an instance appears,
 * by its URL string. read reverses that with the same identity map, so one Image referenced twice
 * in a parcel comes back as one object. writeToParcel and CREATOR each start their own map; the
 * static methods serve nested use.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for {@link Image}; instances already written are referenced by their identity.
 */
public class Image$$Parcelable
        implements Parcelable, ParcelWrapper<Image>
{

    /**
     * getParcel returns this instance itself.
     */
    private Image image;

    public Image$$Parcelable(Image image) {
        this.image = image;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per write, so identities only have meaning within one parcel.
        write(image, parcel, flags, new IdentityCollection());
    }

    /**
     * Callers writing a larger object pass their identityMap here so an image repeated across the
     * object is stored once.
     */
    public static void write(Image image, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 writes only the identity int, and no fields follow.
        int __identity = identityMap.getKey(image);
        if (__identity != -1) {
            parcel.writeInt(__identity);
        } else {
            // Registered before the URL is written, so a repeat of this image later in the parcel
            // costs one int.
            __identity = identityMap.put(image);
            parcel.writeInt(__identity);
            // This field order is the wire format; read consumes the same sequence.
            parcel.writeString(image.getUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Image getParcel() {
        return image;
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();

    /**
     * Example: a gallery holding one Image twice reads its URL once, then gets the same instance
     * back from the map for the second entry.
     */
    public static Image read(Parcel parcel, IdentityCollection identityMap) {
        int __identity = parcel.readInt();
        Image image;
        if (identityMap.containsKey(__identity)) {
            // An identity whose instance is still under construction means a cycle, so
            // deserialization stops rather than return a half-built object.
            if (identityMap.isReserved(__identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            image = (Image) identityMap.get(__identity);
        } else {
            // Reserved, created and stored in one step, so the reserved window is empty for this
            // class.
            __identity = identityMap.reserve();
            image = new Image();
            identityMap.put(__identity, image);
            // The only field, read in the position write gave it.
            image.setUrl(parcel.readString());
        }
        return image;
    }

    public static final class ParcelCreator implements Parcelable.Creator<Image$$Parcelable> {
        @Override
        public final Image$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity map, so this parcel's identities do not mix with any other.
            return new Image$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final Image$$Parcelable[] newArray(int i) {
            return new Image$$Parcelable[i];
        }
    }
}

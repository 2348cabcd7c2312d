/*
 * Puts a SocialItem into an Android Parcel and takes it back out: an int identity, then, for a
 * first occurrence, the link followed by the icon. writeToParcel and CREATOR each use a new
 * IdentityCollection. The static write and read take a map from the caller, so one item referenced
 * twice in a larger parcel is written once and read back as one object. read builds the item
 * empty, registers it under the reserved identity, then sets link and icon.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for {@link SocialItem}; instances already written are referenced by their identity.
 */
public class SocialItem$$Parcelable
        implements Parcelable, ParcelWrapper<SocialItem>
{

    /**
     * The item that writeToParcel writes and getParcel returns; assigned only in the constructor.
     */
    private SocialItem socialItem;

    public SocialItem$$Parcelable(SocialItem socialItem) {
        this.socialItem = socialItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per write, so identities only have meaning within one parcel.
        write(socialItem, parcel, flags, new IdentityCollection());
    }

    public static void write(SocialItem socialItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 writes only the identity int, and no fields follow.
        int __identity = identityMap.getKey(socialItem);
        if (__identity != -1) {
            parcel.writeInt(__identity);
        } else {
            __identity = identityMap.put(socialItem);
            parcel.writeInt(__identity);
            // This field order is the wire format; read consumes the same sequence.
            parcel.writeString(socialItem.getLink());
            parcel.writeString(socialItem.getIcon());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SocialItem getParcel() {
        return socialItem;
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static SocialItem read(Parcel parcel, IdentityCollection identityMap) {
        int __identity = parcel.readInt();
        SocialItem socialItem;
        if (identityMap.containsKey(__identity)) {
            // An identity whose instance is still under construction means a cycle, so
            // deserialization stops rather than return a half-built object.
            if (identityMap.isReserved(__identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Second and later occurrences of an identity resolve to the object built the first
            // time.
            socialItem = (SocialItem) identityMap.get(__identity);
        } else {
            __identity = identityMap.reserve();
            socialItem = new SocialItem();
            identityMap.put(__identity, socialItem);
            socialItem.setLink(parcel.readString());
            socialItem.setIcon(parcel.readString());
        }
        return socialItem;
    }

    public static final class ParcelCreator implements Parcelable.Creator<SocialItem$$Parcelable> {
        @Override
        public final SocialItem$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh map per unparcel, matching the one used by writeToParcel.
            return new SocialItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final SocialItem$$Parcelable[] newArray(int i) {
            return new SocialItem$$Parcelable[i];
        }
    }
}

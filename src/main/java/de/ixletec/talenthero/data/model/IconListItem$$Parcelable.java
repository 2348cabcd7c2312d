/*
 * Carries an IconListItem through an Android Parcel by writing an identity key and then the icon
 * string. A shared IdentityCollection assigns each new instance a key, so an item met again in the
 * same pass is written only as its key and read back as the same object. The label is not written,
 * so an item rebuilt here reports an empty label through getLabel. The static write and read can
 * also be called from other wrappers that pass in their own identity map.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

/**
 * Parcelable wrapper for {@link IconListItem}; instances already written are referenced by their identity.
 */
public class IconListItem$$Parcelable
        implements Parcelable, ParcelWrapper<IconListItem>
{

    private IconListItem iconListItem;

    public IconListItem$$Parcelable(IconListItem iconListItem) {
        this.iconListItem = iconListItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(iconListItem, parcel, flags, new IdentityCollection());
    }

    public static void write(IconListItem iconListItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not yet been written in this pass.
        int __identity = identityMap.getKey(iconListItem);
        if (__identity != -1) {
            parcel.writeInt(__identity);
        } else {
            // The instance is registered before its field is written, so any later occurrence in
            // the same pass becomes a back-reference.
            __identity = identityMap.put(iconListItem);
            parcel.writeInt(__identity);
            parcel.writeString(iconListItem.getIcon());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public IconListItem getParcel() {
        return iconListItem;
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static IconListItem read(Parcel parcel, IdentityCollection identityMap) {
        int __identity = parcel.readInt();
        IconListItem iconListItem;
        if (identityMap.containsKey(__identity)) {
            // A reserved key has no finished object yet, so reaching it again signals a reference
            // loop that cannot be resolved here.
            if (identityMap.isReserved(__identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            iconListItem = (IconListItem) identityMap.get(__identity);
        } else {
            // The new instance is stored under the reserved key before its icon is read, so later
            // back-references return this same object.
            __identity = identityMap.reserve();
            iconListItem = new IconListItem();
            identityMap.put(__identity, iconListItem);
            iconListItem.setIcon(parcel.readString());
        }
        return iconListItem;
    }

    public static final class ParcelCreator implements Parcelable.Creator<IconListItem$$Parcelable> {
        @Override
        public final IconListItem$$Parcelable createFromParcel(Parcel parcel) {
            // Starts with an empty identity map, matching the fresh map used in writeToParcel, so
            // the keys line up.
            return new IconListItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final IconListItem$$Parcelable[] newArray(int i) {
            return new IconListItem$$Parcelable[i];
        }
    }
}

/*
 * A raw Parcelable.Creator that rebuilds a SnappingDraft through its protected Parcel constructor,
 * which this class can reach because it is in the same package.
 */
package net.syvodor.snap.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class SnappingDraftCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel source) {
        return new SnappingDraft(source);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Returns a correctly typed SnappingDraft array of the requested size, with every slot
        // null.
        return new SnappingDraft[size];
    }
}

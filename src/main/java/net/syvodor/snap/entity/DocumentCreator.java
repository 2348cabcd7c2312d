/*
 * Rebuilds a Document through its Parcel constructor, which must read the values in the order
 * Document writes them.
 */
package net.syvodor.snap.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator behind Document.CREATOR.
 */
final class DocumentCreator implements Parcelable.Creator<Document> {
    @Override
    public final Document createFromParcel(final Parcel source) {
        return new Document(source);
    }

    @Override
    public final Document[] newArray(final int size) {
        return new Document[size];
    }
}

/*
 * Rebuilds a Page through Page's Parcel constructor; newArray only allocates an array of nulls for
 * the framework.
 */
package net.syvodor.snap.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator behind Page.CREATOR.
 */
final class PageCreator implements Parcelable.Creator<Page> {
    @Override
    public final Page createFromParcel(final Parcel source) {
        return new Page(source);
    }

    @Override
    public final Page[] newArray(final int size) {
        return new Page[size];
    }
}

/*
 * A draft of snapped pages with a title and an enabled flag, sent through Android Parcels. A
 * leading byte records whether the page list is present, so a null list survives the round trip.
 */
package net.syvodor.snap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SnappingDraft implements Parcelable {
    public final ArrayList<Page> pages;
    public String title;
    public boolean enabled = true;

    /**
     * An index exception type with no members of its own.
     */
    public static final class DraftIndexException extends IndexOutOfBoundsException {
    }

    protected SnappingDraft(Parcel in) {
        // A byte of 0x01 means a page list follows; any other value leaves pages null.
        if (in.readByte() == 0x01) {
            pages = new ArrayList<>();
            // Page's class loader is used so that the parceled Page objects can be recreated.
            in.readList(pages, Page.class.getClassLoader());
        } else {
            pages = null;
        }
        title = in.readString();
        // Any non-zero byte reads back as enabled.
        enabled = in.readByte() != 0x00;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This presence byte must come before the list, in the same order the constructor reads
        // it.
        if (pages == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(pages);
        }
        dest.writeString(title);
        dest.writeByte((byte) (enabled ? 0x01 : 0x00));
    }

    public static final Parcelable.Creator<SnappingDraft> CREATOR = new SnappingDraftCreator();
}

/*
 * Moves a Report through an Android Parcel as an int identity followed, for an instance not yet in
 * the map, by its report text and then its author. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. The static write and read accept a shared map, so a Report nested in another
 * parceled object keeps its identity. read creates the Report empty, registers it under a reserved
 * identity, then fills it through setters in the written order.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for {@link Report}; instances already written are referenced by their identity.
 */
public class Report$$Parcelable
        implements Parcelable, ParcelWrapper<Report>
{

    /**
     * The report that writeToParcel writes and getParcel returns; set only by the constructor.
     */
    private Report report;

    public Report$$Parcelable(Report report) {
        this.report = report;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per write, so identities only have meaning within one parcel.
        write(report, parcel, flags, new IdentityCollection());
    }

    public static void write(Report report, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 writes only the identity int, and no fields follow.
        int __identity = identityMap.getKey(report);
        if (__identity != -1) {
            parcel.writeInt(__identity);
        } else {
            __identity = identityMap.put(report);
            parcel.writeInt(__identity);
            // This field order is the wire format; read consumes the same sequence.
            parcel.writeString(report.getReport());
            parcel.writeString(report.getAuthor());
        }
    }

    @Override
    public int describeContents() {
        // Neither string holds a file descriptor, so no content flags.
        return 0;
    }

    @Override
    public Report getParcel() {
        return report;
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static Report read(Parcel parcel, IdentityCollection identityMap) {
        int __identity = parcel.readInt();
        Report report;
        if (identityMap.containsKey(__identity)) {
            // An identity whose instance is still under construction means a cycle, so
            // deserialization stops rather than return a half-built object.
            if (identityMap.isReserved(__identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // For a repeated identity, the same Report object as before is returned.
            report = (Report) identityMap.get(__identity);
        } else {
            __identity = identityMap.reserve();
            report = new Report();
            // Registering it before the setters run replaces the reservation made just above.
            identityMap.put(__identity, report);
            report.setReport(parcel.readString());
            report.setAuthor(parcel.readString());
        }
        return report;
    }

    public static final class ParcelCreator implements Parcelable.Creator<Report$$Parcelable> {
        @Override
        public final Report$$Parcelable createFromParcel(Parcel parcel) {
            // Every unparcel gets its own map, just as every write does.
            return new Report$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final Report$$Parcelable[] newArray(int i) {
            return new Report$$Parcelable[i];
        }
    }
}
